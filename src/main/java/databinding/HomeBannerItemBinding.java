/*
 * Declares the binding for a home banner item, holding the HomeBannerItem and click listener that
 * HomeBannerItemBindingImpl applies. The static inflate methods build it from item_home_banner,
 * the second one taking an explicit component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalteDor.azmoonRahnamayi.R;

import app.banner.HomeBannerItem;

public abstract class HomeBannerItemBinding extends ViewDataBinding {

    protected HomeBannerItem banner;
    protected View.OnClickListener clickListener;

    /**
     * No views are exposed as fields; the implementation keeps the container, card and image
     * privately.
     */
    protected HomeBannerItemBinding(Object component, View view, int fieldCount) {
        super(component, view, fieldCount);
    }

    public static HomeBannerItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean useParent) {
        // Delegates with DataBindingUtil's default component.
        return inflateWithComponent(inflater, parent, useParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeBannerItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup parent,
                                                             boolean useParent, Object component) {
        return (HomeBannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_banner, parent, useParent, component);
    }

    public abstract void setBanner(HomeBannerItem banner);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
