package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.dalteDor.azmoonRahnamayi.R;

/**
 * Abstract binding for the rate-app dialog: firstButton rates the app, secondButton asks later.
 */
public abstract class DialogRateAppBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    /**
     * Set through setClickListener in the subclass, which also marks it dirty. Assigning the field
     * directly would skip the rebind.
     */
    protected View.OnClickListener clickListener;

    /**
     * The animation, the two text views and view1 are accepted but not stored.
     */
    protected DialogRateAppBinding(Object component, View view, int fieldCount,
                                MaterialButton firstButton, MaterialButton secondButton,
                                LottieAnimationView lottie, TextView textView1, TextView textView2,
                                View view1) {
        super(component, view, fieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /**
     * Uses the default binding component. The view joins parent only when useParent is true;
     * otherwise parent only supplies layout parameters.
     */
    public static DialogRateAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean useParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rate_app, parent, useParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Shared by both buttons, so the handler must tell them apart by view.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
