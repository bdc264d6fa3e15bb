/*
 * Checks the golden question screen against the bundled database asset. The test reads every
 * golden_question row straight from the file, opens the screen from home and walks the pager one
 * page per row. Each page must show the row's question, all four options in any order, and a
 * marker on the correct option only. Next advances the pager and back returns one page.
 */
package com.dalteDor.trafficRegulations.golden.presentation

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.AppRule
import com.dalteDor.trafficRegulations.openFromHome
import com.dalteDor.trafficRegulations.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoldenQuestionTest {
    @get:Rule
    val rule = AppRule()

    /** The asset's golden_question rows: text, then correct, false1..false3. */
    private fun rows(): List<List<String>> =
        SQLiteDatabase.openDatabase("src/main/assets/traffic_regulations.db", null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT text, correct, false1, false2, false3 FROM golden_question ORDER BY id", null).use { c ->
                generateSequence { if (c.moveToNext()) (0..4).map(c::getString) else null }.toList()
            }
        }

    @Test
    fun homeOpensGoldenQuestionsPagedWithTheRightOptionMarked() {
        val activity = openFromHome(R.id.button_home_fragment_test, R.id.nav_golden_question)
        val pager = activity.findViewById<ViewPager2>(R.id.pager_golden_question_fragment_questions)
        val number = activity.findViewById<TextView>(R.id.text_golden_question_fragment_question_number)
        val rows = rows()
        // The adapter must hold exactly as many items as the asset has rows.
        waitUntil { pager.adapter?.itemCount == rows.size }

        val options = listOf(R.id.text_golden_question_item_option1, R.id.text_golden_question_item_option2,
            R.id.text_golden_question_item_option3, R.id.text_golden_question_item_option4)
        rows.forEachIndexed { index, row ->
            waitUntil { pager.currentItem == index && number.text == activity.getString(R.string.format_text_question_number, index + 1) }
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)!!.itemView
            val shown = options.map { page.findViewById<TextView>(it) }
            assertEquals(row[0], page.findViewById<TextView>(R.id.text_golden_question_item_title).text.toString())
            // Sorting both sides compares the options regardless of the order shown.
            assertEquals(row.drop(1).sorted(), shown.map { it.text.toString() }.sorted())
            // The end drawable (index 2 of compoundDrawablesRelative) is the marker; exactly one
            // option may carry it, and it must be the correct answer row[1].
            assertEquals(listOf(row[1]), shown.filter { it.compoundDrawablesRelative[2] != null }.map { it.text.toString() })
            activity.findViewById<View>(R.id.button_golden_question_fragment_next).performClick()
        }
        // The last next click leaves the pager on the final page, so one back must reach index
        // size - 2 labelled size - 1; with ten rows that is index 8 showing number 9.
        activity.findViewById<View>(R.id.button_golden_question_fragment_back).performClick()
        waitUntil { pager.currentItem == rows.size - 2 && number.text == activity.getString(R.string.format_text_question_number, rows.size - 1) }
    }
}
