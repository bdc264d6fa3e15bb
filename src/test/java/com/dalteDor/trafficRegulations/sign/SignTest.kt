package com.dalteDor.trafficRegulations.sign

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.AppRule
import com.dalteDor.trafficRegulations.awaitDestination
import com.dalteDor.trafficRegulations.currentFragment
import com.dalteDor.trafficRegulations.openFromHome
import com.dalteDor.trafficRegulations.main.presentation.MainActivity
import com.dalteDor.trafficRegulations.texts
import com.dalteDor.trafficRegulations.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

private fun <T : View> View.all(type: Class<T>): List<T> = when {
    // A match ends the search, so views nested inside a matching view are not returned.
    type.isInstance(this) -> listOf(type.cast(this)!!)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).all(type) }
    else -> emptyList()
}

/** The current screen's list, once it has rows, laid out tall enough to hold them all. */
internal fun MainActivity.list(): RecyclerView {
    // single() fails if the screen has no list or more than one.
    val list = currentFragment().requireView().all(RecyclerView::class.java).single()
    waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
    // A RecyclerView binds only the rows that fit its height; 1080 by 8000 pixels makes room for
    // them all.
    list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(8000, MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 8000)
    return list
}

/** The texts of the current screen (toolbar title first), after its list's pictures have loaded from the assets. */
internal fun MainActivity.screenTexts(): List<String> {
    val list = list()
    // The wait goes on while any image in the list lacks a bitmap.
    waitUntil { list.all(ImageView::class.java).all { it.drawable is BitmapDrawable } }
    return texts(currentFragment().requireView())
}

internal fun MainActivity.tapRow(title: String) =
    list().let { list -> (0 until list.childCount).map(list::getChildAt).first { texts(it).first() == title } }.performClick()

@RunWith(RobolectricTestRunner::class)
class SignTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun categoriesWithCountsThenTheSignsOfOne() {
        val activity = openFromHome(R.id.button_home_fragment_signs, R.id.nav_sign_category)
        val four = activity.getString(R.string.label_text_format_sign_quantity, 4)
        assertEquals(
            listOf("Traffic signs", "Information signs", four, "Regulatory signs", four, "Warning signs", four),
            activity.screenTexts()
        )

        activity.tapRow("Regulatory signs")
        activity.awaitDestination(R.id.nav_sign)
        assertEquals(
            listOf("Regulatory signs", "Stop", "No entry", "Maximum speed limit 50", "No overtaking"),
            activity.screenTexts()
        )
    }
}
