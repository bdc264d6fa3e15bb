/*
 * Shows a banner image inside a clickable card. setBanner sets bit 1 and setClickListener sets bit
 * 2 of mDirtyFlags; each notifies the property and requests a rebind. invalidateAll sets bit 4.
 * executeBindings reloads the image through ImageBindingAdapters.loadImage when bit 1 or 4 is set,
 * and reattaches the listener to the card when bit 2 or 4 is set, so changing one variable leaves
 * the other's view untouched.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.banner.HomeBannerItem;
import app.binding.ImageBindingAdapters;

public class HomeBannerItemBindingImpl extends HomeBannerItemBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // All three slots, the container, the card and the image, come from tagged views, so no
        // key table is needed.
        sViewsWithIds = null;
    }

    private final FrameLayout container;
    private final MaterialCardView cardView;
    private final ImageView bannerImage;
    private long mDirtyFlags = -1L;

    public HomeBannerItemBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private HomeBannerItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.bannerImage = (ImageView) bindings[2];
        this.bannerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBanner(HomeBannerItem banner) {
        this.banner = banner;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setBanner((HomeBannerItem) variable);
        } else if (variableId == 3) {
            setClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String bannerUrl = null;
        HomeBannerItem banner = this.banner;
        View.OnClickListener clickListener = this.clickListener;
        // A null banner leaves bannerUrl null, and loadImage is still called with that null.
        if ((dirtyFlags & 5L) != 0L && banner != null) {
            bannerUrl = banner.getImage();
        }
        // Setting only the listener leaves the flags at 2: 2 & 6 reattaches it, while 2 & 5 is 0,
        // so the image is not reloaded.
        if ((dirtyFlags & 6L) != 0L) {
            // The listener goes on the card, not on the outer FrameLayout container.
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 5L) != 0L) {
            ImageBindingAdapters.loadImage(this.bannerImage, bannerUrl);
        }
    }

}
