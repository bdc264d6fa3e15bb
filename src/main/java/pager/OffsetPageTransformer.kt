package pager

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

/**
 * Moves each page towards the current one, so that [offset] pixels of the neighbours show beside
 * it with [margin] pixels between the pages.
 */
class OffsetPageTransformer(private val margin: Int, private val offset: Int) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // The page's parent is the pager's inner RecyclerView; the cast fails if used outside a
        // ViewPager2.
        val pager = page.parent.parent as ViewPager2
        // E.g. offset 40, margin 16, position 1: the next page moves -(80 + 16) = -96 px.
        val translation = -(2 * offset + margin) * position
        if (pager.orientation == ViewPager2.ORIENTATION_VERTICAL) {
            page.translationY = translation
        } else {
            // In RTL the next page lies to the left, so the shift is mirrored.
            page.translationX = if (ViewCompat.getLayoutDirection(pager) == ViewCompat.LAYOUT_DIRECTION_RTL) -translation else translation
        }
    }
}
