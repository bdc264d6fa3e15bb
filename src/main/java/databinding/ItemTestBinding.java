/*
 * Abstract binding for one test row that holds the Test shown and the listener told when the row
 * is clicked; inflate builds it from item_test, and setItem and setListener supply both.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dalteDor.azmoonRahnamayi.R;

import app.test.TestItemAdapter;
import app.test.model.Test;

public abstract class ItemTestBinding extends ViewDataBinding {
  /**
   * Read at bind time for the row's number and name, and passed to the listener on click.
   */
  protected Test item;

  protected TestItemAdapter.OnItemClickListener listener;

  protected ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(TestItemAdapter.OnItemClickListener listener);

  public abstract void setItem(Test item);

  /**
   * Uses DataBindingUtil's default binding component.
   */
  public static ItemTestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_test, root, attachToRoot, component);
  }
}
