package com.dalteDor.trafficRegulations.test

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.testdialog.QuestionAdapter
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.awaitDestination
import com.dalteDor.trafficRegulations.core.database.AppDatabase
import com.dalteDor.trafficRegulations.currentFragment
import com.dalteDor.trafficRegulations.launchApp
import com.dalteDor.trafficRegulations.openFromHome
import com.dalteDor.trafficRegulations.main.presentation.MainActivity
import com.dalteDor.trafficRegulations.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController

/** Steps through the test screens the way a user does. */

fun MainActivity.view(id: Int): View = currentFragment().requireView().findViewById(id)

fun MainActivity.text(id: Int) = (view(id) as TextView).text.toString()

/** Starts the app on [screen] and opens the test list from home's road button. */
fun openTestList(screen: ActivityController<MainActivity> = launchApp()): MainActivity =
    openFromHome(R.id.button_home_fragment_road, R.id.nav_test_category, screen)

fun MainActivity.testRow(position: Int): View {
    val list = findViewById<RecyclerView>(R.id.list_test_fragment_tests)
    waitUntil { (list.adapter?.itemCount ?: 0) > position }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

fun MainActivity.isLockShown(position: Int) =
    testRow(position).findViewById<TextView>(R.id.text_test_item_name).compoundDrawablesRelative[2] != null

fun MainActivity.tapTest(position: Int) {
    testRow(position).findViewById<View>(R.id.card_test_item).performClick()
    waitUntil { true }
}

/** Taps the test at [position], confirms the start dialog and waits for its questions. */
fun MainActivity.startTest(position: Int) {
    tapTest(position)
    awaitDestination(R.id.nav_test_start_dialog)
    view(R.id.button_test_start_dialog_confirm).performClick()
    awaitDestination(R.id.nav_test_question)
    waitUntil { (questionPager().adapter?.itemCount ?: 0) > 0 }
}

fun MainActivity.questionPager() = view(R.id.pager_test_question_fragment_questions) as ViewPager2

/** Turns to question [index] and picks the option that [option] chooses from the correct one's index. */
fun MainActivity.answer(index: Int, option: (correctIndex: Int) -> Int) {
    val pager = questionPager()
    pager.setCurrentItem(index, false)
    waitUntil { true }
    val question = (pager.adapter as QuestionAdapter).currentList[index]
    val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)!!.itemView
    val group = page.findViewById<RadioGroup>(R.id.group_test_question_item_answers)
    (group.getChildAt(option(question.correctIndex)) as RadioButton).performClick()
}

/** The (correct, wrong, unanswered) texts of the end screen. */
fun MainActivity.endCounts() = listOf(R.id.text_test_end_fragment_correct, R.id.text_test_end_fragment_wrong,
    R.id.text_test_end_fragment_no_answer).map { text(it) }

fun MainActivity.expectedCounts(correct: Int, wrong: Int, empty: Int) = listOf(
    getString(R.string.format_text_correct_answer, correct), getString(R.string.format_text_wrong_answer, wrong),
    getString(R.string.format_text_no_answer, empty))

/** The stored test rows as (id, lock). */
fun MainActivity.testRows(): List<Pair<Int, Boolean>> {
    val database = (AppDatabase::class.java.getField("Companion").get(null) as AppDatabase.Companion).getDatabase(this)
    return runBlocking { database.testDao.allTests.first() }.map { it.id to it.isLock }
}
