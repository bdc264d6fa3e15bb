/*
 * Attaches a click listener to the single confirm button of the test start dialog.
 * setClickListener, or setVariable with id 3, stores the listener, sets bit 1 of mDirtyFlags and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings takes and clears the flags and
 * sets the listener on confirmButton when either bit is set. setVariable returns false for any
 * other id, so the caller learns the variable was not accepted.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalteDor.azmoonRahnamayi.R;

public class TestStartDialogBindingImpl extends TestStartDialogBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Keyed views take slots 2 to 4 of the five-slot array; slot 1 is the tagged confirm
        // button and slot 0 is the root layout.
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.textView1, 3);
        sViewsWithIds.put(R.id.textView2, 4);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TestStartDialogBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private TestStartDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (MaterialButton) bindings[1], (TextView) bindings[3],
                (TextView) bindings[4], (View) bindings[2]);
        this.confirmButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with bit 2 alone, which mask 3 in executeBindings
        // still matches.
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // A null listener is applied as well, which removes any earlier listener from the button.
        if ((dirtyFlags & 3L) != 0L) {
            this.confirmButton.setOnClickListener(clickListener);
        }
    }

}
