package price

import java.text.NumberFormat

/**
 * Separators follow the default locale at each call, which LocaleHelper.setLocale changes.
 */
object PriceFormatter {
    /** The price with grouping separators, e.g. 25000 -> "25,000". */
    fun format(price: Int): String = NumberFormat.getIntegerInstance().format(price)
}
