/*
 * Shows a warranty summary screen. On view creation it registers a back handler, observers and
 * click listeners, then requests the summary and the FAQ list. When the summary arrives, the
 * observer fills in missing car images from a stored preference and stacks the section adapters
 * into one ConcatAdapter in a fixed order. It then sets the claim button from the model. FAQ
 * results arrive separately and go into the FAQ adapter, which is appended as the last section
 * when it exists at that point. The onClick handler dispatches by view id, reading row data from
 * view tags, while selectedViewId and the shared claims adapter carry the chosen coverage tab
 * between clicks.
 */
package cyvirel.view.fragment.warranty

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setActiveState
import cyvirel.network.extension.toDp
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentWarrantySummaryBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.faq.FaqViewBinder
import cyvirel.view.adapter.warranty.claimed.WarrantyActiveCoverageAdapter
import cyvirel.view.adapter.warranty.claimed.WarrantyClaimsAvailableAdapter
import cyvirel.view.adapter.warranty.claimed.WarrantyExtendedBenefitsAdapter
import cyvirel.view.adapter.warranty.claimed.WarrantyInsightAdapter
import cyvirel.view.adapter.warranty.claimed.WarrantySubscribedExtendedAdapter
import cyvirel.view.model.QueryModel
import cyvirel.view.model.QuestionAnswerModel
import cyvirel.view.model.warranty.Category
import cyvirel.view.model.warranty.active.ClaimsCount
import cyvirel.view.model.warranty.active.WarrantySummaryModel
import cyvirel.view.model.warranty.active.WarrantyUserData
import cyvirel.view.viewmodel.faq.FaqViewModel
import cyvirel.view.viewmodel.workforce.WarrantyViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class WarrantySummaryFragment : BaseWrapperFragment<BaseViewModel>() {

    /**
     * Narrows the base view model type to WarrantyViewModel, so the summary request and status
     * calls below are available.
     */
    override val viewModel: WarrantyViewModel by viewModel()
    private val binding: FragmentWarrantySummaryBinding by viewBinding(FragmentWarrantySummaryBinding::bind)
    /**
     * Separate view model for the FAQ request; its results come back through faqStatus.
     */
    private val faqViewModel by viewModel<FaqViewModel>()
    /**
     * Built in initData and appended as the last section on summary success only if it is non-null
     * at that moment.
     */
    private var faqAdapter : FaqViewBinder? = null
    /**
     * Set from arguments in onViewCreated; when true, the extended benefits section is left out of
     * the list.
     */
    private var isFromWarrantyListing : Boolean = false
    /**
     * Id of the last tapped coverage tab, used to read a service name for analytics; when null,
     * tvStartCoverage is read instead.
     */
    private var selectedViewId : Int? = null

    /**
     * Sends the FAQ request only when retailServiceTypeId is non-null; a null serviceId is sent as
     * an empty service_id.
     */
    private fun fetchFaq(retailServiceTypeId: String?, serviceId: String?){
        retailServiceTypeId?.apply {
            val map = hashMapOf(Pair("category_id", retailServiceTypeId))
            map["service_id"] = serviceId.orEmpty()
            faqViewModel.faqData(map)
        }
    }

    /**
     * Searches the whole layout for the id and returns its text, or an empty string when the view
     * is missing or is not an AppCompatTextView.
     */
    private fun getTitleFromId(tvTab:Int): String {
        return (binding.root.findViewById<View>(tvTab) as? AppCompatTextView)?.text?.toString() ?: ""
    }
    override fun getLayoutRes(): Int = R.layout.fragment_warranty_summary

    /**
     * setObservers runs before initData, so the observers are attached before the requests go out.
     */
    private fun init() {
        // The callback is tied to this fragment's lifecycle, so back presses pop the stack only
        // while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }

        /**
         * init view and initial data
         */
        setObservers()
        initData()

        /**
         * click listeners
         */
        binding.tvSubmitFWS.setOnClickListener(this)
        // Both clicks are handled in this fragment's onClick.
        binding.incActionBarFWS.toolBarBack.setOnClickListener(this)
        // address changes right after creation are ignored
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Suspends until the view is started, then clears isCreation after about one second,
            // so address changes within that window do not open the checkout sheet.
            delay(1000L)
            isCreation = false
        }
    }


    private fun initData() {
        // Hidden again in both the Success and Failure branches of the summary observer.
        showProgressBar(true)

        /**
         *  api to get data on screen
         */
        viewModel.getWarrantySummaryAsync(getCityCar())

        /**
         * FAQ api call
         */
        val retailServiceTypeId = arguments?.getString("category_id") ?: ""
        // Missing arguments become empty strings, so fetchFaq always receives a non-null id here
        // and always sends the request.
        val serviceId = arguments?.getString("sub_cat_id") ?: ""
        fetchFaq(retailServiceTypeId, serviceId)

        // Created after the summary request has been made; it only becomes a section if it already
        // exists when the success result is handled.
        faqAdapter = FaqViewBinder(this, null, FaqViewBinder.FAQ_NORMAL_MODE_VIEW_TYPE, null,"warrantyListing")
    }

    /**
     * view model observe function
     */
    private fun setObservers() {
        // Opens the claim checkout sheet only for a true value outside the creation window, then
        // posts null so the same change does not reopen it. Null and false values are ignored.
        homeViewModel.isAddressChange().observe(viewLifecycleOwner) {
            if (it != null && it && !isCreation) {
                //Now we need to submit
                FragmentFactory.bottomSheetFragment("WARRANTY_CLAIM_CHECKOUT", null)?.let { sheet ->
                    showBottomSheetDialog(
                        requireActivity(),
                        sheet
                    )
                }
                //Reset
                homeViewModel.isAddressChange().postValue(null)
            }
        }
        // Only Success and Failure change the screen; any other state leaves it as it is.
        viewModel.getWarrantySummaryStatus().observe(getViewLifecycleOwner(), EventObserver { outcome ->
            Utils.apply {
                when (outcome) {
                    is ResultState.Success -> {
                        showProgressBar(false)
                        // If the data is not a WarrantySummaryModel, the shimmer stays and no list
                        // is built, though the progress bar has already been hidden.
                        val model = outcome.data as? WarrantySummaryModel
                        if (model != null) {
                            binding.shimmerWarrantyIWL.makeGone()
                            binding.groupSummaryFWS.makeVisible()
                            val rootAdapter = ConcatAdapter()
                            // A null or blank image is replaced by the selectedCarImage
                            // preference, which defaults to an empty string. When extendedWarranty
                            // is null, the safe call skips the replacement.
                            if (model.extendedWarranty?.image.isNullOrBlank()){
                                model.extendedWarranty?.image = homeViewModel.getSharedPreferencesString("selectedCarImage","")
                            }
                            // Applies the same image fallback to each user's coverage data.
                            model.warrantyUserData?.forEach {
                                if (it.coverageData?.carImage.isNullOrBlank()){
                                    it.coverageData?.carImage = homeViewModel.getSharedPreferencesString("selectedCarImage","")
                                }
                            }
                            // Section order is subscribed extended, active coverage, claims
                            // available, insights, optional benefits, then FAQ. Each adapter gets
                            // a one-element list whose item may be null.
                            rootAdapter.addAdapter(
                                WarrantySubscribedExtendedAdapter(
                                    this@WarrantySummaryFragment
                                ).apply {
                                    submitList(listOf(model.extendedWarranty))
                                }
                            )
                            rootAdapter.addAdapter(
                                WarrantyActiveCoverageAdapter(
                                    this@WarrantySummaryFragment
                                ).apply { submitList(listOf(model)) })

                            // Uses the fragment-level adapter, so a tab tap in onClick can replace
                            // its list in place. It starts with the first user entry, or null when
                            // the list is null or empty.
                            rootAdapter.addAdapter(
                                warrantyClaimsAvailableAdapter.apply {
                                    submitList(listOf(model.warrantyUserData?.safeGetOrNull(0)))
                                }
                            )
                            rootAdapter.addAdapter(
                                WarrantyInsightAdapter(
                                    this@WarrantySummaryFragment
                                ).apply { submitList(listOf(model.warrantyInsights)) }
                            )

                            if(isFromWarrantyListing.not()){
                                rootAdapter.addAdapter(
                                    WarrantyExtendedBenefitsAdapter(
                                    this@WarrantySummaryFragment,
                                    model.extendedWarrantyBenefitsModel
                                ))
                            }

                            faqAdapter?.let {
                                rootAdapter.addAdapter(it)
                            }
                            // Each success sets a new layout manager and adapter and adds 16 dp of
                            // spacing between items.
                            binding.rvWarrantyFWS.apply {
                                layoutManager = LinearLayoutManager(context)
                                adapter = rootAdapter
                                addItemDecoration(
                                    SpaceItemDecorator(
                                        inBetweenVerticalSpace = 16.toDp
                                    )
                                )
                            }
                            with(binding.tvSubmitFWS){
                                // The button is active only when disableClaimButton is explicitly
                                // false; a null button model or a null flag leaves it inactive.
                                setActiveState(model.warrantyClaimButton?.disableClaimButton == false)
                                text = model.warrantyClaimButton?.buttonText
                            }
                        }
                    }
                    is ResultState.Failure -> {
                        // The failure path also hides the progress bar here.
                        showProgressBar(false)
                    }
                    else -> Unit
                }
            }
        })

        // Only a successful, non-empty QueryModel list reaches the adapter; an empty list keeps
        // whatever the adapter already shows.
        faqViewModel.faqStatus().observe(viewLifecycleOwner,EventObserver{ outcome ->
            if (outcome is ResultState.Success) {
                outcome.data?.let {
                    (it as? QueryModel)?.list?.let { list ->
                        if (list.isNotEmpty()) {
                            faqAdapter?.updateData(list as ArrayList<QuestionAnswerModel>, this@WarrantySummaryFragment.faqInfo())
                        }
                    }
                }
            }
        })
    }


    /**
     * A null view is ignored, and the base handler runs before the id dispatch.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        view?.let {
            when (it.id) {

                R.id.tvSubmitFWS -> {
                    // The service name is read from tvServiceName, or is empty if that view is
                    // absent.
                    val bundle = bundleOf( //Needed to pass for service name
                        Pair("fire_screen","warrantySummary"),
                        Pair("service_name",getTitleFromId(R.id.tvServiceName)))
                    FirebaseAnalyticsLog.trackFireBaseEventLog("book_warranty_claim",bundle)
                    FragmentFactory.bottomSheetFragment("WARRANTY_CLAIM_CHECKOUT",bundle)?.let { sheet ->
                        showBottomSheetDialog(
                            requireActivity(),
                            sheet
                        )
                    }
                }
                // The event is logged on every tap, but the redirect happens only when the view's
                // tag holds a String URL.
                R.id.btnExtendedBenefit -> {
                    setPageEvent(
                        "tap_extended_warranty_benefits",
                        "warrantySummary"
                    )
                    (it.getTag(R.id.tag_data) as? String)?.let { url ->
                        redirectGeneralURL(url)
                    }
                }
                R.id.llFaqHeader -> {
                    // The adapter toggles its open state right away, and the scroll by the
                    // space_150 dimension runs 200 ms later in the view lifecycle scope.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(200L)
                        binding.rvWarrantyFWS.smoothScrollBy(
                            0,
                            requireContext().resources.getDimension(
                                R.dimen.space_150).toInt()
                        )
                    }
                    faqAdapter?.updateOpenState()
                }

                R.id.clItem -> {
                    // The event is logged only when the tag is a String, but the claims adapter is
                    // refreshed either way.
                    val coverage_name = it.getTag(R.id.tag_data) as? String
                    if (coverage_name != null)  {
                        val bundle = bundleOf(
                            Pair("coverage_name",coverage_name),
                            Pair("fire_screen","warrantySummary")
                        )
                        // A missing containerSummary counts as not visible, so service_name is
                        // left out of the bundle.
                        if(binding.root.findViewById<ConstraintLayout>(R.id.containerSummary)?.isVisible == true){
                            bundle.putString("service_name",getTitleFromId(selectedViewId ?: R.id.tvStartCoverage))
                        }
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_claim_available",bundle)
                    }

                    // Rebinds every row of the shared claims adapter.
                    warrantyClaimsAvailableAdapter.notifyDataSetChanged()

                }

                R.id.tvSeeMore -> {
                    // Both tags must be present with the expected types before the event is logged
                    // and WarrantyCoverageDetails opens with data and data1.
                    val category = it.getTag(R.id.tag_data) as? Category
                    if (category != null) {
                        val claimCount = it.getTag(R.id.tag_data1) as? ClaimsCount
                        if (claimCount != null) {
                            val bundle = bundleOf(
                                Pair("coverage_name",category.name),
                                Pair("fire_screen","warrantySummary")
                            )
                            if(binding.root.findViewById<ConstraintLayout>(R.id.containerSummary)?.isVisible == true){
                                bundle.putString("service_name",getTitleFromId( selectedViewId ?: R.id.tvStartCoverage))
                            }
                            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_see_more",bundle)
                            addFragment(
                                "WarrantyCoverageDetails",
                                bundleOf(Pair("data",category),Pair("data1",claimCount))
                            )
                        }
                    }
                }

                // A coverage tab tap needs a WarrantyUserData tag. It records the tab id for later
                // service-name lookups and swaps that entry into the shared claims adapter, which
                // updates its section in place.
                R.id.tvHighlight, R.id.tvStartCoverage, R.id.tvSubscribers -> {
                    it.getTag(R.id.tag_data)?.apply {
                        val model : WarrantyUserData
                        if ((this is WarrantyUserData)){
                            model = this
                            selectedViewId = it.id
                            val bundle = bundleOf(
                                Pair("active_coverage_name",getTitleFromId(it.id)),
                                Pair("fire_screen","warrantySummary") //Needed to pass for service name
                            )
                            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_active_coverage",bundle)
                            warrantyClaimsAvailableAdapter.submitList(listOf(model))
                        }
                    }
                }
                // Logs the tapped question only when the tag is a String.
                R.id.tvFaqQuestion -> {
                    val coverage_name = it.getTag(R.id.tag_data)
                    if (coverage_name is String){
                        val bundle = bundleOf(Pair("faq_question",coverage_name),
                            Pair("fire_screen","warrantySummary"))
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_warranty_faqs",bundle)
                    }
                }

            }
        }
    }

    /**
     * Stays true until the delayed coroutine in init clears it; while true, address changes are
     * ignored.
     */
    private var isCreation = true
    /**
     * Created once per fragment instance and shared by the summary observer and the tab clicks in
     * onClick.
     */
    private val warrantyClaimsAvailableAdapter = WarrantyClaimsAvailableAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument reads as false, so the benefits section is shown.
        isFromWarrantyListing = arguments?.getBoolean("isFromWarrantyListing") ?: false
        // The background animation starts before init sets up observers and requests.
        binding.lottieBackgroundWarranty.playAnimation()
        init()
    }
}
