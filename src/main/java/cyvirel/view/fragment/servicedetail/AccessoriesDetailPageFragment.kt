/*
 * Shows the detail page for one accessory product. It reads category and id arguments, puts them
 * in the shared cityCar request map and asks the view model for details. Each successful response
 * runs setInitData, which binds the banner, prices, variants, specifications, delivery check,
 * videos, FAQ and recommended products. All clicks pass through onClick, which picks a branch by
 * view id and reads the model, position or variant key from view tags. Variant and related-product
 * taps change cityCar and call the detail API again, so the same observer rebuilds the whole page.
 * serviceModel holds the product currently shown, and a cart-strip observer keeps its count and
 * bottom buttons in step with the cart.
 */
package cyvirel.view.fragment.servicedetail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textview.MaterialTextView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.extension.boldSpannableString
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeInvisible
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.makeVisibleWithText
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.strikeThrough
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseAccessoriesDetailPageFragment
import cyvirel.retail.base.EventViewModel
import cyvirel.retail.databinding.FragmentAccessoriesDetailBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.HtmlCompat
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.accessories.RecommendedSectionAdapter
import cyvirel.view.adapter.servicedetail.DeliveryDetailsBinderAdapter
import cyvirel.view.adapter.servicedetail.DetailsDescAdapter
import cyvirel.view.adapter.servicedetail.DisplayVariantBinderAdapter
import cyvirel.view.adapter.servicedetail.SpecificationBinderAdapter
import cyvirel.view.adapter.servicelist.VideoServiceAdapter
import cyvirel.view.adapter.warranty.WarrantyOneClickAdapter
import cyvirel.view.model.accessories.AccessoriesModel
import cyvirel.view.model.accessories.AccessoriesVariantModel
import cyvirel.view.model.accessories.DeliveryStatusModel
import cyvirel.view.model.accessories.RecommendedProductsModel
import cyvirel.view.model.servicedetail.BannerItemModel
import cyvirel.view.model.servicedetail.ImageVideoDataModel
import cyvirel.view.model.servicelist.VideoModel
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Uses CartViewModel as its view model type; viewModel handles detail and delivery requests, while
 * cartViewModel is asked for cart counts and strip data.
 */
class AccessoriesDetailPageFragment : BaseAccessoriesDetailPageFragment<CartViewModel>() {
    private val binding by viewBinding(FragmentAccessoriesDetailBinding::bind)
    private val eventViewModel: EventViewModel by sharedViewModel()
    /**
     * Starts at "-1" and is overwritten in setInitData only when the loaded model has a non-null
     * parentId, so a missing parentId leaves the previous value in place.
     */
    private var servicetypeid: String = "-1"
    /**
     * Recomputed on every cart-strip emission; it decides whether the bottom button reads
     * add-to-cart or go-to-cart and whether the quantity stepper can appear.
     */
    private var isAddedToCart = false
    private var categoryName: String? = null
    /**
     * Recommended-product taps record the tapped row here, so the cart-strip observer can notify
     * the recommended section with this position as payload instead of refreshing the whole
     * adapter.
     */
    private var updatePosition: Int? = null
    /**
     * Keeps the LiveData observed by the last setInitData call, so the next call can remove that
     * observer first; without this, each reload would add one more observer and run the strip
     * logic several times per emission.
     */
    private var cartStripLiveData: LiveData<*>? = null
    /**
     * Opens the system location settings; when the user comes back, the progress indicator started
     * by the location flow is hidden.
     */
    private val mLauncher =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        showRoundProgressBar(false)
        it.resultCode
    }

    override fun getLayoutRes() = R.layout.fragment_accessories_detail

    /**
     * Shared click handler for this fragment's views and for views bound by adapters built with
     * this fragment. Models come from the R.id.data tag, row positions from R.id.tag_position and
     * variant group keys from R.id.tag_parent.
     */
    override fun onClick(v: View?) {
        // The base class handles the click first; the id dispatch below then runs whatever the
        // base did.
        super.onClick(v)
        v?.let {
            when (it.id) {
                R.id.tvSubCategoryNameAC -> {
                    // Hides the keyboard before reloading, then loads the tapped related model
                    // into this same fragment instead of opening a new screen.
                    KeyboardUtil.hideKeyboard(requireActivity())
                    (v.getTag(R.id.data) as? AccessoriesModel)?.let {
                        openDetailPage(it)
                    }
                }
                // The new count is the displayed quantity plus one, so a shown "2" sends count 3.
                // The quantity text must parse as an integer, or toInt throws.
                R.id.addbutton -> {
                    serviceModel?.let {
                        it.isAddToCart = 0
                        it.count =
                            ((binding.tvaddbuttona.text.toString()).toInt()) + 1
                        addToCart(it)
                    }
                }
                // Only decreases while the shown quantity is above zero. A shown "1" gives count
                // 0, and isAddToCart becomes 1 for that case; true is passed as addToCart's second
                // argument.
                R.id.minusbutton -> {
                    if ((binding.tvaddbuttona.text.toString()).toInt() > 0) {
                        serviceModel?.let {
                            it.count =
                                ((binding.tvaddbuttona.text.toString()).toInt()) - 1
                            it.isAddToCart = if (it.count == 0) 1 else 0
                            addToCart(it, true)
                        }
                    } else {
                        Utils.showToast(requireActivity(), "")
                    }
                }
                // Toggles the open state held by the FAQ binder; nothing happens when the binder
                // is null.
                R.id.tvShowAllFaqQ -> {
                    faqViewBinder?.updateOpenState()
                }
                // A missing or wrong tag falls back to an empty VideoModel, so a null or empty URL
                // skips both the video screen and the analytics event.
                R.id.tvShowMore -> {
                    (v.getTag(R.id.data) as? VideoModel ?: VideoModel()).let {
                        val url = it.videoUrl
                        url?.let {
                            if (url.isNotEmpty()) {
                                val argument = Bundle().apply {
                                    putString("video_url", url)
                                }
                                addFragment(
                                    FragmentFactory.fragment(
                                        "VIDEO",
                                        argument
                                    )
                                )
                                // The screen name is added to the same Bundle after it was handed
                                // to FragmentFactory, and that Bundle is then logged as the event
                                // parameters.
                                argument.putString(
                                    "fire_screen",
                                    "accessories_detail_page"
                                )
                                FirebaseAnalyticsLog.trackFireBaseEventLog(
                                    "tap_expert_videos",
                                    argument
                                )
                            }
                        }
                    }
                }
                // Picking a variant that is already selected ("1") does nothing. Otherwise a
                // request map is built: the tapped group key with the new value, plus the first
                // selected value of every other group. For example, tapping colour Red while size
                // M is selected gives {colour: Red, size: M, related_product_service_id: id}. The
                // page then switches to the shimmer and re-requests details, and the init observer
                // rebinds everything.
                R.id.colorPattern, R.id.textPattern -> {
                    (v.getTag(R.id.data) as? AccessoriesVariantModel)?.let { model ->
                        if (model.isSelected != "1") {
                            (v.getTag(R.id.tag_parent) as? String)?.let { key ->
                                val map: HashMap<String, String> = HashMap()
                                // A null variant value is sent as an empty string rather than
                                // leaving the key out.
                                map[key] = model.value ?: ""
                                serviceModel?.let { se ->
                                    se.displayVariations?.let { dv->
                                        dv.forEach { dm ->
                                            if (dm.mappingKey != key) {
                                                dm.variants?.let {
                                                    val selected = ArrayList<AccessoriesVariantModel>()
                                                    it.forEach {
                                                        if (it.isSelected == "1") {
                                                            selected.add(it)
                                                        }
                                                    }
                                                    // Groups with no selected variant add no key; a
                                                    // group with a null mappingKey is stored under the
                                                    // empty-string key.
                                                    if (selected.isNotEmpty()) {
                                                        map[dm.mappingKey ?: ""] = selected.safeGetOrNull(0)?.value ?: ""
                                                    }
                                                }
                                            }
                                        }
                                        // Sends the current product id, or "0" when it is null, so
                                        // the response can resolve the related product for the
                                        // chosen combination.
                                        map["related_product_service_id"] = se.id ?: "0"
                                        binding.sflDetailPage.makeVisible()
                                        binding.shSecLast.makeGone()
                                        binding.shLast.makeGone()
                                        binding.scrollView.makeGone()
                                        binding.incOOSDAF.root.makeGone()
                                        // A new banner model is needed because
                                        // setServiceDetailData appends to storyImages; reusing the
                                        // old one would mix the previous product's media into the
                                        // new one.
                                        bannerItemModel = BannerItemModel()
                                        // Any exception from closing the story view is printed and
                                        // ignored, so the reload below still runs.
                                        try {
                                            momentz?.finish()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }

                                        // putAll overwrites matching keys, but keys from earlier
                                        // variant choices that this map does not contain stay in
                                        // cityCar for later requests.
                                        cityCar.apply { // acc detail api call
                                            put(
                                                "category_id",
                                                se.parentId ?: se.retailServiceTypeId ?: ""
                                            )
                                            put(
                                                "service_id",
                                                se.id ?: "0"
                                            )
                                            putAll(map)
                                        }
                                        // The header is blanked until the new response sets a
                                        // title in setInitData.
                                        binding.incToolBar.tvHeaderTitleTSDPF.text = ""
                                        viewModel.accessoriesDetailApi(cityCar)
                                        // Builds the compatibility message from the chosen
                                        // variant's name and its group key.
                                        binding.tvProductChangeText.text = getString(
                                            R.string.msg_vehicle_compatible_with,
                                            model.name,
                                            key
                                        )
                                        // Here `it` is the tapped view, so the event is tap_color
                                        // for colour chips and tap_pattern for text chips.
                                        setFireBaseEventPatternColor(
                                            if (it.id == R.id.colorPattern) "tap_color" else "tap_pattern",
                                            model.name ?: ""
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Adding from the recommended list records the row position first, so the
                // cart-strip refresh can target that row, then adds with the recommended-product
                // flag.
                R.id.btAddToCartCSI, R.id.llDataCSI -> {
                    v.getTag(R.id.data)?.let { tag ->
                        val pos = v.getTag(R.id.tag_position) as? Int
                        pos?.let { p ->
                            updatePosition = p
                        }
                        (tag as? AccessoriesModel)?.let {
                            addToCart(it, isRecommendedProduct = true)
                        }
                    }
                }
                // When the product is already marked as in the cart (isAddToCart 1, with the
                // button showing go-to-cart), the tap goes to backHandle instead of adding again;
                // otherwise one unit is added.
                R.id.bt_add_to_carts -> {
                    serviceModel?.let {s->
                        if ((s.isAddToCart ?: 0) == 1) {
                            backHandle()
                        } else {
                            s.count = 1
                            addToCart(s)
                        }
                    }
                }
                // Position is saved before the count changes, so the cart-strip observer that
                // follows the cart update sees it.
                R.id.addbuttonAdf -> {
                    v.getTag(R.id.data)?.let { tag ->
                        val pos = v.getTag(R.id.tag_position) as? Int
                        pos?.let {
                            updatePosition = it
                        }
                        (tag as? AccessoriesModel)?.let { s ->
                            onAddCountClick(s)
                        }
                    }
                }
                // Same order as the plus branch: record the row, then let onMinusCountClick change
                // the cart.
                R.id.minusbuttonAdf -> {
                    v.getTag(R.id.data)?.let { tag ->
                        val pos = v.getTag(R.id.tag_position) as? Int
                        pos?.let {
                            updatePosition = it
                        }
                        (tag as? AccessoriesModel)?.let { s ->
                            onMinusCountClick(s)
                        }
                    }
                }
                // A blank pin code sends nothing. Otherwise the progress indicator is shown and
                // the trimmed pin is checked; the deliveryLocationStatus observer in init hides
                // the progress indicator and shows the result.
                R.id.tvSubmitPinCode -> {
                    if (!binding.clCheckDelivery.etCheckDeliveryLoc.text.toString()
                            .isBlank()) {
                        logFirebaseEventDelivery(
                            "tap_submit_pincode"
                        )
                        showRoundProgressBar(true)
                        viewModel.checkDeliveryLocationAsync(
                            hashMapOf(
                                "pin_code" to binding.clCheckDelivery.etCheckDeliveryLoc.text.toString()
                                    .trim()
                            ))
                    }
                }
                // This branch only logs an analytics event with the current service and category
                // ids.
                R.id.llInstallSteps -> {
                    val bundle = bundleOf(
                        "service_id" to serviceId,
                        "category_id" to parentId,
                        "fire_screen" to "accessories_detail_page"
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_how_to_install_dropdown",
                        bundle
                    )
                }
                // The user location is used only to fill the pin code field; see onLocationEnabled
                // and the locationLiveData observer in init.
                R.id.tvLocateUser, R.id.imgLocateUser -> {
                    requestLocationPermissionAndExecute()
                }
                else -> {
                    Utils.showToast(requireActivity(), "")
                }
            }
        }
    }

    /**
     * The location result is delivered to the locationLiveData observer registered in init, which
     * turns it into a pin code.
     */
    override fun onLocationEnabled() {
        getLocationViewModel.getLocation(requireActivity())
    }

    /**
     * Shows a toast asking the user to enable location, then opens the location settings through
     * mLauncher, whose callback hides the progress indicator.
     */
    override fun onLocationDisabled() {
        Utils.showToast(requireActivity(), requireActivity().getString(R.string.error_loacation_enable_from_location))
        val intent =
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        mLauncher.launch(intent)
    }

    /**
     * Observers and the first detail request are set up only after the view exists, because they
     * write to views through binding and use viewLifecycleOwner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        listenEvents()

    }

    /**
     * Sets the header and the pin code watcher on every call; the detail request and all observers
     * are set up only when arguments are present, so without arguments no data is ever loaded.
     */
    private fun init() {
        binding.incToolBar.tvHeaderTitleTSDPF.text = getString(R.string.service_detail)
        binding.clCheckDelivery.etCheckDeliveryLoc.addTextChangedListener(object :
            TextWatcher {
            // Any edit turns the submit label into the change text. Clearing the field puts the
            // delivery section back in its starting state: result and error hidden,
            // current-location option and quality list shown.
            override fun afterTextChanged(s: Editable?) {
                binding.clCheckDelivery.tvSubmitPinCode.text = getString(R.string.text_change)
                if (binding.clCheckDelivery.etCheckDeliveryLoc.text.isNullOrEmpty()) {
                    binding.clCheckDelivery.clDelivery.makeGone()
                    binding.clCheckDelivery.groupCurrentLoc.makeVisible()
                    binding.clCheckDelivery.groupErrorView.makeGone()
                    binding.clCheckDelivery.rvQualityAssurance.makeVisible()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The shimmer stays visible and the content hidden until the first detail response
        // arrives.
        arguments?.let { arg ->
            binding.sflDetailPage.makeVisible()
            binding.scrollView.makeGone()
            // Missing arguments become empty strings. Later reloads change this same map, so it
            // always holds the parameters of the latest request.
            cityCar.apply {
                put(
                    "category_id",
                    arg.getString("category_id", "")
                )
                put(
                    "service_id",
                    arg.getString("id", "")
                )
            }

            // On success, data must be a non-null AccessoriesModel, or the fragment pops itself.
            // If the cart already holds the product, its count is copied and it is marked as added
            // before setInitData binds it. A failure pops the page and shows the error message.
            viewModel.accessoriesDetailStatus.observe(viewLifecycleOwner, EventObserver {
                when (it) {
                    is ResultState.Success -> {
                        it.data?.let { data ->
                            binding.sflDetailPage.makeGone()
                            binding.scrollView.makeVisible()
                            (data as? AccessoriesModel)?.let { sm ->
                                cartViewModel.getCartService(
                                    sm.retailServiceTypeId ?: sm.parentId ?: "",
                                    sm.id ?: ""
                                )?.let {
                                    sm.count = it.count ?: 0
                                    sm.isAddToCart = 1
                                }
                                setInitData(sm, arg)
                            } ?: popBackStack()
                        } ?: popBackStack()
                    }
                    is ResultState.Failure -> {
                        popBackStack()
                        Utils.showToast(requireActivity(), it.errorMessage)
                    }
                }
            })
            // The request is sent only after the observer is registered. Responses to later
            // variant and related-product requests go to this same observer.
            viewModel.accessoriesDetailApi(cityCar)
            // The progress indicator is hidden for either outcome. Success data that is not a
            // DeliveryStatusModel is ignored, and a failure restores the check label and shows the
            // error.
            viewModel.deliveryLocationStatus.observe(viewLifecycleOwner, EventObserver {
                showRoundProgressBar(false)

                when (it) {
                    is ResultState.Success -> {

                        it.data?.let { data ->

                            (data as? DeliveryStatusModel)?.let  { deliveryModel ->
                                checkIfProductDeliverable(deliveryModel)
                            }
                        }
                    }
                    is ResultState.Failure -> {

                        binding.clCheckDelivery.tvSubmitPinCode.text =
                            getString(R.string.check)
                        Utils.showToast(requireActivity(), it.errorMessage)

                    }
                }
            })
            // A null location only hides the progress indicator. Otherwise the pin code derived
            // from the coordinates is put in the field, which fires afterTextChanged; the check
            // itself still waits for a submit tap.
            getLocationViewModel.locationLiveData.observe(viewLifecycleOwner) {
                showRoundProgressBar(false)
                it ?: return@observe
                val ll = LatLng(it.latitude, it.longitude)
                val pinCode: String = Utils.getPinCodeFromLoc(ll, requireActivity())
                binding.clCheckDelivery.etCheckDeliveryLoc.setText(pinCode)
                logFirebaseEventDelivery("tap_use_current_location_icon")
            }
        }
    }

    /**
     * Only deliveryAvailable == true counts as deliverable; false or null shows the error view and
     * the current-location option. Both outcomes hide the quality-assurance list.
     */
    private fun checkIfProductDeliverable(deliveryModel: DeliveryStatusModel) {
        if (deliveryModel.deliveryAvailable == true) {
            binding.clCheckDelivery.tvSubmitPinCode.text = getString(R.string.text_change)
            binding.clCheckDelivery.groupCurrentLoc.makeGone()
            binding.clCheckDelivery.groupErrorView.makeGone()
            binding.clCheckDelivery.clDelivery.makeVisible()
            binding.clCheckDelivery.rvQualityAssurance.makeGone()
            binding.clCheckDelivery.tvDeliveryDate.text = deliveryModel.text
            binding.clCheckDelivery.tvDeliveryLabel.text = deliveryModel.label
        } else {
            binding.clCheckDelivery.tvSubmitPinCode.text =
                getString(R.string.check)
            binding.clCheckDelivery.clDelivery.makeGone()
            binding.clCheckDelivery.groupCurrentLoc.makeVisible()
            binding.clCheckDelivery.groupErrorView.makeVisible()
            binding.clCheckDelivery.rvQualityAssurance.makeGone()
        }
    }

    /**
     * When the bottom sheet signals this fragment, the content scrolls down by the dp400
     * dimension.
     */
    private fun listenEvents() {
        eventViewModel.sosTermsAndFaqBottomSheetTOAccessoriesDetailPageFragment.observe(
            viewLifecycleOwner
        ) {
            binding.scrollView.smoothScrollBy(
                0,
                requireContext().resources.getDimension(R.dimen.dp400).toInt()
            )
        }
    }

    /**
     * This runs on every successful detail response, including variant changes and taps on related
     * products. Each call rebinds all sections and replaces the cart-strip observer.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setInitData(sm: AccessoriesModel, arg: Bundle) {
        // The category id prefers retailServiceTypeId, then parentId, and falls back to an empty
        // string; the analytics, delivery and rating calls below all use it.
        parentId = sm.retailServiceTypeId ?: sm.parentId ?: ""
        subCatId = sm.subCatId ?: ""
        // The item id is logged as "0" when the model has no id.
        Bundle().apply {
            putString("category_id", parentId)
            putString("sub_category_id", sm.subCatId)
            putString("fire_screen", "accessories_detail_page")
            putString("item_id", (sm.id ?: 0).toString())
            FirebaseAnalyticsLog.trackFireBaseEventLog("acc_view_item", this)
        }
        // serviceModel must be set before setServiceDetailData and the cart-strip observer,
        // because both read the new product from it.
        serviceModel = sm

        // The primary name is used when it is not blank; otherwise the plain name is used.
        binding.incToolBar.tvHeaderTitleTSDPF.text =
            if (!sm.primaryName.isNullOrBlank()) sm.primaryName else sm.name

        setServiceDetailData(sm)
        (serviceModel?.parentId)?.let { servicetypeid = it }
        arg.getString("category_name")?.let { categoryName = it }
        setRecommendedServices(serviceModel)
        // Removes the previous call's observer before adding a new one, so one cart emission
        // triggers only one run of the strip logic.
        cartStripLiveData?.removeObservers(viewLifecycleOwner)
        // LiveData sends its current value to a newly added active observer, so this block also
        // runs right after the page is bound, not only on later cart changes.
        cartViewModel.accessoriesCartStripData.also { cartStripLiveData = it }.observe(viewLifecycleOwner) {

            showLoading(false)
            cartViewModel.getAccessoriesCartService(
                (serviceModel?.retailServiceTypeId ?: serviceModel?.parentId).toString(),
                serviceModel?.id ?: ""
            )?.let {
                serviceModel?.count = it.count ?: 0
            }

            // Every similar product found in the cart gets its count from the cart and is marked
            // as added, changing the same objects the recommended adapter shows.
            serviceModel?.similarProductsList?.forEach { product ->
                cartViewModel.getAccessoriesCartService(
                    product.retailServiceTypeId ?: product.parentId ?: "",
                    product.id ?: ""
                )?.let {
                    product.count = it.count ?: 0
                    product.isAddToCart = 1
                }
            }
            // When a recommended row was tapped, the single section item at index 0 is notified
            // with that row position as payload; otherwise, or when the adapter is not a
            // RecommendedSectionAdapter instance, the whole adapter is refreshed.
            var posUpdated = false
            var adapter = (binding.rvRecommendedProductsFAD.adapter as? RecommendedSectionAdapter)
            updatePosition?.let { position ->
                adapter?.let{ ad ->
                    ad.notifyItemChanged(0, position)
                    posUpdated = true
                }
            }
            if (!posUpdated) {
                adapter?.notifyDataSetChanged()
            }

            // Updates sm, the model captured by this observer, which is the one setInitData bound;
            // after a reload, the old observer has already been removed.
            cartViewModel.getCartService(
                sm.retailServiceTypeId ?: sm.parentId ?: "",
                sm.id ?: ""
            )?.let {
                sm.count = it.count ?: 0
                sm.isAddToCart = 1
            }
            // The bottom bar is first reset to the not-in-cart state (strip shown, stepper hidden,
            // button enabled, arrow hidden) and then adjusted, so no state is left over from an
            // earlier emission.
            serviceModel?.let {
                isAddedToCart =
                    cartViewModel.isAddedToAccessoriesCart(serviceId)
                binding.viewCartStrip.makeVisible()
                binding.clServiceBottom.makeVisible()
                binding.llAddMinusSLFI.makeGone()
                binding.btAddToCarts.makeVisible()
                buttonEnableAndDisable(true)
                binding.icArrowForward.makeGone()
                // For countable products in the cart, the count is capped at maxCounts (default
                // 1). With count 5 and max 3, the stepper shows "3" and the plus button is made
                // invisible; with count 2 and max 3, it shows "2" and plus stays available.
                if (isAddedToCart) {
                    if (it.isCountService == 1) {
                        binding.llAddMinusSLFI.makeVisible()
                        if (it.count >= (it.maxCounts ?: 1)) {
                            binding.addbutton.makeInvisible()
                            binding.tvaddbuttona.text =
                                (it.maxCounts ?: 1).toString()
                        } else {
                            binding.addbutton.makeVisible()
                            binding.tvaddbuttona.text =
                                it.count.toString()
                        }
                    } else {
                        binding.llAddMinusSLFI.makeGone()
                    }
                    // Marking the product as added makes the bottom button's click go to
                    // backHandle instead of adding again.
                    it.isAddToCart = 1
                    binding.icArrowForward.makeVisible()
                    binding.btAddToCarts.text = resources.getString(R.string.go_to_cart)
                } else {
                    binding.icArrowForward.makeGone()
                    binding.btAddToCarts.text = resources.getString(R.string.add_to_cart)
                }
                setOutOfStockView()
                setTotalAmount(it)
            }
        }

        // How-to-install steps are bound only when the step list is non-empty; the adapter gets
        // this fragment for its click handling.
        serviceModel?.installationSteps?.let { installation ->
            installation.steps?.let {
                if (it.isNotEmpty()) {
                    binding.rvHowToInstallFAD?.makeVisible()
                    binding.rvHowToInstallFAD?.layoutManager =
                        LinearLayoutManager(binding.rvHowToInstallFAD.context)
                    binding.rvHowToInstallFAD?.adapter = WarrantyOneClickAdapter(
                        this, installation, true, true
                    )
                }
            }
        }
        // Specifications get a new adapter on each call, so a reload never appends to the previous
        // product's list.
        serviceModel?.productSpecifications?.let {
            if (it.isNotEmpty()) {
                val adapter = SpecificationBinderAdapter()
                binding.rvSpecification.makeVisible()
                binding.rvSpecification?.layoutManager =
                    LinearLayoutManager(binding.rvSpecification?.context)
                binding.rvSpecification?.adapter = adapter
                adapter.addAllData(it)
            }
        }
        // Each variation group gets its own child adapter, joined in one ConcatAdapter in order;
        // every group after the first is built with true as the second argument.
        serviceModel?.displayVariations?.let {
            if (it.isNotEmpty()) {
                val adapter = ConcatAdapter()
                binding.rvVariant.layoutManager =
                    LinearLayoutManager(binding.rvVariant.context)
                binding.rvVariant.adapter = adapter
                it.forEachIndexed { index, dm ->

                    val childAdapter = DisplayVariantBinderAdapter(
                        this, index != 0
                    )
                    binding.rvVariant.makeVisible()
                    childAdapter.addAllData(dm)
                    adapter.addAdapter(childAdapter)
                }
            }
        }

        // The compatibility card mixes server text and icon with the car brand, model and image
        // saved in shared preferences; the image falls back to the car drawable.
        serviceModel?.serviceCompatibility?.let {
            binding.clCompatibilityADF.makeVisible()
            binding.tvCompatibleTickTextADF.text = it.text ?: ""
            binding.tvCompatibleTitleADF.text = it.headerText ?: ""
            binding.ivCompatibleBrandADF.text =
                viewModel.getSharedPreferencesString("selectedCarBrand", "")
            binding.ivCompatibleModelADF.text =
                viewModel.getSharedPreferencesString("selectedCar", "")
            ImageLoader.loadImage(
                binding.ivCompatibleCarADF,
                viewModel.getSharedPreferencesString("selectedCarImage", ""),
                R.drawable.car,
                R.drawable.car
            )
            ImageLoader.loadImage(binding.ivCompatibleTickADF, it.icon)
        }

        // The pin code section appears only when checkPincode is exactly true; null hides it.
        if (serviceModel?.checkPincode == true) {
            binding.clCheckDelivery.root.makeVisible()
        } else {
            binding.clCheckDelivery.root.makeGone()
        }

        // Null entries are dropped before binding, so the adapter only gets non-null delivery
        // detail rows.
        serviceModel?.deliveryDetails?.let {
            if (it.isNotEmpty())  {
                val adapter = DeliveryDetailsBinderAdapter(it.filterNotNull())
                binding.clCheckDelivery.rvQualityAssurance.makeVisible()
                binding.clCheckDelivery.rvQualityAssurance.layoutManager = LinearLayoutManager(binding.clCheckDelivery.rvQualityAssurance.context)
                binding.clCheckDelivery.rvQualityAssurance.adapter = adapter

            }
        }

        // Only the presence check uses the video list; the adapter is given the whole
        // videoDataList model.
        serviceModel?.videoDataList?.video?.let {
            if (it.isNotEmpty()) {
                binding.rvVideoFAD.let { rv ->
                    rv.makeVisible()
                    binding.rvVideoFAD.adapter = VideoServiceAdapter(this).apply {
                        addData(serviceModel?.videoDataList)
                    }
                    rv.layoutManager = LinearLayoutManager(rv.context)
                }
            }
        }
        // The remaining sections load after the main bindings. The FAQ is keyed by product id and
        // ratings by the category id worked out above; the description section is shown only for
        // non-empty text, which is rendered from HTML.
        setupPackageDetail()
        getFAQ(serviceModel?.id ?: "")
        setRatingList(parentId)
        binding.clDesFAD.makeVisibleIf((serviceModel?.description?.length ?: 0) > 0)
        binding.tvDesContentFAD.text = HtmlCompat.fromHtml(serviceModel?.description ?: "")
        setData()
    }

    /**
     * Only the first price entry is used; with a null or empty list, both prices stay 0.0 and
     * setPriceView hides the net price. goAppMoney is taken from the price entry only when the
     * model has none yet.
     */
    private fun setTotalAmount(sd: AccessoriesModel) {
        var netPrice = 0.0
        var strikeThroughPrice = 0.0
        sd.priceDetails?.let {
            if (it.isNotEmpty()) {
                it.safeGetOrNull(0)?.let { priceModel ->
                    netPrice = priceModel.total?.toDouble() ?: 0.0
                    strikeThroughPrice = priceModel.strikeThroughPrice?.toDouble() ?: 0.0
                    serviceModel?.let {sm ->
                        sm.goAppMoney = if (sm.goAppMoney == null) priceModel.goAppMoney else serviceModel?.goAppMoney
                    }
                }
            }
        }
        binding.tvTaxInc.makeVisible()
        setPriceView(netPrice, strikeThroughPrice, sd.goAppMoney)
        // The stepper listeners are attached here as well, so they are in place each time the
        // strip logic runs.
        binding.addbutton.setOnClickListener(this)
        binding.minusbutton.setOnClickListener(this)
    }

    /**
     * Logs an event with the shared category, sub-category and screen keys.
     */
    fun logFirebaseEvent(eventName: String) {
        Bundle().apply {
            putString("category_id", parentId)
            putString("sub_category_id", subCatId)
            putString("fire_screen", "accessories_detail_page")
            FirebaseAnalyticsLog.trackFireBaseEventLog(
                eventName, this
            )
        }
    }

    /**
     * Every delivery event carries the trimmed pin code as it reads at the moment of logging,
     * along with the service and category ids.
     */
    private fun logFirebaseEventDelivery(eventName: String) {
        Bundle().apply {
            putString("pin_code", binding.clCheckDelivery.etCheckDeliveryLoc.text.toString().trim())
            putString("fire_screen", "accessories_detail_page")
            putString("service_id", serviceId)
            putString("category_id", parentId)
            FirebaseAnalyticsLog.trackFireBaseEventLog(eventName, this)
        }
    }

    /**
     * The product id is logged as "0" when null.
     */
    private fun setFireBaseEventPatternColor(eventName: String, name: String) {
        val bundle = bundleOf("name" to name)
        bundle.apply {
            putString("service_id", (serviceModel?.id ?: "0"))
            putString("category_id", parentId)
            putString("sub_category_id", subCatId)
            putString("fire_screen", "accessories_detail_page")
            FirebaseAnalyticsLog.trackFireBaseEventLog(eventName, bundle)
        }
    }

    fun makeTextViewResizable(tv: MaterialTextView, maxLine: Int, expandText: String, viewMore: Boolean) {
        if (tv.tag == null) {
            tv.tag = tv.text
        }
        val vto = tv.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so the truncation runs once per call even
                // though a text change causes another layout pass.
                tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layout = tv.layout ?: return
                // Cuts the text after maxLine lines and appends the clickable expand text
                if (maxLine > 0 && layout.lineCount > maxLine) {
                    val lineEndIndex = layout.getLineEnd(maxLine - 1)
                    val cutIndex = (lineEndIndex - expandText.length - 1).coerceAtLeast(0)
                    val text = tv.text.subSequence(0, cutIndex).toString() + " " + expandText
                    tv.text = addClickablePartTextViewResizable(SpannedString(text), tv, expandText, viewMore)
                    // LinkMovementMethod is needed for the ClickableSpan to receive taps on the
                    // text view.
                    tv.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        })
    }

    /**
     * Makes the first occurrence of spanableText clickable; when the text does not contain it, a
     * copy with no new span is returned.
     */
    fun addClickablePartTextViewResizable(strSpanned: Spanned, tv: MaterialTextView, spanableText: String, viewMore: Boolean): SpannableStringBuilder {
        var str = strSpanned.toString()
        val ssb = SpannableStringBuilder(strSpanned)

        if (str.contains(spanableText)) {
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Restores the full text kept in the tag
                    tv.text = tv.tag as? CharSequence
                    // After expansion, viewMore lets the text use unlimited lines; otherwise the
                    // view is held to one line.
                    tv.maxLines = if (viewMore) Int.MAX_VALUE else 1
                    tv.invalidate()
                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0)
        }
        return ssb
    }

    /**
     * Loads another product into this page: it updates the ids in cityCar, resets the banner so
     * its media list starts empty, requests details, and shows the shimmer with the cart strip
     * hidden and the scroll back at the top.
     */
    private fun openDetailPage(model: AccessoriesModel) {
        Bundle().apply {
            cityCar.apply { // acc detail api call
                put(
                    "category_id",
                    model.retailServiceTypeId ?: model.parentId ?: ""
                )
                put(
                    "service_id",
                    model.id ?: ""
                )
            }
            bannerItemModel = BannerItemModel()
            viewModel.accessoriesDetailApi(cityCar)
            binding.sflDetailPage.makeVisible()
            binding.scrollView.makeGone()
            binding.viewCartStrip.makeGone()
            binding.scrollView.scrollTo(0, 0)
        }
    }

    /**
     * The AMC discount strip appears only when the model has a discount text and a non-blank
     * access token is saved in preferences.
     */
    private fun setServiceDetailData(serviceModel: AccessoriesModel?) {
        serviceModel?.let {
            serviceId = serviceModel.id ?: ""
            bannerItemModel.serviceName = serviceModel.name ?: ""
            bannerItemModel.serviceSubTitle = serviceModel.secName ?: ""
            if (!serviceModel.detailPageAmcDiscount.isNullOrBlank() && !viewModel.getSharedPreferencesString(
                    "access_token", ""
                ).isNullOrBlank()) {
                binding.tvMilesDiscountIMDS.makeVisible()
                binding.topViewLineIMDS.makeVisible()
                binding.tvMilesDiscountIMDS.text = serviceModel.detailPageAmcDiscount
            } else {
                binding.tvMilesDiscountIMDS.makeGone()
                binding.topViewLineIMDS.makeGone()
            }
            // The banner uses primary name plus secondary name only when both are non-blank;
            // otherwise it uses name and secName, with nulls turned into empty strings.
            var isPrimaryName = false
            if (!serviceModel.primaryName.isNullOrBlank() && !serviceModel.secName.isNullOrBlank()) {
                bannerItemModel.serviceName = serviceModel.primaryName
                bannerItemModel.serviceSubTitle = serviceModel.secName
                isPrimaryName = true
            }
            if (!isPrimaryName) {
                bannerItemModel.serviceName = serviceModel.name ?: ""
                bannerItemModel.serviceSubTitle = serviceModel.secName ?: ""
            }
            // Video URLs are added before carousel images, so videos come first in storyImages.
            // Empty entries are skipped, and the "dashdensity" placeholder text is replaced with
            // the device density from Utils.
            serviceModel.videoUrl?.forEach {
                if (it.isNotEmpty()) {
                    bannerItemModel.storyImages.add(
                        ImageVideoDataModel(
                            true,
                            it.replace("dashdensity", Utils.getDensity(requireActivity()))
                        )
                    )
                }
            }
            serviceModel.carouselImages?.forEach {
                if (it.isNotEmpty()) {
                    bannerItemModel.storyImages.add(
                        ImageVideoDataModel(
                            false,
                            it
                        )
                    )
                }
            }
            // When descDetailsWithOrder is non-null, only that list is used, and an empty list
            // leaves the view as it was; the separate descDetails fields are used only when the
            // ordered list is null.
            serviceModel.descDetailsWithOrder?.let { desc ->
                if (desc.isNotEmpty()) {
                    binding.rvAccDescDetailWithOrder.makeVisible()
                    binding.rvAccDescDetailWithOrder?.let { rv ->
                        rv.makeVisible()
                        rv.layoutManager = LinearLayoutManager(rv.context)
                        rv.adapter = DetailsDescAdapter(desc.filterNotNull())
                    }
                }
            } ?: run {
                // Each fallback field is shown only when its text is non-empty; empty or null
                // fields keep their current visibility.
                binding.rvAccDescDetailWithOrder.makeGone()

                serviceModel.descDetails?.let { desc ->
                    if (desc.timeTaken?.isNotEmpty() == true) {
                        binding.tvInternalSDPF.makeVisible()
                        binding.tvInternalSDPF.text = desc.timeTaken
                    }
                }
                serviceModel.descDetails?.let { desc ->
                    if (desc.warranty?.isNotEmpty() == true) {
                        binding.tvWarrantySDPF.makeVisible()
                        binding.tvWarrantySDPF.text = desc.warranty
                    }
                }
                serviceModel.descDetails?.let { desc ->
                    if (desc.interval?.isNotEmpty() == true) {
                        binding.tvRecommendationSDPF.makeVisible()
                        binding.tvRecommendationSDPF.text = desc.interval
                    }
                }

                serviceModel.descDetails?.let { desc ->
                    if (desc.colorMatch?.isNotEmpty() == true) {
                        binding.tvColorSDPF.makeVisible()
                        binding.tvColorSDPF.text = desc.colorMatch
                    }
                }
            }

            // A blank banner name hides the title view. Otherwise the name is joined to the
            // subtitle with a space, and every span covers only 0 to the name's length, so colour,
            // 18dp size and font apply to the leading name and not to the subtitle.
            bannerItemModel.serviceName?.let {
                if (it.isNotBlank()) {
                    binding.serviceNames.makeVisible()
                    val serviceSubNameBold = boldSpannableString(it, it.length)
                    val name = bannerItemModel.serviceSubTitle
                    val mergedName = if (name != null) serviceSubNameBold+" "+name else serviceSubNameBold
                    val sb = SpannableString(mergedName)

                    // Creating a TypefaceSpan from a Typeface needs API 28, so older devices get
                    // the name without the Rubik font.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val rubik = resources.getFont(R.font.rubik_medium)
                        sb.setSpan(
                            TypefaceSpan(rubik),
                            0,
                            it.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    val scs = ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.primary
                        )
                    )
                    sb.setSpan(scs, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val asr = AbsoluteSizeSpan(18,true)
                    sb.setSpan(asr, 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.serviceNames.setText(sb)
                } else {
                    binding.serviceNames.makeGone()
                }
            }

            // The bottom bar, add button, delivery controls and stepper all route to onClick.
            binding.clServiceBottom.setOnClickListener(this)
            binding.btAddToCarts.setOnClickListener(this)
            binding.clCheckDelivery.tvSubmitPinCode.setOnClickListener(this)
            binding.clCheckDelivery.tvLocateUser.setOnClickListener(this)
            binding.clCheckDelivery.imgLocateUser.setOnClickListener(this)
            binding.addbutton.setOnClickListener(this)
            binding.minusbutton.setOnClickListener(this)

        }
    }

    /**
     * The net price is formatted with a "/-" suffix inside the total_price string, and a " + " is
     * appended when there is go-app money. A price of zero or less hides the net price. The strike
     * price is set only when it is above zero and above the price: 1000 against 800 gives 20 and
     * is shown, while 800 against 800 gives 0 and is skipped.
     */
    private fun setPriceView(price: Double, strikeThroughPrice: Double, goAppMoney: String?) {

        val mergedPrice = formatTotalPriceWithGoAppMoney(
            getString(R.string.total_price, String.format("%s/-", Utils.numberToCurrencyString(price))),
            serviceModel?.goAppMoney,
            binding.tvGoAppMoneyCoinAcc
        )
        binding.tvServiceNetPrices.text = mergedPrice
        if (price.toFloat() > 0) {
            binding.tvServiceNetPrices.makeVisible()
        } else {
            binding.tvServiceNetPrices.makeGone()
        }
        if (strikeThroughPrice > 0 && ((strikeThroughPrice - price) / strikeThroughPrice) * 100 > 0) {
            binding.tvServiceDiscountADPF.text = getContext()?.getString(
                R.string.total_price, Utils.numberToCurrencyString(strikeThroughPrice)
            )
            binding.tvServiceDiscountADPF.strikeThrough()
        }
    }

    /**
     * With a usable go-app amount, the coin view shows that amount and " + " is added to the price
     * text; otherwise the coin view is hidden and the price text is returned unchanged.
     */
    private fun formatTotalPriceWithGoAppMoney(
        priceText: String, goAppMoney: String?, goAppMoneyTextView: MaterialTextView
    ): String {
        return goAppMoney.takeIf { it.hasGoAppMoney() }?.let { amount ->
                goAppMoneyTextView.makeVisibleWithText(amount)
                "$priceText + "
            } ?: run {
                goAppMoneyTextView.makeGone()
                priceText
            }
    }

    /**
     * Null, blank, "0" and "0.0" count as no go-app money after trimming; any other text counts as
     * having it.
     */
    private fun String?.hasGoAppMoney(): Boolean {
        val normalized = this?.trim()
        return !(normalized.isNullOrEmpty() || normalized == "0" || normalized == "0.0")
    }

    /**
     * The similar products are wrapped in a single section model; nothing is set when the list is
     * null, and an empty list clears the adapter.
     */
    private fun setRecommendedServices(serviceModel: AccessoriesModel?) {
        serviceModel?.let { sm->
            sm.similarProductsList?.let {
                if (it.isNotEmpty()) {
                    binding.rvRecommendedProductsFAD.layoutManager =
                        LinearLayoutManager(binding.rvRecommendedProductsFAD.context)
                    val adapter = RecommendedSectionAdapter(this)
                    // The section holds a new list containing the same product objects that the
                    // cart-strip observer updates in place, which is why that observer only needs
                    // to notify the adapter.
                    adapter.submitList(listOf(RecommendedProductsModel(sm.similarSectionTitle,sm.similarSectionSubtitle, it.toMutableList())))
                    binding.rvRecommendedProductsFAD.adapter = adapter
                } else {
                    binding.rvRecommendedProductsFAD.adapter = null
                }
            }
        }
    }

}
