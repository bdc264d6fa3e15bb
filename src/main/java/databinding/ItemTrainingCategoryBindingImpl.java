/*
 * Binds one training-category card from a TrainingCategorySummary and sends card clicks to a
 * presenter. The setters record which variable changed in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those flags under the lock, then updates only the views
 * that the set bits affect. The card's click goes through a ClickCallback into onClick here, which
 * reads the presenter and item at click time rather than at bind time.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.answer.TrainingCategorySummary;
import app.binding.ImageBindingAdapters;
import databinding.callback.ClickCallback;
import app.melmevio.TrainingCategoryAdapter;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.dalteDor.azmoonRahnamayi.R;

/**
 * Binds one card: title, image and a formatted times count from a TrainingCategorySummary; a card click
 * reports the item's title to the presenter.
 */
public class ItemTrainingCategoryBindingImpl extends ItemTrainingCategoryBinding implements ClickCallback.ClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final MaterialCardView cardView;
  @NonNull
  private final ShapeableImageView categoryImage;

  private final View.OnClickListener mCallback;

  // bit 0: presenter, bit 1: item, bit 2: everything
  private long mDirtyFlags = -1L;

  public ItemTrainingCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four binding slots: index 0 is the card, 3 is the image, and 1 and 2 are the text views
    // handed to the superclass. No view is looked up by id, so sViewsWithIds stays null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemTrainingCategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.cardView = (MaterialCardView) bindings[0];
    // Clearing each bound view's tag drops the marker that mapBindings used to locate it.
    this.cardView.setTag(null);
    this.categoryImage = (ShapeableImageView) bindings[3];
    this.categoryImage.setTag(null);
    this.titleText.setTag(null);
    this.countText.setTag(null);
    setRootTag(root);
    // Created once and reused. The id 1 comes back as onClick's first argument, which onClick does
    // not read.
    mCallback = new ClickCallback(this, 1);
    // Marks everything dirty so the first executeBindings also attaches the card click listener.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public void setItem(@Nullable TrainingCategorySummary item) {
     this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Property id 1 matches the id that setVariable accepts for the item.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable TrainingCategoryAdapter.OnCategoryClickListener presenter) {
    this.presenter = presenter;
    synchronized(this) {
      // Bit 0x1 falls outside both masks in executeBindings, so a presenter change alone updates
      // no view; onClick picks up the new presenter when the card is tapped.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 1) {
      setItem((TrainingCategorySummary) variable);
    } else if (variableId == 4) {
      setPresenter((TrainingCategoryAdapter.OnCategoryClickListener) variable);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TrainingCategorySummary item = this.item;
    String itemImageUrl = null;
    String itemTimes = null;
    android.content.res.Resources titleTextAndroidResourcesObjectItemTimes3 = null;
    int itemTimesCount = 0;
    String itemTitle = null;

    // 0x6 covers the item bit and the everything bit. Example: after setItem alone the flags are
    // 0x2, and 0x2 & 0x6 = 2, so the image and texts are rebound. Meanwhile 0x2 & 0x4 = 0, so the
    // click listener is left alone.
    long dirtyFlagBranch0 = dirtyFlags & 0x6;
    if (dirtyFlagBranch0 != 0) {

      // With a null item the title and image URL stay null and the count stays 0, so the count
      // text is still formatted, using 0.
      if (item != null) {
        // read item.title
        itemTitle = item.getTitle();
        // read item.imageUrl
        itemImageUrl = item.getImageUrl();
        // read item.times
        itemTimesCount = item.getTimes();
      }


      // read titleText.getResources()
      titleTextAndroidResourcesObjectItemTimes3 = titleText.getResources();
      // read titleText.getResources().getString(R.string.format_text_training_quantity, item.times)
      itemTimes = titleTextAndroidResourcesObjectItemTimes3.getString(R.string.format_text_training_quantity, itemTimesCount);
    }
    // The listener object never changes, so it is attached only on a full invalidation.
    if ((dirtyFlags & 0x4) != 0) {
      this.cardView.setOnClickListener(mCallback);
    }
    if (dirtyFlagBranch0 != 0) {
      ImageBindingAdapters.loadImage(this.categoryImage, itemImageUrl);
      TextViewBindingAdapter.setText(this.titleText, itemTitle);
      TextViewBindingAdapter.setText(this.countText, itemTimes);
    }
  }

  @Override
  public final void onClick(int callbackArg_0, View callbackArg_1) {
    // localize variables for thread safety
     // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // presenter
    TrainingCategoryAdapter.OnCategoryClickListener presenter = this.presenter;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    TrainingCategorySummary item = this.item;

    presenterJavaLangObjectNull = (presenter) != (null);
    itemJavaLangObjectNull = (item) != (null);
    // A click does nothing unless both presenter and item are set, and only the item's title is
    // passed on.
    if (presenterJavaLangObjectNull) {
      if (itemJavaLangObjectNull) {
        presenter.onCategoryClick(item.getTitle());
      }
    }
  }
}
