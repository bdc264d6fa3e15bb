/*
 * Shows a list of Question items in a RecyclerView, each row inflated from a data-binding layout.
 * Lists given to the ListAdapter base are diffed against the current one with
 * QuestionDiffCallback: rows match by id and are redrawn only when the new Question is not equal
 * to the old one. onCreateViewHolder makes a binding per row and onBindViewHolder puts the item at
 * that position into it.
 */
package app.questions.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dalteDor.trafficRegulations.test.question.domain.model.Question;

import databinding.TestResultItemBinding;

public final class QuestionListAdapter extends ListAdapter<Question, QuestionListAdapter.QuestionViewHolder> {
    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        private final TestResultItemBinding binding;

        public QuestionViewHolder(@NonNull TestResultItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@NonNull Question newItem) {
            binding.setQuestion(newItem);
            // Applies the new variable now instead of on the next frame, so a recycled row does
            // not briefly show the previous question.
            binding.executePendingBindings();
        }
    }

    @NonNull
    @Override
    public QuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The false flag leaves attaching the row to the RecyclerView; the parent is passed only
        // so the layout gets its parameters.
        TestResultItemBinding binding = TestResultItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new QuestionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionViewHolder holder, int position) {
        Question item = getItem(position);
        // A null entry is not bound, so that row keeps whatever it showed before.
        if(item != null) {
            holder.bind(item);
        }
    }

    public QuestionListAdapter() {
        super(QuestionDiffCallback.instance);
    }

    public static final class QuestionDiffCallback extends DiffUtil.ItemCallback<Question> {
        @Override
        public boolean areItemsTheSame(@NonNull Question oldItem, @NonNull Question newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Question oldItem, @NonNull Question newItem) {
            return oldItem.equals(newItem);
        }

        /**
         * The callback holds no state, so one shared instance serves every adapter, and the
         * private constructor stops others being made.
         */
        public final static QuestionDiffCallback instance = new QuestionDiffCallback();

        private QuestionDiffCallback() {}
    }
}
