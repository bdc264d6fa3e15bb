/*
 * Fills a test row. The number view gets the test id as text and is then passed with the item to
 * PagerBindingAdapters.bindNumber, and the name view is passed to bindName. Card clicks go through
 * a ClickCallback to onClick, which forwards the current item to the current listener. dirtyFlags
 * bit 0x1 marks a new listener, 0x2 a new item, and 0x4 a full refresh.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.test.TestItemAdapter.OnItemClickListener;
import app.test.binding.PagerBindingAdapters;
import app.test.model.Test;
import databinding.callback.ClickCallback;

public class ItemTestBindingImpl extends ItemTestBinding implements ClickCallback.ClickListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final ConstraintLayout content;

  private final MaterialCardView card;

  private final TextView numberText;

  private final TextView nameText;

  private final View.OnClickListener cardClickListener;

  private long dirtyFlags = -1L;

  public ItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: root layout 0, card 1, number 2 and name 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.content = (ConstraintLayout) bindings[0];
    this.content.setTag(null);
    this.card = (MaterialCardView) bindings[1];
    this.card.setTag(null);
    this.numberText = (TextView) bindings[2];
    this.numberText.setTag(null);
    this.nameText = (TextView) bindings[3];
    this.nameText.setTag(null);
    setRootTag(root);
    // Built once and set on the card on a full refresh; it reads listener and item only when
    // clicked.
    this.cardClickListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void setListener(OnItemClickListener listener) {
    this.listener = listener;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies with id 4, the id that setVariable maps to this setter.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setItem(Test item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 1) {
      setItem((Test) variable);
    } else if (variableId == 4) {
      setListener((OnItemClickListener) variable);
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
  public final void onClick(int _callbackId, View _internal_callbackViewArg0) {
    OnItemClickListener listener = this.listener;
    Test item = this.item;
    boolean listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
      // Only the listener is checked, so a click before setItem passes a null item.
      listener.onItemClick(item);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String numberTextAndroidStringNumberTextGetIdItemNull = null;
    Test item = this.item;
    boolean itemNotNull = false;
    int itemGetId = 0;

    if ((dirtyFlags & 0x6L) != 0) {



        // A null item gives id 0, so the text becomes "0"; an item with id 12 gives "12".
        itemNotNull = (item) != (null);
        if (itemNotNull) {
          // read item.getId()
          itemGetId = item.getId();
        }
        // read String.valueOf(item != null ? item.getId() : 0)
        numberTextAndroidStringNumberTextGetIdItemNull = String.valueOf(itemNotNull ? itemGetId : 0);
    }
    // Set only on a full refresh, because the same callback serves every item and listener.
    if ((dirtyFlags & 0x4L) != 0) {


      this.card.setOnClickListener(cardClickListener);
    }
    // 0x6 covers a new item and a full refresh; a new listener alone (0x1) updates no view.
    if ((dirtyFlags & 0x6L) != 0) {


        TextViewBindingAdapter.setText(this.numberText, numberTextAndroidStringNumberTextGetIdItemNull);
        // Runs after setText, so anything bindNumber writes to numberText is applied last.
        PagerBindingAdapters.bindNumber(this.numberText, item);
        PagerBindingAdapters.bindName(this.nameText, item);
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
