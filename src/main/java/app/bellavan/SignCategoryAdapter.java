/*
 * Shows CategorySummary rows in a RecyclerView through ListAdapter, which diffs each submitted
 * list on a background thread using DiffCallback and then updates only the rows that changed. The
 * one listener given to the constructor is passed to every view holder. Each holder puts the
 * listener and its item into the data-binding layout. No click handler is set in this class, so
 * any call to onCategoryClick has to come from the bound layout.
 */
package app.bellavan;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.category.CategorySummary;

import databinding.ItemSignCategoryBinding;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SignCategoryAdapter extends ListAdapter<CategorySummary, SignCategoryAdapter.SignCategoryViewHolder> {
    @NotNull
    private final OnCategoryClickListener listener;

    public SignCategoryAdapter(@NotNull OnCategoryClickListener listener) {
        // DiffCallback holds no state, so one singleton serves every list update.
        super(DiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull SignCategoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CategorySummary item = getItem(position);
        // A null entry at this position is skipped, so a recycled holder keeps showing whatever it
        // was last bound to.
        if (item != null) {
            holder.bind(item);
        }
    }

    @NotNull
    @Override
    public SignCategoryViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The view is inflated against the parent so its root gets matching layout params, but not
        // attached, because RecyclerView adds the view itself.
        ItemSignCategoryBinding binding = ItemSignCategoryBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…, parent, false\n        )");
        return new SignCategoryViewHolder(binding, listener);
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<CategorySummary> {
        public static final DiffCallback INSTANCE = new DiffCallback();

        private DiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(
                @NonNull CategorySummary oldItem, @NonNull CategorySummary newItem
        ) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // This is decided by CategorySummary.equals; if that is plain identity, every new
            // instance counts as changed and is rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(
                @NonNull CategorySummary oldItem, @NonNull CategorySummary newItem
        ) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows are matched by id: the same id with different contents is an in-place update,
            // and a new id is a removal plus an insertion.
            return oldItem.getId() == (newItem.getId());
        }
    }

    public static final class SignCategoryViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemSignCategoryBinding binding;

        @NotNull
        private final OnCategoryClickListener listener;

        public SignCategoryViewHolder(
                @NotNull ItemSignCategoryBinding binding,

                @NotNull OnCategoryClickListener listener
        ) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.binding = binding;
            this.listener = listener;
        }

        public final void bind(@NotNull CategorySummary item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Both variables are set before executePendingBindings, which applies them now rather
            // than on the next frame, so a recycled row never briefly shows the previous item.
            binding.setItem(item);
            binding.setCategory(listener);
            binding.executePendingBindings();
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(@NotNull String category);
    }
}
