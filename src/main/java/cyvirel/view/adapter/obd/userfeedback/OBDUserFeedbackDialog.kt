/*
 * Loads a list of rating questions from OBDViewModel and shows them one at a time in a pager,
 * storing each star rating on the matching FeedBackList item. Each tap on the bottom button moves
 * to the next question. On the last question, if every item has a non-zero rating, the pager is
 * swapped for a free-text field. feedbackList and selectedPos hold the shared state between the
 * click handler, the rating listener and the analytics logger. onViewCreated registers both
 * LiveData observers before starting the load. The load result fills the questions, and the second
 * stream's success plays a tick animation before the dialog closes.
 */
package cyvirel.view.adapter.obd.userfeedback

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.safeScrollToPos
import cyvirel.network.extension.setMarginToView
import cyvirel.retail.R
import cyvirel.retail.databinding.ObdUserFeedbackBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.ui.CustomRatingBar
import cyvirel.view.adapter.obd.userfeedback.adapter.OBDUserFeedbackAdapter
import cyvirel.view.adapter.order.CustomTabsCircleAdapter
import cyvirel.view.model.obd.FeedBackList
import cyvirel.view.model.obd.OBDUserFeedback
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the click listener for the bottom button and as a CustomRatingBar rating-change
 * listener.
 */
class OBDUserFeedbackDialog : BaseDialogFragment<BaseViewModel>(), View.OnClickListener,
    CustomRatingBar.OnRatingBarChangeListener {
    val binding: ObdUserFeedbackBinding by viewBinding(ObdUserFeedbackBinding::bind)
    private var userFeedbackAdapter: OBDUserFeedbackAdapter? = null
    /**
     * Starts empty and is replaced when the load succeeds; ratings are written into its items in
     * place.
     */
    private var feedbackList: List<FeedBackList>? = emptyList()
    private var surveyTitle: String? = null
    private var feedbackTitle: String? = null

    /**
     * Index of the question on screen; it only ever increases, so with three questions it goes 0,
     * 1, 2.
     */
    private var selectedPos: Int = 0
    val viewModel: OBDViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.obd_user_feedback
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSumbitFeedbackROSF -> {
                feedbackList?.let {
                    if (it.isNotEmpty()) {
                        // With three questions, only selectedPos 2 counts as last; any earlier
                        // index advances the pager instead.
                        if (selectedPos == it.size - 1) {
                            if (binding.etFeedbackROSF.isVisible) {
                                showRoundProgressBar(true)
                            } else {
                                //last question
                                when (selectedRatingValid()) {
                                    // If any question is still unrated, the user stays on the last
                                    // page and sees a toast.
                                    false -> {
                                        Utils.showToast(
                                            requireActivity(),
                                            "Please fill rating to continue"
                                        )
                                    }
                                    true -> {
                                        // Passing validation logs the finish event and relabels
                                        // the title and button. It then hides the pager group and
                                        // shows the text field, giving the button a margin of 36
                                        // on each side.
                                        setEventsFeedback("tap_finish")
                                        binding.tvImpressTextROSF.text =
                                            feedbackTitle ?: getString(R.string.feedback_text_title)
                                        binding.tvSumbitFeedbackROSF.text =
                                            resources.getString(R.string.feedback_submitting)
                                        makeGone(binding.clRatingReasonROSF)
                                        makeVisible(binding.etFeedbackROSF)
                                        binding.tvSumbitFeedbackROSF.setMarginToView(
                                            36,
                                            36,
                                            36,
                                            36
                                        )
                                    }
                                }
                            }
                        } else {
                            //not last question
                            binding.vpRatingReasonItemROSF.safeScrollToPos(selectedPos + 1)
                            // The event is logged before the increment, so it carries the question
                            // just answered and its rating.
                            setEventsFeedback("tap_next")
                            // initFeedbackView then relabels the button for the new index.
                            selectedPos++
                            initFeedbackView()
                        }
                    }
                }
            }
        }
    }

    /**
     * The question index comes from the R.id.tag_pos tag on the rating bar. A rating of 0 is
     * ignored, so clearing a bar keeps the last stored value.
     */
    override fun onRatingChanged(ratingBar: CustomRatingBar, rating: Float, fromUser: Boolean) {
        val pos = ratingBar.getTag(R.id.tag_pos) as? Int
        pos?.let { index ->
            if (rating.toInt() > 0)
                feedbackList?.let {
                    if (it.isNotEmpty()) {
                        // The Float is stored as text, for example 4.0f becomes "4.0", which
                        // selectedRatingValid parses back.
                        it[index].rating = rating.toString()
                    }
                }
        }
    }

    /**
     * Sends an empty parameter map; the progress bar stays up until either observer hides it.
     */
    private fun initData() {
        showRoundProgressBar(true)
        viewModel.getOBDUserFeedback(HashMap())
    }

    /**
     * The last index gets the submit label; earlier indices get "NEXT" and the survey title.
     */
    private fun initFeedbackView() {
        feedbackList?.let {
            if (it.isNotEmpty()) {
                if (selectedPos == it.size - 1) {
                    binding.tvSumbitFeedbackROSF.text = resources.getString(R.string.submit_feedback)
                } else {
                    binding.tvImpressTextROSF.text = surveyTitle ?: getString(R.string.impressed)
                    binding.tvSumbitFeedbackROSF.text = "NEXT"
                }
            }
        }
    }

    private fun initListeners() {
        binding.tvSumbitFeedbackROSF.setOnClickListener(this)
    }

    /**
     * Sets the state before data arrives: default title, text field hidden, hint set for later.
     */
    private fun initNoRatingView() {
        binding.tvImpressTextROSF.text = getString(R.string.impressed)
        makeGone(binding.etFeedbackROSF)
        binding.etFeedbackROSF.hint =
            getString(R.string.please_help_us_improve)
    }

    // Valid only when every question has a non-zero rating
    private fun selectedRatingValid(): Boolean {
        feedbackList?.let {
            if (it.isNotEmpty()) {
                it.forEach {
                    // A rating of "4.0" parses to 4.0 and passes, while "" or unparseable text
                    // becomes 0.0 and fails. An empty list skips the loop and returns true.
                    if ((it.rating.toDoubleOrNull() ?: 0.0) == 0.0) {
                        return false
                    }
                }
            }
        }
        return true
    }

    private fun setEventsFeedback(eventName: String) {
        // Reads the question text and rating at the current selectedPos, so callers must log
        // before changing the index.
        val bundle = bundleOf(
            Pair("fire_screen", "obd_user_feedback"),
            Pair("survey_title", feedbackList?.safeGetOrNull(selectedPos)?.feedback_question),
            Pair("star_rating", feedbackList?.safeGetOrNull(selectedPos)?.rating)
        )
        FirebaseAnalyticsLog.trackFireBaseEventLog(eventName, bundle)
    }

    private fun setObservers() {
        // Handles the submission result. Either way the progress bar is hidden. Failure makes the
        // dialog cancelable and shows the error message, and success shows the tick popup.
        viewModel.observerObdUserFeedbackLiveData().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Failure->{
                    isCancelable=true
                    Utils.showToast(requireActivity(),it.errorMessage)
                }
                is ResultState.Success-> showSuccessPopup()
            }
        })

        viewModel.obdUserFeedbackLiveData().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Failure->{
                    isCancelable=true
                    Utils.showToast(requireActivity(),it.errorMessage)
                }
                is ResultState.Success->{
                    // A success whose data is not an OBDUserFeedback closes the dialog.
                    val feedback=it.data as? OBDUserFeedback
                    if (feedback!=null) {
                        // Missing fields fall back to an empty list or to string resources, so
                        // later code sees non-null values.
                        feedbackList = feedback.feedback ?: emptyList()
                        surveyTitle = feedback.surveyTitle ?: resources.getString(R.string.impressed)
                        feedbackTitle =
                            feedback.feedbackTextTitle ?: resources.getString(R.string.feedback_text_title)
                        setUpRatingQuestionaire()
                        initFeedbackView()
                    } else {
                        dismiss()
                    }
                }
            }
        })
    }

    private fun setUpRatingQuestionaire() {
        // A null list would compare as not empty, but the loader always assigns a non-null list.
        // An empty list hides the questions and closes the dialog.
        if (feedbackList?.isEmpty() == true) {
            makeGone(binding.groupFeedback)
            dismiss()
        } else {
            binding.tvImpressTextROSF.text = surveyTitle ?: getString(R.string.impressed)
            makeVisible(binding.clRatingReasonROSF)
            makeVisible(binding.tvSumbitFeedbackROSF)

            userFeedbackAdapter = OBDUserFeedbackAdapter(
                this,
                ArrayList(feedbackList ?: emptyList())
            )
            binding.vpRatingReasonItemROSF.adapter = userFeedbackAdapter
            val indicatorArray = IntArray(feedbackList?.size ?: 0) { it * it }
            CustomTabsCircleAdapter(
                indicatorArray, 0,
                true
            )
        }
    }

    /**
     * Replaces the question UI with the success group and hides the keyboard. The tick animation
     * is then started with a repeat count of 3.
     */
    private fun showSuccessPopup() {
        makeGone(binding.groupFeedback)
        makeGone(binding.etFeedbackROSF)
        makeGone(binding.tvSumbitFeedbackROSF)
        makeVisible(binding.groupSuccess)
        Utils.hideKeyboard(requireActivity())
        binding.tickSuccessAnimDSCN.repeatCount = 3
        binding.tickSuccessAnimDSCN.playAnimation()
        // Through launchInState with the view lifecycle owner and 1500 ms, the dialog is then
        // closed and a toast shown.
        launchInState(viewLifecycleOwner, 1500L) {
            dismiss()
            Utils.showToast(requireActivity(), "Data Updated Successfully")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before initData, so the load result has a listener when it
        // arrives.
        initNoRatingView()
        initListeners()
        setObservers()
        initData()
    }

    /**
     * Any exception while reaching the progress view is printed and ignored.
     */
    fun showRoundProgressBar(value: Boolean) {
        try {
            binding.progressBar.roundProgress.visibility =
                if (value) View.VISIBLE else View.GONE
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
