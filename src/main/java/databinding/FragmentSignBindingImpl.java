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

import app.sign.binding.BellaVanBindingAdapters;
import app.sign.model.SignItem;

import java.util.List;

/**
 * Bit 0x1 is the signs LiveData, 0x2 the view model, and 0x4 a full rebind.
 */
public class FragmentSignBindingImpl extends FragmentSignBinding {
  private static final ViewDataBinding.i_2 sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The toolbar has an id rather than a tag and takes slot 2.
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  private final LinearLayout container;

  private final RecyclerView signList;

  private long dirtyFlags = -1L;

  public FragmentSignBindingImpl(androidx.databinding.e_2 bindingComponent, View root) {
    this(bindingComponent, root, v(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSignBindingImpl(androidx.databinding.e_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1, (MaterialToolbar) bindings[2]);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.signList = (RecyclerView) bindings[1];
    this.signList.setTag(null);
    D(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(SignViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    d(5);
    super.A();
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    A();
  }

  @Override
  protected boolean w(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
      return onSignsChanged((LiveData<List<SignItem>>) object, fieldId);
    }
    return false;
  }

  private boolean onSignsChanged(LiveData<List<SignItem>> signs, int fieldId) {
    // Only a field id of 0 counts as a change in the list.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void l() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.dalteDor.trafficRegulations.sign.parent.presentation.SignViewModel viewModel = this.viewModel;
    java.util.List<app.sign.model.SignItem> viewModelSignsDataGetValue = null;
    LiveData<List<SignItem>> viewModelSignsData = null;

    if ((dirtyFlags & 0x7L) != 0) {





        if (viewModel != null) {
          // read viewModel.getSignsData()
          viewModelSignsData = viewModel.getSignsData();
        }
        // Observing the LiveData means that new values set 0x1 and rebind the list.
        F(0, viewModelSignsData);


        if (viewModelSignsData != null) {
          // read viewModel.getSignsData().getValue()
          viewModelSignsDataGetValue = viewModelSignsData.e();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {


      // Receives null until the view model and its data exist.
      BellaVanBindingAdapters.setItems(this.signList, viewModelSignsDataGetValue);
    }
  }

  @Override
  public boolean r() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }
}
