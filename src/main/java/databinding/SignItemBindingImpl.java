/*
 * Shows one sign as an image and a title inside a card. setSignItem, or setVariable with id 1,
 * stores the item, sets bit 1 of mDirtyFlags and requests a rebind, and invalidateAll sets bit 2.
 * When either bit is set, executeBindings takes and clears the flags, reads the title and image
 * URL from the item and applies both. Each value is null when there is no item.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.binding.ImageBindingAdapters;
import app.sign.SignItem;

public class SignItemBindingImpl extends SignItemBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The card, image and text fill slots 0 to 2 from their tags, so no key table is needed.
        sViewsWithIds = null;
    }

    private final MaterialCardView cardView;
    private final TextView questionText;
    private long mDirtyFlags = -1L;

    public SignItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private SignItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1]);
        this.signImage.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.questionText = (TextView) bindings[2];
        this.questionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSignItem(SignItem signItem) {
        this.signItem = signItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setSignItem((SignItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SignItem signItem = this.signItem;
        String question = null;
        String pictureUrl = null;
        // Reading both values under one check keeps the title and the picture from the same item;
        // either may be null and is still passed to its view.
        if ((dirtyFlags & 3L) != 0L && signItem != null) {
            question = signItem.getTitle();
            pictureUrl = signItem.getImageUrl();
        }
        // Mask 3 covers both the item bit and the refresh bit, so a first pass that runs before
        // any item is set writes nulls to both views.
        if ((dirtyFlags & 3L) != 0L) {
            ImageBindingAdapters.loadImage(this.signImage, pictureUrl);
            TextViewBindingAdapter.setText(this.questionText, question);
        }
    }

}
