/*
 * Fills a category row from a CategorySummary: the title text, a quantity label formatted from its
 * count, and an image loaded by ImageBindingAdapters. Clicks on the card go through a
 * ClickCallback to onClick, which reads the current listener and item at click time. Because of
 * that, changing either one later needs no rebind of the card. dirtyFlags bit 0x1 marks a new
 * listener, 0x2 a new item, and 0x4 a full refresh.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.dalteDor.azmoonRahnamayi.R;

import app.binding.ImageBindingAdapters;
import app.bellavan.SignCategoryAdapter.OnCategoryClickListener;
import app.category.CategorySummary;
import databinding.callback.ClickCallback;

public class ItemSignCategoryBindingImpl extends ItemSignCategoryBinding implements ClickCallback.ClickListener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view here is mapped only by id; every mapped view is a bound one.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private final MaterialCardView card;

  private final ImageView icon;

  private final View.OnClickListener cardClickListener;

  private long dirtyFlags = -1L;

  public ItemSignCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: card 0, title 1, quantity 2 and icon 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSignCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed fields, since the row binds plain objects rather than LiveData.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
    this.card = (MaterialCardView) bindings[0];
    this.card.setTag(null);
    this.icon = (ImageView) bindings[3];
    this.icon.setTag(null);
    this.quantityLabel.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // Callback id 1 is passed back to onClick; this row has only the one callback, so onClick does
    // not check the id.
    this.cardClickListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void setItem(CategorySummary item) {
    this.item = item;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setCategory(OnCategoryClickListener category) {
    this.category = category;
    synchronized (this) {
      // Only marks the flag, because no view reads this listener during binding; bit 0x1 alone
      // therefore updates no view.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 1) {
      setItem((CategorySummary) variable);
    } else if (variableId == 4) {
      setCategory((OnCategoryClickListener) variable);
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
    OnCategoryClickListener category = this.category;
    CategorySummary item = this.item;
    boolean categoryJavaLangObjectNull = (category) != (null);
    boolean itemJavaLangObjectNull = (item) != (null);
    if (categoryJavaLangObjectNull) {
      if (itemJavaLangObjectNull) {
        // A null listener or a null item makes the click do nothing.
        category.onCategoryClick(item.getTitle());
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These are the defaults when item is null: count 0, and a null title and image.
    byte itemCount = 0;
    java.lang.String itemTitle = null;
    java.lang.String quantityText = null;
    java.lang.String itemImage = null;
    CategorySummary item = this.item;

    // The label is formatted even when item is null; for example, a null item gives
    // label_text_format_sign_quantity filled with 0.
    if ((dirtyFlags & 0x6L) != 0) {



        if (item != null) {
          // read item.getTitle()
          itemTitle = item.getTitle();
          // read item.getImage()
          itemImage = item.getImage();
          // read item.getCount()
          itemCount = item.getCount();
        }
        // read quantityLabel.getResources().getString(R.string.label_text_format_sign_quantity, itemCount)

      quantityText = quantityLabel.getResources().getString(R.string.label_text_format_sign_quantity, itemCount);
    }
    // The card's click callback never changes, so it is set only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {


      this.card.setOnClickListener(cardClickListener);
    }
    // 0x6 covers a new item (0x2) and a full refresh (0x4); a new listener alone (0x1) leaves the
    // views as they are.
    if ((dirtyFlags & 0x6L) != 0) {


        ImageBindingAdapters.loadImage(this.icon, itemImage);
      TextViewBindingAdapter.setText(this.quantityLabel, quantityText);
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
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
    // There are no observed fields, so no field change is ever reported.
    return false;
  }
}
