/*
 * Abstract data binding for fragment_test_end. It exposes three buttons and three text views, and
 * holds a click listener and a TestEndViewModel as bindable inputs whose setters a subclass
 * implements. The getters return whatever was last stored, or null before any setter has run.
 * inflate hands creation to ViewDataBinding.inflateInternal, using either the default component or
 * one passed in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.test.end.presentation.TestEndViewModel;

public abstract class TestEndFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton firstButton;
    @NonNull
    public final MaterialButton secondButton;
    @NonNull
    public final MaterialButton thirdButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView messageText;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected TestEndViewModel viewModel;

    /**
     * Only six of the eight views passed in are stored. subtitleText is filled from the parameter
     * named textView3, so a subclass must pass the subtitle view in that position.
     */
    protected TestEndFragmentBinding(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton, @NonNull MaterialButton thirdButton,
            @NonNull ImageView imageView, @NonNull TextView titleText,
            @NonNull TextView textView3, @NonNull TextView messageText,
            @NonNull MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.titleText = titleText;
        this.subtitleText = textView3;
        this.messageText = messageText;
    }

    /**
     * Both setters are abstract; the protected fields below the buttons are what the getters
     * return.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable TestEndViewModel viewModel);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public TestEndViewModel getViewModel() {
        return viewModel;
    }


    @NonNull
    public static TestEndFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the component registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @Deprecated
    public static TestEndFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_test_end and returns the binding for it as this
        // abstract type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_end, root, attachToRoot, component);
    }
}
