/*
 * The view model is assigned lazily in initViewModel, which BaseFragment calls from onCreate, so
 * onCreateView can already bind viewModel.value. A page callback keeps the question number text in
 * step with the pager. The next and back buttons share this fragment as their click listener, and
 * onClick tells them apart by view id.
 */
package com.dalteDor.trafficRegulations.golden.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.dalteDor.azmoonRahnamayi.R
import databinding.GoldenQuestionFragmentBinding
import golden.GoldenQuestionBaseFragment

/** The golden questions, one per page, with next and back buttons and the question number. */
class GoldenQuestionFragment : GoldenQuestionBaseFragment<GoldenViewModel>(), View.OnClickListener {
    private lateinit var binding: GoldenQuestionFragmentBinding

    override fun initViewModel() {
        viewModel = viewModels<GoldenViewModel>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GoldenQuestionFragmentBinding.inflate(inflater, container, false)
        // With the view's lifecycle owner, LiveData used in the layout updates the views and stops
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel.value)
        binding.setClickListener(this)
        return binding.root
    }

    override fun setupViews() {
        binding.questionPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Pager positions start at 0, so page 0 is shown as question 1.
                binding.questionNumberText.text = getString(R.string.format_text_question_number, position + 1)
            }
        })
    }

    override fun onClick(view: View?) {
        val pager = binding.questionPager
        when (view?.id) {
            // ViewPager2 clamps the requested index into the adapter's range, so next on the last
            // page or back on the first leaves the page where it is.
            binding.nextButton.id -> pager.currentItem = pager.currentItem + 1
            binding.backButton.id -> pager.currentItem = pager.currentItem - 1
        }
    }
}
