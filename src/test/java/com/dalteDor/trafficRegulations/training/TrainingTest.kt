package com.dalteDor.trafficRegulations.training

import android.widget.TextView
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.AppRule
import com.dalteDor.trafficRegulations.awaitDestination
import com.dalteDor.trafficRegulations.currentFragment
import com.dalteDor.trafficRegulations.openFromHome
import com.dalteDor.trafficRegulations.sign.screenTexts
import com.dalteDor.trafficRegulations.sign.tapRow
import com.dalteDor.trafficRegulations.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrainingTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun categoriesWithCountsThenLessonsThenOneLessonsText() {
        val activity = openFromHome(R.id.button_home_fragment_traffic, R.id.nav_training_category)
        val three = activity.getString(R.string.format_text_training_quantity, 3)
        assertEquals(
            listOf("Traffic rules", "Right of way", three, "Speed limits", three, "Parking", three),
            activity.screenTexts()
        )
        assertEquals("Right of way", activity.findViewById<TextView>(R.id.text_training_category_item_title).text.toString())

        activity.tapRow("Speed limits")
        activity.awaitDestination(R.id.nav_training)
        assertEquals(
            listOf("Speed limits", "Posted speed limits", "Adjusting speed to conditions", "Stopping distance"),
            activity.screenTexts()
        )

        activity.tapRow("Stopping distance")
        activity.awaitDestination(R.id.nav_training_detail)
        assertEquals(
            listOf(
                "Stopping distance",
                "Stopping distance is the reaction distance plus the braking distance. Braking distance grows with " +
                    "the square of speed, so doubling your speed roughly quadruples it. On a wet road the braking " +
                    "distance can be twice as long as on a dry one."
            ),
            texts(activity.currentFragment().requireView())
        )
    }
}
