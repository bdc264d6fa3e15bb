/*
 * Attaches one click listener to both buttons of the test end dialog. setClickListener, or
 * setVariable with id 3, stores the listener, sets bit 1 of mDirtyFlags and requests a rebind.
 * invalidateAll sets bit 2, and the constructor calls it so a first pass always runs. When either
 * bit is set, executeBindings takes and clears the flags and gives both buttons the same listener,
 * null included.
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

public class TestEndDialogBindingImpl extends TestEndDialogBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        // Slot 5 is the unanswered count text; slots 1 and 2 are the tagged buttons and slot 0 is
        // the root layout.
        sViewsWithIds.put(R.id.text_test_end_dialog_not_answer_count, 5);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public TestEndDialogBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private TestEndDialogBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 becomes firstButton and slot 1 becomes secondButton, so the field order does not
        // follow the slot order.
        super(component, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[1],
                (TextView) bindings[5], (TextView) bindings[4], (View) bindings[3]);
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
            // Zeroing under the lock means a listener set while binding runs raises bit 1 again
            // for the next pass.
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
