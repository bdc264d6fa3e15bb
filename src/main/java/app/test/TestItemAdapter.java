/*
 * Shows a list of Test items in a RecyclerView; ListAdapter diffs each submitted list off the main
 * thread using DiffCallback, so only changed rows rebind. Each row owns an ItemTestBinding.
 * onBindViewHolder hands the item at a position to its holder, and bind sets that item and the one
 * listener given to the constructor as binding variables.
 */
package app.test;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.test.model.Test;

import databinding.ItemTestBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TestItemAdapter extends ListAdapter<Test, TestItemAdapter.TestItemViewHolder> {

    public static final class DiffCallback extends DiffUtil.ItemCallback<Test> {
        public static final DiffCallback INSTANCE = new DiffCallback();

        private DiffCallback() {
        }

        @Override
        public boolean areContentsTheSame(Test oldItem, Test newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents compare with Test.equals, so that method decides whether a kept row is
            // rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Test oldItem, Test newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Rows match by id alone. Old and new items that both have id 5 but differ in other
            // fields count as the same row, then areContentsTheSame sees the difference and the
            // row rebinds in place instead of being removed and re-added.
            return oldItem.getId() == newItem.getId();
        }
    }

    public static final class TestItemViewHolder extends RecyclerView.ViewHolder {
        private final ItemTestBinding binding;
        private final OnItemClickListener listener;

        public TestItemViewHolder(ItemTestBinding binding, OnItemClickListener listener) {
            // binding.getRoot() is handed to the superclass before the null checks, so a null
            // binding throws there first.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.binding = binding;
            this.listener = listener;
        }

        public final void bind(Test item) {
            Intrinsics.checkNotNullParameter(item, "item");
            ItemTestBinding binding = this.binding;
            binding.setItem(item);
            binding.setListener(this.listener);
            // Applies the variables now rather than on the next frame, so the row shows its item
            // before RecyclerView measures it.
            binding.executePendingBindings();
        }
    }

    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Test item);
    }

    public TestItemAdapter(OnItemClickListener listener) {
        // DiffCallback holds no state, so one shared instance serves every adapter.
        super(DiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public TestItemViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Passes parent for layout params but false for attach, because RecyclerView adds the row
        // itself.
        ItemTestBinding binding = ItemTestBinding.inflate(from, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new TestItemViewHolder(binding, this.listener);
    }

    @Override
    public void onBindViewHolder(TestItemViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem may return null for a position, in which case the row keeps its earlier content.
        Test item = getItem(i);
        if (item != null) {
            holder.bind(item);
        }
    }
}
