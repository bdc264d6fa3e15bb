/*
 * Abstract binding for item_test_result with a question text view, a radio group of choices and
 * one bindable Question, whose setter a subclass supplies. inflate creates the binding through
 * ViewDataBinding.inflateInternal.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalteDor.azmoonRahnamayi.R;
import com.dalteDor.trafficRegulations.test.question.domain.model.Question;

public abstract class TestResultItemBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup choicesGroup;
    @NonNull
    public final TextView questionText;
    /**
     * Protected with no getter; only the subclass's setter and binding pass use it.
     */
    @Bindable
    protected Question question;

    protected TestResultItemBinding(@NonNull Object bindingComponent, @NonNull View root,
            int localFieldCount, @NonNull RadioGroup choicesGroup, @NonNull TextView questionText) {
        super(bindingComponent, root, localFieldCount);
        this.choicesGroup = choicesGroup;
        this.questionText = questionText;
    }

    public abstract void setQuestion(@Nullable Question question);


    @NonNull
    public static TestResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the component registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("deprecation")
    @NonNull
    @Deprecated
    public static TestResultItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_test_result, root, attachToRoot, component);
    }
}
