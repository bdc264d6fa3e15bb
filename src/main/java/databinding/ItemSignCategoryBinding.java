/*
 * Abstract binding for one sign category row: it exposes the title and quantity TextViews and
 * holds the CategorySummary shown and the OnCategoryClickListener told about clicks. Rows are
 * created by inflating item_sign_category, and setItem and setCategory then supply the data and
 * the listener.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalteDor.azmoonRahnamayi.R;

import app.bellavan.SignCategoryAdapter.OnCategoryClickListener;
import app.category.CategorySummary;

public abstract class ItemSignCategoryBinding extends ViewDataBinding {
  public final TextView quantityLabel;

  public final TextView titleText;

  /**
   * Supplies the title, image and count that the subclass writes into the row.
   */
  protected CategorySummary item;

  /**
   * Receives the item's title when the row's card is clicked, but only if both this listener and
   * item are set at that moment.
   */
  protected OnCategoryClickListener category;

  protected ItemSignCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView quantityLabel, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quantityLabel = quantityLabel;
    this.titleText = titleText;
  }

  public abstract void setItem(CategorySummary item);

  public abstract void setCategory(OnCategoryClickListener category);

  /**
   * Uses DataBindingUtil's default binding component.
   */
  public static ItemSignCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemSignCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sign_category, root, attachToRoot, component);
  }
}
