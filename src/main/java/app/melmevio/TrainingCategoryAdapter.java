/*
 * Shows TrainingCategorySummary rows in a RecyclerView through ListAdapter. ListAdapter diffs each
 * submitted list on a background thread with DiffCallback and updates only the changed rows. The
 * listener given to the constructor goes to every view holder, which binds it as the layout's
 * presenter next to its item. The adapter itself attaches no click handler, so onCategoryClick can
 * only be reached from the bound layout.
 */
package app.melmevio;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.answer.TrainingCategorySummary;

import databinding.ItemTrainingCategoryBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TrainingCategoryAdapter extends ListAdapter<TrainingCategorySummary, TrainingCategoryAdapter.TrainingCategoryViewHolder> {
    @NotNull
    private final OnCategoryClickListener listener;

    public TrainingCategoryAdapter(@NotNull OnCategoryClickListener listener) {
        // The stateless DiffCallback singleton is reused for every list the adapter receives.
        super(DiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull TrainingCategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TrainingCategorySummary item = getItem(position);
        // A null entry at this position is not bound, leaving a recycled holder with its previous
        // item on screen.
        if (item != null) {
            holder.bind(item);
        }
    }

    @NotNull
    @Override
    public TrainingCategoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with the parent for correct layout params but not attached, since RecyclerView
        // attaches the view itself.
        ItemTrainingCategoryBinding binding = ItemTrainingCategoryBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…, parent, false\n        )");
        return new TrainingCategoryViewHolder(binding, listener);
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<TrainingCategorySummary> {
        public static final DiffCallback INSTANCE = new DiffCallback();

        private DiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(
                @NonNull TrainingCategorySummary oldItem, @NonNull TrainingCategorySummary newItem
        ) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Depends on TrainingCategorySummary.equals; with identity equality, every freshly
            // built instance is treated as changed and rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(
                @NonNull TrainingCategorySummary oldItem, @NonNull TrainingCategorySummary newItem
        ) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Identity is the id: a kept id with new contents becomes an in-place change, and a
            // new id becomes a removal plus an insertion.
            return oldItem.getId() == (newItem.getId());
        }
    }

    public static final class TrainingCategoryViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemTrainingCategoryBinding binding;

        @NotNull
        private final OnCategoryClickListener listener;

        public TrainingCategoryViewHolder(
                @NotNull ItemTrainingCategoryBinding binding,

                @NotNull OnCategoryClickListener listener
        ) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.binding = binding;
            this.listener = listener;
        }

        public final void bind(@NotNull TrainingCategorySummary item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.setItem(item);
            // The listener is bound as the layout's presenter variable.
            binding.setPresenter(listener);
            // Applying bindings immediately keeps a recycled row from showing the old item's
            // values until the next frame.
            binding.executePendingBindings();
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(@NotNull String category);
    }
}
