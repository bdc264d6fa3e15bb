/*
 * The card's click listener is installed once, on full invalidation. It reads the handler and the
 * item only when a click happens, so replacing either one later needs no rebinding of the
 * listener. The name text is rebound on an item change or on invalidation. The bits are 0x1
 * handler, 0x2 item and 0x4 full invalidation.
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

import app.training.TrainingItem;
import databinding.callback.ClickCallback;
import app.training.ui.TrainingAdapter;

import com.google.android.material.card.MaterialCardView;

/**
 * Item binding for a training entry; a click forwards the item's name and text to the handler.
 */
public class TrainingItemBindingImpl extends TrainingItemBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MaterialCardView cardView;
    @NonNull
    private final View.OnClickListener clickCallback;
    private long mDirtyFlags = -1L;

    public TrainingItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots, both from layout tags: 0 is the card root and 1 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private TrainingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        // listeners
        clickCallback = new ClickCallback(this, 1);
        // The click callback is already created, with this binding as listener and source id 1,
        // when invalidateAll requests the first bind that installs it.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable TrainingItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable TrainingAdapter.ItemClickListener handler) {
        this.handler = handler;
        synchronized(this) {
            // A new handler sets only bit 0x1, which no update step in executeBindings tests;
            // onClick reads the handler field when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == 1) {
            setItem((TrainingItem) variable);
        } else if (variableId == 4) {
            setHandler((TrainingAdapter.ItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        String itemName = null;
        final TrainingItem item = this.item;
        // 0x6 means an item change or invalidation; with a null item, itemName stays null and that
        // null is passed to setText.
        long itemDirtyFlags = dirtyFlags & 0x6L;

        if (itemDirtyFlags != 0 && item != null) {
            // read item.name
            itemName = item.getName();
        }
        // Only invalidation (0x4) installs the click listener, so it is set on the first pass and
        // after any invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(clickCallback);
        }
        if (itemDirtyFlags != 0) {

            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Reads both fields when the click happens and does nothing if either is null. sourceId is
        // not consulted, since this binding creates a single callback with id 1.
        final TrainingAdapter.ItemClickListener handler = this.handler;
        final TrainingItem item = this.item;
        if (handler != null && item != null) {
            handler.onItemClicked(item.getName(), item.getText());
        }
    }
}
