/*
 * Shows test questions in a RecyclerView, binding each Question to an inflated item layout and
 * writing the user's radio choice back into that Question. ListAdapter diffs submitted lists with
 * QuestionDiffCallback, matching rows by id and redrawing them when the questions are unequal.
 */
package app.testdialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalteDor.trafficRegulations.test.question.domain.model.Question
import databinding.ItemTestQuestionBinding

class QuestionAdapter :
    ListAdapter<Question, QuestionAdapter.QuestionViewHolder>(QuestionDiffCallback.instance) {

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        // A null item leaves the holder unbound.
        holder.bind(getItem(position) ?: return)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuestionViewHolder(
            ItemTestQuestionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    class QuestionViewHolder(
        private val binding: ItemTestQuestionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private fun onAnswerSelected(binding: ItemTestQuestionBinding, group: RadioGroup?,
                                     checkedId: Int) {
            binding.run {
                // The answer is the checked button's position among the group's children, so
                // checking the third button stores 2. When group is null, or no child has
                // checkedId, the result is -1.
                val answerIndex = group?.indexOfChild(group.findViewById(checkedId)) ?: -1
                (question as Question).answerIndex = answerIndex
                executePendingBindings()
            }
        }

        fun bind(newItem: Question) {
            binding.apply {
                question = newItem
                // The listener is replaced on every bind, so it always writes into the question
                // this holder currently shows.
                setCheckedListener(
                    RadioGroup.OnCheckedChangeListener { group, checkedId ->
                        onAnswerSelected(this, group, checkedId)
                    }
                )
                executePendingBindings()
            }
        }
    }

    /**
     * The private constructor means the shared instance is the only one.
     */
    class QuestionDiffCallback private constructor() : DiffUtil.ItemCallback<Question>() {

        override fun areItemsTheSame(oldItem: Question, newItem: Question) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Question, newItem: Question) =
            oldItem == newItem

        companion object {
            val instance = QuestionDiffCallback()
        }
    }
}
