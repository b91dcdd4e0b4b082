/*
 * Base fragment for detail screens that fills one of two page layouts from serviceModel:
 * inclusions, banners, reviews, FAQ, warranty, payment offers and out-of-stock state. It also
 * handles cart toggling and every click, and runs a story carousel of images and videos through
 * Momentz. A subclass must hand over its layout with provideServiceDetailPageBinding or
 * provideTyreDetailPageBinding first; until then every binding getter returns null and each
 * section update does nothing. Network results come back through LiveData observed with
 * viewLifecycleOwner, so the methods that observe must run while the view exists. The share tap
 * requests viewModel.image, and the shareLinkLiveData observer set up in setData passes each
 * non-null link to BaseDetailPageFragmentShareAction.
 */
package cyvirel.retail.base

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.databinding.ActivityServiceDetailsv2Binding
import cyvirel.retail.databinding.IncludeDetailPageBottomBinding
import cyvirel.retail.databinding.IncludeDetailPageToolbarBinding
import cyvirel.retail.databinding.IncludeDetailPageTopBinding
import cyvirel.retail.databinding.ServiceDetailPageBinding
import cyvirel.retail.momentz.Momentz
import cyvirel.retail.momentz.MomentzCallback
import cyvirel.retail.momentz.MomentzView
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.ui.MyVideoView
import cyvirel.view.adapter.BlankViewAdapter
import cyvirel.view.adapter.faq.FaqViewBinder
import cyvirel.view.adapter.home.initBanners
import cyvirel.view.adapter.servicedetail.IncludeBinderAdapter
import cyvirel.view.adapter.servicedetail.PaymentOffersAdapters
import cyvirel.view.adapter.servicedetail.RatingReviewAdapter
import cyvirel.view.bus.CartUpdateOnlyEventBus
import cyvirel.view.fragment.cart.CartFragment
import cyvirel.view.model.amc.OrderStatusDataModel
import cyvirel.view.model.QueryModel
import cyvirel.view.model.QuestionAnswerModel
import cyvirel.view.model.model.remote.response.CouponOfferModel
import cyvirel.view.model.model.remote.response.OffersModel
import cyvirel.view.model.request.AddToCartRequestModel
import cyvirel.view.model.servicedetail.BannerItemModel
import cyvirel.view.model.servicedetail.ImageVideoDataModel
import cyvirel.view.model.servicedetail.InclusionsItemModel
import cyvirel.view.model.servicedetail.WarrantyDataModel
import cyvirel.view.model.servicedetail.WarrantyItemModel
import cyvirel.view.model.servicelist.NotifyServiceReqModel
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.faq.FaqViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The view model is always the CartViewModel obtained with Koin's sharedViewModel, so it is scoped
 * to the activity and its cart state is shared with other fragments there. The class also receives
 * Momentz callbacks through onNextCalled and done.
 */
abstract class BaseDetailPageFragment<viewModel : BaseViewModel> : BaseWrapperFragment<CartViewModel>(), MomentzCallback {


    /**
     * These lateinit ids must be assigned before the methods that read them run; reading one
     * unassigned throws UninitializedPropertyAccessException. parentId feeds getFAQ, setObserver
     * and the coupon click, subCatId feeds setObserver, and serviceId feeds the click handlers.
     */
    lateinit var serviceId: String
    lateinit var parentId: String
    lateinit var subCatId: String

    /**
     * Most section builders read this model; when it is null their sections stay hidden or empty
     * rather than failing.
     */
    var serviceModel: ServiceDetails? = null
    /**
     * At most one layout is expected. When both are set, every getter below and
     * buttonEnableAndDisable use the tyre layout.
     */
    private var tyrePageBinding: ActivityServiceDetailsv2Binding? = null
    private var servicePageBinding: ServiceDetailPageBinding? = null

    val inclusionsModel = InclusionsItemModel()

    private var momentz: Momentz? = null
    /**
     * Rebuilt from scratch on each setupPackageDetail call that has more than one story item, so
     * views from an earlier call are dropped.
     */
    private var listOfViews = arrayListOf<MomentzView>()

    /**
     * Tracks the mute toggle: the first tap on the sound icon sets it to true and unmutes the
     * video, the next tap sets it back to false and mutes.
     */
    private var flag = false
    /**
     * The same list instance is cleared and refilled on each FAQ response, then handed to
     * faqViewBinder.
     */
    private var mQuestionModel: ArrayList<QuestionAnswerModel>? = arrayListOf()

    override val viewModel: CartViewModel by sharedViewModel()
    /**
     * A single adapter instance that stays attached to the review list; the fallback re-request in
     * getReviewData fills the same adapter.
     */
    private var adapterRating = RatingReviewAdapter()
    /**
     * storyImages must be filled before setupPackageDetail runs, and onNextCalled reads entries by
     * the carousel index.
     */
    val bannerItemModel = BannerItemModel()

    var faqViewBinder: FaqViewBinder? = null

    private val faqViewModel: FaqViewModel by viewModel()
    companion object {
        // When the service id equals this value, getReviewData asks for the obd_review data and
        // never falls back to the default reviews.
        const val OBD_SERVICE_ID = "7119"
    }

    /**
     * Set anew on every getReviewData call; while it is true, an empty result does not trigger the
     * default-review retry.
     */
    private var isToShowOBDReviews = false

    /**
     * Cleared on the first share tap so later taps do nothing until something sets it back to
     * true.
     */
    var isShareEnabled = true

    /**
     * lastTimeClicked holds the elapsedRealtime of the last accepted share tap; a tap less than
     * waitTime (2000 ms) later is ignored.
     */
    private var lastTimeClicked: Long = 0
    private var waitTime: Long = 2000

    //region Initialisation
    private fun getDetailPageBottom(): IncludeDetailPageBottomBinding? {
        // The Elvis operator picks the tyre layout's include first and falls back to the service
        // layout's include, so null means no layout has been provided.
        return tyrePageBinding?.includedDetailPageBottom ?: servicePageBinding?.includeDetailBottom
    }

    private fun getIncludeDetailTop(): IncludeDetailPageTopBinding? {
        return tyrePageBinding?.includeDetailTop ?: servicePageBinding?.includeDetailTop
    }

    fun getIncludeToolbar(): IncludeDetailPageToolbarBinding? {
        return  tyrePageBinding?.incToolBar?: servicePageBinding?.incToolBar
    }

    /**
     * Builds the review request map and fetches it, but only while the fragment is visible;
     * otherwise nothing is requested. Example: id "12" with serviceId "45" sends
     * api=order_status_data, parent_id=12 and the stored city id (default "1"). Id "0" sends
     * api=default_review. Service id 7119 sends api=obd_review regardless of id.
     */
    private fun getReviewData(id: String, serviceId: String) {
        if (isVisible) {
            isToShowOBDReviews = false
            val map = hashMapOf("api" to "order_status_data")
            if (serviceId.isNotEmpty() && serviceId == OBD_SERVICE_ID) {
                isToShowOBDReviews = true
                map["api"] = "obd_review"
            } else {
                if (id=="0") {
                    map["api"] = "default_review"
                } else {
                    map["parent_id"] = id
                    map["city_id"] = homeViewModel.getSharedPreferencesString("selectedCityId", "1")
                }
            }
            // A new observer is added on each call. The empty-result path removes all observers on
            // this LiveData before re-requesting, so the retry is not also handled by the first
            // observer.
            homeViewModel.serviceDetailStatusLiveData
                .observe(viewLifecycleOwner, EventObserver {
                    if (it is BaseResultState.Success) {
                        it.data?.let { response ->
                            if (response is ArrayList<*>) {
                                // The adapter is filled before the empty check, so an empty
                                // response also clears any reviews shown earlier.
                                adapterRating.setArray(response as List<OrderStatusDataModel>)
                                if (response.isEmpty()) {
                                    // no reviews for this service, fall back to the default ones
                                    if (id != "0" && !isToShowOBDReviews) {
                                        // Falls back once, from a real parent id to "0"; the "0"
                                        // request cannot fall back again because the id check
                                        // above then fails.
                                        homeViewModel.serviceDetailStatusLiveData.removeObservers(viewLifecycleOwner)
                                        getReviewData("0", serviceId)
                                    }
                                } else {
                                    // setRatingList hides the rating layout first, and it is shown
                                    // again here only when at least one review arrived.
                                    getDetailPageBottom()?.includeRatingLayout?.root?.visibility =
                                        View.VISIBLE
                                    // The dots indicator is shown only for two or more reviews; a
                                    // single review hides it.
                                    if (response.size > 1) {
                                        try {
                                            makeVisible(
                                                getDetailPageBottom()?.includeRatingLayout?.dotsIndicatorIRV
                                            )
                                            getDetailPageBottom()?.includeRatingLayout?.dotsIndicatorIRV?.attachToRecyclerView(
                                                getDetailPageBottom()!!.includeRatingLayout.rvRatingReviewIRV
                                            )
                                        } catch (e: Exception) {
                                        }
                                    } else {
                                        makeGone(getDetailPageBottom()?.includeRatingLayout?.dotsIndicatorIRV)
                                    }
                                }
                            }
                        }
                    } else {
                        Utils.showToast(
                            requireActivity(), ""
                        )
                    }
                })
            // The map built above is sent here, after the observer is in place, so the response is
            // handled by that observer.
            homeViewModel.getOrderStatus(map, 4)
        }
    }

    private fun goneSoundIcon() {
        makeGone(getIncludeDetailTop()?.ivMuteUnMute)
    }

    /**
     * Shows the loading placeholder (sflOfferDetails) and hides the offer list until a response
     * arrives. A Success with a non-empty coupon list swaps the placeholder for the title and
     * list. An empty list hides the whole offers section. A failure, a null model or a null list
     * leaves the placeholder showing.
     */
    private fun paymentOfferApi() {
        makeVisible(getDetailPageBottom()?.sflOfferDetails)
        makeGone(getDetailPageBottom()?.rvPaymentOffersDPF)
        makeGone(getDetailPageBottom()?.tvPaymentOffersDPF)
        faqViewModel.getPaymentOfferLiveDataStatus().observe(viewLifecycleOwner) { state ->
            showRoundProgressBar(false)
            when (state) {
                is ResultState.Success -> {
                    (state.data as? OffersModel)?.let { model ->
                        model.couponAvailableOffers?.let { offers ->
                            if (offers.isNotEmpty()) {
                                getDetailPageBottom()?.tvPaymentOffersDPF?.text = model.title ?: ""
                                makeGone(getDetailPageBottom()?.sflOfferDetails)
                                makeVisible(getDetailPageBottom()?.tvPaymentOffersDPF)
                                makeVisible(getDetailPageBottom()?.rvPaymentOffersDPF)
                                getDetailPageBottom()?.rvPaymentOffersDPF?.let {
                                    it.layoutManager =
                                        LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
                                    // A blank item, sized from content_horizontal_padding and
                                    // coloured white, is added after the offers through
                                    // ConcatAdapter. The offers adapter holds a reference to this
                                    // fragment, which onDestroyView releases by clearing the
                                    // list's adapter.
                                    val offersAdapter = PaymentOffersAdapters(this, offers.toMutableList())
                                    val blankSize =
                                        requireActivity().resources.getDimensionPixelOffset(R.dimen.content_horizontal_padding)
                                    val blankColor = ContextCompat.getColor(requireActivity(), R.color.white)
                                    it.adapter = ConcatAdapter(
                                        offersAdapter,
                                        BlankViewAdapter(blankSize, blankSize, blankColor)
                                    )
                                }
                            } else {
                                makeGone(getDetailPageBottom()?.clOffersSectionDPF)
                            }
                        }
                    }
                }
                is ResultState.Failure -> {}
            }
        }
        // The request starts from getCityCar and adds the service's own ids. A null parent_id is
        // sent as "0", and a null subCatId or id is sent as an empty string.
        val cityCar = getCityCar()
        cityCar["cat_id"] = (serviceModel?.parent_id ?: 0).toString()
        cityCar["sub_cat_id"] = serviceModel?.subCatId ?: ""
        cityCar["service_id"] = serviceModel?.id ?: ""
        cityCar["detail_page"] = "1"
        faqViewModel.getPaymentOffers(cityCar)
    }


    private fun visibleSoundIcon() {
        makeVisible(getIncludeDetailTop()?.ivMuteUnMute)
    }
    //endregion

    fun addToCart(model: ServiceDetails) {
        // Toggles cart state. A service already in the cart that is not a count-based service
        // (isAddToCart 1, isCountService 0) is removed; any other case is added. The plus and
        // minus buttons are disabled first, and this method re-enables them only when an exception
        // is thrown; otherwise they stay disabled until buttonEnableAndDisable(true) is called.
        showLoading(true)
        try {
            buttonEnableAndDisable(false)
            if (model.isAddToCart == 1 && model.isCountService == 0) {
                // The category id falls back from retail_service_type_id to parent_id to an empty
                // string; the same chain is used for the add request below.
                removeCart(
                    (model.retail_service_type_id ?: model.parent_id ?: "").toString(),
                    model.id ?: "",
                    "service_list_page"
                )
                viewModel.removeFromCartApi(model.id ?: "")
            } else {

                // The analytics add event is logged before the API call, so it is recorded even if
                // the request later fails.
                addToCartEventFire(model = model, screenName = "service_detail_page")


                viewModel.addToCartApi(
                    AddToCartRequestModel(
                        model.id ?: "",
                        (model.retail_service_type_id ?: model.parent_id ?: "").toString(),
                        model.subCatId ?: "",
                        model.brand ?: "",
                        model.type,
                        model.count,
                        null,
                        model.tyreSize,
                        "",
                    )
                )

            }
        } catch (exception: Exception) {
            buttonEnableAndDisable(true)
        }
    }


     /**
      * Returns to the cart flow. If a CartFragment is among the parent manager's fragments, the
      * back stack is popped to its entry without removing that entry (flag 0). Then, when the last
      * listed fragment is a detail page, a cart-update event is posted, this page is popped and
      * the cart opens bottom-up.
      */
     fun backHandle() {
        try {
            val fragmentList = parentFragmentManager.fragments
            try {
                fragmentList.firstOrNull {
                    it is CartFragment
                }?.let {
                    parentFragmentManager.popBackStackImmediate(it.javaClass.name, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (fragmentList.isNotEmpty()) {
                // The last fragment in the list is treated as the current one, and only a detail
                // page triggers the event and the cart reopen.
                val currentFragment: Fragment = fragmentList[fragmentList.size - 1]

                if (currentFragment is BaseDetailPageFragment<*>) {
                    EventBus.getDefault().post(CartUpdateOnlyEventBus(""))
                    popBackStack()
                    addFragmentBottomToUpUtil("CART", bundleOf())
                }
            }
        } catch (e: Exception) {
            // Any failure in the steps above is passed to crashException instead of being thrown
            // to the caller.
            crashException(
                e
            )
        }
    }

      /**
       * Enables or disables both the add and minus buttons on whichever layout is present,
       * checking the tyre layout first.
       */
      fun buttonEnableAndDisable(isEnable: Boolean) {
         if (tyrePageBinding!=null){
             tyrePageBinding?.addbutton?.isClickable = isEnable
             tyrePageBinding?.addbutton?.isEnabled = isEnable
             tyrePageBinding?.minusbutton?.isClickable = isEnable
             tyrePageBinding?.minusbutton?.isEnabled = isEnable
         }
        else{
             servicePageBinding?.addbutton?.isClickable = isEnable
             servicePageBinding?.addbutton?.isEnabled = isEnable
             servicePageBinding?.minusbutton?.isClickable = isEnable
             servicePageBinding?.minusbutton?.isEnabled = isEnable
         }
    }

    /**
     * Nothing happens when Momentz calls this callback.
     */
    override fun done() {

    }

    /**
     * Attaches a new FAQ binder to the FAQ list, registers the FAQ and warranty observers, and
     * requests FAQ data. catId is sent as package_id when the service type is "package" and as
     * service_id otherwise. Example: type "package" with catId "88" sends package_id=88, the
     * stored car id (default empty) and category_id=parentId.
     */
    fun getFAQ(catId: String) {
        getDetailPageBottom()?.includeFAQ?.rvFAQSDP?.let {
            faqViewBinder = FaqViewBinder(
                this, null, FaqViewBinder.FAQ_NORMAL_MODE_VIEW_TYPE,
                screen =  "service_detail_page"
            )
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.adapter = faqViewBinder
        }

        // The observers must be registered before faqData runs so the response is handled.
        // setObserver also sends its own warranty request.
        setObserver()

        val faqCityCarId = getCityCar().apply {
            put(
                "car_id", viewModel.getSharedPreferencesString(
                    "selectedCarId", ""
                )
            )
            put("category_id", parentId)
            if (serviceModel?.type=="package"){
                put("package_id", catId)
            }else{
                put("service_id", catId)
            }
        }

        faqViewModel.faqData(faqCityCarId)
    }

    /**
     * A FAQ Success whose data is a QueryModel shows the FAQ section and replaces the list
     * contents; any non-Success hides the section. The warranty observer turns the response into a
     * typed item list, shows the warranty card only when warrantyBanner is not blank, and stores
     * the list on the card for onClick.
     */
    private fun setObserver() {
        faqViewModel.faqStatus().observe(viewLifecycleOwner, EventObserver {
            if (it is ResultState.Success) {
                it.data?.let { response ->
                    if (response is QueryModel) {
                        getDetailPageBottom()?.includeFAQ?.root?.visibility = View.VISIBLE
                        response.list?.let { list ->
                            mQuestionModel?.clear()
                            mQuestionModel?.addAll(list)
                            faqViewBinder?.updateData(mQuestionModel, faqInfo())
                        }
                    }
                }
            } else {
                getDetailPageBottom()?.includeFAQ?.root?.visibility = View.GONE
            }
        })
        faqViewModel.getWarrantyLiveData().observe(viewLifecycleOwner, EventObserver {
            if (it is ResultState.Success) {
                (it.data as? WarrantyDataModel)?.let { model ->
                    makeVisibleIf(
                        getDetailPageBottom()?.clWarrantySDPF?.root,
                        !model.warrantyBanner.isNullOrBlank()
                    )
                    // Item types are 0 for the header, 1 for each inclusion and 2 for each term.
                    // Example: a header, 2 inclusions and 3 terms give 6 items: [0], [1], [1], [2
                    // with tncHeader], [2], [2].
                    val list = arrayListOf<WarrantyItemModel>()
                    list.add(WarrantyItemModel(0, model.header))
                    model.inclusion.forEach { inclusion ->
                        list.add(WarrantyItemModel(1, inclusion?.title ?: "", inclusion?.description ?: ""))
                    }
                    model.tnc.forEachIndexed { index, inclusion ->
                        // only the first terms item carries the terms header
                        if (index == 0) {
                            list.add(
                                WarrantyItemModel(
                                    2,
                                    inclusion?.title ?: "",
                                    inclusion?.description ?: "",
                                    true,
                                    model.tncHeader
                                )
                            )
                        } else {
                            list.add(WarrantyItemModel(2, inclusion?.title ?: "", inclusion?.description ?: ""))
                        }
                    }
                    getDetailPageBottom()?.let { bottom ->
                        ImageLoader.loadImage(bottom.clWarrantySDPF.ivWarrantyImageISW, model.warrantyBanner)
                    }
                    // The list stored under list_item_tag is read back by the cl_warranty_s_d_p_f
                    // branch in onClick, which opens the WARRANTY screen with it.
                    getDetailPageBottom()?.clWarrantySDPF?.root?.setOnClickListener(this)
                    getDetailPageBottom()?.clWarrantySDPF?.root?.setTag(R.id.list_item_tag, list)
                }
            } else {
                getDetailPageBottom()?.clWarrantySDPF?.root?.visibility = View.GONE
            }
        })
        // The warranty request falls back to city "1" and car "0" when nothing is stored.
        val map = HashMap<String, String>()
        map["city_id"] = homeViewModel.getSharedPreferencesString("selectedCityId", "1")
        map["category_id"] = parentId
        map["sub_cat_id"] = subCatId
        map["car_id"] = homeViewModel.getSharedPreferencesString("selectedCarId", "0")
        faqViewModel.warrantyData(map)
    }

    /**
     * When the model has extra tyre options, returns the first option marked selected, after
     * copying the model's parent_id into that option (the option object is modified). If none is
     * selected it returns null. Without options, or with an empty list, it returns serviceModel
     * itself.
     */
    fun getSelectedService(): ServiceDetails? {
        serviceModel?.let {
            return if (!it.extraTyreOptions.isNullOrEmpty()) {
                serviceModel?.extraTyreOptions?.firstOrNull { x ->   x?.isSelected == true }?.apply {
                    parent_id = serviceModel?.parent_id
                }
            } else {
                serviceModel
            }
        } ?: return serviceModel
    }


    /**
     * Handles every view whose click listener is this fragment, dispatching on the view id; a null
     * view is ignored.
     */
    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {
                R.id.ivShareSDPF->{
                    // Example: an accepted tap at 10,000 ms followed by a tap at 11,500 ms gives a
                    // difference of 1,500, which is under 2,000, so the second tap is dropped.
                    if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
                        return
                    }
                    // Opening sign-up does not return early, so with no token the sign-up screen
                    // opens and the share request below still runs.
                    if (homeViewModel.getSharedPreferencesString("access_token", "")
                            .isBlank()
                    ) {
                        addFragment(
                            "SIGNUP",
                            bundleOf("login_from" to "accessories_detail_page", "is_from_starting_app" to false)
                        )
                    }
                    lastTimeClicked = SystemClock.elapsedRealtime()
                    // isShareEnabled and the disabled view block repeat shares until the share
                    // link arrives and BaseDetailPageFragmentShareAction sets them back.
                    if (isShareEnabled) {
                        showProgressBar(true)
                        view.isEnabled = false
                        view.isClickable = false
                        isShareEnabled = false
                        // The referral image is shared when present; otherwise the service's
                        // image_url is used, or an empty string when that is null too.
                        val imageLink = serviceModel?.referralData?.referralImage
                        if (!imageLink.isNullOrBlank()) {
                            viewModel.image(imageLink)
                        } else {
                            viewModel.image(serviceModel?.image_url ?: "")
                        }
                    }

                }
                R.id.imvVideoViewTI->{
                    // A video URL stored on the view opens the VIDEO screen. Only when there is no
                    // video URL does the deeplink tag get used: it logs tap_warranty with the
                    // service id and redirects.
                    var bundle: Bundle? = null
                    val videoURL = view.getTag(R.id.list_item_tag) as? String
                    if (!videoURL.isNullOrBlank()) {
                        bundle = bundleOf("video_url" to videoURL)
                        addFragment(FragmentFactory.fragment("VIDEO", bundle))
                    }
                    if (bundle == null) {
                        val redirect = view.getTag(R.id.deeplink_url_tag) as? String
                        if (!redirect.isNullOrBlank()) {
                            bundle = bundleOf("deeplink" to redirect)
                            bundle.putString("service_id", serviceId)
                            bundle.putString("fire_screen", "service_detail_page")

                            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_warranty", bundle)
                            redirectGeneralURL(redirect)
                        }
                    }
                }
                R.id.clTyreWarrantySDPF,R.id.cl_warranty_s_d_p_f->{
                    // Reads the warranty item list that setObserver stored on the card; nothing
                    // happens if the tag is missing or of another type.
                    val list = view.getTag(R.id.list_item_tag) as? ArrayList<WarrantyItemModel>
                    list?.let{
                        val bundle= bundleOf("fire_screen" to "service_detail_page")
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_warranty",bundle)
                        val bundle1 = Bundle()
                        bundle1.putParcelableArrayList("data",it)
                        FragmentFactory.fragment("WARRANTY",bundle1)?.let {bottomUpFragment->
                            addFragment(bottomUpFragment)
                        }
                    }
                }
                R.id.ivBackSDPF->this.popBackStack()
                R.id.prevs->{
                    momentz?.prev()
                }
                R.id.nexts-> {
                    momentz?.next()
                }
                // Only coupons whose isApplyEnable is false react. Two tap_coupon events are
                // logged: the first uses serviceId, the second the selected service's id along
                // with the details the COUPON_DETAIL sheet receives.
                R.id.rlCouponSDPF->{
                    val list = view.getTag(R.id.list_item_tag) as? CouponOfferModel
                    list?.let{ obj->
                        if (!obj.isApplyEnable){
                            val bundle = Bundle().apply {
                                putString("service_id",serviceId)
                                putString("car_id",parentId)
                                putString("coupon_code",obj.code?:"")
                                putString("fire_screen", "service_detail_page")
                            }
                            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_coupon", bundle)
                            val couponBundle = Bundle().apply {
                                // getSelectedService is used so that, on a page with tyre options,
                                // the coupon applies to the option currently selected and its tyre
                                // size.
                                putString("service_id",getSelectedService()?.id)
                                putString("car_id",parentId)
                                putString("coupon_code",obj.code?:"")
                                putString("title","0")
                                putParcelable("data", obj)
                                putString("TYRE_SIZE", getSelectedService()?.tyreSize)
                                putString("type", serviceModel?.type)
                                putParcelable("serviceModel", getSelectedService())
                                putString("page_name", "service_detail_page")
                            }
                            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_coupon", couponBundle)
                            FragmentFactory.bottomSheetFragment("COUPON_DETAIL",couponBundle)?.let {bottomFragemnt->
                                showBottomSheetDialog(requireActivity(), bottomFragemnt)
                            }
                        }
                    }
                }
                // Sends a notify-me request built from stored ids, with car, city and user car
                // defaulting to "1". The model is marked alreadyNotified at once, before any
                // response, so setOutOfStockView redraws the button in its confirmed state with no
                // click listener.
                R.id.tv_remind_me_OOSDPF->{
                    serviceModel?.let {
                        val notifyReqModel = NotifyServiceReqModel()
                        notifyReqModel.carId =
                            homeViewModel.getSharedPreferencesString("selectedCarId", "1")
                        notifyReqModel.cityId =
                            homeViewModel.getSharedPreferencesString("selectedCityId", "1")
                        notifyReqModel.userCarId =
                            homeViewModel.getSharedPreferencesString("selectedUserCarId", "1")
                        notifyReqModel.serviceId = it.id
                        notifyReqModel.type = it.type
                        notifyReqModel.userId =
                            homeViewModel.getSharedPreferencesString("user_id", "")
                        viewModel.notifyService(notifyReqModel)
                        it.alreadyNotified= true
                        setOutOfStockView()

                        val bundle = Bundle().apply {
                            putString("fire_screen", "service_list_page")
                            putString("item_id", it.id?:"")
                            putString("category_id",it.parent_id.toString())
                        }
                        FirebaseAnalyticsLog.trackFireBaseEventLog("click_remind_me", bundle)

                    }

                }
            }
        }
    }

    /**
     * Must be called before any section method runs so the binding getters have a layout to
     * return.
     */
    fun provideServiceDetailPageBinding(binding: ServiceDetailPageBinding) {
        servicePageBinding = binding
    }

    fun provideTyreDetailPageBinding(binding: ActivityServiceDetailsv2Binding) {
        tyrePageBinding = binding
    }


    /**
     * Fills the main sections from serviceModel, wires the click listeners, starts observing share
     * links and finally requests payment offers. It should run after serviceModel and a layout
     * binding are set.
     */
    fun setData() {
        getDetailPageBottom()?.rvPackageDetail?.apply {
            layoutManager = LinearLayoutManager(context)

            // Kotlin reads the last term as (additional != null) == true, so this is true when any
            // of the three inclusion groups is non-null.
            val isCollapsableSection = serviceModel?.essentialServicesInclusions != null ||
                    serviceModel?.performanceServicesInclusions != null ||
                    serviceModel?.additionalServicesInclusions != null ==true

            // The takeIf expression yields false when isCollapsableSection is false and true
            // otherwise, so the adapter receives the same value as isCollapsableSection.
            val adapter = IncludeBinderAdapter(false.takeIf {isCollapsableSection ==false } ?:true)

            // Content is chosen in order: additionalServicesInclusions, then
            // descdetails.inclusion, then inclusion. The two fallbacks hide clWhastInclude and use
            // the whats_include title. The list is shown only when something was added, but the
            // adapter is attached in every case.
            serviceModel.let { model ->
                val additionalInclusions = model?.additionalServicesInclusions
                if (additionalInclusions != null) {
                    makeVisible(getDetailPageBottom()?.rvPackageDetail)
                    adapter.addAllData(additionalInclusions.title ?: "", additionalInclusions, 0)
                } else {
                    makeGone(getDetailPageBottom()?.clWhastInclude)
                    var strTitle=""
                    val descInclusion = model?.descdetails?.inclusion
                    if (descInclusion != null) {
                        makeVisible(getDetailPageBottom()?.rvPackageDetail)
                        strTitle=getString(R.string.whats_include)
                        adapter.addAllData( strTitle, descInclusion, 0)
                    } else {
                        model?.inclusion?.let {inclusion->
                            makeVisible(getDetailPageBottom()?.rvPackageDetail)
                            strTitle=getString(R.string.whats_include)
                           adapter.addAllData( strTitle, inclusion, 0)
                        }
                    }
                }
            }
            this.adapter = adapter
        }

        // Each of the three grouped inclusion lists gets its own list and adapter, passing 1 where
        // the primary list passes 0, and is shown only when its inclusions are non-empty.
        serviceModel?.let {model->
            model.essentialServicesInclusions?.let {inclusion->
                if (!inclusion.inclusions.isNullOrEmpty()) {
                    getDetailPageBottom()?.rvWhatsIncludeOneDetail?.apply {
                        layoutManager = LinearLayoutManager(context)
                        val adapter = IncludeBinderAdapter()
                        adapter.also {
                            makeVisible(getDetailPageBottom()?.rvWhatsIncludeOneDetail)
                            adapter.addAllData(inclusion.title ?: "", inclusion, 1)
                            this.adapter = adapter
                        }
                    }
                }
            }
        }
        serviceModel?.let {model->
            model.performanceServicesInclusions?.let {inclusion->
                if (!inclusion.inclusions.isNullOrEmpty()) {
                    getDetailPageBottom()?.rvWhatsIncludeTwoDetail?.apply {
                        layoutManager = LinearLayoutManager(context)
                        val adapter = IncludeBinderAdapter()
                        makeVisible(getDetailPageBottom()?.rvWhatsIncludeTwoDetail)
                        adapter.addAllData(inclusion.title ?: "", inclusion, 1)
                        this.adapter = adapter
                    }
                }
            }
        }
        serviceModel?.let {model->
            model.longRideServicesInclusions?.let {inclusion->
                if (!inclusion.inclusions.isNullOrEmpty()) {
                    getDetailPageBottom()?.rvWhatsIncludeThreeDetail?.apply {
                        layoutManager = LinearLayoutManager(context)
                        val adapter = IncludeBinderAdapter()
                        makeVisible(getDetailPageBottom()?.rvWhatsIncludeThreeDetail)
                        adapter.addAllData(inclusion.title ?: "", inclusion, 1)
                        this.adapter = adapter
                    }
                }
            }

        }

        // setOnClickListener returns Unit, which is not null, so the part after ?: runs only when
        // the tyre layout's back button is missing.
        tyrePageBinding?.incToolBar?.ivBackSDPF?.setOnClickListener(this)
            ?: servicePageBinding?.incToolBar?.ivBackSDPF?.setOnClickListener(this)


        getIncludeDetailTop()?.nexts?.setOnClickListener(this)
        getDetailPageBottom()?.relativeChatLayouts?.setOnClickListener(this)



        getIncludeDetailTop()?.prevs?.setOnClickListener(this)
        getIncludeToolbar()?.ivShareSDPF?.setOnClickListener(this)


        // The important-note section is shown only when banners is non-empty, titled by
        // serviceBannerImageTitle or the important_note string by default.
        if (serviceModel?.banners?.isNotEmpty() == true) {
            getDetailPageBottom()?.tvImpHeader?.text =
                serviceModel?.serviceBannerImageTitle ?: getString(R.string.important_note)
            makeVisible(getDetailPageBottom()?.clImpNoteSDPF)
            getDetailPageBottom()?.let { nonNullBinding ->
                 initBanners(serviceModel?.banners,
                    nonNullBinding.rvBannerSDPF,
                    nonNullBinding.diBannerSDPF,
                    this)}
        } else {

            makeGone(getDetailPageBottom()?.clImpNoteSDPF)
        }

        // Each non-null link is handled once: posting null clears the stored value, so a later
        // observer, for example after the view is recreated, does not receive the same link again.
        // The null that follows is skipped by the let. The share action itself is started through
        // launchInState with the view lifecycle owner.
        viewModel.shareLinkLiveData.observe(viewLifecycleOwner) {
            it?.let {
                viewModel.shareLinkLiveData.postValue(null)
                launchInState(viewLifecycleOwner, 200) {
                    BaseDetailPageFragmentShareAction(this@BaseDetailPageFragment, it)()
                }
            }
        }
        paymentOfferApi()
    }
    /**
     * Works out a "1"/"0" out-of-stock flag: from the first price_details entry, else the first
     * package_details entry, else "0". Battery and tyre types use the model's own isOutOfStock
     * instead. Example: type "tyre" with price_details[0] "0" and model value "1" gives "1". Only
     * "1" changes the view; any other value leaves it as it is.
     */
    fun setOutOfStockView() {
        var outOfStock = "0"
        serviceModel?.let{ serviceModel->
            outOfStock = if(!serviceModel.price_details.isNullOrEmpty()){
                serviceModel.price_details?.firstOrNull()?.isOutOfStock ?:"0"
            } else if (!serviceModel.package_details.isNullOrEmpty()){
                serviceModel.package_details?.firstOrNull()?.isOutOfStock ?:"0"
            } else{
                "0"
            }
        }
        if (serviceModel?.type== "battery" || serviceModel?.type== "tyre") {
            outOfStock = this.serviceModel?.isOutOfStock ?: "0"
        }
        if (outOfStock == "1") {
            // The tyre layout is handled when present. The let returns Unit, which is not null, so
            // the run block covers the service layout only when the tyre binding is null.
            tyrePageBinding?.let { tyrePageBinding->
                makeGone(tyrePageBinding.clServiceBottoms)
                val incOOSDTF=tyrePageBinding.incOOSDTF
                makeVisible(incOOSDTF?.root)
                // Once the user has asked to be notified, the button shows notifyToast with a
                // check icon and no click listener. Otherwise it shows outOfStockText as a red
                // button wired to onClick.
                if (this@BaseDetailPageFragment.serviceModel?.alreadyNotified == true) {
                    makeVisible(incOOSDTF?.viewLineOOSDPF)
                    incOOSDTF?.tvRemindMeOOSDPF?.background = null
                    incOOSDTF?.tvRemindMeOOSDPF?.text = this@BaseDetailPageFragment.serviceModel?.notifyToast ?:""


                    incOOSDTF?.tvRemindMeOOSDPF?.setOnClickListener (null)

                    incOOSDTF?.tvRemindMeOOSDPF?.setTextColor(ContextCompat.getColor(requireActivity(),R.color.oos_alert_bg))
                    incOOSDTF?.tvRemindMeOOSDPF?.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_check,0)
                } else {
                    incOOSDTF?.tvRemindMeOOSDPF?.setOnClickListener (this)

                    incOOSDTF?.tvRemindMeOOSDPF?.text = this@BaseDetailPageFragment.serviceModel?.outOfStockText?:""
                    incOOSDTF?.tvRemindMeOOSDPF?.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                    incOOSDTF?.tvRemindMeOOSDPF?.background  = ContextCompat.getDrawable(requireActivity(),R.drawable.ic_bg_button_red)
                    incOOSDTF?.tvRemindMeOOSDPF?.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.icon_chevron_right_red,0)
                }
                incOOSDTF?.tvRemindMeTextOOSDPF?.text = this@BaseDetailPageFragment.serviceModel?.outOfStockTitle?:""
            }?:run {
                servicePageBinding?.let { servicePageBinding->
                    makeGone(servicePageBinding.clServiceBottom)

                    val incOOSDAF=servicePageBinding.incOOSDAF
                    makeVisible(incOOSDAF?.root)
                    if (this@BaseDetailPageFragment.serviceModel?.alreadyNotified == true) {
                        makeVisible(incOOSDAF?.viewLineOOSDPF)
                        incOOSDAF?.tvRemindMeOOSDPF?.background = null
                        incOOSDAF?.tvRemindMeOOSDPF?.text = this@BaseDetailPageFragment.serviceModel?.notifyToast ?:""

                        incOOSDAF?.tvRemindMeOOSDPF?.setOnClickListener (null)

                        incOOSDAF?.tvRemindMeOOSDPF?.setTextColor(ContextCompat.getColor(requireActivity(),R.color.oos_alert_bg))
                        incOOSDAF?.tvRemindMeOOSDPF?.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_check,0)
                    } else {
                        incOOSDAF?.tvRemindMeOOSDPF?.setOnClickListener (this)

                        incOOSDAF?.tvRemindMeOOSDPF?.text = this@BaseDetailPageFragment.serviceModel?.outOfStockText?:""
                        incOOSDAF?.tvRemindMeOOSDPF?.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
                        incOOSDAF?.tvRemindMeOOSDPF?.background  = ContextCompat.getDrawable(requireActivity(),R.drawable.ic_bg_button_red)
                        incOOSDAF?.tvRemindMeOOSDPF?.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.icon_chevron_right_red,0)
                    }
                    incOOSDAF?.tvRemindMeTextOOSDPF?.text = this@BaseDetailPageFragment.serviceModel?.outOfStockTitle?:""
                }
            }
        }
    }


    /**
     * Resets the review section to hidden, attaches the shared adapter as a horizontal list and
     * requests reviews. A null serviceId is treated as empty, which never matches the OBD id.
     */
    fun setRatingList(id: String, serviceId: String? = "") {

        getDetailPageBottom()?.includeRatingLayout?.root?.visibility = View.GONE
        getDetailPageBottom()?.includeRatingLayout?.rvRatingReviewIRV?.let {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.adapter = adapterRating
            it.setHasFixedSize(true)
        }
        getReviewData(id, serviceId ?: "")

    }


    // region START AND CLOSURE
    @SuppressLint
    fun setupPackageDetail() {
        // With exactly one story item the image is loaded directly into banners and no carousel is
        // created. With none, an empty carousel is built but never started. With several, one view
        // per non-null item is created with the value 5; for videos, onNextCalled later passes the
        // clip length in whole seconds to editDurationAndResume.
        getIncludeDetailTop()?.pbVideoRoundProgress?.visibility = View.GONE

        if (bannerItemModel.storyImages.size == 1) {
            bannerItemModel.storyImages[0]?.let {
                getIncludeDetailTop()?.banners?.let{banner->  ImageLoader.loadImageFit(banner,it.url) }
            }
        } else {
            listOfViews = arrayListOf()
            bannerItemModel.storyImages.forEach {
                // Null entries get no view, so the carousel can hold fewer views than storyImages
                // has entries.
                if (it == null) return@forEach
                if (it.isVideo) {
                    val videoView = MyVideoView(requireActivity())

                    getIncludeDetailTop()?.stories?.let { storiesObj->
                        val videoParams = storiesObj.layoutParams
                        val widthPixel = DisplayMetrics()
                        requireActivity().windowManager.defaultDisplay.getMetrics(
                            widthPixel
                        )
                        // Video views are stretched to the full display width, read from the
                        // default display's metrics.
                        videoParams?.width = widthPixel.widthPixels
                        videoView.layoutParams = videoParams
                        listOfViews.add(MomentzView(videoView, 5))
                    }
                } else {
                    getIncludeDetailTop()?.stories?.let{ story->
                        listOfViews.add(MomentzView(AppCompatImageView(requireActivity()).apply {
                            val params = story.layoutParams
                            params?.width = story.width
                            // Image views take the stories container's current width and a fixed
                            // margin_240dp height.
                            params?.height = resources.getDimensionPixelOffset(R.dimen.margin_240dp)
                            layoutParams = params
                        }, 5))
                    }
                }
            }
            // Momentz is created only when the stories container exists, so momentz stays null,
            // and later calls on it do nothing, if it is missing.
            getIncludeDetailTop()?.stories?.let{ story->
                momentz = Momentz(requireActivity(), listOfViews, story, this)
            }
            if (listOfViews.isNotEmpty()) {
                momentz?.start()
            }
        }
    }
    /**
     * The player is paused until the item's media is ready, then resumed: videos on first rendered
     * frame, images once their load ends, loaded or failed.
     */
    override fun onNextCalled(view: View, momentz: Momentz, index: Int) {
        // Pausing first keeps the item's timer still while media loads; the video info listener or
        // the image load callback resumes it.
        momentz.pause(true)
        if (view is MyVideoView) {
            visibleSoundIcon()
            getIncludeDetailTop()?.pbVideoRoundProgress?.visibility = View.VISIBLE
            view.apply {
                // The URL is read from storyImages using the carousel index for this item.
                setVideoURI(Uri.parse((bannerItemModel.storyImages[index] as ImageVideoDataModel?)?.url))
                start()
            }.setOnInfoListener { player, what, _ ->
                //On video ready only
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    // The info callback can arrive after the fragment is detached, so the views
                    // and the carousel are touched only while it is added.
                    if (isAdded) {
                        getIncludeDetailTop()?.pbVideoRoundProgress?.visibility = View.GONE
                        // Duration is in whole seconds: a 12,500 ms clip gives 12,500 / 1000 = 12.
                        momentz.editDurationAndResume(
                            index,
                            (view.duration / 1000)
                        )
                    }
                    // Returning true marks this info event as handled; every other event returns
                    // false.
                    return@setOnInfoListener true
                }
                false
            }


            // The listener is replaced for each video item, so the sound icon always acts on the
            // video currently showing.
            getIncludeDetailTop()?.ivMuteUnMute?.setOnClickListener {

                if (flag) {

                    flag = false
                    view.mute()

                    getIncludeDetailTop()?.ivMuteUnMute?.setImageDrawable(
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_speaker_mute))
                } else {
                    flag = true

                    view.unmute()
                    getIncludeDetailTop()?.ivMuteUnMute?.setImageDrawable(
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_speaker))
                }

            }

        } else if (view is AppCompatImageView) {
            // Images hide the sound icon and the video spinner. The picture is loaded into the
            // include's banners view rather than into the carousel's own view, and the callback
            // resumes the carousel once loading ends.
            goneSoundIcon()
            getIncludeDetailTop()?.pbVideoRoundProgress?.visibility = View.GONE
            val model = bannerItemModel.storyImages[index] as ImageVideoDataModel?
            model?.let {
                getIncludeDetailTop()?.banners?.scaleType = ImageView.ScaleType.CENTER_CROP
                if (isAdded) {
                    getIncludeDetailTop()?.let { includeDetailTop->
                        ImageLoader.loadImageWithCallback(
                            includeDetailTop.banners,
                            model.url,
                            BaseDetailPageFragmentNextCalledCallback(momentz)
                        )
                    }
                }
            }
        }
    }


    /**
     * The carousel is finished in onDestroy rather than onDestroyView, so it lives on while the
     * fragment itself is alive.
     */
    override fun onDestroy() {
        super.onDestroy()
        momentz?.finish()
    }
    //endregion

    override fun onDestroyView() {
        // Returns the offers section to its placeholder state and detaches its adapter, so the
        // list no longer holds the offers adapter, which references this fragment, once the view
        // is gone.
        super.onDestroyView()
        makeVisible(getDetailPageBottom()?.sflOfferDetails)
        makeGone(getDetailPageBottom()?.rvPaymentOffersDPF)
        makeGone(getDetailPageBottom()?.tvPaymentOffersDPF)
        getDetailPageBottom()?.rvPaymentOffersDPF?.adapter = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is registered disabled (false), so it does not handle back presses until
        // something enables it. When enabled, it clears any pending share link before popping.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            viewModel.shareLinkLiveData.postValue(null)
            popBackStack()
        }

        // The snap helper makes the horizontal review list settle on one card per swipe; it is
        // attached once for each new view.
        getDetailPageBottom()?.includeRatingLayout?.rvRatingReviewIRV?.let {
            PagerSnapHelper().attachToRecyclerView(it)
        }
    }

}
