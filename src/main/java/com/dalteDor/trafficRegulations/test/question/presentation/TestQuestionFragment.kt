/*
 * Runs a timed test screen. The view model loads the questions, a ViewPager2 shows them, and a
 * countdown on the answer button shows the time left. The user leaves the test by timeout, by back
 * press, or through the close and answer buttons. Timeout and back press go straight to results
 * with the adapter's current list. The buttons instead ask the view model to count unanswered
 * questions, and the count observer then opens either results or a confirmation dialog.
 */
package com.dalteDor.trafficRegulations.test.question.presentation

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.common.presentation.ErrorObserver
import com.dalteDor.trafficRegulations.test.question.domain.model.Question
import databinding.TestQuestionFragmentBinding
import java.util.concurrent.TimeUnit
import pager.OffsetPageTransformer
import app.testdialog.TestQuestionBaseFragment
import app.testdialog.QuestionAdapter
import app.testdialog.TestQuestionDirections
import app.testdialog.TestQuestionFragmentArgs

class TestQuestionFragment : TestQuestionBaseFragment<TestQuestionViewModel>(), View.OnClickListener {

    /**
     * Resolved once, on first use. The id and level go into every outgoing navigation, and the
     * level also indexes the level name array.
     */
    private val args: TestQuestionFragmentArgs by lazy { navArgs<TestQuestionFragmentArgs>().value }

    private lateinit var binding: TestQuestionFragmentBinding

    // The whole test runs for 20 minutes; the remaining time is refreshed every second
    private val timer = object : CountDownTimer(TimeUnit.MINUTES.toMillis(20), TimeUnit.SECONDS.toMillis(1)) {

        // Minutes and seconds come from the remaining milliseconds: 125000 ms gives 2 minutes and
        // 125 % 60 = 5 seconds, and both go into the answer button's label.
        override fun onTick(millisUntilFinished: Long) {
            val m = getString(
                R.string.format_text_question_timer,
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
            )
            binding.answerButton.text = m
        }

        override fun onFinish() {
            // Sends the answers as they stand in the adapter, answered or not, without asking
            // about unanswered ones.
            val questions = (binding.questionsPager.adapter as QuestionAdapter).currentList
            navigateToResults(questions)
        }
    }

    /**
     * Shared by the timeout and the zero-unanswered case. The list is turned into an array for the
     * navigation arguments.
     */
    private fun navigateToResults(questions: List<Question>) {
        val navDirection =
            TestQuestionDirections.actions.toTestEnd(args.id, args.level, questions.toTypedArray())
        findNavController().navigate(navDirection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and enabled from the start. Back press
        // therefore leads to the results screen, with the same arguments navigateToResults uses.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val questions = (binding.questionsPager.adapter as QuestionAdapter).currentList
                val navDirection = TestQuestionDirections.actions.toTestEnd(
                    args.id,
                    args.level,
                    questions.toTypedArray()
                )
                findNavController().navigate(navDirection)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TestQuestionFragmentBinding.inflate(inflater, container, false)
        // Lets LiveData-backed expressions in the layout refresh with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // Reads viewModelLazy, which initViewModel assigns, so initViewModel must have run before
        // the view is created.
        binding.viewModel = viewModelLazy.value
        binding.clickListener = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.questionsPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the countdown, so onFinish cannot navigate while the fragment is in the
        // background. Resuming starts it again.
        timer.cancel()
    }

    override fun onResume() {
        super.onResume()
        timer.start()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModelLazy.value.count.observe(viewLifecycleOwner, ErrorObserver { count ->
            val questions = (binding.questionsPager.adapter as QuestionAdapter).currentList
            // With zero unanswered the user goes straight to results. Otherwise a dialog gets the
            // count: with 3 of 30 left unanswered, it receives 3 along with the id, level and
            // questions.
            if (count == 0) {
                navigateToResults(questions)
            } else {
                val navDirection = TestQuestionDirections.actions.toTestEndDialog(
                    count,
                    args.id,
                    args.level,
                    questions.toTypedArray()
                )
                findNavController().navigate(navDirection)
            }
        })
    }

    override fun initViewModel() {
        // The view model is fragment-scoped, so the same instance is kept across configuration
        // changes. Reading value creates it, and the question load starts at once.
        viewModelLazy = viewModels<TestQuestionViewModel>()
        viewModelLazy.value.loadQuestion(args.id)
    }

    override fun setupViews() {
        binding.questionsPager.apply {
            registerOnPageChangeCallback(pageChangeCallback)
            // With clipping off and three offscreen pages, neighbouring pages render beside the
            // current one. The transformer places them using the margin and offset.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            val itemMarginRes = resources.getDimensionPixelOffset(R.dimen.app_pager_margin)
            val itemOffsetRes = resources.getDimensionPixelOffset(R.dimen.app_pager_offset)
            setPageTransformer(OffsetPageTransformer(itemMarginRes, itemOffsetRes))
        }
        val levelNames = resources.getStringArray(R.array.test_level_array)
        // args.level is used as an index, so it must be within the array's bounds.
        val levelName = levelNames[args.level]
        binding.testNameText.text = getString(R.string.format_text_test_name, args.id, levelName)
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Positions are zero-based, so the first page shows number 1.
            binding.questionNumberText.text = getString(R.string.format_text_question_number, position + 1)
        }
    }

    override fun onClick(view: View?) {
        // Both buttons only request a count. Navigation happens later, in the count observer.
        if (view?.id == binding.closeButton.id || view?.id == binding.answerButton.id) {
            val adapter = binding.questionsPager.adapter as QuestionAdapter
            viewModelLazy.value.countNotAnswer(adapter.currentList)
        }
    }
}
