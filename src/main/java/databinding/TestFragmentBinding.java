/*
 * Abstract data binding for fragment_test that keeps the clickable card and the price text, and
 * holds three bindable inputs: a click listener, a TestItemAdapter item presenter and a
 * TestViewModel. The setters are abstract, and the getters return the stored value, or null until
 * a setter has run. inflate creates the binding for fragment_test through
 * ViewDataBinding.inflateInternal.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.test.parent.presentation.TestViewModel;

import app.test.TestItemAdapter;

public abstract class TestFragmentBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final TextView priceText;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected TestItemAdapter.OnItemClickListener presenter;
    @Bindable
    protected TestViewModel viewModel;

    /**
     * Ten views are passed in, but only the card and the price text are stored as fields. The
     * second card, the scroll view, five text views and the toolbar are not kept here.
     */
    protected TestFragmentBinding(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull MaterialCardView cardView,
            @NonNull MaterialCardView cardView2, @NonNull NestedScrollView nested,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView priceText,
            @NonNull MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.priceText = priceText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setPresenter(@Nullable TestItemAdapter.OnItemClickListener presenter);

    public abstract void setViewModel(@Nullable TestViewModel viewModel);

    /**
     * The getters read the protected fields directly, so they reflect the last setter call even
     * before executeBindings has applied it.
     */
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Nullable
    public TestItemAdapter.OnItemClickListener getPresenter() {
        return presenter;
    }

    @Nullable
    public TestViewModel getViewModel() {
        return viewModel;
    }


    @NonNull
    public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the component registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @Deprecated
    public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_test and returns the binding for it as
        // TestFragmentBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
    }
}
