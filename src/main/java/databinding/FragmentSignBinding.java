/*
 * Base type for the signs screen binding: it carries the SignViewModel and inflates fragment_sign,
 * while its subclass feeds the view model's sign list into the layout's RecyclerView. Callers
 * inflate it and then call setViewModel.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.sign.parent.presentation.SignViewModel;

public abstract class FragmentSignBinding extends ViewDataBinding {
  /**
   * Read during binding for its signs LiveData; when it is null, the list receives null items.
   */
  protected SignViewModel viewModel;

  protected FragmentSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(SignViewModel viewModel);

  /**
   * Uses DataBindingUtil's default binding component.
   */
  public static FragmentSignBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentSignBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign, root, attachToRoot, component);
  }
}
