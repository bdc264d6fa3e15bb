package app.test;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import app.test.model.Test;

import databinding.ItemTestBinding;

import ic.j_2;

/**
 * List adapter for tests, diffing items with the shared DiffCallback.
 */
public final class TestItemAdapter extends m_2<Test, TestItemAdapter.TestItemViewHolder> {

    public static final class DiffCallback extends androidx.recyclerview.widget.h_2.f_2<Test> {
        public static final DiffCallback INSTANCE = new DiffCallback();

        private DiffCallback() {
        }

        @Override
        public boolean a(Test oldItem, Test newItem) {
            j_2.e(oldItem, "oldItem");
            j_2.e(newItem, "newItem");
            return j_2.a(oldItem, newItem);
        }

        @Override
        public boolean b(Test oldItem, Test newItem) {
            j_2.e(oldItem, "oldItem");
            j_2.e(newItem, "newItem");
            return oldItem.getId() == newItem.getId();
        }
    }

    public static final class TestItemViewHolder extends RecyclerView.e0_2 {
        private final ItemTestBinding binding;
        private final OnItemClickListener listener;

        public TestItemViewHolder(ItemTestBinding binding, OnItemClickListener listener) {
            // binding.p() is handed to the superclass before the null checks, so a null binding
            // throws there first.
            super(binding.p());
            j_2.e(binding, "binding");
            j_2.e(listener, "listener");
            this.binding = binding;
            this.listener = listener;
        }

        public final void bind(Test item) {
            j_2.e(item, "item");
            ItemTestBinding binding = this.binding;
            binding.setItem(item);
            binding.setListener(this.listener);
            // Applies the new item and listener at once so a recycled row does not show stale
            // data.
            binding.n();
        }
    }

    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(Test item);
    }

    public TestItemAdapter(OnItemClickListener listener) {
        super(DiffCallback.INSTANCE);
        j_2.e(listener, "listener");
        this.listener = listener;
    }

    @Override
    public TestItemViewHolder q(ViewGroup parent, int i) {
        j_2.e(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ItemTestBinding binding = ItemTestBinding.inflate(from, parent, false);
        j_2.d(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new TestItemViewHolder(binding, this.listener);
    }

    @Override
    public void o(TestItemViewHolder holder, int i) {
        j_2.e(holder, "holder");
        // A may return null for a position, in which case the row keeps its earlier content.
        Test item = A(i);
        if (item != null) {
            holder.bind(item);
        }
    }
}
