/*
 * Shows TrainingItem rows in a RecyclerView through data binding: onCreateViewHolder inflates one
 * binding per row, and onBindViewHolder hands the current item and the shared click listener to
 * that row's holder. ItemDiffCallback lets ListAdapter work out list updates by matching rows on
 * id and then comparing whole items.
 */
package app.training.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import databinding.TrainingItemBinding;

import kotlin.jvm.internal.Intrinsics;

import app.training.TrainingItem;

public final class TrainingAdapter extends ListAdapter<TrainingItem, TrainingAdapter.TrainingViewHolder> {

    private final ItemClickListener listener;

    public TrainingAdapter(ItemClickListener listener) {
        // The diff callback is stateless, so one shared instance serves every adapter.
        super(ItemDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(TrainingViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TrainingItem item = getItem(position);
        // getItem returns null only if the submitted list held null entries; such a row keeps
        // whatever its recycled holder last showed.
        if (item != null) holder.bind(item);
    }

    @Override
    public TrainingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        TrainingItemBinding binding = TrainingItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new TrainingViewHolder(binding, listener);
    }

    public static final class TrainingViewHolder extends RecyclerView.ViewHolder {

        private final TrainingItemBinding binding;
        private final ItemClickListener listener;

        public TrainingViewHolder(TrainingItemBinding binding, ItemClickListener listener) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.binding = binding;
            this.listener = listener;
        }

        public final void bind(TrainingItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.setItem(item);
            this.binding.setHandler(listener);
            // Applies the bound values now instead of on the next frame, so the row shows the new
            // item before it is measured or recycled.
            this.binding.executePendingBindings();
        }
    }

    public interface ItemClickListener {
        /**
         * Called with the name and description of the tapped row.
         */
        void onItemClicked(String name, String description);
    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback<TrainingItem> {

        public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

        private ItemDiffCallback() {
            // Singleton
        }

        @Override
        public boolean areContentsTheSame(TrainingItem oldItem, TrainingItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Decides whether a matched row must be rebound, using TrainingItem's own equality.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(TrainingItem oldItem, TrainingItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows are matched by id only, so an item with the same id but changed fields counts
            // as the same row with new content and is rebound in place.
            return oldItem.getId() == newItem.getId();
        }
    }
}
