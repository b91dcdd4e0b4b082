/*
 * Builds the home screen as a ConcatAdapter of section adapters, in an order taken from a stored
 * layout list or, when none is stored, from a bundled JSON asset. It also keeps a parallel list of
 * (key, adapter) pairs so that other code can find a section by its key. Each update method looks
 * up the first adapter for one key, casts it to the expected binder type and pushes new data into
 * it; a missing key or a failed cast makes the update do nothing. resetHomeRV must run before
 * these updates, since until then the pair list is null and every lookup returns null. The class
 * also wires cart, cart strip and accessories cart observers to the view lifecycle, prompts for
 * the Android 13 notification permission and routes banner links to a services list screen or a
 * web view.
 */
package cyvirel.retail.base

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.database.DatabaseReference
import com.google.gson.Gson

import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.FragmentHomeBinding
import cyvirel.retail.room.entities.Cart
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.itemDecorations.HomeMilesItemDecoration
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.CustomTabsAdapter
import cyvirel.view.adapter.home.HomeBannerViewBinder
import cyvirel.view.adapter.home.HomeBlankViewBinder
import cyvirel.view.adapter.home.HomeBlogViewBinder
import cyvirel.view.adapter.home.HomeBrandsViewBinder
import cyvirel.view.adapter.home.HomeComboServicesViewBinder
import cyvirel.view.adapter.home.HomeCustomServiceViewBinder
import cyvirel.view.adapter.home.HomeGuaranteeViewBinder
import cyvirel.view.adapter.home.HomeHealthCardViewBinder
import cyvirel.view.adapter.home.HomeInformationViewBinder
import cyvirel.view.adapter.home.HomeInsuranceBannerViewBinder
import cyvirel.view.adapter.home.HomeMilesAMCViewBinder
import cyvirel.view.adapter.home.HomeMilesWarrantyViewBinder
import cyvirel.view.adapter.home.HomeMonsoonViewBinder
import cyvirel.view.adapter.home.HomeOffersViewBinder
import cyvirel.view.adapter.home.HomePopularServicesViewBinder
import cyvirel.view.adapter.home.HomeReferralViewBinder
import cyvirel.view.adapter.home.HomeServiceBuddyPreferredViewBinder
import cyvirel.view.adapter.home.HomeServiceListBinder
import cyvirel.view.adapter.home.HomeServicesViewBinder
import cyvirel.view.adapter.home.HomeWalletViewBinder
import cyvirel.view.adapter.home.HomeWorkshopsViewBinder
import cyvirel.view.adapter.home.ServiceReminderAdapter
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.healthcard.HealthCardListModel
import cyvirel.view.model.home.CustomServiceModel
import cyvirel.view.model.home.GuaranteeDataModel
import cyvirel.view.model.home.HomeAllBrandModel
import cyvirel.view.model.home.HomeCustomServiceModel
import cyvirel.view.model.home.HomeServicesSectionListModel
import cyvirel.view.model.home.PreferredServiceModel
import cyvirel.view.model.home.WalletInfoModel
import cyvirel.view.model.model.local.AccessoriesCartStripData
import cyvirel.view.model.model.local.CartStripData
import cyvirel.view.model.model.local.HomeListItemModel
import cyvirel.view.model.model.remote.response.blogsList.BlogModel
import cyvirel.view.model.model.remote.response.homeAdditional.OfferModel
import cyvirel.view.model.model.remote.response.homeAdditional.ReferralDataModel
import cyvirel.view.model.position.LayoutPosition
import cyvirel.view.model.subcat.AdditionalCategory
import cyvirel.view.model.subcat.GenericListAndDetailModel
import cyvirel.view.model.subcat.HomeCategoryModel
import cyvirel.view.model.subcat.PopularServiceModel
import cyvirel.view.model.subcat.ServiceReminderModel
import cyvirel.view.model.workshop.Workshop
import cyvirel.view.model.workshop.WorkshopModel
import cyvirel.view.viewmodel.HealthCardViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Abstract base that adds home section management and cart strip observers on top of
 * BaseAddToCartFragment. Its view must come from the home layout, because the binding is
 * FragmentHomeBinding and resetHomeRV sets the adapter on rvHomeHF.
 */
abstract class BaseCartWithHomeFragment<VM : BaseViewModel> : BaseAddToCartFragment<VM>(), View.OnClickListener {

    /**
     * Binds FragmentHomeBinding to this fragment's view; only resetHomeRV reads it here.
     */
    private val binding by viewBinding(FragmentHomeBinding::bind)
    var chatDB: DatabaseReference? = null
    private var customTabsAdapter: CustomTabsAdapter? = null
    var toShowCarVerificationView =
        false
    /**
     * Assigned only in setHomeItemDecorations; reading it before that call throws, because the
     * property is lateinit.
     */
    lateinit var defaultSpaceDecoration: RecyclerView.ItemDecoration
    private lateinit var milesSpaceDecoration: RecyclerView.ItemDecoration
    /**
     * Section keys paired with their adapters, in the same order the adapters are added to
     * homeConcatAdapter. A key can occur more than once if the layout lists it twice, which is why
     * lookups return a list. It is null until prepareHomeConcatAdapter runs and is replaced on
     * every rebuild.
     */
    private var binderMapPair: ArrayList<Pair<String, RecyclerView.Adapter<*>>>? = null
    /**
     * Obtained through Koin's sharedViewModel, so the instance is scoped to the host activity
     * rather than to this fragment.
     */
    val healthCardViewModel: HealthCardViewModel by sharedViewModel()
    /**
     * Cart currently observed. The cart observer sets it to null when a null cart is emitted, and
     * showCartStrip treats that null as the signal to register the observers again.
     */
    private var cartLiveData: LiveData<Cart>? = null
    /**
     * Keeps the LiveData that last had observers attached, so setObserverOnCart can still remove
     * them after cartLiveData has been set to null.
     */
    private var observedCartLiveData: LiveData<Cart>? = null
    /**
     * Sum of couponDiscount, gomDiscount and subscriptionDiscount, with the last one truncated to
     * an Int first; for example 10.5, null and 4.9 give 10.5 + 0 + 4 = 14.5.
     */
    private var totalDiscount = 0.0
    /**
     * Set only inside setObserverOnCart; showAccessoriesCartStrip and setObserverOnCart check
     * isInitialized before they touch it.
     */
    private lateinit var accessoriesCartLiveData: LiveData<AccessoriesCartStripData>
    /**
     * Item count from the latest cart strip emission, or 0 when the data or its items are null.
     * The cart observer and showCartStrip read it to decide whether the strip is visible.
     */
    private var numCartItems: Int = 0
    var homeConcatAdapter: ConcatAdapter? = null
    /**
     * Set by setRoundProgressBar; showRoundProgressBar catches the error raised if it is still
     * unset.
     */
    private lateinit var roundProgressBar: ProgressBar

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the activity result API requires. The callback receives whether the permission was
     * granted.
     */
    val notificationRequest: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // A false result shows the refusal toast; a grant does nothing further.
        if (it != true) {
            Utils.showToast(requireActivity(), getString(R.string.notis_refuse))
        }
    }

    /**
     * Creates a new adapter for a layout key, so each call and each rebuild yields fresh
     * instances. Unknown keys get a blank binder with 0 passed, so they still occupy a slot
     * without breaking the order. The three banner keys each get their own HomeBannerViewBinder,
     * and the lookups tell them apart only by key.
     */
    private fun addViewBinderWithKey(keyName: String): RecyclerView.Adapter<*> {
        return when (keyName) {
            "HOME_ITEM_WALLET" -> HomeWalletViewBinder(this, null)
            "HOME_ITEM_ADVANTAGE_BANNER" -> HomeGuaranteeViewBinder(this, null)
            "HOME_ITEM_SERVICE_LIST" -> HomeServiceListBinder(this, null)
            "HOME_ITEM_WORKSHOPS" -> HomeWorkshopsViewBinder(this, ArrayList())
            "HOME_ITEM_NEW_MONSOON_SERVICE" -> HomeMonsoonViewBinder(this)
            "HOME_ITEM_MONSOON_SERVICE" -> HomeMonsoonViewBinder(this)
            "HOME_ITEM_CUSTOM_SERVICE" -> HomeCustomServiceViewBinder(this, ArrayList())
            "HOME_ITEM_COMBO" -> HomeComboServicesViewBinder(this)
            "HOME_ITEM_BRANDS" -> HomeBrandsViewBinder(this)
            "HOME_ITEM_BLOG" -> HomeBlogViewBinder(this, ArrayList())
            "HOME_ITEM_OFFER_BANNERS" -> HomeOffersViewBinder(this, ArrayList())
            "HOME_ITEM_CUSTOM_ACC_SERVICE" -> HomeCustomServiceViewBinder(this, ArrayList<CustomServiceModel>(), true)
            "HOME_ITEM_MILES_WARRANTY" -> HomeMilesWarrantyViewBinder(this, null)
            "HOME_ITEM_HEALTH_CARD" -> HomeHealthCardViewBinder(this, null)
            "HOME_ITEM_INSURANCE_BANNER" -> HomeInsuranceBannerViewBinder(this, false)
            "HOME_ITEM_INFORMATION_TOP" -> HomeInformationViewBinder(this)
            "HOME_ITEM_POPULAR_SERVICES" -> HomePopularServicesViewBinder(this)
            "HOME_ITEM_BANNER_TOP" -> HomeBannerViewBinder(this, ArrayList())
            "HOME_ITEM_MEMBERSHIP" -> HomeMilesAMCViewBinder(this, null)
            "HOME_ITEM_BLANK" -> HomeBlankViewBinder(72)
            "HOME_SERVICE_REMINDER" -> ServiceReminderAdapter(this, null)
            "HOME_ITEM_BANNER_MID" -> HomeBannerViewBinder(this, ArrayList())
            "HOME_ITEM_REFERRAL_BANNER" -> HomeReferralViewBinder(this)
            "HOME_PREFERRED_SERVICE_BUDDY" -> HomeServiceBuddyPreferredViewBinder(this, null)
            "HOME_ITEM_CATEGORY_BANNER" -> HomeBannerViewBinder(this, ArrayList())
            "HOME_ITEM_SERVICES" -> HomeServicesViewBinder(this, null, "")
            else -> HomeBlankViewBinder(0)
        }
    }

    /**
     * Rebuilds the pair list and the ConcatAdapter from scratch, which drops every earlier adapter
     * along with its data. Stored items are added only when hide_item is exactly false, so both
     * null and true hide a section. A null item_name becomes HOME_ITEM_BLANK.
     */
    private fun prepareHomeConcatAdapter() {
        binderMapPair = ArrayList()
        homeConcatAdapter = ConcatAdapter()
        val layoutPosition = homeViewModel.getLayoutPosition("HOME_ITEMS")
        layoutPosition?.layoutPosition?.forEach {
            if (it.hide_item == false)
                binderMapPair?.add(
                    Pair(
                        it.item_name ?: "HOME_ITEM_BLANK",
                        addViewBinderWithKey(it.item_name ?: "HOME_ITEM_BLANK")
                    )
                )
        } ?: kotlin.run {
            // No stored layout: use the bundled default order
            val gson = Gson()
            // Fallback, reached only when no layout or no layoutPosition list is stored; an empty
            // stored list yields no sections and does not fall back. Asset entries are added
            // without a hide_item check.
            val s = Utils.readJSONFromAsset("home_items.json", requireActivity())
            // Gson returns null for empty input, so a missing asset leaves the pair list empty
            // instead of throwing.
            gson.fromJson(s ?: "", Array<LayoutPosition>::class.java)?.forEach {
                binderMapPair?.add(
                    Pair(
                        it.item_name ?: "HOME_ITEM_BLANK",
                        addViewBinderWithKey(it.item_name ?: "HOME_ITEM_BLANK")
                    )
                )
            }
        }

        // Adds the adapters in list order, so the screen order matches the layout order and the
        // indices of binderMapPair.
        binderMapPair?.forEach {
            it.second?.let { adapter ->
                homeConcatAdapter?.addAdapter(adapter)
            }
        }
    }

    /**
     * Makes sure the observers are registered before the accessories strip is drawn. The final
     * argument is 1 when the main cart holds at least one item and 0 otherwise.
     */
    private fun showAccessoriesCartStrip(
        isToShow: Boolean,
        data: AccessoriesCartStripData?
    ) {
        if (!::accessoriesCartLiveData.isInitialized) {
            setObserverOnCart(cartStripDataLiveData)
        }
        addAccessoriesCartViewToStrip(
            isToShow,
            data,
            "https://retail.example?pagename=accessories_cart",
            if (numCartItems > 0) 1 else 0
        )
    }

    /**
     * Asks FragmentFactory for the dialog registered under the permission key; a null result shows
     * nothing. The dialog goes on the activity's fragment manager, tagged with its own
     * fragmentTag.
     */
    private fun showNotificationPermissionPopUp() {
        val dialogFragment: BaseDialogFragment<*>? =
            FragmentFactory.dialogFragment("NOTIFICATION_PERMISSION", null)
        dialogFragment?.apply {
            show(
                this@BaseCartWithHomeFragment.requireActivity().supportFragmentManager,
                fragmentTag()
            )
        }
    }

    /**
     * Runs after each cart strip emission. For every service list section, it passes a copy of the
     * section's current services to updatePriceList and then re-pushes the same model, so prices
     * follow cart changes without refetching.
     */
    private fun updateHomeServiceAdapters() {
        homeConcatAdapter?.adapters?.filter { it is HomeServiceListBinder }
            ?.forEach { viewBinder ->
                (viewBinder as? HomeServiceListBinder)?.run {
                    getHomeServiceListModel()?.let { model ->
                        model.run {
                            servicesList?.toMutableList()?.let { updatePriceList(ArrayList(it)) }
                        }
                        updateListData(model)
                    }
                }
            }
    }

    /**
     * Changes only the first HOME_ITEM_BLANK section; unknown keys also use HomeBlankViewBinder,
     * but they are stored under their own key and stay untouched.
     */
    fun addBottomBlankItem(heightSpan: Int) {
        (getViewBinderByIndex("HOME_ITEM_BLANK")
            ?.firstOrNull() as? HomeBlankViewBinder)?.apply {
            updateData(heightSpan)
        }
    }

    /**
     * The flag is stored as the string "false" or "true", with "false" as the default when
     * missing. On API 33 or higher, the first call sets it to "true" and shows the popup. Later
     * calls show it only when the system says a rationale should be shown, which happens after an
     * earlier refusal. Below API 33, nothing happens.
     */
    fun askForNotification() {
        if (homeViewModel.getSharedPreferencesString(
                "is_first_open_permission",
                "false"
            ) == "false"
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            homeViewModel.setSharedPreferences("is_first_open_permission", "true")
            showNotificationPermissionPopUp()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    showNotificationPermissionPopUp()
                }
            }
        }
    }

    /**
     * Returns every adapter stored under the key, in layout order. The result is an empty list
     * when the key is absent and null before the first rebuild, so callers use firstOrNull with a
     * safe call.
     */
    fun getViewBinderByIndex(key: String): List<RecyclerView.Adapter<*>>? {
        return binderMapPair?.filter { it.first == key }?.map {
            it.second
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
    }

    /**
     * Logs the package_service event. Both service_name and item_name carry the title, category_id
     * carries the item's type, and a null retailServiceId is sent as "0".
     */
    fun popularClickEvent(homeListItemModel: HomeListItemModel, retailServiceId: Int?) {
        val bundle = Bundle()
        bundle.putString("service_name", homeListItemModel.title)
        bundle.putInt("service_id", homeListItemModel.id)
        bundle.putInt("category_id", homeListItemModel.type)
        bundle.putString("item_name", homeListItemModel.title)
        bundle.putString("item_id", (retailServiceId ?: 0).toString())
        bundle.putString("fire_screen", "home")
        FirebaseAnalyticsLog.trackFireBaseEventLog("package_service", bundle)
    }

    /**
     * Picks a destination from the link. If the link has query parameters, it logs
     * click_top_banner and opens SERVICES_LIST with cat_id and sub_cat_id, so
     * "?cat_id=5&sub_cat_id=9" gives "5" and "9". If it has none, the last path segment becomes
     * the category id, so "/services/12" gives "12". Any exception thrown along the way opens the
     * link in WEB_VIEW instead.
     */
    fun redirection(links: String, id: String) {
        val uri = Uri.parse(links)
        val queryParameterNames = uri.queryParameterNames
        if (queryParameterNames == null) {
            Bundle().apply {
                putString("web_view_url", links)
                addFragment("WEB_VIEW", this)
            }
        } else if (queryParameterNames.isNotEmpty()) {
            try {
                Bundle().apply {
                    // getQueryParameter returns null for an absent name, so a link without cat_id
                    // still opens the list, with a null category.
                    putString("category_id", uri.getQueryParameter("cat_id"))
                    putString("sub_cat_id", uri.getQueryParameter("sub_cat_id"))
                    putString("banner_id", id)
                    FirebaseAnalyticsLog.trackFireBaseEventLog("click_top_banner", this)
                }
                Bundle().apply {
                    putString("category_id", uri.getQueryParameter("cat_id"))
                    putString("sub_cat_id", uri.getQueryParameter("sub_cat_id"))
                    putString("fire_screen", "app_deep_link")
                    addFragment("SERVICES_LIST", this)
                }
            } catch (e: Exception) {
                Bundle().apply {
                    putString("web_view_url", links)
                    addFragment("WEB_VIEW", this)
                }
            }
        } else {
            // Only a null last segment reaches the web view branch below. An empty segment makes
            // the let block return Unit, so nothing opens.
            uri.lastPathSegment?.let { segment ->
                if (segment.isNotEmpty()) {
                    val category_id = segment
                    try {
                        Bundle().apply {
                            putString("category_id", category_id)
                            putString("banner_id", id)
                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "mid_banner_clicked",
                                this
                            )
                        }

                        Bundle().apply {
                            // The category name is resolved from the segment through
                            // Utils.getCatName; if that throws, the catch below opens the web
                            // view.
                            putString("category_name", Utils.getCatName(category_id))
                            putString("category_id", category_id)
                            putString("fire_screen", "app_deep_link")
                            addFragment("SERVICES_LIST", this)
                        }

                    } catch (e: Exception) {
                        Bundle().apply {
                            putString("web_view_url", links)
                            addFragment("WEB_VIEW", this)
                        }
                    }
                }
            } ?: run {
                Bundle().apply {
                    putString("web_view_url", links)
                    addFragment("WEB_VIEW", this)
                }
            }
        }
    }

    /**
     * Must run before any update method. After a rebuild every section is empty again, so data has
     * to be pushed again.
     */
    fun resetHomeRV() {
        prepareHomeConcatAdapter()
        binding.rvHomeHF.adapter = homeConcatAdapter

    }

    /**
     * Updates the reminder section only when serviceOverdue is non-null; the whole model is
     * passed, not only that field.
     */
    fun serviceReminderAdapter(model: ServiceReminderModel?) {
        model?.serviceOverdue?.let {
            (getViewBinderByIndex("HOME_SERVICE_REMINDER")
                ?.firstOrNull() as? ServiceReminderAdapter)?.apply {
                updateData(model)
            }
        }
    }

    /**
     * Must run before defaultSpaceDecoration is read. Only the last SpaceItemDecorator argument is
     * nonzero: space_16 in pixels, since getDimension returns pixels and toInt truncates the
     * fraction.
     */
    fun setHomeItemDecorations() {
        defaultSpaceDecoration =
            SpaceItemDecorator(
                0,
                0,
                0,
                0,
                0,
                requireContext().resources.getDimension(R.dimen.space_16).toInt()
            )

        milesSpaceDecoration = HomeMilesItemDecoration()
    }

    /**
     * Removes the earlier observers on all three sources before adding new ones, so repeated calls
     * do not stack duplicate callbacks. Each observer is tied to viewLifecycleOwner, so this must
     * be called while the view exists.
     */
    override fun setObserverOnCart(cartStripDataLiveData: LiveData<CartStripData>) {
        observedCartLiveData?.removeObservers(viewLifecycleOwner)
        cartStripDataLiveData.removeObservers(viewLifecycleOwner)
        if (::accessoriesCartLiveData.isInitialized) {
            accessoriesCartLiveData.removeObservers(viewLifecycleOwner)
        }
        this.cartLiveData = cartViewModel.cartData
        observedCartLiveData = cartLiveData
        this.accessoriesCartLiveData = cartViewModel.getAccessoriesCartStripData()
        // A non-null cart recomputes totalDiscount and redraws the strip using numCartItems from
        // the latest strip emission. A null cart clears cartLiveData, so the next single-item
        // count registers the observers again.
        this.cartLiveData?.observe(viewLifecycleOwner) { cart ->
            cart?.apply {
                totalDiscount = (couponDiscount
                    ?: 0.0) + (gomDiscount ?: 0.0) + (subscriptionDiscount?.toInt() ?: 0).toDouble()
                showCartStrip(
                    numCartItems > 0,
                    cartStripDataLiveData.value,
                )
            } ?: kotlin.run {
                cartLiveData = null
            }
        }
        // Each emission updates the item count and the cart titles. The strip is shown only when
        // totalAmount is set and the count is above zero; otherwise it is hidden with null data.
        // The service list sections are then refreshed.
        cartStripDataLiveData.observe(viewLifecycleOwner) { data ->
            numCartItems = data?.items?.size ?: 0
            data?.cartTitles =
                Utils.convertCartServiceListToItemNames(cartViewModel.cartServiceList)
            if (data?.totalAmount != null) {
                showCartStrip(numCartItems > 0, data)
            } else {
                showCartStrip(false, null)
            }
            updateHomeServiceAdapters()
        }

        // The strip is visible when totalAmount is set and items are non-empty. Every emission
        // hides the progress bar, so a spinner started before an accessories cart change ends
        // here.
        accessoriesCartLiveData.observe(viewLifecycleOwner) { data ->
            data?.cartTitles =
                Utils.convertCartServiceListToItemNames1(cartViewModel.getAccessoriesCartServiceList())
            if (data?.totalAmount != null) {
                showAccessoriesCartStrip((data.items?.size ?: 0) > 0, data)
            } else {
                showAccessoriesCartStrip(false, null)
            }
            showRoundProgressBar(false)
        }
    }


    /**
     * When the view is null nothing is assigned, and the field stays uninitialized until a later
     * call.
     */
    override fun setRoundProgressBar() {
        try {
            view?.apply {
                roundProgressBar = findViewById(R.id.roundProgressBar)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    fun showCartStrip(
        visible: Boolean,
        cartStripData: CartStripData?,
    ) {
        // A count of exactly 1 together with a null cartLiveData means the cart observer was
        // dropped after a null cart, so the observers are registered again before drawing.
        if (numCartItems == 1 && cartLiveData == null) {
            setObserverOnCart(cartStripDataLiveData)
        }
        addCartViewToStrip(
            visible,
            cartStripData,
            0,
        )
    }

    /**
     * GONE rather than INVISIBLE, so a hidden bar takes no layout space. A call made before
     * setRoundProgressBar has run is caught and only printed.
     */
    override fun showRoundProgressBar(value: Boolean) {
        try {
            roundProgressBar.visibility = if (value) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The default title and subtitle are read from resources at call time, so the fragment must be
     * attached. An empty list leaves the section's current content as it is.
     */
    fun updateBlogAdapter(
        blogList: List<BlogModel>,
        title: String? = getString(R.string.recent_blogs),
        subtitle: String?=getString(R.string.blog_sub_title)
    ) {
        if (blogList.isNotEmpty()) {
            (getViewBinderByIndex("HOME_ITEM_BLOG")?.firstOrNull() as? HomeBlogViewBinder)?.apply {
                updateData(blogList, title,subtitle)
            }
        }
    }

    fun updateBrandsAdapter(
        brandsList: List<HomeAllBrandModel>,
        title: String,
        subtitle: String
    ) {
        if (brandsList.isNotEmpty()) {
            (getViewBinderByIndex("HOME_ITEM_BRANDS")?.firstOrNull()
                    as? HomeBrandsViewBinder)?.apply {
                updateData(brandsList, title, subtitle)
            }
        }
    }

    /**
     * The category model is posted to catListHomeLiveData even if the section is missing;
     * postValue also works off the main thread. The binder is updated even when categoryList is
     * null.
     */
    fun updateCategoryAdapter(
        categoryList: HomeCategoryModel?,
        title: String?,
        subtitle: String?,
        hasApiData: Boolean = false,
    ) {
        categoryList?.model?.apply {
            cartViewModel.catListHomeLiveData.postValue(this)
        }
        (getViewBinderByIndex("HOME_ITEM_SERVICES")?.firstOrNull() as? HomeServicesViewBinder)?.apply {
            updateData(categoryList, title, subtitle, hasApiData)
        }
    }

    /**
     * A model with a non-empty banners list is sent as a one-element list. A null model, or null
     * or empty banners, sends null to the section.
     */
    fun updateCategoryBannerView(dataModel: EmergencyInfoModel?) {
        dataModel?.takeIf { it.banners?.isNotEmpty() == true }?.let { model ->
            ArrayList<EmergencyInfoModel>().apply {
                add(model)
                (getViewBinderByIndex("HOME_ITEM_CATEGORY_BANNER")
                    ?.firstOrNull() as? HomeBannerViewBinder)?.updateData(this)
                return
            }
        } ?: (getViewBinderByIndex("HOME_ITEM_CATEGORY_BANNER")
            ?.firstOrNull() as? HomeBannerViewBinder)?.updateData(null)
    }

    /**
     * Only an ArrayList passes the cast, and only a non-empty one reaches the binder; in every
     * other case the section is unchanged.
     */
    fun updateComboSearch(
        list: List<GenericListAndDetailModel>,
        titleData: PopularServiceModel
    ) {
        val mList = list as? ArrayList<GenericListAndDetailModel>
        if (mList?.isNotEmpty() == true) {
            (getViewBinderByIndex("HOME_ITEM_COMBO")?.firstOrNull()
                    as? HomeComboServicesViewBinder)?.apply {
                updateData(mList, titleData)
            }
        }
    }

    fun updateCustomAccServicesView(titleData: HomeCustomServiceModel) {
        // Parts that are null or not an ArrayList leave this section unchanged.
        val model = titleData.parts as? ArrayList<CustomServiceModel>
        model?.let {

            (getViewBinderByIndex("HOME_ITEM_CUSTOM_ACC_SERVICE")?.firstOrNull()
                    as? HomeCustomServiceViewBinder)?.apply {
                updateData(it, titleData)
            }
        }
    }

    fun updateCustomServicesView(titleData: HomeCustomServiceModel) {
        // Unlike the accessories variant, non-null parts that are not an ArrayList are sent as an
        // empty list, which clears the section.
        titleData.parts?.let { parts ->
            val model = parts as? ArrayList<CustomServiceModel> ?: ArrayList()
            (getViewBinderByIndex("HOME_ITEM_CUSTOM_SERVICE")?.firstOrNull()
                    as? HomeCustomServiceViewBinder)?.apply {
                updateData(model, titleData)
            }
        }
    }

    /**
     * Same rule as updateCategoryBannerView, applied to the top banner section.
     */
    fun updateEmergencyView(dataModel: EmergencyInfoModel?) {
        dataModel?.takeIf { it.banners?.isNotEmpty() == true }?.let { model ->
            ArrayList<EmergencyInfoModel>().apply {
                add(model)
                (getViewBinderByIndex("HOME_ITEM_BANNER_TOP")
                    ?.firstOrNull() as? HomeBannerViewBinder)?.updateData(this)
                return
            }
        } ?: (getViewBinderByIndex("HOME_ITEM_BANNER_TOP")
            ?.firstOrNull() as? HomeBannerViewBinder)?.updateData(null)
    }

    fun updateCyviRelWorkshopsView(
        workshopList: List<Workshop>,
        titleData: WorkshopModel

    ) {
        (getViewBinderByIndex("HOME_ITEM_WORKSHOPS")?.firstOrNull() as? HomeWorkshopsViewBinder)?.apply {
            // Sends a new ArrayList copy, so later changes to the caller's list do not reach the
            // binder.
            updateData(
                ArrayList(workshopList),
                titleData
            )
        }
    }

    fun updateGuaranteeAdapter(
        guaranteeDataModel: GuaranteeDataModel?
    ) {
        (getViewBinderByIndex("HOME_ITEM_ADVANTAGE_BANNER")
            ?.firstOrNull() as? HomeGuaranteeViewBinder)?.apply {
            updateData(guaranteeDataModel)
        }
    }

    /**
     * Null is passed through to the binder unchanged.
     */
    fun updateHealthCardView(healthCardList: HealthCardListModel?) {
        (getViewBinderByIndex("HOME_ITEM_HEALTH_CARD")?.firstOrNull() as? HomeHealthCardViewBinder)?.apply {
            updateData(healthCardList)
        }
    }

    fun updateInformationEmergencyView(dataModel: EmergencyInfoModel?) {
        // A null model is ignored and the information section keeps its earlier data.
        dataModel?.apply {
            (getViewBinderByIndex("HOME_ITEM_INFORMATION_TOP")
                ?.firstOrNull() as? HomeInformationViewBinder)?.updateData(this)
        }
    }

    /**
     * Always sends true, so calling this is the only way that section receives its flag.
     */
    fun updateInsuranceBannerView() {
        (getViewBinderByIndex("HOME_ITEM_INSURANCE_BANNER")
            ?.firstOrNull() as? HomeInsuranceBannerViewBinder)?.updateData(true)
    }


    /**
     * Same rule as updateCategoryBannerView, applied to the mid banner section.
     */
    fun updateMidBannerView(dataModel: EmergencyInfoModel?) {

        dataModel?.takeIf { it.banners?.isNotEmpty() == true }?.let { model ->
            ArrayList<EmergencyInfoModel>().apply {
                add(model)
                (getViewBinderByIndex("HOME_ITEM_BANNER_MID")?.firstOrNull() as? HomeBannerViewBinder)?.updateData(
                    this
                )
                return
            }
        } ?: (getViewBinderByIndex("HOME_ITEM_BANNER_MID")
            ?.firstOrNull() as? HomeBannerViewBinder)?.updateData(null)

    }

    fun updateMilesMemberShip(dataModel: EmergencyInfoModel?) {
        // A null model leaves the membership section untouched.
        dataModel?.run {
            (getViewBinderByIndex("HOME_ITEM_MEMBERSHIP")?.firstOrNull() as? HomeMilesAMCViewBinder)?.apply {
                updateData(this@run)
            }}
    }
    fun updateMilesWarrantyLottieView(additionalCategory: AdditionalCategory) {
        // Updates only when categoryData is non-null and non-empty; the whole AdditionalCategory
        // is passed on.
        additionalCategory.categoryData?.apply {
            if (isNotEmpty()) {
                (getViewBinderByIndex("HOME_ITEM_MILES_WARRANTY")?.firstOrNull() as? HomeMilesWarrantyViewBinder)?.apply {
                    updateData(additionalCategory)
                }
            }
        }
    }
    /**
     * Feeds the NEW monsoon key; updateMonsoonServicesView feeds the other key. Each key has its
     * own HomeMonsoonViewBinder instance, and only an ArrayList passes the cast.
     */
    fun updateMonsoonBottomServicesView(
        monsoonList: List<GenericListAndDetailModel>,
        titleData: PopularServiceModel

    ) {
        val list = monsoonList as? ArrayList<GenericListAndDetailModel>
        list?.let {
            (getViewBinderByIndex("HOME_ITEM_NEW_MONSOON_SERVICE")?.firstOrNull() as? HomeMonsoonViewBinder)?.apply {
                updateData(it, titleData)
            }
        }
    }

    fun updateMonsoonServicesView(
        monsoonList: List<GenericListAndDetailModel>,
        titleData: PopularServiceModel

    ) {
        val list = monsoonList as? ArrayList<GenericListAndDetailModel>
        list?.let {
            (getViewBinderByIndex("HOME_ITEM_MONSOON_SERVICE")?.firstOrNull() as? HomeMonsoonViewBinder)?.apply {
                updateData(it, titleData)
            }
        }
    }

    /**
     * The list is passed through as is, so an empty list also reaches the binder.
     */
    fun updateOffersAdapter(offerModel: List<OfferModel>) {
        (getViewBinderByIndex("HOME_ITEM_OFFER_BANNERS")?.firstOrNull() as? HomeOffersViewBinder)?.apply {
            updateData(offerModel)
        }
    }


    /**
     * A non-empty ArrayList posts a copy to popularListLiveData, sends a copy to the section with
     * false, and returns. In every other case, and also when the section is missing, the section
     * receives an empty list with true.
     */
    fun updatePopularSearch(
        list: List<GenericListAndDetailModel>,
        titleData: PopularServiceModel
    ) {
        (list as? ArrayList<GenericListAndDetailModel>)?.apply popular@{
            if (this.isNotEmpty()) {
                if (isNotEmpty()) {
                    cartViewModel.popularListLiveData.postValue(ArrayList(this))
                }
                (getViewBinderByIndex("HOME_ITEM_POPULAR_SERVICES")?.firstOrNull() as? HomePopularServicesViewBinder)?.apply {
                    updateData(ArrayList(this@popular), titleData, false)
                    return
                }
            }
        }
        (getViewBinderByIndex("HOME_ITEM_POPULAR_SERVICES")?.firstOrNull() as? HomePopularServicesViewBinder)?.apply {
            updateData(ArrayList(), titleData, true)
        }
    }

    fun updatePreferredServiceBuddyView(data: PreferredServiceModel?) {
        // Updates only when data exists and preferredData is non-empty; otherwise the section is
        // unchanged.
        if (data != null && !data.preferredData.isNullOrEmpty()) {
            (getViewBinderByIndex("HOME_PREFERRED_SERVICE_BUDDY")?.firstOrNull() as? HomeServiceBuddyPreferredViewBinder)?.apply {
                updateData(data)
            }
        }
    }

    fun updateReferralBannerView(
        model: ReferralDataModel
    ) {
        (getViewBinderByIndex("HOME_ITEM_REFERRAL_BANNER")
            ?.firstOrNull() as? HomeReferralViewBinder)?.apply {
            // The second argument is the result of isAvailableCountryIndia at the moment of this
            // call.
            updateData(model, isAvailableCountryIndia())
        }
    }

    /**
     * Pairs the service list sections, in screen order, with the data sections up to the first one
     * whose services are empty; zip stops at the shorter side. For example, three binders and
     * sections A(5), B(0), C(4) update only the first binder, while two binders and three
     * non-empty sections leave the third section unused.
     */
    fun updateServiceListAdapters(homeServicesSectionListModel: HomeServicesSectionListModel) {
        if (!homeServicesSectionListModel.allServiceDataSection.isNullOrEmpty()) {
            homeConcatAdapter?.adapters?.filterIsInstance<HomeServiceListBinder>()
                ?.zip(homeServicesSectionListModel.allServiceDataSection?.takeWhile {
                    !it.servicesList.isNullOrEmpty()
                } ?: emptyList())?.forEach { (viewBinder, model) ->
                    model.servicesList?.let { list ->
                        updatePriceList(ArrayList(list))
                    }
                    viewBinder.updateData(model)
                }
        }
    }

    /**
     * Null is passed through, so the binder itself decides how an empty wallet is shown.
     */
    fun updateWalletAdapter(
        walletInfoModel: WalletInfoModel?
    ) {
        (getViewBinderByIndex("HOME_ITEM_WALLET")
            ?.firstOrNull() as? HomeWalletViewBinder)?.apply {
            updateData(walletInfoModel)
        }
    }

}
