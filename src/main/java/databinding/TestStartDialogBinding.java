/*
 * Declares the test start dialog binding: the confirm button is exposed as a field, and a click
 * listener is held for TestStartDialogBindingImpl to attach. The static inflate methods build it
 * from dialog_test_start.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.dalteDor.azmoonRahnamayi.R;

public abstract class TestStartDialogBinding extends ViewDataBinding {

    public final MaterialButton confirmButton;
    protected View.OnClickListener clickListener;

    protected TestStartDialogBinding(Object component, View view, int fieldCount,
                                     MaterialButton confirmButton, TextView textView1,
                                     TextView textView2, View view3) {
        super(component, view, fieldCount);
        this.confirmButton = confirmButton;
    }

    public static TestStartDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean useParent) {
        // Delegates with DataBindingUtil's default component; useParent decides whether the
        // inflated root is attached to parent.
        return inflateWithComponent(inflater, parent, useParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TestStartDialogBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
                                                              boolean useParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_test_start, parent, useParent, component);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
