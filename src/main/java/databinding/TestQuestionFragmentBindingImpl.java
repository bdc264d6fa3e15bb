/*
 * Binds the test-question screen. The view model's questions LiveData feeds the pager through
 * PagerBindingAdapters.setItems, and one click listener goes to the answer and close buttons.
 * Setters and LiveData emissions set bits in mDirtyFlags and request a rebind. executeBindings
 * swaps the flags out under the lock and applies only the affected branches. The questions
 * LiveData is re-registered as local field 0 whenever the view model is rebound, so each new list
 * reaches the pager through onQuestionsChanged.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.test.question.domain.model.Question;
import com.dalteDor.trafficRegulations.test.question.presentation.TestQuestionViewModel;

import app.test.binding.PagerBindingAdapters;

import java.util.List;

public class TestQuestionFragmentBindingImpl extends TestQuestionFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The header, test name and question number views are found by id only. executeBindings never
    // writes to them, so their text is not set here.
    sViewsWithIds.put(R.id.layout_test_question_fragment_header, 4);
    sViewsWithIds.put(R.id.text_test_question_fragment_test_name, 5);
    sViewsWithIds.put(R.id.text_test_question_fragment_question_number, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // bit 0: questions, bit 1: click listener, bit 2: view model, bit 3: everything
  private long mDirtyFlags = -1L;

  public TestQuestionFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 is the root, 1 the close button, 2 the pager, 3 the answer button, and 4 to 6
    // the id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TestQuestionFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[3]
        , (ImageButton) bindings[1]
        , (LinearLayout) bindings[4]
        , (ViewPager2) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    this.answerButton.setTag(null);
    this.closeButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.questionsPager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onQuestionsChanged((LiveData<List<Question>>) object, fieldId);
    }
    return false;
  }
  private boolean onQuestionsChanged(LiveData<List<Question>> questions, int fieldId) {
    // Only field id 0 marks the questions dirty, and returning true is what schedules the rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable TestQuestionViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 3) {
      setClickListener((View.OnClickListener) variable);
    } else if (variableId == 5) {
      setViewModel((TestQuestionViewModel) variable);
    } else {
      return false;
    }
    return true;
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    TestQuestionViewModel viewModel = mViewModel;
    LiveData<List<Question>> questions = null;
    List<Question> viewModelQuestionsGetValue = null;

    // 0xd means questions, view model or everything, and 0xa means listener or everything.
    // Example: a new question list sets 0x1, and 0x1 & 0xd = 1, so the pager is refreshed.
    // Meanwhile 0x1 & 0xa = 0, so the listeners are not reset.
    long dirtyFlagBranch0 = dirtyFlags & 0xd;
    if (dirtyFlagBranch0 != 0) {

      if (viewModel != null) {
        // read viewModel.questions
        questions = viewModel.getQuestions();
      }
      // Re-registration replaces any observation of an earlier view model's LiveData, and with no
      // view model it registers null.
      updateLiveDataRegistration(0, questions);


      if (questions != null) {
        // read viewModel.questions.getValue()
        viewModelQuestionsGetValue = questions.getValue();
      }
    }
    if ((dirtyFlags & 0xa) != 0) {
      this.answerButton.setOnClickListener(clickListener);
      this.closeButton.setOnClickListener(clickListener);
    }
    if (dirtyFlagBranch0 != 0) {
      // The list may be null when the view model, the LiveData or its value is absent, and
      // setItems receives it as is.
      PagerBindingAdapters.setItems(this.questionsPager, viewModelQuestionsGetValue);
    }
  }
}
