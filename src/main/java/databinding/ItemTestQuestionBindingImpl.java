/*
 * Writes a Question into a page: its text, an image through ImageBindingAdapters, the answer
 * buttons through PagerBindingAdapters.bindAnswers, and a checked state taken from the child at
 * the question's answer index. The checked-change listener is attached under its own mask, so
 * replacing it does not reload the question. dirtyFlags bit 0x1 marks a new listener, 0x2 a new
 * question, and 0x4 a full refresh.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.dalteDor.trafficRegulations.test.question.domain.model.Question;

import app.binding.ImageBindingAdapters;
import app.test.binding.PagerBindingAdapters;

public class ItemTestQuestionBindingImpl extends ItemTestQuestionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final MaterialCardView card;

  private long dirtyFlags = -1L;

  public ItemTestQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: card 0, text 1, image 2 and answers 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemTestQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (RadioGroup) bindings[3], (TextView) bindings[1]);
    this.image.setTag(null);
    this.card = (MaterialCardView) bindings[0];
    this.card.setTag(null);
    this.answers.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setCheckedListener(RadioGroup.OnCheckedChangeListener checkedListener) {
    this.checkedListener = checkedListener;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setQuestion(Question question) {
    this.question = question;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 1) {
      setQuestion((Question) variable);
    } else if (variableId == 2) {
      setCheckedListener((RadioGroup.OnCheckedChangeListener) variable);
    } else {
      return false;
    }
    return true;
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    RadioGroup.OnCheckedChangeListener checkedListener = this.checkedListener;
    Question question = this.question;
    java.lang.String questionText = null;
    // The index stays 0 when question is null, so the first existing child is looked up.
    int qindex = 0;
    java.lang.String questionImage = null;
    android.view.View answersChildAt = null;
    int answersChildId = 0;

    if ((dirtyFlags & 0x6L) != 0) {




        if (question != null) {
          // read question.getImage()
          questionImage = question.getImage();
          // read question.getAnswerIndex()
          qindex = question.getAnswerIndex();
          // read question.getText()
          questionText = question.getText();
        }
        // read answers.getChildAt(qindex)
        answersChildAt = answers.getChildAt(qindex);


        // The lookup uses the group's children as they are before bindAnswers runs below. With
        // answer index 2 and three buttons, the third button's id is used; an index with no child,
        // such as 5 in a group of three, leaves the id at 0.
        if (answersChildAt != null) {
          // read answers.getChildAt(qindex).getId()
          answersChildId = answersChildAt.getId();
        }
    }

    if ((dirtyFlags & 0x6L) != 0) {


        ImageBindingAdapters.loadImage(this.image, questionImage);
        // Checks the button before bindAnswers updates the group.
        RadioGroupBindingAdapter.setCheckedButton(this.answers, answersChildId);
        PagerBindingAdapters.bindAnswers(this.answers, question);
        TextViewBindingAdapter.setText(this.text, questionText);
    }
    // 0x5 covers a new listener (0x1) and a full refresh (0x4); a new question alone (0x2) keeps
    // the attached listener, and RadioGroup may report the check above to it. On the first full
    // refresh, no listener is attached yet when that check is made.
    if ((dirtyFlags & 0x5L) != 0) {


        RadioGroupBindingAdapter.setListeners(this.answers, checkedListener, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
