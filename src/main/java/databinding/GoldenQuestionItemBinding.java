/*
 * Declares the binding for one golden question item, holding the GoldenQuestionItem that
 * GoldenQuestionItemBindingImpl renders. The static inflate methods build it from
 * item_golden_question, with the default component or a given one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalteDor.azmoonRahnamayi.R;

import com.dalteDor.trafficRegulations.golden.domain.GoldenQuestionItem;

public abstract class GoldenQuestionItemBinding extends ViewDataBinding {

    protected GoldenQuestionItem item;

    /**
     * The item layout exposes no views as fields, so only the component, the root view and the
     * observable slot count pass to the base class.
     */
    protected GoldenQuestionItemBinding(Object component, View view, int fieldCount) {
        super(component, view, fieldCount);
    }

    public static GoldenQuestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean useParent) {
        return inflateWithComponent(inflater, parent, useParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoldenQuestionItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
                                                                 boolean useParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_golden_question, parent, useParent, component);
    }

    public abstract void setItem(GoldenQuestionItem item);

}
