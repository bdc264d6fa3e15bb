/*
 * Binds the SignViewModel's signs LiveData into the layout's RecyclerView through
 * SignBindingAdapters.setItems. setViewModel, the LiveData observer and invalidateAll each set one
 * bit in dirtyFlags (0x2, 0x1 and 0x4) and request a rebind. executeBindings takes and clears the
 * bits, and whenever any bit is set it re-reads the LiveData and passes its current value on.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.sign.parent.presentation.SignViewModel;

import app.sign.binding.SignBindingAdapters;
import app.sign.SignItem;

import java.util.List;

public class FragmentSignBindingImpl extends FragmentSignBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the toolbar in slot 2 of the bindings array; the toolbar has an id but no bound
    // expression.
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  private final LinearLayout container;

  private final RecyclerView signList;

  private long dirtyFlags = -1L;

  public FragmentSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root LinearLayout and slot 1 the RecyclerView; the 1 is the count of observed
    // fields, which is the signs LiveData.
    super(bindingComponent, root, 1, (MaterialToolbar) bindings[2]);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.signList = (RecyclerView) bindings[1];
    this.signList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(SignViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    // Id 5 matches the only id that setVariable accepts.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 5) {
      setViewModel((SignViewModel) variable);
      return true;
    }
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone is enough, because every branch of executeBindings tests a mask that includes
      // it.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the signs LiveData, is observed; any other id returns false.
    switch (localFieldId) {
      case 0 :
      return onSignsChanged((LiveData<List<SignItem>>) object, fieldId);
    }
    return false;
  }

  private boolean onSignsChanged(LiveData<List<SignItem>> signs, int fieldId) {
    // Marks the LiveData bit and returns true so that the base class schedules a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags in one locked step keeps a concurrent setViewModel bit for the
    // following pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.dalteDor.trafficRegulations.sign.parent.presentation.SignViewModel viewModel = this.viewModel;
    java.util.List<app.sign.SignItem> viewModelSignsDataGetValue = null;
    LiveData<List<SignItem>> viewModelSignsData = null;

    // 0x7 is the union of all three bits, so any pending change re-reads the list.
    if ((dirtyFlags & 0x7L) != 0) {





        if (viewModel != null) {
          // read viewModel.getSignsData()
          viewModelSignsData = viewModel.getSignsData();
        }
        // Keeps slot 0 on the current view model's LiveData; a new or null view model drops the
        // previous observation.
        updateLiveDataRegistration(0, viewModelSignsData);


        if (viewModelSignsData != null) {
          // read viewModel.getSignsData().getValue()
          viewModelSignsDataGetValue = viewModelSignsData.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {


      // Receives null when there is no view model or when the LiveData has no value yet.
      SignBindingAdapters.setItems(this.signList, viewModelSignsDataGetValue);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
}
