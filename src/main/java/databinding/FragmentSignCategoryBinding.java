/*
 * Abstract binding for the sign category screen: it exposes the category RecyclerView and holds a
 * SignCategoryViewModel and an OnCategoryClickListener for a concrete subclass to bind. inflate
 * creates it from fragment_sign_category, and the two setters then supply the listener and the
 * view model.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.sign.category.presentation.SignCategoryViewModel;

import app.bellavan.SignCategoryAdapter.OnCategoryClickListener;

public abstract class FragmentSignCategoryBinding extends ViewDataBinding {
  public final RecyclerView categoryList;

  /**
   * The same listener type that category rows call with a category title when clicked.
   */
  protected OnCategoryClickListener categoryListener;

  protected SignCategoryViewModel viewModel;

  protected FragmentSignCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryList, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
  }

  public abstract void setCategoryListener(OnCategoryClickListener categoryListener);

  public abstract void setViewModel(SignCategoryViewModel viewModel);

  /**
   * Uses DataBindingUtil's default binding component.
   */
  public static FragmentSignCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_sign_category into root, attaching only when attachToRoot is true, and casts
   * the result to this type.
   */
  @Deprecated
  public static FragmentSignCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentSignCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_category, root, attachToRoot, component);
  }
}
