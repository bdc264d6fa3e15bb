/*
 * Abstract binding for item_training with one name text view and two bindable inputs, a click
 * handler and a TrainingItem, whose setters a subclass implements. inflate creates the binding
 * through ViewDataBinding.inflateInternal.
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

import app.training.TrainingItem;
import app.training.ui.TrainingAdapter;

import com.dalteDor.azmoonRahnamayi.R;

public abstract class TrainingItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    /**
     * Protected with no getter; the concrete binding reads the handler and the item when building
     * or handling a click.
     */
    @Bindable
    protected TrainingAdapter.ItemClickListener handler;
    @Bindable
    protected TrainingItem item;

    protected TrainingItemBinding(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }

    public abstract void setHandler(@Nullable TrainingAdapter.ItemClickListener handler);

    public abstract void setItem(@Nullable TrainingItem item);


    @NonNull
    public static TrainingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the component registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @Deprecated
    public static TrainingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_training, root, attachToRoot, component);
    }
}
