/*
 * Renders one answered Question: its text and image, four radio options with the user's answer
 * checked, the correct option marked, and the same wrong-answer flag on every option. The binding
 * observes nothing, so new data appears only after setQuestion is called again. setQuestion sets
 * bit 0x1, invalidateAll sets 0x2, and executeBindings recomputes and applies every view whenever
 * either bit is pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageBindingAdapters;
import app.test.binding.PagerBindingAdapters;

import com.google.android.material.card.MaterialCardView;
import com.dalteDor.trafficRegulations.test.question.domain.model.Question;

public class TestResultItemBindingImpl extends TestResultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final RadioButton optionButton1;
    @NonNull
    private final RadioButton optionButton2;
    @NonNull
    private final RadioButton optionButton3;
    @NonNull
    private final RadioButton optionButton4;
    private long mDirtyFlags = -1L;

    public TestResultItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // All 8 binding slots come from layout tags because sViewsWithIds is null: 0 is the card,
        // 1 the question text, 2 the image, 3 the radio group, and 4 to 7 the four options.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private TestResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, so onFieldChange reports no change.
        super(bindingComponent, root, 0
                , (RadioGroup) bindings[3]
                , (TextView) bindings[1]
        );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.optionButton1 = (RadioButton) bindings[4];
        this.optionButton1.setTag(null);
        this.optionButton2 = (RadioButton) bindings[5];
        this.optionButton2.setTag(null);
        this.optionButton3 = (RadioButton) bindings[6];
        this.optionButton3.setTag(null);
        this.optionButton4 = (RadioButton) bindings[7];
        this.optionButton4.setTag(null);
        this.choicesGroup.setTag(null);
        this.questionText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setQuestion(@Nullable Question Question) {
        this.question = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 1) {
            setQuestion((Question) variable);
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Question question = this.question;
        String questionImage = null;
        boolean answerIsFirst = false;
        // 0x3 covers both bits, so any pending state makes the question block run.
        long questionDirtyFlags = dirtyFlags & 0x3L;
        String questionTextValue;
        boolean correctIsFirst;
        boolean correctIsSecond;
        boolean correctIsThird;
        boolean correctIsFourth;
        boolean answerIsSecond;
        boolean answerIsThird;
        boolean answerIsFourth;
        int answeredChildId;
        boolean answeredWrong;

        if (questionDirtyFlags != 0) {
            int correctIndex;
            int answerIndex;
            if (question != null) {
                // read question.correctIndex
                correctIndex = question.getCorrectIndex();
                // read question.image
                questionImage = question.getImage();
                // read question.answerIndex
                answerIndex = question.getAnswerIndex();
                // read question.text
                questionTextValue = question.getText();
            } else {
                // A null question acts as index 0 for both the correct and the given answer: the
                // first option is checked and marked correct, and answeredWrong is false.
                questionTextValue = null;
                correctIndex = 0;
                answerIndex = 0;
            }

                // Example: correctIndex 2 and answerIndex 0 give option 1 checked, option 3 marked
                // correct and answeredWrong true. An index outside 0 to 3 leaves every option
                // unchecked or unmarked for that index.
                correctIsFirst = correctIndex == 0;
                correctIsSecond = correctIndex == 1;
                correctIsThird = correctIndex == 2;
                correctIsFourth = correctIndex == 3;
                answerIsSecond = answerIndex == 1;
                answerIsFirst = answerIndex == 0;
                answerIsThird = answerIndex == 2;
                answerIsFourth = answerIndex == 3;

                // the option the user picked
                View answeredChild = this.choicesGroup.getChildAt(answerIndex);
                // There is one flag for the whole question, and the same answeredWrong value is
                // passed to all four options below.
                answeredWrong = answerIndex != correctIndex;

                // getChildAt returns null for an index outside the group's children, and that case
                // becomes id 0 here.
                if (answeredChild != null) {
                    answeredChildId = answeredChild.getId();
                } else {
                    answeredChildId = 0;
                }
        } else {
            // These defaults are never applied, because the block that applies the values uses the
            // same questionDirtyFlags condition.
            questionTextValue = null;
            answeredWrong = false;
            answeredChildId = 0;
            correctIsFirst = false;
            correctIsSecond = false;
            answerIsThird = false;
            correctIsThird = false;
            answerIsFourth = false;
            correctIsFourth = false;
            answerIsSecond = false;
        }
        if (questionDirtyFlags != 0) {

            // questionImage stays null for a null question, and loadImage receives it unchanged.
            ImageBindingAdapters.loadImage(this.imageView, questionImage);
            CompoundButtonBindingAdapter.setChecked(this.optionButton1, answerIsFirst);
            PagerBindingAdapters.setCorrect(this.optionButton1, correctIsFirst);
            PagerBindingAdapters.setWrong(this.optionButton1, answeredWrong);
            CompoundButtonBindingAdapter.setChecked(this.optionButton2, answerIsSecond);
            PagerBindingAdapters.setCorrect(this.optionButton2, correctIsSecond);
            PagerBindingAdapters.setWrong(this.optionButton2, answeredWrong);
            CompoundButtonBindingAdapter.setChecked(this.optionButton3, answerIsThird);
            PagerBindingAdapters.setCorrect(this.optionButton3, correctIsThird);
            PagerBindingAdapters.setWrong(this.optionButton3, answeredWrong);
            CompoundButtonBindingAdapter.setChecked(this.optionButton4, answerIsFourth);
            PagerBindingAdapters.setCorrect(this.optionButton4, correctIsFourth);
            PagerBindingAdapters.setWrong(this.optionButton4, answeredWrong);
            // The group's checked id comes from the child at answerIndex and is set after the
            // per-button checks. bindAnswers then receives the whole Question, which may be null.
            RadioGroupBindingAdapter.setCheckedButton(this.choicesGroup, answeredChildId);
            PagerBindingAdapters.bindAnswers(this.choicesGroup, question);
            TextViewBindingAdapter.setText(this.questionText, questionTextValue);
        }
    }
}
