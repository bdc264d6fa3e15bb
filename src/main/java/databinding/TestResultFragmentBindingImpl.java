/*
 * Implements TestResultFragmentBinding, whose constructor receives the looked-up views and whose
 * mClickListener and mViewModel fields the setters fill. The setters and the observed results
 * LiveData each OR in a dirty bit and schedule a rebind. executeBindings splits its work by mask:
 * the pager is fetched and refreshed for the results, view-model or full bits, and the buttons are
 * rewired for the listener or full bits. invalidateAll in the constructor makes the first pass do
 * both.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.test.question.domain.model.Question;

import app.questions.ui.TestResultViewModel;
import app.test.binding.PagerBindingAdapters;

import java.util.List;

/**
 * Binds the result screen: the view model's results LiveData feeds the pager, one page per
 * question, and one listener serves the close, previous and next buttons.
 */
public class TestResultFragmentBindingImpl extends TestResultFragmentBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Views 5 and 6 have no expressions and are found by id; slots 1-4 are tagged.
    sViewsWithIds.put(R.id.layout_test_result_fragment_header, 5);
    sViewsWithIds.put(R.id.text_test_result_fragment_result, 6);
  }

  // bit 0: results, bit 1: click listener, bit 2: view model, bit 3: everything
  private long mDirtyFlags = -1L;

  public TestResultFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root in 0, the four tagged views in 1 to 4, and the header and result text from
    // sViewsWithIds in 5 and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private TestResultFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // One observed local field, slot 0: the results LiveData.
    super(bindingComponent, root, 1
        , (ImageButton) bindings[1]
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[4]
        , (LinearLayout) bindings[5]
        , (ViewPager2) bindings[2]
        , (TextView) bindings[6]
        );
    // Only the four tagged views have their tags cleared; the header and the result text were
    // found by id.
    this.closeButton.setTag(null);
    this.previousButton.setTag(null);
    this.nextButton.setTag(null);
    this.resultPager.setTag(null);
    root.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass binds both the pager and the buttons.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 lies in both masks of executeBindings, so the next pass runs every branch.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change to the results value (field 0, fieldId 0) triggers a rebind.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true makes the base class schedule a rebind with bit 0x1 set.
      return true;
    }
    return false;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    // Stores into the field inherited from TestResultFragmentBinding; the buttons get it on the
    // next pass.
    this.mClickListener = clickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable TestResultViewModel viewModel) {
    // A new view model makes the next pass move the observer to its results LiveData.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Ids 3 and 5 match the ids the setters notify; any other id returns false.
    if (variableId == 3) {
      setClickListener((View.OnClickListener) variable);
    } else if (variableId == 5) {
      setViewModel((TestResultViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any change until the pass that clears the flags.
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and clearing under one lock keeps bits set during the pass for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied into locals once, so both branches work from the same values.
    View.OnClickListener clickListener = mClickListener;
    TestResultViewModel viewModel = mViewModel;
    LiveData<List<Question>> results = null;
    List<Question> resultsValue = null;

    // 0xd = results | view model | everything; a listener-only change skips the pager.
    if ((dirtyFlags & 0xd) != 0) {
      if (viewModel != null) {
        results = viewModel.getResults();
      }
      // Moves the slot-0 observer to the current results LiveData, or drops it when the view model
      // is null; without it, onFieldChange would never see new results.
      updateLiveDataRegistration(0, results);
      if (results != null) {
        // May be null until the LiveData has a value.
        resultsValue = results.getValue();
      }
    }
    // Example: only the listener changed, flags 0x2; 0x2 & 0xd = 0 leaves the pager alone, while
    // 0x2 & 0xa = 0x2 rewires the three buttons.
    if ((dirtyFlags & 0xa) != 0) {
      this.closeButton.setOnClickListener(clickListener);
      this.previousButton.setOnClickListener(clickListener);
      this.nextButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xd) != 0) {
      // Receives null when there is no view model or no value yet.
      PagerBindingAdapters.setResults(this.resultPager, resultsValue);
    }
  }
}
