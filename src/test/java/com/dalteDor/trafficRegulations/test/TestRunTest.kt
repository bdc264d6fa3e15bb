package com.dalteDor.trafficRegulations.test

import android.os.Looper
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.AppRule
import com.dalteDor.trafficRegulations.awaitDestination
import com.dalteDor.trafficRegulations.destination
import com.dalteDor.trafficRegulations.launchApp
import com.dalteDor.trafficRegulations.texts
import com.dalteDor.trafficRegulations.waitUntil
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TestRunTest {
    @get:Rule
    val rule = AppRule()

    @Test
    fun answersAreScoredAndShown() {
        val activity = openTestList()
        val levels = activity.resources.getStringArray(R.array.test_level_array)
        // Row index 2 is test 3, named with the second level.
        assertTrue(texts(activity.testRow(2)).contains(activity.getString(R.string.format_text_test_name, 3, levels[1])))
        // Every second test, starting with the second, shows a lock.
        assertEquals(listOf(false, true, false, true, false, true), (0..5).map { activity.isLockShown(it) })

        activity.startTest(0)
        // Some seconds may pass after the start, so the timer text is accepted with 19 and any
        // second from 0 to 59.
        val timerTexts = (0..59).map { activity.getString(R.string.format_text_question_timer, 19, it) }
        assertTrue(activity.text(R.id.button_test_question_fragment_answer) in timerTexts)
        // Two right, one wrong, the rest left: of 30 questions that leaves 27 unanswered, as the
        // dialog and expectedCounts(2, 1, 27) expect.
        activity.answer(0) { it }
        activity.answer(1) { it }
        activity.answer(2) { (it + 1) % 4 }
        assertEquals(activity.getString(R.string.format_text_question_number, 3),
            activity.text(R.id.text_test_question_fragment_question_number))
        activity.view(R.id.button_test_question_fragment_answer).performClick()
        activity.awaitDestination(R.id.nav_test_end_dialog)
        assertEquals(activity.getString(R.string.format_text_not_answer_count, 27),
            activity.text(R.id.text_test_end_dialog_not_answer_count))
        activity.view(R.id.button_test_end_dialog_results).performClick()
        activity.awaitDestination(R.id.nav_test_end)
        assertEquals(activity.expectedCounts(2, 1, 27), activity.endCounts())

        // Not bought and no ad: the review stays closed.
        activity.view(R.id.button_test_end_fragment_results).performClick()
        // With a condition that already holds, waitUntil only idles once, enough to run the
        // click's posted work.
        waitUntil { true }
        assertEquals(R.id.nav_test_end, activity.destination())

        activity.view(R.id.button_test_end_fragment_retry).performClick()
        activity.awaitDestination(R.id.nav_test_question)
        waitUntil { (activity.questionPager().adapter?.itemCount ?: 0) > 0 }
        assertEquals(activity.getString(R.string.format_text_question_number, 1),
            activity.text(R.id.text_test_question_fragment_question_number))
    }

    @Test
    fun allAnsweredEndsWithoutTheDialogAndTheTimerEndsTheTest() {
        val activity = openTestList()
        activity.startTest(0)
        (0 until 30).forEach { i -> activity.answer(i) { correct -> if (i < 28) correct else (correct + 1) % 4 } }
        activity.view(R.id.button_test_question_fragment_answer).performClick()
        activity.awaitDestination(R.id.nav_test_end)
        assertEquals(activity.expectedCounts(28, 2, 0), activity.endCounts())

        activity.view(R.id.button_test_end_fragment_back).performClick()
        activity.awaitDestination(R.id.nav_test_category)
        activity.startTest(2)
        activity.answer(0) { it }
        activity.view(R.id.button_test_question_fragment_answer).performClick()
        activity.awaitDestination(R.id.nav_test_end_dialog)
        // The timer finishes while the unanswered-count dialog is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20))
        activity.awaitDestination(R.id.nav_test_end)
        assertEquals(activity.expectedCounts(1, 0, 29), activity.endCounts())
    }

    @Test
    fun aRecreatedTestAsksNothingAgainAndAPausedOneStillTimesOut() {
        val screen = launchApp()
        openTestList(screen).apply {
            startTest(0)
            view(R.id.button_test_question_fragment_answer).performClick()
            awaitDestination(R.id.nav_test_end_dialog)
            view(R.id.button_test_end_dialog_back).performClick()
            awaitDestination(R.id.nav_test_question)
        }
        // Recreation must keep the question screen and not bring the unanswered dialog back.
        val activity = screen.recreate().get()
        waitUntil { true }
        assertEquals(R.id.nav_test_question, activity.destination())

        // Pausing and stopping must not halt the timer: twenty minutes later the test still ends.
        screen.pause().stop().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20))
        activity.awaitDestination(R.id.nav_test_end)
    }
}
