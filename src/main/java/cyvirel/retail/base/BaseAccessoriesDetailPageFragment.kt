/*
 * Abstract detail screen for one accessory item. A subclass must set serviceModel,
 * bannerItemModel, serviceId, subCatId and parentId before it calls setData, setupPackageDetail,
 * setRatingList and getFAQ, because those methods read the fields directly. setData wires the
 * toolbar and story buttons, shows the banner note, subscribes to the share-link result and starts
 * the payment-offer request. getFAQ subscribes to the FAQ and warranty results and requests both
 * through the fragment-scoped faqViewModel. Cart changes go through the activity-shared
 * cartViewModel. The top story strip is driven by Momentz, which calls onNextCalled for each item,
 * and every tap lands in one onClick that switches on view id and reads payloads stored as view
 * tags.
 */
package cyvirel.retail.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.databinding.FragmentAccessoriesDetailBinding
import cyvirel.retail.momentz.Momentz
import cyvirel.retail.momentz.MomentzCallback
import cyvirel.retail.momentz.MomentzView
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.ui.MyVideoView
import cyvirel.view.adapter.BlankViewAdapter
import cyvirel.view.adapter.faq.FaqViewBinder
import cyvirel.view.adapter.home.initBanners
import cyvirel.view.adapter.servicedetail.PaymentOffersAdapters
import cyvirel.view.adapter.servicedetail.RatingReviewAdapter
import cyvirel.view.bus.CartUpdateOnlyEventBus
import cyvirel.view.fragment.cart.AccessoriesCartFragment
import cyvirel.view.model.QueryModel
import cyvirel.view.model.QuestionAnswerModel
import cyvirel.view.model.accessories.AccessoriesModel
import cyvirel.view.model.model.remote.response.CouponOfferModel
import cyvirel.view.model.model.remote.response.OffersModel
import cyvirel.view.model.request.AddToCartRequestModel
import cyvirel.view.model.servicedetail.BannerItemModel
import cyvirel.view.model.servicedetail.CustomerReview
import cyvirel.view.model.servicedetail.InclusionsItemModel
import cyvirel.view.model.servicedetail.WarrantyDataModel
import cyvirel.view.model.servicedetail.WarrantyItemModel
import cyvirel.view.model.servicelist.NotifyServiceReqModel
import cyvirel.view.viewmodel.AccessoriesHomeViewModel
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.faq.FaqViewModel
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The type parameter is not referenced in the body; the view model type is fixed to
 * AccessoriesHomeViewModel through the superclass. Implementing MomentzCallback lets this fragment
 * load the content of each story item and react when the story ends.
 */
abstract class BaseAccessoriesDetailPageFragment<viewModel : BaseViewModel> :
    BaseLocationFragment<AccessoriesHomeViewModel>(), MomentzCallback {

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so other fragments in the
     * same activity see the same AccessoriesHomeViewModel.
     */
    override val viewModel: AccessoriesHomeViewModel by sharedViewModel()

    /**
     * The delegate binds through FragmentAccessoriesDetailBinding::bind, which takes a View, so
     * binding may only be read while the fragment has a view.
     */
    private val binding: FragmentAccessoriesDetailBinding by viewBinding(
        FragmentAccessoriesDetailBinding::bind
    )
    /**
     * Holds the elapsedRealtime of the last share tap that was accepted. Example: with waitTime
     * 2000, a tap at 10000 ms is accepted, and a second tap at 11500 ms gives 1500 < 2000, so it
     * is ignored.
     */
    private var lastTimeClicked: Long = 0
    /**
     * These lateinit ids must be assigned before onClick's coupon branch, getFAQ or setObserver
     * run; reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var serviceId: String
    lateinit var subCatId: String
    lateinit var parentId: String

    /**
     * Must run after the view is created, because it observes with viewLifecycleOwner. The click
     * listeners are set to this, so the taps are handled in onClick by view id.
     */
    fun setData() {
        binding.incToolBar.ivBackSDPF.setOnClickListener(this)
        binding.includeDetailTop.nexts.setOnClickListener(this)
        binding.incToolBar.ivShareSDPF.setOnClickListener(this)
        binding.includeDetailTop.prevs.setOnClickListener(this)
        val banners = serviceModel?.banners
        // The important-note section is hidden when the banner list is null or empty. Otherwise it
        // takes the model's title, falling back to the important_note string.
        if (!(banners != null && banners.isNotEmpty())) {
            binding.clImpNoteFAD.makeGone()
        } else {
            binding.tvImpHeaderFAD.text =
                serviceModel?.serviceBannerImageTitle ?: getString(R.string.important_note)
            binding.clImpNoteFAD.makeVisible()
            initBanners(
                banners, binding.rvBannerFAD,
                binding.diBannerFAD,
                this
            )
        }

        // Each non-null value is handled once. Posting null right away means that a later
        // re-observation gets null, which the if skips, so the share chooser does not open a
        // second time.
        cartViewModel.shareLinkLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                cartViewModel.shareLinkLiveData.postValue(null)
                // The category id falls back from retailServiceTypeId to parentId to "". Example:
                // retailServiceTypeId null, parentId "12" and id "45" give
                // "/?pagename=ACCESSORIES_DETAIL_PAGE&category_id=12&id=45".
                val pUrl = "/?pagename=ACCESSORIES_DETAIL_PAGE" +
                        "&category_id=${serviceModel?.retailServiceTypeId ?: serviceModel?.parentId ?: ""}&id=${serviceModel?.id}"
                val appLink = "https://share.example/refer"
                val referral = serviceModel?.referralData
                val title = referral?.title
                // When referral data has a title, its {amt}, {appLink} and {pUrl} placeholders are
                // filled in. Otherwise a default message is built from the item name and a link
                // whose slug has its double quotes removed.
                val text = if (title != null)
                    title.replace("{amt}", referral?.amount ?: "")
                        .replace("{appLink}", appLink)
                        .replace(
                            "{pUrl}",
                            shareableLink(
                                serviceModel?.serviceSlug ?: "",
                                pUrl
                            )
                        )
                else
                    "I think your car \uD83D\uDE97 would love this ${serviceModel?.name ?: ""}\uD83D\uDEE0\uFE0F\n${
                        shareableLink(
                            (serviceModel?.serviceSlug ?: "")
                                .replace("\"", ""), pUrl
                        )
                    } \n"

                // This undoes the progress bar and the disabled share button that the share tap in
                // onClick set.
                showProgressBar(false)
                binding.incToolBar.ivShareSDPF.isEnabled = true
                binding.incToolBar.ivShareSDPF.isClickable = true
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    putExtra(
                        Intent.EXTRA_TEXT,
                        text
                    )
                }

                // Every activity that can handle the send intent is granted read and write access
                // to the emitted Uri, so whichever target the user picks can open the attached
                // stream. EXTRA_STREAM gets the same Uri on each pass.
                val resInfoList: List<ResolveInfo> = requireActivity().packageManager
                    .queryIntentActivities(
                        shareIntent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    )
                for (resolveInfo in resInfoList) {
                    val packageName: String = resolveInfo.activityInfo.packageName

                    requireActivity().grantUriPermission(
                        packageName,
                        it,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )

                    shareIntent.putExtra(Intent.EXTRA_STREAM, it)
                }
                // Resetting isShareEnabled here is what lets the next share tap start a new
                // request.
                startActivity(Intent.createChooser(shareIntent, "Choose one"))
                isShareEnabled = true
                // Analytics for the share use the same category fallback order as pUrl, but
                // convert parentId with toString rather than defaulting to "".
                val bundle = Bundle()
                bundle.putString(
                    "category_id",
                    serviceModel?.retailServiceTypeId ?: serviceModel?.parentId.toString()
                )
                bundle.putString("item_id", serviceModel?.id)
                bundle.putString("sub_category_id", serviceModel?.subCatId)
                bundle.putString("item_name", serviceModel?.name ?: "")
                FirebaseAnalyticsLog.trackFireBaseEventLog("detail_page_share", bundle)
            }
        }

        // Runs last, so the offer observer and the placeholder views are set up from the current
        // serviceModel.
        paymentOfferApi()
    }

    /**
     * Created only when there is not exactly one story item, so it stays null for a single-image
     * banner and next, prev and onDestroy then do nothing.
     */
    var momentz: Momentz? = null
    /**
     * Holds one MomentzView per non-null story item, in the order of bannerItemModel.storyImages.
     */
    private var listOfViews = arrayListOf<MomentzView>()

    private fun goneSoundIcon() {
        binding.includeDetailTop.ivMuteUnMute.makeGone()
    }

    private fun visibleSoundIcon() {
        binding.includeDetailTop.ivMuteUnMute.makeVisible()
    }

    /**
     * With exactly one story item, the image is loaded straight into banners and no Momentz is
     * made. Otherwise every non-null item becomes a view with the value 5 passed to MomentzView:
     * videos are sized to the display width, and images take the stories container's width and the
     * fiftysix_dp height. With an empty list, a Momentz is still created but never started.
     */
    @SuppressLint
    fun setupPackageDetail() {
        binding.includeDetailTop.pbVideoRoundProgress.visibility = View.GONE
        // A single entry that is null leaves the banner without an image.
        if (bannerItemModel.storyImages.size == 1) {
            bannerItemModel.storyImages[0]?.let {
                ImageLoader.loadImageFit(binding.includeDetailTop.banners, it.url)
            }
        } else {
            listOfViews = arrayListOf()
            for (data in bannerItemModel.storyImages) {
                data?.let {
                    if (data.isVideo) {
                        val view = MyVideoView(requireActivity())
                        val params: ViewGroup.LayoutParams =
                            binding.includeDetailTop.stories.layoutParams
                        val displayMetrics = DisplayMetrics()
                        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                        params.width = displayMetrics.widthPixels
                        view.layoutParams = params
                        listOfViews.add(MomentzView(view, 5))
                    } else {
                        val view = AppCompatImageView(requireActivity())
                        val params: ViewGroup.LayoutParams =
                            binding.includeDetailTop.stories.layoutParams
                        params.width = binding.includeDetailTop.stories.width
                        params.height = resources.getDimensionPixelOffset(R.dimen.fiftysix_dp)
                        view.layoutParams = params
                        listOfViews.add(MomentzView(view, 5))
                    }
                }
            }
            momentz = Momentz(
                requireActivity(),
                listOfViews,
                binding.includeDetailTop.stories,
                this
            )
            // Starting only with at least one view keeps Momentz from running over an empty list.
            if (listOfViews.isNotEmpty()) momentz?.start()
        }
    }

    private var isToShowOBDReviews = false

    /**
     * The rating section starts hidden here, and the carousel is set to scroll horizontally with
     * the shared adapterRating. A PagerSnapHelper attached in onViewCreated makes it snap one card
     * at a time.
     */
    fun setRatingList(id: String) {
        binding.includeRatingLayout.root.visibility = View.GONE
        binding.includeRatingLayout.rvRatingReviewIRV.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterRating
            setHasFixedSize(true)
        }
        setFirebaseDB(id)
    }

    /**
     * Acts only while the fragment is visible. Id "0" selects the generic accessories-reviews
     * path; any other id formats road_side_review_list with the saved city id (default "1") and
     * the given id. This method only assigns the reference and attaches no listener.
     */
    private fun setFirebaseDB(id: String) {
        if (isVisible) {
            isToShowOBDReviews = false
            database = FirebaseDatabase.getInstance().reference
                .child(
                    if (id == "0")
                        getString(R.string.accessories_reviews)
                    else
                        getString(
                            R.string.road_side_review_list,
                            homeViewModel.getSharedPreferencesString("selectedCityId", "1"),
                            id
                        )
                )
        }
    }

    /**
     * Stays null until setFirebaseDB runs while the fragment is visible.
     */
    var database: DatabaseReference? = null
    var arrayList: ArrayList<CustomerReview> = arrayListOf()
    var adapterRating: RatingReviewAdapter = RatingReviewAdapter()

    /**
     * An empty model by default; it must be replaced before setupPackageDetail or onNextCalled
     * read storyImages.
     */
    var bannerItemModel: BannerItemModel = BannerItemModel()

    /**
     * False from an accepted share tap until the share-link observer in setData handles the
     * result, so taps in between start no second request.
     */
    private var isShareEnabled = true

    /**
     * Scoped to the activity; it carries the share-link result and the cart add and remove APIs.
     */
    val cartViewModel: CartViewModel by sharedViewModel()
    /**
     * Nullable, and read by most methods; when it is null, ids and texts fall back to empty
     * strings or "0".
     */
    var serviceModel: AccessoriesModel? = null
    /**
     * An item already in the cart (isAddToCart 1, with null counted as 0) that is not count-based
     * (isCountService 0) is removed outright. Anything else is sent as an add request with the
     * model's current count, so a caller must adjust count first. Example: isAddToCart 1,
     * isCountService 1, count 3 sends an add request with 3. It returns the view model's Job, or
     * null if an exception was caught.
     */
    private fun addServiceToAccessoriesCart(
        model: AccessoriesModel,
        isFromMinus: Boolean = false
    ): Job? {
        try {
            if (model.isAddToCart ?: 0 == 1 && model.isCountService == 0) {
                removeAccessoriesCart(
                    model.retailServiceTypeId ?: model.parentId ?: "",
                    model.id ?: "",
                    "accessories_list_page"
                )
                return cartViewModel.removeFromAccessoriesCartApi(
                    model.id ?: ""
                )
            } else {
                // The minus path logs the removal with the new count before the add request
                // updates the quantity.
                if (isFromMinus) {
                    removeAccessoriesCart(
                        model.retailServiceTypeId ?: model.parentId ?: "",
                        model.id ?: "",
                        "accessories_list_page",
                        model.count.toString()
                    )
                }
                return cartViewModel.addToAccessoriesCartApi(
                    AddToCartRequestModel(
                        model.id ?: "",
                        model.retailServiceTypeId ?: model.parentId ?: "",
                        model.subCatId ?: "",
                        "",
                        model.type,
                        model.count,
                        null,
                        "",
                        ""
                    )
                )
            }
        } catch (e: Exception) {
            crashException(e)
        }

        return null
    }


    /**
     * Shows loading and disables add and minus before any request. An item in the cart is flagged
     * isAddToCart 0 locally and removed without checking isCountService. Otherwise a minus logs a
     * removal and a plus fires the add event, then the add request carries the current count. The
     * buttons are re-enabled in this method only when an exception is caught.
     */
    fun addToCart(
        model: AccessoriesModel,
        isFromMinus: Boolean = false,
        isRecommendedProduct: Boolean = false
    ) {
        showLoading(true)

        try {
            buttonEnableAndDisable(false)
            if (model.isAddToCart ?: 0 == 1) {
                model.isAddToCart = 0
                removeAccessoriesCart(
                    model.retailServiceTypeId ?: model.parentId ?: "",
                    model.id ?: "",
                    "accessories_detail_page",
                    isRecommendedProduct = isRecommendedProduct,
                )

                cartViewModel.removeFromAccessoriesCartApi(
                    model.id ?: ""
                )
            } else {

                if (isFromMinus) {
                    removeAccessoriesCart(
                        model.retailServiceTypeId ?: model.parentId ?: "",
                        model.id ?: "",
                        "accessories_detail_page",
                        model.count.toString(),
                        isRecommendedProduct
                    )
                } else {
                    addToCartEventFire(model, isRecommendedProduct)
                }

                cartViewModel.addToAccessoriesCartApi(
                    AddToCartRequestModel(
                        model.id ?: "",
                        model.retailServiceTypeId ?: model.parentId ?: "",
                        model.subCatId ?: "",
                        "",
                        model.type,
                        model.count,
                        null,
                        "",
                        ""
                    )
                )
            }
        } catch (e: Exception) {
            buttonEnableAndDisable(true)
        }
    }

    /**
     * When the parent manager holds an AccessoriesCartFragment, the stack is popped back to that
     * fragment's entry, which is kept because the flags are 0. If the last fragment in the list is
     * a detail page, a cart-update event is posted, this page is popped and the cart screen opens
     * from the bottom.
     */
    fun backHandle() {
        try {
            val fragments = parentFragmentManager.fragments
            if (fragments.isNotEmpty()) {
                try {
                    val cartFragment = fragments.firstOrNull { it is AccessoriesCartFragment }
                    cartFragment?.let {
                        parentFragmentManager.popBackStackImmediate(it.javaClass.name, 0)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val fragment = fragments[fragments.size - 1]
                if (fragment is BaseAccessoriesDetailPageFragment<*>) {
                    EventBus.getDefault().post(CartUpdateOnlyEventBus(""))
                    popBackStack()
                    addFragmentBottomToUpUtil("ACCESSORIES_CART", Bundle())
                }
            }
        } catch (e: Exception) {
            crashException(e)
        }
    }

    /**
     * Sets both clickable and enabled on the add and minus buttons so that neither can fire while
     * a cart request runs.
     */
    fun buttonEnableAndDisable(isEnable: Boolean) {
        binding.addbutton.isClickable = isEnable
        binding.addbutton.isEnabled = isEnable
        binding.minusbutton.isClickable = isEnable
        binding.minusbutton.isEnabled = isEnable
    }

    /**
     * The suppression covers the cast of the warranty tag to ArrayList<WarrantyItemModel>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (v?.id) {
            // A video URL tag takes priority and opens the VIDEO fragment. Only without one is the
            // deeplink tag used, which is logged and then followed. With neither tag the tap does
            // nothing.
            R.id.ivVideoCL -> {
                val tagVideo = v.getTag(R.id.claim_offer) as? String
                val bundle = if (!tagVideo.isNullOrBlank()) {
                    val videoBundle = Bundle().apply { putString("video_url", tagVideo) }
                    addFragment(
                        FragmentFactory.fragment("VIDEO", videoBundle)
                    )
                    videoBundle
                } else
                    null

                if (bundle == null) {
                    val tagDeeplink = v.getTag(R.id.deeplink) as? String
                    if (tagDeeplink.isNullOrBlank()) return

                    val deeplinkBundle = Bundle().apply { putString("deeplink", tagDeeplink) }
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "accessories_detail_page",
                        deeplinkBundle
                    )
                    redirectGeneralURL(tagDeeplink)
                }
            }

            // Only coupons whose isApplyEnable is false respond. Two analytics events are logged,
            // then the COUPON_DETAIL bottom sheet is opened with the coupon and the current
            // serviceModel as parcelables.
            R.id.clCouponItem -> {
                val model = v.getTag(R.id.claim_offer) as? CouponOfferModel ?: return
                if (!model.isApplyEnable) {
                    val bundle = Bundle()
                    bundle.putString("service_id", serviceId)
                    bundle.putString("car_id", parentId)
                    bundle.putString("coupon_code", model.code ?: "")
                    bundle.putString("fire_screen", "accessories_detail_page")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_coupon", bundle)
                    val couponBundle = Bundle()
                    couponBundle.putString("service_id", serviceId)
                    couponBundle.putString("car_id", parentId)
                    couponBundle.putString("coupon_code", model.code ?: "")
                    couponBundle.putString("title", "0")
                    couponBundle.putParcelable("data", model)
                    couponBundle.putParcelable("accessories_serviceModel", serviceModel)
                    FirebaseAnalyticsLog.trackFireBaseEventLog("coupon_copy", couponBundle)
                    FragmentFactory.bottomSheetFragment("COUPON_DETAIL", couponBundle)?.let {
                        showBottomSheetDialog(requireActivity(), it)
                    }
                }
            }

            // The list comes from the tag that setObserver stores after warranty data arrives, so
            // this branch returns early until then.
            R.id.clWarrantySDP -> {
                val list = v.getTag(R.id.claim_offer) as? ArrayList<WarrantyItemModel> ?: return
                val bundle = Bundle().apply { putString("fire_screen", "service_detail_page") }
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_warranty", bundle)
                val warrantyBundle = Bundle()
                warrantyBundle.putParcelableArrayList("data", list)
                FragmentFactory.fragment("WARRANTY", warrantyBundle)?.let {
                    addFragment(it)
                }
            }

            R.id.ivBackSDPF -> {
                popBackStack()
            }

            // next and prev do nothing when no Momentz was created.
            R.id.nexts -> {
                momentz?.next()
            }

            R.id.prevs -> {
                momentz?.prev()
            }

            // Builds the notify request from saved preferences, defaulting the ids to "1" and the
            // user id to "". alreadyNotified is set before the call's result is known, and
            // setOutOfStockView then shows the confirmation state and removes this listener, so a
            // second tap sends nothing.
            R.id.tv_remind_me_OOSDPF -> {
                serviceModel?.let {
                    val body = NotifyServiceReqModel()
                    body.carId = homeViewModel.getSharedPreferencesString("selectedCarId", "1")
                    body.cityId =
                        homeViewModel.getSharedPreferencesString("selectedCityId", "1")
                    body.userCarId =
                        homeViewModel.getSharedPreferencesString("selectedUserCarId", "1")
                    body.serviceId = it.id
                    body.type = it.type
                    body.userId = homeViewModel.getSharedPreferencesString("user_id", "")
                    viewModel.notifyService(body)
                    it.alreadyNotified = true
                    setOutOfStockView()
                    var bundle = Bundle()
                    bundle.putString("fire_screen", "accessories_detail_page")
                    bundle.putString("item_id", it.id ?: "")
                    bundle.putString("category_id", it.parentId.toString())
                    FirebaseAnalyticsLog.trackFireBaseEventLog("click_remind_me", bundle)
                }
            }

            // Taps are first debounced by waitTime, and a blank access token sends the user to
            // SIGNUP instead. When sharing is allowed, the referral image is requested if it
            // exists, otherwise the item image. The share-link observer in setData clears the
            // progress bar and the disabled state.
            R.id.ivShareSDPF -> {
                if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) {
                    return
                }
                lastTimeClicked = SystemClock.elapsedRealtime()
                if (homeViewModel.getSharedPreferencesString(
                        "access_token",
                        ""
                    ).isBlank()
                ) {
                    val bundle = Bundle()
                    bundle.putString("login_from", "accessories_detail_page")
                    bundle.putBoolean("is_from_starting_app", false)
                    addFragment("SIGNUP", bundle)
                } else {
                    if (isShareEnabled) {
                        showProgressBar(true)
                        v.isEnabled = false
                        v.isClickable = false
                        isShareEnabled = false
                        if (!serviceModel?.referralData?.referralImage.isNullOrBlank())
                            cartViewModel.image(serviceModel?.referralData?.referralImage ?: "")
                        else
                            cartViewModel.image(serviceModel?.imageUrl ?: "")
                    }
                }
            }
        }
    }

    /**
     * The FAQ list view is nullable in the binding and is set up only when present. setObserver is
     * called on every getFAQ call, which adds observers each time. The request uses getCityCar
     * plus car_id (default ""), parentId, and package_id for package items or service_id for all
     * others.
     */
    fun getFAQ(catId: String) {
        binding.includeFAQ.rvFAQSDP?.let { rv ->
            faqViewBinder =
                FaqViewBinder(this, viewType = FaqViewBinder.FAQ_NORMAL_MODE_VIEW_TYPE, screen = "service_detail_page")
            rv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            rv.adapter = faqViewBinder
        }

        setObserver()
        val hashMap = getCityCar()
        hashMap["car_id"] = viewModel.getSharedPreferencesString("selectedCarId", "")
        hashMap["category_id"] = parentId

        if (serviceModel?.type == "package") {
            hashMap["package_id"] = catId
        } else {
            hashMap["service_id"] = catId
        }
        faqViewModel.faqData(hashMap)
    }

    /**
     * This one list is cleared and refilled on each FAQ success, and that same list is passed to
     * the binder.
     */
    private var mQuestionModel: ArrayList<QuestionAnswerModel>? = arrayListOf()

    /**
     * Koin's viewModel scopes this instance to the fragment itself, unlike the shared cart and
     * home view models.
     */
    private val faqViewModel: FaqViewModel by viewModel()

    var faqViewBinder: FaqViewBinder? = null

    val inclusionsModel = InclusionsItemModel()

    /**
     * A FAQ success shows the section before checking the list. A null list returns and keeps
     * whatever was shown before, while a failure hides the section.
     */
    private fun setObserver() {
        faqViewModel.faqStatus().observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is ResultState.Success -> {
                    val mModel = result.data as? QueryModel ?: return@EventObserver
                    binding.includeFAQ.root.isVisible = true
                    val list = mModel.list ?: return@EventObserver
                    mQuestionModel?.clear()
                    mQuestionModel?.addAll(list)
                    faqViewBinder?.updateData(
                        mQuestionModel,
                        faqInfo()
                    )
                }

                is ResultState.Failure -> {
                    binding.includeFAQ.root.isVisible = false
                }
            }
        })

        // The warranty card is visible only when warrantyBanner is non-blank. Its list holds one
        // type-0 header, a type-1 row per inclusion and a type-2 row per tnc entry, with the first
        // tnc row carrying true and tncHeader. Example: 2 inclusions and 3 tnc entries give 6
        // rows, and row 4 carries the header. Null entries become empty strings.
        faqViewModel.getWarrantyLiveData()
            .observe(viewLifecycleOwner, EventObserver { response ->
                when (response) {
                    is ResultState.Success -> {
                        val model = response.data as? WarrantyDataModel ?: return@EventObserver
                        val isVisible = model.warrantyBanner.let {
                            it?.isNotBlank() ?: false
                        }
                        binding.clWarrantySDP.root.makeVisibleIf(isVisible)
                        val list = arrayListOf<WarrantyItemModel>()
                        list.add(WarrantyItemModel(0, model.header))
                        model.inclusion.forEach {
                            list.add(
                                WarrantyItemModel(
                                    1,
                                    it?.title ?: "",
                                    it?.description ?: ""
                                )
                            )
                        }
                        model.tnc.forEachIndexed { index, tncData ->
                            if (index == 0) {
                                list.add(
                                    WarrantyItemModel(
                                        2,
                                        tncData?.title ?: "",
                                        tncData?.description ?: "",
                                        true,
                                        model.tncHeader
                                    )
                                )
                            } else {
                                list.add(
                                    WarrantyItemModel(
                                        2,
                                        tncData?.title ?: "",
                                        tncData?.description ?: ""
                                    )
                                )
                            }
                        }
                        ImageLoader.loadImage(
                            binding.clWarrantySDP.ivWarrantyImageISW,
                            model.warrantyBanner
                        )
                        // The card sends taps to onClick, which reads this list back from the
                        // claim_offer tag.
                        binding.clWarrantySDP.root.setOnClickListener(this)
                        binding.clWarrantySDP.root.setTag(R.id.claim_offer, list)
                    }

                    is ResultState.Failure -> {
                        binding.clWarrantySDP.root.isVisible = false
                    }
                }
            })


        // Unlike getFAQ, the car id defaults to "0" here and the city id to "1". The request needs
        // parentId and subCatId to be set.
        val hashMap = HashMap<String, String>()
        hashMap["city_id"] = homeViewModel.getSharedPreferencesString("selectedCityId", "1")
        hashMap["category_id"] = parentId
        hashMap["sub_cat_id"] = subCatId
        hashMap["car_id"] = homeViewModel.getSharedPreferencesString("selectedCarId", "0")
        faqViewModel.warrantyData(hashMap)
    }

    /**
     * Momentz is finished when the fragment is destroyed, not when only its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        momentz?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The back callback is tied to the fragment's lifecycle. It clears any pending share link so
     * that it cannot open the chooser when observed again, then pops this page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            cartViewModel.shareLinkLiveData.postValue(null)
            popBackStack()
        }
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.includeRatingLayout.rvRatingReviewIRV)
    }

    override fun done() {
    }

    /**
     * The story timer is paused until the item's content is ready. The index is used to read
     * bannerItemModel.storyImages.
     */
    override fun onNextCalled(view: View, momentz: Momentz, index: Int) {
        momentz.pause(true)
        // For a video, the sound icon and the round progress bar are shown while the URI plays.
        // The progress bar is hidden once rendering starts.
        if (view is MyVideoView) {
            visibleSoundIcon()
            binding.includeDetailTop.pbVideoRoundProgress.visibility = View.VISIBLE
            val videoView = view
            videoView.setVideoURI(
                Uri.parse(
                    bannerItemModel.storyImages[index]?.url
                )
            )
            videoView.start()

            videoView.setOnInfoListener { mediaPlayer, what, extra ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    if (isAdded) {
                        binding.includeDetailTop.pbVideoRoundProgress?.visibility = View.GONE
                        // The video length in milliseconds is turned into whole seconds for
                        // Momentz. Example: 12500 ms becomes 12. This is skipped if the fragment
                        // has already been detached.
                        momentz.editDurationAndResume(index, videoView.duration / 1000)
                    }
                    return@setOnInfoListener true
                }
                return@setOnInfoListener false
            }
            // The listener is replaced for each video, so the icon always controls the current
            // one. When flag is false, a tap unmutes and sets flag to true; when it is true, a tap
            // mutes and clears it. The icon changes to match.
            binding.includeDetailTop.ivMuteUnMute.setOnClickListener {
                if (flag) {
                    flag = false
                    videoView.mute()
                    binding.includeDetailTop.ivMuteUnMute.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_volume_not_interacted
                        )
                    )
                } else {
                    flag = true
                    videoView.unmute()
                    binding.includeDetailTop.ivMuteUnMute.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.ic_volume_interacted
                        )
                    )
                }
            }
        } else if (view is AppCompatImageView) {
            // Images hide the sound icon and the progress bar. The timer resumes from either
            // callback, so a failed load does not stall the story.
            goneSoundIcon()
            binding.includeDetailTop.pbVideoRoundProgress?.visibility = View.GONE
            bannerItemModel.storyImages[index]?.let {
                binding.includeDetailTop.banners.scaleType = ImageView.ScaleType.CENTER_CROP
                if (isAdded) {
                    ImageLoader.loadImageWithCallback(
                        binding.includeDetailTop.banners,
                        it.url,
                        // Resumes the story once the image has loaded or failed to load
                        object : ImageRequest.Listener {
                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                momentz.resume()
                            }

                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                momentz.resume()
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * The debounce window in milliseconds for the share button.
     */
    private var waitTime: Long = 2000
    /**
     * A null model shows no loading and returns null. Otherwise the decision between add and
     * remove is left to addServiceToAccessoriesCart.
     */
    fun onAddCountClick(serviceModel: AccessoriesModel?): Job? {

        var job: Job? = null
        serviceModel?.let {
            showLoading(true)
            job = addServiceToAccessoriesCart(it)
        }
        return job

    }

    /**
     * A count below 1 removes the item directly. Otherwise the minus path is taken, which still
     * removes an in-cart item that is not count-based. Example: count 0 removes the item, and
     * count 2 on a count-based item sends an add request with 2.
     */
    fun onMinusCountClick(serviceModel: AccessoriesModel?): Job? {
        var job: Job? = null
        serviceModel?.let {
            showLoading(true)
            if (it.count < 1)
                job = cartViewModel.removeFromAccessoriesCartApi(
                    it.id ?: ""
                )
            else
                job = addServiceToAccessoriesCart(it, true)
        }
        return job

    }

    /**
     * Holds the mute toggle state that the mute button in onNextCalled reads and flips.
     */
    private var flag = false
    /**
     * The sflOfferDetails view is shown, and the offer title and list are hidden until a result
     * arrives. The observer is registered before the request so the result is not missed.
     */
    private fun paymentOfferApi() {

        binding.sflOfferDetails.makeVisible()
        binding.rvPaymentOffersDPF.makeGone()
        binding.tvPaymentOffersDPF.makeGone()
        faqViewModel.getPaymentOfferLiveDataStatus().observe(viewLifecycleOwner) {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    val modelOfferResponse = it.data as? OffersModel ?: return@observe
                    // A null coupon list returns and leaves the placeholder showing, while an
                    // empty list hides the whole offers section.
                    val couponList = modelOfferResponse.couponAvailableOffers ?: return@observe
                    if (couponList.isEmpty()) {
                        binding.clOffersSectionDPF.makeGone()

                        return@observe
                    }
                    binding.tvPaymentOffersDPF.text = modelOfferResponse.title ?: ""

                    binding.sflOfferDetails.makeGone()
                    binding.tvPaymentOffersDPF.makeVisible()
                    binding.rvPaymentOffersDPF.makeVisible()

                    binding.rvPaymentOffersDPF.let { recyclerView ->
                        recyclerView.layoutManager =
                            LinearLayoutManager(
                                requireActivity(),
                                RecyclerView.HORIZONTAL,
                                false
                            )
                        // ConcatAdapter appends a BlankViewAdapter, built from two ten_dp
                        // dimensions and the white color, after the offer cards.
                        val adapter = PaymentOffersAdapters(this, couponList.toMutableList())
                        val startMargin = requireActivity().resources.getDimensionPixelOffset(
                            R.dimen.ten_dp
                        )
                        val endMargin = requireActivity().resources.getDimensionPixelOffset(
                            R.dimen.ten_dp
                        )
                        val blankAdapter =
                            BlankViewAdapter(
                                endMargin,
                                startMargin,
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.white
                                )
                            )
                        recyclerView.adapter = ConcatAdapter(adapter, blankAdapter)
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(
                        requireActivity(),
                        ""
                    )
                }
            }
        }
        // The request takes cat_id from parentId (default "0"), sub_cat_id and service_id default
        // to "", and the detail_page and is_accessories flags are set.
        val hashMap = getCityCar()
        hashMap["cat_id"] = serviceModel?.parentId?.let { it.toString() } ?: "0"
        hashMap["sub_cat_id"] = serviceModel?.subCatId?.let { it } ?: ""
        hashMap["service_id"] = serviceModel?.id?.let { it } ?: ""
        hashMap["detail_page"] = "1"
        hashMap["is_accessories"] = "true"
        faqViewModel.getPaymentOffers(hashMap)
    }

    /**
     * Only the first price entry decides the state, and nothing changes when serviceModel,
     * priceDetails or that entry is null or empty. Out of stock hides the cart controls and shows
     * the panel. That panel shows either a plain confirmation without a listener (already
     * notified) or a clickable remind-me button handled in onClick.
     */
    fun setOutOfStockView() {
        serviceModel?.let { serviceModel ->
            serviceModel.priceDetails?.let { priceDetails ->
                if (priceDetails.isNotEmpty()) {
                    priceDetails[0]?.let { priceData ->
                        if (priceData.isOutOfStock == "1") {
                            binding.viewCartStrip.makeGone()
                            binding.llAddMinusSLFI.makeGone()
                            binding.clServiceBottom.makeGone()
                            binding.incOOSDAF.root.makeVisible()
                            if (serviceModel.alreadyNotified ?: false) {
                                binding.incOOSDAF.viewLineOOSDPF.makeVisible()
                                binding.incOOSDAF.tvRemindMeOOSDPF.background = null
                                binding.incOOSDAF.tvRemindMeOOSDPF.text = serviceModel.notifyToast?:""
                                binding.incOOSDAF.tvRemindMeOOSDPF.setOnClickListener(null)
                                binding.incOOSDAF.tvRemindMeOOSDPF.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.green_0aa952_new
                                    )
                                )
                                binding.incOOSDAF.tvRemindMeOOSDPF.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_check_green,
                                    0
                                )
                            } else {
                                binding.incOOSDAF.tvRemindMeOOSDPF.setOnClickListener(this)
                                binding.incOOSDAF.tvRemindMeOOSDPF.text = serviceModel.outOfStockText?:""
                                binding.incOOSDAF.tvRemindMeOOSDPF.setTextColor(
                                    ContextCompat.getColor(
                                        requireActivity(),
                                        R.color.white
                                    )
                                )
                                binding.incOOSDAF.tvRemindMeOOSDPF.background =
                                    ContextCompat.getDrawable(
                                        requireActivity(),
                                        R.drawable.button_bg_rounded
                                    )
                                binding.incOOSDAF.tvRemindMeOOSDPF.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ic_arrow_forward,
                                    0
                                )
                            }
                            binding.incOOSDAF.tvRemindMeTextOOSDPF.text =
                                serviceModel.outOfStockTitle?:""
                        } else {
                            // The in-stock branch shows the cart strip and bottom bar and hides
                            // the panel, but does not change llAddMinusSLFI.
                            binding.viewCartStrip.makeVisible()
                            binding.clServiceBottom.makeVisible()
                            binding.incOOSDAF.root.makeGone()

                        }

                    }
                }
            }

        }
    }

}
