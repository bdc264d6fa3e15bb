/*
 * mapBindings collects the root, the two tagged buttons and the untagged views into slots. The
 * constructor keeps the buttons and the national-code layout. Setting the listener marks a dirty
 * bit and requests a rebind. executeBindings then takes and clears the flags and puts the same
 * listener on both buttons. Variable id 3 is the only one this binding accepts.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dalteDor.azmoonRahnamayi.R;

/**
 * Binding for the driver-licence dialog: the national code field and two buttons that share one
 * click listener.
 */
public class FragmentDriverLicenseBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        // Untagged views take slots 3 to 5; 1 and 2 are the tagged buttons, 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.layout_driver_license_dialog_national_code, 5);
    }

    public final MaterialButton sendButton;
    public final MaterialButton cancelButton;
    public final TextInputLayout nationalCodeLayout;
    private View.OnClickListener clickListener;
    // bit 1: click listener, bit 2: everything
    private long mDirtyFlags = -1L;

    public FragmentDriverLicenseBinding(DataBindingComponent component, View root) {
        // The count 6 must exceed the highest slot in sViewsWithIds, which is 5. The null means
        // the layout includes no other bindings.
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private FragmentDriverLicenseBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.sendButton = (MaterialButton) bindings[1];
        // The buttons' tags are cleared once they are found, since the binding no longer needs
        // them to locate the views.
        this.sendButton.setTag(null);
        this.cancelButton = (MaterialButton) bindings[2];
        this.cancelButton.setTag(null);
        this.nationalCodeLayout = (TextInputLayout) bindings[5];
        root.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found again from
        // the view.
        setRootTag(root);
        // Marking everything dirty makes the first executeBindings set the listener, even if
        // setClickListener was never called.
        invalidateAll();
    }

    public static FragmentDriverLicenseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean useParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_driver_license, parent, useParent,
                DataBindingUtil.getDefaultComponent());
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // executeBindings reads and clears the flags under the same lock. A listener set
            // during a bind therefore keeps its bit for the next bind.
            this.mDirtyFlags |= 1L;
        }
        // 3 is the id that setVariable maps to the click listener.
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller this layout has no such variable.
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 replaces any pending bit. Either bit still triggers the rebind, because
            // executeBindings tests the mask 3.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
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
        // Mask 3 covers both bits. After setClickListener the flags are 1 and 1 & 3 = 1; after
        // invalidateAll they are 2 and 2 & 3 = 2. Either way both buttons get the listener, and a
        // null listener removes it.
        if ((dirtyFlags & 3L) != 0L) {
            this.sendButton.setOnClickListener(clickListener);
            this.cancelButton.setOnClickListener(clickListener);
        }
    }

}
