/*
 * Shows an end-of-test summary: counts of correct, wrong and unanswered answers taken from the
 * view model's results LiveData, plus one click listener shared by three buttons. Setters and
 * LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings reads and clears
 * those bits and recomputes only the affected views. Each rebind of the view model re-registers
 * the results LiveData as local field 0, so later emissions arrive through onFieldChange and mark
 * the texts dirty.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.test.end.presentation.TestEndViewModel;

import kotlin.Triple;

public class TestEndFragmentBindingImpl extends TestEndFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.image_test_end_fragment_header, 8);
  }

  // views
  @NonNull
  private final LinearLayout mRoot;

  // bit 0: results, bit 1: click listener, bit 2: view model, bit 3: everything
  private long mDirtyFlags = -1L;

  public TestEndFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 is the root layout, 1 to 6 are the texts and buttons bound below, and 7 and 8
    // are the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private TestEndFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // A local field count of 1 reserves the single observation slot that
    // updateLiveDataRegistration(0, ...) uses.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[5]
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[4]
        , (ImageView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (MaterialToolbar) bindings[7]
        );
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    this.thirdButton.setTag(null);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.messageText.setTag(null);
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
        return onResultChanged((LiveData<Triple<Integer, Integer, Integer>>) object, fieldId);
    }
    return false;
  }
  private boolean onResultChanged(LiveData<Triple<Integer, Integer, Integer>> resultLiveData,
      int fieldId) {
    // Only field id 0 marks the results dirty, and returning true is what makes a rebind follow;
    // any other id is ignored.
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
    this.clickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable TestEndViewModel viewModel) {
    this.viewModel = viewModel;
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
      setViewModel((TestEndViewModel) variable);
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
    View.OnClickListener clickListener = this.clickListener;
    TestEndViewModel viewModel = this.viewModel;
    LiveData<Triple<Integer, Integer, Integer>> resultLiveData = null;
    Triple<Integer, Integer, Integer> result = null;
    Integer correctCount = null;
    Integer wrongCount = null;
    Integer noAnswerCount = null;
    String correctAnswerText = null;
    String wrongAnswerText = null;
    String noAnswerText = null;

    // 0xd is the results bit, the view model bit and the everything bit. Example: setViewModel
    // sets 0x4, and 0x4 & 0xd = 4, so the texts are recomputed. Meanwhile 0x4 & 0xa = 0, so the
    // button listeners are left as they are.
    long dirtyFlagBranch0 = dirtyFlags & 0xd;
    if (dirtyFlagBranch0 != 0) {

      if (viewModel != null) {
        // read viewModel.results
        resultLiveData = viewModel.getResults();
      }
      // Registering a null LiveData when there is no view model stops observing any earlier one.
      updateLiveDataRegistration(0, resultLiveData);

      if (resultLiveData != null) {
        // read viewModel.results.getValue()
        result = resultLiveData.getValue();
      }

      // When there is no view model, no LiveData value or no result yet, all three counts stay
      // null and are still passed to the format strings.
      if (result != null) {
        noAnswerCount = result.getThird();
        correctCount = result.getFirst();
        wrongCount = result.getSecond();
      }

      // The Triple is read as first = correct, second = wrong, third = unanswered. The title shows
      // the correct count, the subtitle the unanswered count and the message the wrong count.
      noAnswerText = subtitleText.getResources().getString(R.string.format_text_no_answer, noAnswerCount);
      correctAnswerText = titleText.getResources().getString(R.string.format_text_correct_answer, correctCount);
      wrongAnswerText = messageText.getResources().getString(R.string.format_text_wrong_answer, wrongCount);
    }
    // 0xa is the click-listener bit plus the everything bit. The same listener goes to all three
    // buttons, so telling them apart is left to the listener.
    if ((dirtyFlags & 0xa) != 0) {
      this.firstButton.setOnClickListener(clickListener);
      this.secondButton.setOnClickListener(clickListener);
      this.thirdButton.setOnClickListener(clickListener);
    }
    if (dirtyFlagBranch0 != 0) {
      TextViewBindingAdapter.setText(this.titleText, correctAnswerText);
      TextViewBindingAdapter.setText(this.subtitleText, noAnswerText);
      TextViewBindingAdapter.setText(this.messageText, wrongAnswerText);
    }
  }
}
