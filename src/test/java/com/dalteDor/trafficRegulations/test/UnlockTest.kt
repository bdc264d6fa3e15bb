package com.dalteDor.trafficRegulations.test

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.payurl.PayUrlBuilder
import app.settings.prefs.AppPreferences
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.AppRule
import com.dalteDor.trafficRegulations.awaitDestination
import com.dalteDor.trafficRegulations.currentFragment
import com.dalteDor.trafficRegulations.destination
import com.dalteDor.trafficRegulations.firebase.AppFirebaseMessagingService
import com.dalteDor.trafficRegulations.main.presentation.MainActivity
import com.dalteDor.trafficRegulations.test.parent.presentation.TestFragment
import com.dalteDor.trafficRegulations.waitUntil
import ir.tapsell.sdk.Tapsell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import price.PriceFormatter

@RunWith(RobolectricTestRunner::class)
class UnlockTest {
    @get:Rule
    val rule = AppRule()

    private fun MainActivity.locks() = (0..5).map { isLockShown(it) }

    private fun MainActivity.finishUnanswered() {
        view(R.id.button_test_question_fragment_answer).performClick()
        awaitDestination(R.id.nav_test_end_dialog)
        view(R.id.button_test_end_dialog_results).performClick()
        awaitDestination(R.id.nav_test_end)
    }

    @Test
    fun aLockedTestOpensThePurchaseDialogWhosePayLinkCarriesTheTokenAndWhoseAdUnlocksNothing() {
        Robolectric.setupService(AppFirebaseMessagingService::class.java).onNewToken("fcm-token")
        val activity = openTestList()
        activity.tapTest(1)
        assertEquals(R.id.nav_purchase_app_dialog, activity.destination())
        activity.view(R.id.button_purchase_app_dialog_purchase).performClick()
        waitUntil { activity.destination() == R.id.nav_test_category }
        assertEquals(PayUrlBuilder.INSTANCE.buildUrl("adsOff", "fcm-token"),
            shadowOf(activity).nextStartedActivity.dataString)

        activity.tapTest(1)
        activity.view(R.id.button_purchase_app_dialog_show_ads).performClick()
        waitUntil { activity.destination() == R.id.nav_test_category }
        assertEquals(listOf(false, true, false, true, false, true), activity.locks())
        assertTrue(activity.testRows()[1].second)
    }

    @Test
    fun aGrantedAdUnlocksThatOneTestAndOpensTheReview() {
        Tapsell.setTestAd(true)
        val activity = openTestList()
        activity.tapTest(3)
        activity.view(R.id.button_purchase_app_dialog_show_ads).performClick()
        activity.awaitDestination(R.id.nav_test_start_dialog)
        assertEquals(4, activity.currentFragment().requireArguments().getInt("id"))
        waitUntil { !activity.isLockShown(3) }
        assertEquals(listOf(false, true, false, false, false, true), activity.locks())

        activity.view(R.id.button_test_start_dialog_confirm).performClick()
        activity.awaitDestination(R.id.nav_test_question)
        activity.finishUnanswered()
        activity.view(R.id.button_test_end_fragment_results).performClick()
        activity.awaitDestination(R.id.nav_test_result)
    }

    @Test
    fun aPurchaseUnlocksAllIsKeptAndTheReviewShowsEachAnswerAgainstTheCorrectOne() {
        val activity = openTestList()
        val card = activity.view(R.id.card_test_fragment_unlock)
        assertEquals(View.VISIBLE, card.visibility)
        assertEquals(activity.getString(R.string.format_text_test_price, PriceFormatter.format(AppPreferences(activity).testPrice)),
            activity.text(R.id.text_test_fragment_price))
        assertEquals(listOf(false, true, false, true, false, true), activity.locks())
        (activity.currentFragment() as TestFragment).viewModel.value.purchaseTests()
        waitUntil { card.visibility == View.GONE && activity.locks().none { it } }

        val restarted = openTestList()
        waitUntil { restarted.view(R.id.card_test_fragment_unlock).visibility == View.GONE }
        assertEquals(List(6) { false }, restarted.locks())
        restarted.startTest(5)
        restarted.answer(0) { it }
        restarted.answer(1) { (it + 1) % 4 }
        restarted.finishUnanswered()
        restarted.view(R.id.button_test_end_fragment_results).performClick()
        restarted.awaitDestination(R.id.nav_test_result)

        val pager = restarted.view(R.id.pager_test_result_fragment_results) as ViewPager2
        waitUntil { (pager.adapter?.itemCount ?: 0) == 30 }
        val colors = listOf(R.color.answer_correct, R.color.answer_wrong, R.color.text_primary).map { restarted.getColor(it) }
        // (checked, colour) of the four options of review page [index]
        fun page(index: Int): List<Pair<Boolean, Int>> {
            val item = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)!!.itemView
            val group = item.findViewById<RadioGroup>(R.id.group_test_result_item_choices)
            return (0..3).map { (group.getChildAt(it) as RadioButton).let { b -> b.isChecked to colors.indexOf(b.currentTextColor) } }
        }
        val answered = page(0).indexOfFirst { it.first }
        assertEquals(List(4) { i -> (i == answered) to (if (i == answered) 0 else 2) }, page(0))
        val wrong = page(1).indexOfFirst { it.first }
        val correct = page(1).indexOfFirst { it.second == 0 }
        assertEquals((correct + 1) % 4, wrong)
        assertEquals(1, page(1)[wrong].second)
        assertTrue(page(2).none { it.first })

        restarted.view(R.id.button_test_result_fragment_next).performClick()
        waitUntil { pager.currentItem == 1 }
        assertEquals(restarted.getString(R.string.format_text_question_number, 2), restarted.text(R.id.text_test_result_fragment_result))
        restarted.view(R.id.button_test_result_fragment_close).performClick()
        restarted.awaitDestination(R.id.nav_test_end)
    }
}
