/*
 * Shows the stars from the arguments and requests the feedback options for that rating; each later
 * user change to a nonzero rating requests them again. An options result refills the list the
 * pager shows and rebuilds the page dots. Submit collects the chosen answers and sends them; on
 * success it posts SubmitFeedBackEvent for the order and leaves. Both requests show the round
 * progress bar, and every result of either hides it.
 */
package cyvirel.view.fragment.order

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragRateOurServicesBinding
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.order.CustomTabsCircleAdapter
import cyvirel.view.adapter.order.UserFeedbackAdapter
import cyvirel.view.bus.SubmitFeedBackEvent
import cyvirel.view.model.order.FeedbackOptionModel
import cyvirel.view.model.order.Option
import cyvirel.view.model.order.request.RateUsListModel
import cyvirel.view.model.order.request.SubmitFeedbackRequest
import cyvirel.view.viewmodel.OrderHistoryViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Rates an order (arguments orderId, garageName, rating_star, is_dth_order): stars, the feedback
 * questions the backend offers for them and a remark; a sent rating refreshes the order list.
 */
class RateOurServiceFragment : BaseWrapperFragment<BaseViewModel>() {

    private val binding by viewBinding(FragRateOurServicesBinding::bind)
    private val orderViewModel: OrderHistoryViewModel by viewModel()
    /**
     * Cleared and refilled in place, then the pager adapter is notified, instead of a new adapter
     * being set.
     */
    private val options = ArrayList<Option>()
    /**
     * Rebuilt with each options result; null until the first one, so page changes before that do
     * nothing.
     */
    private var dotsAdapter: CustomTabsCircleAdapter? = null

    /**
     * Read from the arguments on each access; a missing id gives an empty string.
     */
    private val orderId get() = arguments?.getString("orderId", "").orEmpty()
    private val isDthOrder get() = arguments?.getBoolean("is_dth_order", false) == true

    override fun getViewModel(): OrderHistoryViewModel = orderViewModel

    override fun getLayoutRes(): Int = R.layout.frag_rate_our_services

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottom = binding.includeRateOrderBottomView
        binding.rateToolbar.tvTitleToolbar.text = arguments?.getString("garageName").orEmpty()
        binding.rateToolbar.ivBackToolbar.setOnClickListener(this)
        binding.tvSumbitFeedbackROSF.setOnClickListener(this)
        bottom.includedRateOrderStarsROSF.ratingBarROSF.rating = arguments?.getFloat("rating_star", 0f) ?: 0f
        // Only user changes above zero reload; a rating set from code, or dragged back to 0, keeps
        // the current options.
        bottom.includedRateOrderStarsROSF.ratingBarROSF.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser && rating > 0f) loadOptions(rating)
        }
        bottom.vpRatingReasonItemROSF.adapter = UserFeedbackAdapter(this, options)
        bottom.vpRatingReasonItemROSF.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only the selected position changes, yet every dot is rebound.
                dotsAdapter?.selectedPos = position
                dotsAdapter?.notifyDataSetChanged()
            }
        })
        bottom.rvRatingReasonDotROSF.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { popBackStack() }
        setObservers()
        // setObservers runs first so this screen is subscribed when the result comes; this first
        // load runs even for 0 stars, sending rating "0".
        loadOptions(bottom.includedRateOrderStarsROSF.ratingBarROSF.rating)
    }

    private fun loadOptions(rating: Float) {
        showRoundProgressBar(true)
        orderViewModel.getFeedbackOptions(
            hashMapOf("order_id" to orderId, "rating" to rating.toInt().toString(), "is_dth_order" to isDthOrder.toString())
        )
    }

    private fun setObservers() {
        orderViewModel.feedbackOptionsStatus().observe(viewLifecycleOwner, EventObserver { result ->
            showRoundProgressBar(false)
            val bottom = binding.includeRateOrderBottomView
            when (result) {
                is ResultState.Success -> (result.data as? FeedbackOptionModel)?.let { model ->
                    bottom.includedRateOrderStarsROSF.tvRateUsROSF.text = model.title
                    bottom.tvFeedBackHeader.text = model.sub_title
                    bottom.etFeedbackROSF.hint = model.textArea
                    options.clear()
                    options.addAll(model.options.orEmpty())
                    bottom.vpRatingReasonItemROSF.adapter?.notifyDataSetChanged()
                    bottom.groupRatingReasonsROSF.makeVisibleIf(options.isNotEmpty())
                    // One dot per option with the first selected, so the dots match the pages just
                    // loaded.
                    dotsAdapter = CustomTabsCircleAdapter(IntArray(options.size), 0)
                    bottom.rvRatingReasonDotROSF.adapter = dotsAdapter
                }
                is ResultState.Failure -> Utils.showToast(requireActivity(), result.errorMessage ?: "")
                else -> Unit
            }
        })
        orderViewModel.submitFeedbackStatus().observe(viewLifecycleOwner, EventObserver { result ->
            showRoundProgressBar(false)
            when (result) {
                is ResultState.Success -> {
                    (result.data as? String)?.let { Utils.showToast(requireActivity(), it) }
                    // Other screens learn of the rating through this event, carrying the order id,
                    // before the page is popped.
                    EventBus.getDefault().post(SubmitFeedBackEvent(orderId))
                    popBackStack()
                }
                is ResultState.Failure -> Utils.showToast(requireActivity(), result.errorMessage ?: "")
                else -> Unit
            }
        })
    }

    private fun submit() {
        val bottom = binding.includeRateOrderBottomView
        // Stars are truncated to whole numbers; anything below one, such as 0.5, blocks submission
        // and shows the current header text as the prompt.
        val stars = bottom.includedRateOrderStarsROSF.ratingBarROSF.rating.toInt()
        if (stars < 1) {
            Utils.showToast(requireActivity(), bottom.includedRateOrderStarsROSF.tvRateUsROSF.text.toString())
            return
        }
        // Each option gives at most one answer, the positive button checked first, and unanswered
        // options are skipped; three options with one positive and one negative chosen give two
        // answers.
        val answers = options.mapNotNull { option ->
            val answer = when {
                option.buttonPositive?.isSelected == true -> option.buttonPositive.text
                option.buttonNegative?.isSelected == true -> option.buttonNegative.text
                else -> null
            }
            answer?.let { RateUsListModel(it, option.question.orEmpty()) }
        }
        // The labels of negatively answered options, comma-joined, such as "Delay,Price"; options
        // without a label are dropped.
        val wentWrong = options.filter { it.buttonNegative?.isSelected == true }.mapNotNull { it.option }
        showRoundProgressBar(true)
        orderViewModel.submitFeedback(
            SubmitFeedbackRequest(
                orderId = orderId,
                whatWentWrong = wentWrong.joinToString(","),
                noOfStars = stars.toString(),
                feedbackRemark = bottom.etFeedbackROSF.text?.toString()?.trim().orEmpty(),
                feedbackResponseLiist = answers,
                isDthOrder = isDthOrder
            )
        )
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            binding.rateToolbar.ivBackToolbar.id -> popBackStack()
            binding.tvSumbitFeedbackROSF.id -> {
                KeyboardUtil.hideKeyboard(requireActivity())
                // The keyboard is hidden first, even when submit then stops for a missing rating.
                submit()
            }
        }
    }
}
