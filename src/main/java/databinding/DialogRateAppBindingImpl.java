/*
 * Connects the rate dialog layout to one click listener. setClickListener, or setVariable with id
 * 3, stores the listener, ORs bit 1 into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the flags under the object lock. When bit 1 or the full-refresh bit 2 is set,
 * it gives the same listener to both buttons, so a handler must tell them apart by the view it
 * receives.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.dalteDor.azmoonRahnamayi.R;

/**
 * Binds the result layout: two buttons share one click listener, and the animation and text views
 * are passed to the base class, which does not keep them.
 */
public class DialogRateAppBindingImpl extends DialogRateAppBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keys added here resolve to slots 3 to 6 of the seven-slot array that mapBindings fills;
        // the private constructor reads slots 0 to 2 as the root layout and the two buttons.
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.textView2, 5);
        sViewsWithIds.put(R.id.lottie1, 6);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 marks a new click listener and bit 2 a full refresh; starting at -1 sets every bit
     * until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public DialogRateAppBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogRateAppBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0,
                (MaterialButton) bindings[1], (MaterialButton) bindings[2], (LottieAnimationView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[5], (View) bindings[3]);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Id 3 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 3) {
            setClickListener((View.OnClickListener) variable);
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
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // raises its bit again for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 3L) != 0L) {
            this.firstButton.setOnClickListener(clickListener);
            this.secondButton.setOnClickListener(clickListener);
        }
    }

}
