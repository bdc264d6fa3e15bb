/*
 * RecyclerView adapter that shows home banner items, each inflated from a data-binding layout.
 * ListAdapter diffs each submitted list with ItemDiffCallback. Items with the same id count as the
 * same row, and full equality decides whether that row needs rebinding. Tapping a banner opens its
 * link in a custom tab tinted with the app's primary color.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import browser.CustomTabLauncher;

import com.dalteDor.azmoonRahnamayi.R;

import databinding.HomeBannerItemBinding;

import kotlin.jvm.internal.Intrinsics;

import app.banner.HomeBannerItem;

public final class ItemAdapter extends ListAdapter<HomeBannerItem, ItemAdapter.BannerViewHolder> {

    public ItemAdapter() {
        // One stateless callback instance serves every list diff this adapter runs.
        super(ItemDiffCallback.INSTANCE);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        HomeBannerItem item = getItem(position);
        // A null item leaves the holder showing whatever it was last bound to.
        if (item != null) holder.bind(item);
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the item view itself. The parent is
        // still passed so the root's layout params are resolved against it.
        HomeBannerItemBinding binding = HomeBannerItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new BannerViewHolder(binding);
    }

    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        private final HomeBannerItemBinding binding;

        public BannerViewHolder(HomeBannerItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Called on every bind, including for recycled holders, so it must fully replace the
         * previous item's state.
         */
        public final void bind(HomeBannerItem newItem) {
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            HomeBannerItemBinding binding = this.binding;
            // Both the banner and the click listener are rebound on every bind, so a recycled
            // holder opens the link of its current item.
            binding.setBanner(newItem);
            // The view context and the primary color are looked up when the click happens, using
            // the clicked view.
            binding.setClickListener(v -> {
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                CustomTabLauncher.launch(v.getContext(), newItem.getLink(),
                        ContextCompat.getColor(v.getContext(), R.color.app_primary));
            });
            // Applies pending binding changes now rather than on the next frame, so a recycled row
            // is measured and drawn with this item's data.
            binding.executePendingBindings();
        }
    }

    /**
     * Stateless singleton; the private constructor keeps INSTANCE as the only instance.
     */
    public static final class ItemDiffCallback extends DiffUtil.ItemCallback<HomeBannerItem> {
        public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

        private ItemDiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(HomeBannerItem oldItem, HomeBannerItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Content sameness rests entirely on HomeBannerItem equality. A false result for two
            // items with the same id makes ListAdapter rebind that row.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(HomeBannerItem oldItem, HomeBannerItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Row identity depends only on the id. Two items with the same id but different links
            // are treated as one row and updated in place.
            return oldItem.getId() == newItem.getId();
        }
    }
}
