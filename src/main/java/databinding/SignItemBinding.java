/*
 * Declares the binding for a sign item, exposing the sign image view and holding the SignItem that
 * SignItemBindingImpl renders. The static inflate methods build it from item_sign, with the
 * default component or a given one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalteDor.azmoonRahnamayi.R;

import app.sign.SignItem;

public abstract class SignItemBinding extends ViewDataBinding {

    public final ImageView signImage;
    protected SignItem signItem;

    /**
     * signImage is the only view exposed as a field; the implementation passes slot 1 of its
     * bindings array here.
     */
    protected SignItemBinding(Object component, View view, int fieldCount, ImageView signImage) {
        super(component, view, fieldCount);
        this.signImage = signImage;
    }

    public static SignItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean useParent) {
        return inflateWithComponent(inflater, parent, useParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
                                                       boolean useParent, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_sign, parent, useParent, component);
    }

    public abstract void setSignItem(SignItem signItem);

}
