package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {
    /** Applies [locale] to the context's resources, so what is inflated next uses it. */
    fun setLocale(context: Context, locale: Locale) {
        // Also changes the default, which locale-dependent formatting outside resources reads.
        Locale.setDefault(locale)
        // The current configuration is copied, so it stays unchanged until updateConfiguration
        // applies the copy.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
