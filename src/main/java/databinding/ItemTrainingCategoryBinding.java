/*
 * Declares the item_training_category binding's two text views and its two bindable inputs, a
 * click presenter and a TrainingCategorySummary item, whose setters are left abstract for a
 * subclass. Callers get an instance through inflate, which hands layout inflation and binding
 * creation to ViewDataBinding.inflateInternal.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.melmevio.TrainingCategoryAdapter;
import app.answer.TrainingCategorySummary;

import com.dalteDor.azmoonRahnamayi.R;

/**
 * Abstract binding for item_training_category, with a title and a count over a TrainingCategorySummary.
 */
public abstract class ItemTrainingCategoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @Bindable
    protected TrainingCategoryAdapter.OnCategoryClickListener presenter;
    @Bindable
    protected TrainingCategorySummary item;

    /**
     * localFieldCount is the number of observable slots the concrete binding tracks, and the two
     * text views come from that binding's view lookup.
     */
    protected ItemTrainingCategoryBinding(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull TextView titleText, @NonNull TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.countText = countText;
    }

    public abstract void setPresenter(@Nullable TrainingCategoryAdapter.OnCategoryClickListener presenter);

    public abstract void setItem(@Nullable TrainingCategorySummary item);


    @NonNull
    public static ItemTrainingCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the component registered through
        // DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @Deprecated
    public static ItemTrainingCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_training_category, root, attachToRoot, component);
    }
}
