/*
 * Shows a product screen for an OBD service: a fixed feature list, FAQs from FaqViewModel, ratings
 * read once from Firebase Realtime Database, and the service price with an add-to-cart button.
 * onViewCreated calls init, which registers the observers and then starts the Firebase read, the
 * FAQ request and the OBD service request. When the service response arrives, its first nested
 * service becomes serviceDetail, and a cart observer keeps that object's isAddToCart flag and the
 * button label in step with the cart. Tapping the button then either opens the cart or sends an
 * add-to-cart request built from serviceDetail.
 */
package cyvirel.view.fragment.obd.carhome

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.strikeThrough
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentObdHomeScreenBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.OBDHomeAdapter
import cyvirel.view.adapter.faq.FaqViewBinder
import cyvirel.view.adapter.servicedetail.RatingReviewAdapter
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.QueryModel
import cyvirel.view.model.QuestionAnswerModel
import cyvirel.view.model.amc.OrderStatusDataModel
import cyvirel.view.model.obd.OBDReviewModel
import cyvirel.view.model.request.AddToCartRequestModel
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.ProfileViewModel
import cyvirel.view.viewmodel.faq.FaqViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDHomeFragment : BaseWrapperFragment<BaseViewModel>() {


    private val binding by viewBinding { FragmentObdHomeScreenBinding.bind(it) }
    private val cartViewModel: CartViewModel by viewModel()
    /**
     * Overrides the base fragment's view model with ProfileViewModel, injected by Koin.
     */
    override val viewModel: ProfileViewModel by viewModel()
    private val faqViewModel: FaqViewModel by viewModel()

    /**
     * Cleared and refilled on each successful FAQ response, and handed whole to the binder, so the
     * binder always receives the full current question list.
     */
    private var mQuestionModel: ArrayList<QuestionAnswerModel>? = ArrayList()
    private var faqViewBinder: FaqViewBinder? = null

    /**
     * Fixed content that is not fetched from the network; OBDHomeAdapter renders these five
     * entries with the argument 1.
     */
    private val obdOtherFeatList = listOf(
        OBDReviewModel(
            name = "Tow Alerts",
            review = "Get notified, if your car is being towed or moved while it is parked.",
            icon = R.drawable.ic_alert
        ), OBDReviewModel(
            name = "Emergency Calling",
            review = "Your emergency contacts get instantly alerted in case of an accident.",
            icon = R.drawable.ic_ambulance
        ), OBDReviewModel(
            name = "Fuel Mileage",
            review = "Accurately track fuel mileage and save money.",
            icon = R.drawable.ic_pump
        ), OBDReviewModel(
            name = "Accident Alerts",
            review = "Free lifetime accident alerts for extra peace of mind.",
            icon = R.drawable.ic_destruction
        ), OBDReviewModel(
            name = "End-To-End Encryption",
            review = "Your OBD, your Data, our Security.",
            icon = R.drawable.ic_folder_lock
        )
    )

    /**
     * Starts empty and is filled only from ratingEventListener once the Firebase read returns.
     */
    private var adapterRating = RatingReviewAdapter()

    /**
     * Assigned only when the service response holds a non-empty nested services list; reading it
     * earlier throws UninitializedPropertyAccessException, which addToCart's catch block absorbs.
     */
    private lateinit var serviceDetail: ServiceDetails


    override fun getLayoutRes(): Int {
        return R.layout.fragment_obd_home_screen
    }

    private fun init() {
        setObserver()
        binding.incRateToolbar.ivBackToolbar.setOnClickListener(this)

        database = FirebaseDatabase.getInstance().reference.child(getString(R.string.tbl_obd_ratings))
        // Reads the first 100 children ordered by key in a single read, so the ratings do not
        // refresh while the screen is open.
        database?.orderByKey()?.limitToFirst(100)?.addListenerForSingleValueEvent(ratingEventListener)

        binding.incRateToolbar.tvHelpToolbar.visibility = View.GONE
        binding.tvStrikeTroughPrice.strikeThrough()


        showBackButton()
        // The callback is bound to this fragment's view lifecycle, so it stops handling back presses
        // once the fragment's view is destroyed.
        this.requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBackStack()
        }


        //Other Features
        binding.rvOtherFeatureOBDHF.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            isNestedScrollingEnabled = false
            // Renders the five fixed entries from obdOtherFeatList in a vertical list.
            adapter = OBDHomeAdapter(obdOtherFeatList, 1)
        }

        getFAQ()

        //Get Service Detail
        getObdViewModel().getOBDService()

        //Set rating
        setRatingList()

    }


    /**
     * Hides the FAQ section, attaches the binder, and requests FAQs for the current city and car
     * plus fixed category and service ids; the observer shows the section again only on success.
     */
    private fun getFAQ() {
        binding.incFaq.root.visibility = View.GONE
        faqViewBinder = FaqViewBinder(this, viewType = FaqViewBinder.FAQ_NORMAL_MODE_VIEW_TYPE, screen = "obd_car_screen")
        binding.incFaq.rvFAQSDP.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.incFaq.rvFAQSDP.isNestedScrollingEnabled = false
        binding.incFaq.rvFAQSDP.adapter = faqViewBinder
        setObserver()
        val paramsMap = getCityCar()
        // The same category string "10" is used in setObserverOnCart to look up this service in
        // the cart.
        paramsMap["category_id"] = "10"
        paramsMap["service_id"] = "7119"
        // The spinner shown here is hidden by the FAQ observer on any result, success or not.
        showRoundProgressBar(true)
        faqViewModel.faqData(paramsMap)

    }


    private fun setObserver() {
        // A success whose data is a QueryModel shows the section; any other result state hides it.
        // A success with another data type leaves the section as it was.
        faqViewModel.faqStatus().observe(viewLifecycleOwner, EventObserver { resultData: ResultState ->
            showRoundProgressBar(false)
            when (resultData) {
                is ResultState.Success -> {
                    val responseData = resultData.data as? QueryModel?
                    responseData?.let { model ->
                        binding.incFaq.root.makeVisible()
                        model.list?.let {
                            // The list already held is replaced by the new questions, then the whole
                            // list is pushed to the binder.
                            mQuestionModel?.clear()
                            mQuestionModel?.addAll(it)
                            faqViewBinder?.updateData(mQuestionModel, faqInfo())
                        }
                    }
                }
                else -> {
                    binding.incFaq.root.makeGone()
                }
            }
        })

        // Descends response.services[0].services[0].price_details[0]; an empty list at any level
        // leaves the add-to-cart card untouched and serviceDetail unset.
        getObdViewModel().getOBDServiceLiveData().observe(viewLifecycleOwner, EventObserver {
            binding.obdHomeLoadingProgress.visibility = View.GONE
            when (it) {
                is ResultState.Success -> {
                    val responseData = it.data as? OBDServiceResponse?
                    responseData?.let { data ->
                        data.services?.let {
                            if (it.isNotEmpty()) {
                                val servicesDetail = it[0]
                                servicesDetail.services?.let {
                                    if (it.isNotEmpty()) {
                                        this.serviceDetail = it[0]
                                        it[0].let {
                                            it.price_details?.let { price ->
                                                if (price.isNotEmpty()) {
                                                    binding.cardAddToCart.visibility = View.VISIBLE
                                                    // A null price falls back to "0", so the label shows
                                                    // the formatted value of 0.0 instead of failing on
                                                    // null.
                                                    binding.tvStrikeTroughPrice.text = getString(R.string.cp_raw_, Utils.numberToCurrencyString((price[0]?.strike_through_price ?: "0").toDouble()))
                                                    binding.tvOBDPrice.text = getString(R.string.cp_raw_, Utils.numberToCurrencyString((price[0]?.total ?: "0").toDouble()))

                                                    // The button gets its click listener only here,
                                                    // after a price exists, so it does nothing before
                                                    // the service response arrives.
                                                    binding.tvAddToCart.setOnClickListener(this)
                                                    // The cart observer is registered only after
                                                    // serviceDetail is assigned on the line above,
                                                    // because the observer writes to it.
                                                    setObserverOnCart(it.id.orEmpty())
                                                    // A hidden price hides the card even though it was
                                                    // made visible a few lines above.
                                                    if (price[0]?.isHide == true) {
                                                        binding.cardAddToCart.makeGone()
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
                is ResultState.Failure -> {
                    // Failure only shows a toast; result states other than Success and Failure
                    // only hide the loading spinner.
                    Utils.showToast(requireActivity(), it.errorMessage)
                }

            }

        })
    }


    private fun setObserverOnCart(serviceId: String) {
        // Runs on every cart emission and sets isAddToCart to 1 or 0, which addToCart reads to
        // choose between opening the cart and adding. It also hides the spinner that addToCart
        // shows, so a successful add ends the loading state.
        cartViewModel.getCartData().observe(viewLifecycleOwner) { cart ->
            val existingService = cartViewModel.getCartService("10", serviceId)
            binding.obdHomeLoadingProgress.visibility = View.GONE
            if (existingService != null) {
                this.serviceDetail.isAddToCart = 1
                binding.tvAddToCart.text = getString(R.string.included_in_cart)
            } else {
                this.serviceDetail.isAddToCart = 0
                binding.tvAddToCart.text = getString(R.string.add_to_cart)
            }
        }

    }


    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            // FAQ row arrow: when the row's tag marks it as open, the container scrolls down by
            // the margin_small dimension after 200 ms; then the binder toggles its open state.
            R.id.ivArrowRFRL -> {
                val isOpened = v.getTag(R.id.islayoutOpen) as? Boolean
                if (isOpened == true) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(200)
                        binding.nsvContainerFOHS.smoothScrollBy(
                            0, this@OBDHomeFragment.requireContext().resources.getDimension(R.dimen.margin_small).toInt()
                        )
                    }
                }
                faqViewBinder?.updateOpenState()
            }
            R.id.tvAddToCart -> {
                // The same isOBDEnabled check drives the enabled state and alpha of this button in
                // onMessageEvent.
                if (isOBDEnabled()) {
                    addToCart()
                }
            }
            R.id.iv_back_toolbar -> {
                this.popBackStack()
            }
        }
    }

    /**
     * Shows the spinner, then navigates or adds. For example, a service with isAddToCart 1 hides
     * the spinner and opens CART. Otherwise an analytics event fires and the API is called with
     * quantity 1 when count is 0, or 0 for any other count. If an exception is reported, the
     * spinner stays visible.
     */
    private fun addToCart() {
        binding.obdHomeLoadingProgress.visibility = View.VISIBLE
        try {
            serviceDetail.let { service ->
                if (service.isAddToCart != null && service.isAddToCart == 1) {
                    // Service is already in the cart, navigate to the cart
                    binding.obdHomeLoadingProgress.visibility = View.GONE
                    addFragmentBottomToUpUtil("CART", Bundle())
                } else {
                    // Service is not in the cart, add it to the cart
                    addToCartEventFire(service, "obd_home")
                    cartViewModel.addToCartApi(
                        AddToCartRequestModel(
                            service.id.orEmpty(),
                            (service.retail_service_type_id ?: service.parent_id ?: "").toString(),
                            serviceDetail.subCatId.orEmpty(),
                            serviceDetail.brand.orEmpty(),
                            service.type,
                            if (service.count == 0) 1 else 0,
                            null,
                            "",
                            "",
                        ), isJoinNow = false, isOnline = ""
                    )
                }
            }
        } catch (e: Exception) {
            crashException(e)
        }
    }


    private fun setRatingList() {
        // The rating card stays hidden until the Firebase listener finds at least one valid entry.
        binding.constratingreview.root.makeGone()
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        binding.constratingreview.rvRatingReviewIRV.run {
            setHasFixedSize(true)
            adapter = adapterRating
        }
        // Makes the list settle on one rating card per fling.
        PagerSnapHelper().attachToRecyclerView(binding.constratingreview.rvRatingReviewIRV)
    }


    @Suppress("PrivatePropertyName")
    private var database: DatabaseReference? = null

    /**
     * Each child is mapped to OrderStatusDataModel and children that map to null are dropped; the
     * card becomes visible only when at least one entry remains.
     */
    private var ratingEventListener: ValueEventListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // The single-value callback can arrive after the fragment has been detached, so the
            // view is touched only while the fragment is still added.
            if (isAdded) {
                val dataList = dataSnapshot.children.map { it.getValue(OrderStatusDataModel::class.java) }
                adapterRating.setArray(dataList.filterNotNull())
                if (dataList.filterNotNull().isNotEmpty()) binding.constratingreview.root.makeVisible()
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
            Utils.showToast(requireActivity(), databaseError.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the rating listener when the view goes, so a read that is still pending does
        // not call back into a destroyed view.
        database?.removeEventListener(ratingEventListener)
    }

    /**
     * When the city or car changes, the add-to-cart button is enabled at full opacity only if OBD
     * is enabled; otherwise it is dimmed to 0.4 and disabled.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        when (event) {
            is UpdateCityIdAndCarIDBus -> {
                if (isOBDEnabled()) {
                    binding.tvAddToCart.alpha = 1F
                    binding.tvAddToCart.isEnabled = true
                } else {
                    binding.tvAddToCart.alpha = 0.4F
                    binding.tvAddToCart.isEnabled = false
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here, not in onCreate, because its observers and back callback need
        // viewLifecycleOwner, which exists only after the view has been created.
        init()
    }

}
