/*
 * RecyclerView adapter that shows GoldenQuestionItem rows through data binding. ListAdapter diffs
 * each submitted list with QuestionDiffCallback off the main thread and then dispatches the
 * changes. onCreateViewHolder inflates one item binding per holder, and onBindViewHolder passes
 * the item at a position to its holder. The holder sets the item on the binding and runs pending
 * bindings at once.
 */
package golden;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import databinding.GoldenQuestionItemBinding;

import kotlin.jvm.internal.Intrinsics;

import com.dalteDor.trafficRegulations.golden.domain.GoldenQuestionItem;

public final class QuestionListAdapter extends ListAdapter<GoldenQuestionItem, QuestionListAdapter.QuestionViewHolder> {

    public QuestionListAdapter() {
        // One stateless callback is shared by every adapter instance.
        super(QuestionDiffCallback.INSTANCE);
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GoldenQuestionItem item = getItem(position);
        // A null item is skipped, leaving the holder's last bound values in place.
        if (item != null) {
            holder.bind(item);
        }
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row itself, while the parent still
        // supplies layout params.
        GoldenQuestionItemBinding binding = GoldenQuestionItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay\u2026, parent, false\n        )");
        return new QuestionViewHolder(binding);
    }

    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {

        private final GoldenQuestionItemBinding binding;

        public QuestionViewHolder(GoldenQuestionItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(GoldenQuestionItem newItem) {
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            binding.setItem(newItem);
            // Applies the binding now instead of on the next frame, so the row is measured with
            // the new item's values.
            binding.executePendingBindings();
        }
    }

    public static final class QuestionDiffCallback
            extends DiffUtil.ItemCallback<GoldenQuestionItem> {

        public static final QuestionDiffCallback INSTANCE = new QuestionDiffCallback();

        private QuestionDiffCallback() {
            super();
        }

        // Compares the whole items.
        @Override
        public boolean areContentsTheSame(GoldenQuestionItem oldItem, GoldenQuestionItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Uses the item's equals, so a row with the same id but changed contents is rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        // Compares only the item ids.
        @Override
        public boolean areItemsTheSame(GoldenQuestionItem oldItem, GoldenQuestionItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Equal ids mark the same row, so a changed item keeps its position and is updated in
            // place rather than removed and inserted.
            return oldItem.getId() == newItem.getId();
        }
    }
}
