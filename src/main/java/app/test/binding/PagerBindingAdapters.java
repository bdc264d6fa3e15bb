package app.test.binding;

import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.golden.domain.GoldenQuestionItem;
import com.dalteDor.trafficRegulations.test.question.domain.model.Question;

import java.util.List;
import java.util.Locale;

import app.questions.ui.QuestionListAdapter;
import app.test.TestItemAdapter;
import app.test.model.Test;
import app.testdialog.QuestionAdapter;

/**
 * Binding adapters of the test screens: the test list and its rows, the question, result and
 * golden question pagers, and the answer options of a question.
 */
public final class PagerBindingAdapters {
    /**
     * Only static binding methods live here, so it is never instantiated.
     */
    private PagerBindingAdapters() {
    }

    /**
     * The test list. The adapter is made on the first call that has a listener and kept after.
     */
    public static void setItems(RecyclerView view, List<Test> items,
            TestItemAdapter.OnItemClickListener listener) {
        // The adapter is made once, and later calls only hand the new list to it. A view that
        // already carries an adapter of another type fails the cast below.
        if (view.getAdapter() == null) {
            // With no adapter and no listener, the call is skipped and its items are dropped.
            // Nothing shows until a call brings a listener.
            if (listener == null) {
                return;
            }
            view.setAdapter(new TestItemAdapter(listener));
        }
        ((TestItemAdapter) view.getAdapter()).submitList(items);
    }

    /**
     * The test number, in the digits of the current locale.
     */
    public static void bindNumber(TextView view, Test test) {
        // A null test leaves the earlier text in place.
        if (test != null) {
            view.setText(String.format(Locale.getDefault(), "%d", test.getId()));
        }
    }

    /**
     * The test name: its number and difficulty level, with a lock at its end while the test is locked.
     */
    public static void bindName(TextView view, Test test) {
        if (test == null) {
            view.setText(null);
            return;
        }
        // The level is picked by enum ordinal, so test_level_array must follow the enum's
        // declaration order. The third constant reads element 2, and an array shorter than the
        // enum throws.
        String level = view.getResources().getStringArray(R.array.test_level_array)[test.getLevel().ordinal()];
        view.setText(view.getContext().getString(R.string.format_text_test_name, test.getId(), level));
        // Relative bounds put the lock on the end side, which follows layout direction. A 0
        // removes it, so a rebind after unlocking clears the lock.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, test.isLock() ? android.R.drawable.ic_lock_lock : 0, 0);
    }

    /**
     * Fills the four options of a question page, in order: the correct option at correctIndex,
     * false1 to false3 at the other positions. answerIndex and correctIndex both count in this
     * order.
     */
    public static void bindAnswers(RadioGroup group, Question question) {
        // A null question leaves the options as they were.
        if (question == null) {
            return;
        }
        String[] wrong = {question.getFalse1(), question.getFalse2(), question.getFalse3()};
        int next = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            // With correctIndex 2 and four buttons, the options are false1, false2, correct,
            // false3. Once all three wrong options are used, every later button gets the correct
            // one, so correctIndex 7 gives false1, false2, false3, correct and never reads past
            // the array.
            boolean correct = i == question.getCorrectIndex() || next == wrong.length;
            ((RadioButton) group.getChildAt(i)).setText(correct ? question.getCorrect() : wrong[next++]);
        }
    }

    /**
     * Colours the correct option on a result page; every other option gets the plain text colour.
     */
    public static void setCorrect(CompoundButton button, boolean correct) {
        // Every call sets a colour, so a button bound again never keeps one from an earlier
        // question.
        button.setTextColor(ContextCompat.getColor(button.getContext(),
                correct ? R.color.answer_correct : R.color.text_primary));
    }

    /**
     * After setCorrect: on a wrong answer, colours the option that was chosen.
     */
    public static void setWrong(CompoundButton button, boolean wrong) {
        // Only the checked button is recoloured. With wrong false nothing changes, so the plain
        // colour comes from setCorrect alone.
        if (wrong && button.isChecked()) {
            button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.answer_wrong));
        }
    }

    /**
     * The question pages of a test; the adapter records the chosen options.
     */
    public static void setItems(ViewPager2 pager, List<Question> questions) {
        // The adapter is made on the first call and kept, so later lists reach the same adapter.
        if (pager.getAdapter() == null) {
            pager.setAdapter(new QuestionAdapter());
        }
        ((QuestionAdapter) pager.getAdapter()).submitList(questions);
    }

    /**
     * The review pages of a finished test, one per question.
     */
    public static void setResults(ViewPager2 pager, List<Question> questions) {
        if (pager.getAdapter() == null) {
            pager.setAdapter(new QuestionListAdapter());
        }
        ((QuestionListAdapter) pager.getAdapter()).submitList(questions);
    }

    /**
     * The golden question pages.
     */
    public static void setQuestions(ViewPager2 pager, List<GoldenQuestionItem> questions) {
        if (pager.getAdapter() == null) {
            // The qualified name keeps golden.QuestionListAdapter apart from the imported
            // app.questions.ui.QuestionListAdapter.
            pager.setAdapter(new golden.QuestionListAdapter());
        }
        ((golden.QuestionListAdapter) pager.getAdapter()).submitList(questions);
    }
}
