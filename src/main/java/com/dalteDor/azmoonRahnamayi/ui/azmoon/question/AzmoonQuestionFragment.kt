/*
 * Runs a timed quiz screen. It loads the questions for the quiz id passed in the navigation
 * arguments through a view model and shows them in a list whose answers stay disabled until the
 * start dialog is confirmed. Confirming starts a twenty-minute countdown, and either the finish
 * button or the countdown ending locks the answers and reveals the report button. The report
 * button opens a result dialog that counts correct, wrong and unanswered states from the adapter.
 * From that dialog the user either leaves, possibly after a rating prompt, or resets the answers,
 * which turns the report button into an exit button.
 */
package com.dalteDor.azmoonRahnamayi.ui.azmoon.question

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.azmoonRahnamayi.util.analytics.ScreenTracker
import com.dalteDor.azmoonRahnamayi.db.entity.QuestionEntity
import com.dalteDor.azmoonRahnamayi.core.data.UserLocalDataSource
import com.dalteDor.azmoonRahnamayi.ui.MainActivity
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Handles clicks for both the finish and report buttons itself, dispatching by view id in onClick.
 */
class AzmoonQuestionFragment : Fragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, so it is ready before onViewCreated starts observing and loading.
     */
    private lateinit var viewModel: QuestionViewModel

    /**
     * Created lazily because requireContext works only once the fragment is attached; it is first
     * used in onCreateView.
     */
    private val userLocalDataSource by lazy{ UserLocalDataSource(requireContext()) }

    /**
     * Built in setupRecyclerView during onViewCreated; the timer and dialog callbacks that touch
     * it rely on that having run.
     */
    private lateinit var adapter: QuestionAdapter

    private val args: AzmoonQuestionFragmentArgs by navArgs()

    /**
     * Filled from the first emission of questions that arrives while the list is still empty;
     * later emissions leave it unchanged.
     */
    private val items = mutableListOf<QuestionEntity>()

    /**
     * Counts down 1200000 ms, twenty minutes, ticking each second; it belongs to the fragment
     * rather than the view, so onDestroyView cancels it.
     */
    private val timer =
        object : CountDownTimer(1200000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // With 605000 ms left, this gives 10 minutes and 605 % 60 = 5 seconds, shown as 10
                // and 05 by the two-digit format.
                val text = String.format(
                    Locale.getDefault(), "زمان باقیمانده %02d دقیقه و %02d ثانیه",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                )
                // The view can be null when a tick arrives after it is destroyed; the null checks
                // then skip the update.
                view?.findViewById<TextView>(R.id.textAzmoonQuestionFragmentTimer)
                    ?.setText(text)
            }

            // When time runs out the screen switches to the same state as pressing finish, hiding
            // finish, showing the report button and disabling answers.
            override fun onFinish() {
                // requireView throws IllegalStateException when the view no longer exists; that
                // exception is caught and only logged.
                try {
                    requireView().findViewById<MaterialButton>(R.id.buttonAzmoonQuestionFragmentFinish)
                        .visibility = View.INVISIBLE
                    requireView().findViewById<MaterialButton>(R.id.buttonAzmoonQuestionFragmentKarname)
                        .visibility = View.VISIBLE
                    adapter.setAnswersEnabled(false)
                    adapter.notifyDataSetChanged()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }

    private fun setupRecyclerView() {
        adapter = QuestionAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerAzmoonQuestionFragment).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerAzmoonQuestionFragment).setHasFixedSize(true)
    }

    private fun observeViewModel() {
        // Uses the view lifecycle owner, so the observer is removed with the view and registered
        // again for a new one.
        viewModel.questions.observe(viewLifecycleOwner, Observer { questions ->
            if(items.isEmpty()) {
                items.addAll(questions)
            }
            // Every emission replaces the adapter data, including emissions that arrive after
            // items was filled.
            adapter.setNewData(questions)
        })
    }

    private fun showResultDialog() {
        try {
            val states = adapter.answerStates()

            // 1 = correct, -1 = wrong, 0 = unanswered
            val correct = states.count { it == 1 }
            val wrong = states.count { it == -1 }
            val none = states.count { it == 0 }

            val message = "جواب‌های درست: $correct\n" +
                    "جواب‌های اشتباه: $wrong\n" +
                    "جواب داده نشده: $none"

            val dialogView =
                View.inflate(requireContext(), R.layout.dialog_simple_message, null)

            dialogView.findViewById<TextView>(R.id.textSimpleMessageDialogTitle)
                .setText("نتیجه آزمون")

            dialogView.findViewById<TextView>(R.id.textSimpleMessageDialogMessage)
                .setText(message)

            dialogView.findViewById<MaterialButton>(R.id.buttonSimpleMessageDialogAction1)
                .setText("خب")

            dialogView.findViewById<MaterialButton>(R.id.buttonSimpleMessageDialogAction2)
                .setText("نمایش کامل کارنامه")

            dialogView.findViewById<MaterialButton>(R.id.buttonSimpleMessageDialogAction2).visibility =
                View.VISIBLE

            // Not cancelable, so the dialog closes only through one of its two buttons.
            val dialog = AlertDialog.Builder(requireContext()).run {
                setCancelable(false)
                setView(dialogView)
                create()
            }

            dialogView.findViewById<MaterialButton>(R.id.buttonSimpleMessageDialogAction1)
                .setOnClickListener {

                    // Session progress may be null; it then counts as non-premium with zero
                    // answered.
                    val sessionProgress = userLocalDataSource.sessionProgress.value
                    val isPremium = sessionProgress?.isPremium ?: false
                    val answered = sessionProgress?.answeredCount ?: 0

                    // With 10 answered, a free user gets the rating prompt because 10 % 5 == 0,
                    // while a premium user does not because 10 % 15 == 10; zero answered never
                    // prompts.
                    val rateEvery = if (isPremium) 15 else 5

                    if (answered % rateEvery == 0 && answered != 0) {
                        (requireActivity() as MainActivity).showRateDialog(getString(R.string.message_rate_description_azmoon))
                    }
                    // Progress is cleared only after the rating check has read it.
                    userLocalDataSource.clearProgress()
                    dialog.dismiss()
                    // Both exceptions are caught and logged, so leaving the dialog cannot crash
                    // the screen.
                    try {
                        findNavController().navigateUp()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    } catch (e: IllegalArgumentException) {
                        e.printStackTrace()
                    }
                }

            dialogView.findViewById<MaterialButton>(R.id.buttonSimpleMessageDialogAction2)
                .setOnClickListener {
                    dialog.dismiss()
                    // Clears the answers shown in the adapter; answers stay disabled because
                    // setAnswersEnabled is not called here.
                    adapter.resetAnswers()
                    adapter.notifyDataSetChanged()
                    view?.findViewById<MaterialButton>(R.id.buttonAzmoonQuestionFragmentKarname)
                        ?.apply {
                            text = "خروج"
                            // The exit tag makes the next click on this button navigate up in
                            // onClick instead of opening the result dialog again.
                            tag = "exit"
                        }
                }

            dialog.show()
        }catch (e: IllegalStateException){
            e.printStackTrace()
        }
    }

    /**
     * Called from every onViewCreated, so a recreated view asks again and the timer restarts from
     * twenty minutes.
     */
    private fun showStartDialog() {

        val dialogView =
            View.inflate(requireContext(), R.layout.dialog_simple_message, null)

        dialogView.findViewById<TextView>(R.id.textSimpleMessageDialogTitle)
            .setText("توجه")

        dialogView.findViewById<TextView>(R.id.textSimpleMessageDialogMessage)
            .setText("مدت زمان پاسخگویی برای آزمون ۲۰ دقیقه می‌باشد")

        dialogView.findViewById<MaterialButton>(R.id.buttonSimpleMessageDialogAction1)
            .setText("شروع آزمون")

        dialogView.findViewById<MaterialButton>(R.id.buttonSimpleMessageDialogAction2)
            .setText("انصراف")

        dialogView.findViewById<MaterialButton>(R.id.buttonSimpleMessageDialogAction2).visibility =
            View.VISIBLE

        val dialog = AlertDialog.Builder(requireContext()).run {
            setCancelable(false)
            setView(dialogView)
            create()
        }

        dialogView.findViewById<MaterialButton>(R.id.buttonSimpleMessageDialogAction1)
            .setOnClickListener {
                try {
                    // Starting the timer here rather than in onViewCreated keeps the clock stopped
                    // while the dialog is open.
                    timer.start()
                    requireView().findViewById<MaterialButton>(R.id.buttonAzmoonQuestionFragmentFinish).visibility = View.VISIBLE
                    adapter.setAnswersEnabled(true)
                    adapter.notifyDataSetChanged()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
                dialog.dismiss()
            }

        dialogView.findViewById<MaterialButton>(R.id.buttonSimpleMessageDialogAction2)
            .setOnClickListener {
                dialog.dismiss()
                try {
                    // Cancelling leaves the screen without ever starting the timer.
                    findNavController().popBackStack()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }

        dialog.show()
    }

    override fun onClick(v: View?) {
        // Each branch compares the clicked id with the id of a view looked up in the current
        // layout; a null view matches neither branch.
        when(v?.id){
            requireView().findViewById<MaterialButton>(R.id.buttonAzmoonQuestionFragmentFinish).id -> {
                requireView().findViewById<MaterialButton>(R.id.buttonAzmoonQuestionFragmentFinish).visibility = View.INVISIBLE
                requireView().findViewById<MaterialButton>(R.id.buttonAzmoonQuestionFragmentKarname).visibility = View.VISIBLE
                // Cancelling here keeps onFinish from running later and repeating the same switch.
                timer.cancel()
                adapter.setAnswersEnabled(false)
                adapter.notifyDataSetChanged()
            }
            requireView().findViewById<MaterialButton>(R.id.buttonAzmoonQuestionFragmentKarname).id -> {
                // The tag is set to exit only by the result dialog's second button; until then
                // this button opens the result dialog.
                if(requireView().findViewById<MaterialButton>(R.id.buttonAzmoonQuestionFragmentKarname).tag=="exit"){
                    findNavController().navigateUp()
                }else{
                    Log.d(
                        AzmoonQuestionFragment::class.java.simpleName,
                        "The interstitial wasn't loaded yet."
                    )
                    showResultDialog()
                }
            }
        }
    }

    //region Lifecycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProviders.of(this).get(QuestionViewModel::class.java)
        // The session is reset on every view creation, before the layout is inflated.
        userLocalDataSource.resetSession()
        return inflater.inflate(R.layout.fragment_azmoon_question, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The start dialog of a new view starts the countdown again.
        timer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ScreenTracker.trackScreen(requireContext(), this::class.java.simpleName)
        setupRecyclerView()
        observeViewModel()
        // Questions arrive through the observer registered just before this call.
        viewModel.loadQuestions(args.azmoonId)
        requireView().findViewById<MaterialButton>(R.id.buttonAzmoonQuestionFragmentFinish).setOnClickListener(this)
        requireView().findViewById<MaterialButton>(R.id.buttonAzmoonQuestionFragmentKarname).setOnClickListener(this)
        // Shown last, so the adapter and buttons already exist when its start button enables
        // answers.
        showStartDialog()
    }
    //endregion

    companion object
}
