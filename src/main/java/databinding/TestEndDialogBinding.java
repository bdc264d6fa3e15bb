/*
 * Declares the test end dialog binding: two buttons and the unanswered count text are exposed as
 * fields, and a click listener is held for TestEndDialogBindingImpl to attach. The static inflate
 * methods build it from dialog_test_end.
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

public abstract class TestEndDialogBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TextView notAnsweredCount;

    /**
     * Only the two buttons and notAnsweredCount are kept as fields; the implementation's
     * executeBindings never writes the count text.
     */
    protected TestEndDialogBinding(Object component, View view, int fieldCount,
                                   MaterialButton firstButton, MaterialButton secondButton,
                                   TextView notAnsweredCount, TextView textView1, View view3) {
        super(component, view, fieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.notAnsweredCount = notAnsweredCount;
    }

    public static TestEndDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean useParent) {
        // Delegates with DataBindingUtil's default component.
        return inflateWithComponent(inflater, parent, useParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TestEndDialogBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
                                                            boolean useParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_test_end, parent, useParent, component);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
