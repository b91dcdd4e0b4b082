/*
 * Builds a configurable list of accessory sections inside one ConcatAdapter and keeps its product
 * rows in step with the accessories cart. prepareHomeConcatAdapter reads an ordered list of
 * section keys, turns each visible key into a view binder, and records key/binder pairs in
 * binderMapPair. The update* methods later look a binder up by key and push data into it. Cart
 * actions call CartViewModel and show a progress bar, which the strip observer registered by
 * setObserverOnCart hides on its next emission. Until resetHomeRV has run, binderMapPair is null,
 * so every update* call does nothing.
 */
package cyvirel.retail.base

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.FragmentHomeBinding
import cyvirel.retail.room.entities.AccessoriesCart
import cyvirel.retail.room.entities.AccessoriesFocusBrandsModel
import cyvirel.retail.room.entities.HomeCategory
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.CustomTabsAdapter
import cyvirel.view.adapter.accessories.AccessoriesBestSellerViewBinder
import cyvirel.view.adapter.accessories.AccessoriesBrandsViewBinder
import cyvirel.view.adapter.accessories.AccessoriesCategoryViewBinder
import cyvirel.view.adapter.accessories.AccessoriesComboServicesViewBinder
import cyvirel.view.adapter.accessories.AccessoriesOffersViewBinder
import cyvirel.view.adapter.accessories.AccessoriesShopsViewBinder
import cyvirel.view.adapter.home.HomeBannerViewBinder
import cyvirel.view.adapter.home.HomeBlankViewBinder
import cyvirel.view.adapter.home.HomeCustomServiceViewBinder
import cyvirel.view.adapter.home.HomeGuaranteeViewBinder
import cyvirel.view.adapter.home.HomeMilesAMCViewBinder
import cyvirel.view.adapter.home.HomeMonsoonViewBinder
import cyvirel.view.adapter.home.HomePopularServicesViewBinder
import cyvirel.view.adapter.home.HomeReferralViewBinder
import cyvirel.view.adapter.home.HomeServiceBuddyPreferredViewBinder
import cyvirel.view.adapter.home.HomeServiceListBinder
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.accessories.AccessoriesModel
import cyvirel.view.model.home.CustomServiceModel
import cyvirel.view.model.home.GuaranteeDataModel
import cyvirel.view.model.home.HomeCustomServiceModel
import cyvirel.view.model.home.HomeServicesSectionListModel
import cyvirel.view.model.home.PreferredServiceModel
import cyvirel.view.model.model.local.AccessoriesCartStripData
import cyvirel.view.model.model.local.CartStripData
import cyvirel.view.model.model.remote.response.homeAdditional.OfferModel
import cyvirel.view.model.model.remote.response.homeAdditional.ReferralDataModel
import cyvirel.view.model.position.LayoutPosition
import cyvirel.view.model.request.AddToCartRequestModel
import cyvirel.view.model.subcat.GenericListAndDetailModel
import cyvirel.view.model.subcat.PopularServiceModel
import cyvirel.view.model.workshop.AccessoriesWorkModel
import cyvirel.view.viewmodel.CartViewModel
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BaseAccessoriesFragment<VM : BaseViewModel> : BaseWrapperFragment<VM>(),
    View.OnClickListener {

    /**
     * Lateinit on purpose: showHomeCartStrip uses isInitialized on this field to tell whether
     * setObserverOnCart has ever run.
     */
    private lateinit var homeCartLiveData: LiveData<CartStripData>
    /**
     * Must be assigned before showHomeCartStrip or showCartStrip has to register observers,
     * because both pass this field to setObserverOnCart; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cartStripDataLiveData: LiveData<AccessoriesCartStripData>
    /**
     * Set to null by the cart observer when the cart emits null; showCartStrip treats null here,
     * together with exactly one strip item, as the signal to register the observers again.
     */
    private var cartLiveData: LiveData<AccessoriesCart>? = null
    /**
     * The instances that the last setObserverOnCart call observed, kept apart from cartLiveData so
     * their observers can still be removed after cartLiveData has been nulled.
     */
    private var observedCartLiveData: LiveData<AccessoriesCart>? = null
    private var observedStripLiveData: LiveData<AccessoriesCartStripData>? = null
    val cartViewModel: CartViewModel by sharedViewModel()
    private val binding by viewBinding(FragmentHomeBinding::bind)
    private var totalDiscount = 0.0
    /**
     * Item count from the latest strip emission, 0 before any. It decides strip visibility in the
     * cart observer and the flag passed by showHomeCartStrip.
     */
    private var numCartItems: Int = 0

    /**
     * Assigned only by setHomeItemDecorations, which must run before this is read.
     */
    lateinit var defaultSpaceDecoration: RecyclerView.ItemDecoration

    var toShowCarVerificationView = false
    private var homeConcatAdapter: ConcatAdapter? = null
    /**
     * Pairs keep the layout order and may repeat a key. Both this list and homeConcatAdapter are
     * replaced together on every prepareHomeConcatAdapter call.
     */
    private var binderMapPair: MutableList<Pair<String, RecyclerView.Adapter<*>?>>? = null
    private var customTabsAdapter: CustomTabsAdapter? = null


    /**
     * Builds a new binder on every call. Mid and bottom banners get separate HomeBannerViewBinder
     * instances, as do the two category keys, so their updates do not overwrite each other.
     * "HOME_ITEM_BLANK" gets a blank binder built with 72, and any unknown or null key gets one
     * built with 0.
     */
    private fun addViewBinderWithKey(key: String?): RecyclerView.Adapter<*>? {
        return when (key) {
            "HOME_ITEM_BEST_SELLER" -> AccessoriesBestSellerViewBinder(this)
            "HOME_ITEM_COMBO" -> AccessoriesComboServicesViewBinder(this)
            "HOME_ITEM_POPULAR_SERVICES" -> HomePopularServicesViewBinder(this)
            "HOME_ITEM_SHOPS" -> AccessoriesShopsViewBinder(this, arrayListOf())
            "HOME_ITEM_BLANK" -> HomeBlankViewBinder(72)
            "HOME_ITEM_BANNER_MID" -> HomeBannerViewBinder(this, arrayListOf())
            "HOME_ITEM_BANNER_BOTTOM" -> HomeBannerViewBinder(this, arrayListOf())
            "HOME_ITEM_SERVICES" -> AccessoriesCategoryViewBinder(this, arrayListOf(), "")
            "HOME_ITEM_SERVICES_DTH" -> AccessoriesCategoryViewBinder(this, arrayListOf(), "")
            "HOME_ITEM_SERVICE_LIST" -> HomeServiceListBinder(this, null)
            "HOME_ITEM_CUSTOM_SERVICE" -> HomeCustomServiceViewBinder(this, arrayListOf())
            "HOME_ITEM_REFERRAL_BANNER" -> HomeReferralViewBinder(this)
            "HOME_ITEM_ADVANTAGE_BANNER" -> HomeGuaranteeViewBinder(this, null)
            "HOME_FILTERED_ITEMS" -> HomeMonsoonViewBinder(this)
            "HOME_ITEM_OFFER_BANNERS" -> AccessoriesOffersViewBinder(this, arrayListOf())
            "HOME_ITEM_FOCUS_BRANDS" -> AccessoriesBrandsViewBinder(this)
            "HOME_PREFERRED_SERVICE_BUDDY" -> HomeServiceBuddyPreferredViewBinder(this, null)
            "HOME_ITEM_MEMBERSHIP" -> HomeMilesAMCViewBinder(this, null)
            else -> HomeBlankViewBinder(0)
        }
    }

    /**
     * Returns every binder stored under the key, in layout order. The result is null before the
     * adapter is prepared and empty when the key is absent. Callers take firstOrNull, so when a
     * key repeats, only its first binder receives updates.
     */
    private fun getViewBinderByIndex(key: String): List<RecyclerView.Adapter<*>?>? {
        return binderMapPair?.filter { it.first == key }?.map { it.second }
    }

    private fun prepareHomeConcatAdapter() {
        binderMapPair = arrayListOf()
        homeConcatAdapter = ConcatAdapter()
        // A null result falls back to the asset. A non-null but empty list does not, because apply
        // returns its non-null receiver and the run block is skipped, which leaves the adapter
        // with no sections.
        val homeCategoryItems = homeViewModel.getLayoutPosition("ACCESSORIES_ITEMS")?.layoutPosition
        homeCategoryItems?.apply {
            for ((_, item) in this.withIndex()) {
                // Only items whose hide_item is explicitly false are kept; a null hide_item fails
                // this comparison and hides the item too.
                if (item.hide_item == false) {
                    // A missing item_name is both stored and built as "HOME_ITEM_BLANK", so
                    // addBottomBlankItem can find it.
                    binderMapPair?.add(
                        (item.item_name ?: "HOME_ITEM_BLANK") to addViewBinderWithKey(
                            item.item_name ?: "HOME_ITEM_BLANK"
                        )
                    )
                }
            }
        } ?: run {
            // No stored layout: use the layout bundled in the assets
            val gson = Gson()
            val layoutPosition = gson.fromJson(
                Utils.readJSONFromAsset("accessories_items.json", requireActivity()) ?: ""
                , Array<LayoutPosition>::class.java
            )
            // A null parse result leaves binderMapPair empty and the adapter without sections.
            layoutPosition?.apply {
                for ((_, item) in this.withIndex()) {
                    if (item.hide_item == false) {
                        binderMapPair?.add(
                            (item.item_name ?: "HOME_ITEM_BLANK") to addViewBinderWithKey(
                                item.item_name ?: "HOME_ITEM_BLANK"
                            )
                        )
                    }
                }
            }
        }

        // Adapters are added in binderMapPair order, so the layout list fixes the on-screen order
        // of sections.
        for (itemHolder in binderMapPair ?: arrayListOf()) {
            itemHolder.second?.apply {
                homeConcatAdapter?.addAdapter(this)
            }
        }
    }

    /**
     * A null model returns null without showing the progress bar. Otherwise the bar stays up until
     * the strip observer in setObserverOnCart emits again.
     */
    fun onAddCountClick(serviceModel: AccessoriesModel?): Job? {
        serviceModel?.let {
            showRoundProgressBar(true)
            return addServiceToAccessoriesCart(it)
        }
        return null
    }

    /**
     * Adds nothing of its own; clicks are handled by the superclass.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
    }

    /**
     * A count below 1, with null read as 0, removes the product by id. For example, count 0 sends
     * a remove call, while count 2 sends an add request carrying quantity 2 through
     * addServiceToAccessoriesCart.
     */
    fun onMinusCountClick(serviceModel: AccessoriesModel?): Job? {
        serviceModel?.let {
            showRoundProgressBar(true)
            return if ((it.count ?: 0) < 1) {
                cartViewModel.removeFromAccessoriesCartApi(it.id ?: "")
            } else {
                addServiceToAccessoriesCart(it, true)
            }
        }
        return null
    }

    /**
     * A product already in the cart that is not count-based (isAddToCart 1, isCountService 0) is
     * removed as a toggle. Anything else is sent as an add request whose quantity is model.count.
     * The category id falls back from retailServiceTypeId to parentId. Any exception goes to
     * crashException, and the method then returns null.
     */
    private fun addServiceToAccessoriesCart(
        model: AccessoriesModel,
        isFromMinus: Boolean = false
    ): Job? {
        try {
            if (model.isAddToCart == 1 && model.isCountService == 0) {
                removeAccessoriesCart(
                    model.retailServiceTypeId ?: model.parentId ?: "",
                    model.id ?: "",
                    "accessories_list_page"
                )
                // The remove call is keyed only by product id; the category id is used only for
                // the event logged just above.
                return cartViewModel.removeFromAccessoriesCartApi(model.id ?: "")
            } else {
                // For a minus step, the removal event with the current count is recorded before
                // the same add request that an increase would send.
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
        } catch (ex: Exception) {
            crashException(ex)
        }
        return null
    }

    /**
     * Updates only the first binder stored under "HOME_ITEM_BLANK". Unknown keys also get blank
     * binders, but they are stored under their own key, so this call does not reach them.
     */
    fun addBottomBlankItem(heightSpan: Int) {
        val item = getViewBinderByIndex("HOME_ITEM_BLANK")?.firstOrNull() as? HomeBlankViewBinder
        item?.updateData(heightSpan)
    }

    /**
     * Unlike addServiceToAccessoriesCart, this flips the local flag, always requests quantity 1,
     * fires the add event unless isFromMinus is set, and returns null on an exception without
     * reporting it. The progress bar is shown before the try block, so it is shown even when the
     * call fails.
     */
    fun addToCart(
        model: AccessoriesModel,
        isFromMinus: Boolean = false,
        isRecommendedProduct: Boolean = false,
        page: String? = null
    ): Job? {
        showRoundProgressBar(true)
        return try {
            if (model.isAddToCart == 1) {
                // Clearing the flag first makes the model read as out of the cart at once;
                // updateAddToCartStatus later overwrites it from the cart contents.
                model.isAddToCart = 0
                removeAccessoriesCart(
                    model.retailServiceTypeId ?: model.parentId ?: "",
                    model.id ?: "",
                    page ?: "accessories_detail_page",
                    null,
                    isRecommendedProduct
                )
                return cartViewModel.removeFromAccessoriesCartApi(model.id ?: "")
            } else {
                if (isFromMinus) {
                    removeAccessoriesCart(
                        model.retailServiceTypeId ?: model.parentId ?: "",
                        model.id ?: "",
                        page ?: "accessories_detail_page",
                        model.count.toString(),
                        isRecommendedProduct
                    )
                } else {
                    addToCartEventFire(model, isRecommendedProduct, page)
                }
                // The quantity is fixed at 1 whatever model.count holds.
                cartViewModel.addToAccessoriesCartApi(
                    AddToCartRequestModel(
                        model.id ?: "",
                        model.retailServiceTypeId ?: model.parentId ?: "",
                        model.subCatId ?: "",
                        "",
                        model.type,
                        1,
                        null,
                        "",
                        ""
                    )
                )
            }
        } catch (_: Exception) {
            null
        }
    }

    /**
     * A null model opens nothing. The category id falls back from retailServiceTypeId to parentId.
     */
    fun redirectToServiceDetailPage(model: AccessoriesModel?) {
        model?.apply {
            val bundle = Bundle().apply {
                putString(
                    "category_id", retailServiceTypeId ?: parentId ?: ""
                )
                putString("id", id)
            }
            addFragment("ACCESSORIES_DETAIL_PAGE", bundle)
        }
    }

    /**
     * The route depends on the URI's shape. With a query such as "?cat_id=5&sub_cat_id=7", those
     * values open SERVICES_LIST and a top-banner event is logged. With no query and a last path
     * segment of "12", that segment becomes the category id and a mid-banner event is logged. With
     * no query and no path, the link opens in WEB_VIEW.
     */
    fun redirection(links: String, id: String) {
        val uri = Uri.parse(links)
        val queryParameterNames: Set<String>? = uri.queryParameterNames
        if (queryParameterNames != null) {
            if (queryParameterNames.isNotEmpty()) {
                try {
                    val bundle = Bundle().apply {
                        // A missing cat_id or sub_cat_id makes getQueryParameter return null,
                        // which is stored as null in the bundle.
                        putString("category_id", uri.getQueryParameter("cat_id"))
                        putString("sub_cat_id", uri.getQueryParameter("sub_cat_id"))
                        putString("banner_id", id)
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("click_top_banner", bundle)
                    val bundle1 = Bundle().apply {
                        putString("category_id", uri.getQueryParameter("cat_id"))
                        putString("sub_cat_id", uri.getQueryParameter("sub_cat_id"))
                        putString("fire_screen", "app_deep_link")
                    }
                    addFragment("SERVICES_LIST", bundle1)
                } catch (e: NumberFormatException) {
                    val bundle = Bundle().apply {
                        putString("web_view_url", links)
                    }
                    addFragment("WEB_VIEW", bundle)
                }
            } else {
                val lastPathSegment = uri.lastPathSegment
                if (lastPathSegment != null) {
                    // A segment that is present but empty leads to no navigation at all.
                    if (lastPathSegment.isNotEmpty()) {
                        try {
                            val bundle = Bundle().apply {
                                putString("category_id", lastPathSegment)
                                putString("banner_id", id)
                            }
                            FirebaseAnalyticsLog.trackFireBaseEventLog("mid_banner_clicked", bundle)
                            val bundle1 = Bundle().apply {
                                putString("category_name", Utils.getCatName(lastPathSegment))
                                putString("category_id", lastPathSegment)
                                putString("fire_screen", "app_deep_link")
                            }
                            addFragment("SERVICES_LIST", bundle1)
                        } catch (e: NumberFormatException) {
                            val bundle = Bundle().apply {
                                putString("web_view_url", links)
                            }
                            addFragment("WEB_VIEW", bundle)
                        }
                    }
                } else {
                    val bundle = Bundle().apply {
                        putString("web_view_url", links)
                    }
                    addFragment("WEB_VIEW", bundle)
                }
            }
        } else {
            val bundle = Bundle().apply {
                putString("web_view_url", links)
            }
            addFragment("WEB_VIEW", bundle)
        }
    }

    /**
     * Registers three observers. showCartStrip and showHomeCartStrip may call this method again;
     * each call first removes the observers that the previous call registered.
     */
    fun setObserverOnCart(cartStripDataLiveData: LiveData<AccessoriesCartStripData>) {
        // Observers are removed through the instances remembered from the previous call, not
        // through cartLiveData, which the cart observer may already have set to null.
        observedCartLiveData?.removeObservers(viewLifecycleOwner)
        observedStripLiveData?.removeObservers(viewLifecycleOwner)
        if (this::homeCartLiveData.isInitialized) homeCartLiveData.removeObservers(viewLifecycleOwner)
        cartLiveData = cartViewModel.getAccessoriesCartData()
        observedCartLiveData = cartLiveData
        // The parameter shadows the field with the same name; the strip observer below is attached
        // to the parameter.
        observedStripLiveData = cartStripDataLiveData
        homeCartLiveData = cartViewModel.cartStripData
        // On a non-null cart, the discount sum is recomputed and the strip redrawn from the last
        // strip value, with visibility taken from numCartItems. On null, cartLiveData is cleared
        // so that showCartStrip can register again.
        cartLiveData?.observe(viewLifecycleOwner) {
            it?.run {
                this.let {
                    totalDiscount = (it.couponDiscount ?: 0.0) + (it.gomDiscount
                        ?: 0.0) + (it.subscriptionDiscount ?: 0.0).toInt()
                }

                showCartStrip(numCartItems > 0, cartStripDataLiveData.value)
            } ?: run {
                cartLiveData = null
            }
        }
        // numCartItems is updated before showCartStrip runs, so its re-registration check sees the
        // new count. For example, a first item arriving after a null cart gives count 1, which
        // triggers setObserverOnCart again.
        cartStripDataLiveData.observe(viewLifecycleOwner) {
            numCartItems = it?.items?.size ?: 0
            val cartServiceList = cartViewModel.getAccessoriesCartServiceList()
            it?.cartTitles = Utils.convertCartServiceListToItemNames1(cartServiceList)
            // A null totalAmount hides the strip even when items are present.
            if (it?.totalAmount != null)
                showCartStrip(
                    (it.items?.size ?: 0) > 0,
                    it
                )
            else showCartStrip(false, null)
            showRoundProgressBar(false)
            // Runs after every strip emission, so product rows pick up cart counts changed
            // elsewhere.
            updateAccessoriesProductsAdapter()
        }

        // Drives the general cart strip from cartServiceList, using a different title conversion
        // than the accessories strip.
        homeCartLiveData.observe(viewLifecycleOwner) {
            val cartServiceList = cartViewModel.cartServiceList
            it?.cartTitles = Utils.convertCartServiceListToItemNames(cartServiceList)
            if (it?.totalAmount != null)
                showHomeCartStrip(
                    ((it.items?.size ?: 0) > 0),
                    it
                )
            else showHomeCartStrip(false, null)
        }
    }


    fun updateAccessoriesBrandsAdapter(accessoriesFocusBrandsModel: AccessoriesFocusBrandsModel) {
        val item = getViewBinderByIndex("HOME_ITEM_FOCUS_BRANDS")?.firstOrNull() as? AccessoriesBrandsViewBinder
        item?.updateData(accessoriesFocusBrandsModel)
    }

    /**
     * Reaches product rows by type, not by key, so every HomeServiceListBinder is refreshed.
     * toMutableList copies the list but not its elements, so the flags written by
     * updateAddToCartStatus land on the products held by model before it is rebound.
     */
    private fun updateAccessoriesProductsAdapter() {
        homeConcatAdapter?.adapters?.filterIsInstance<HomeServiceListBinder>()?.forEach {
            it.getHomeServiceListModel()?.let { model ->
                model.productList?.toMutableList()?.let { list ->
                    updateAddToCartStatus(list)
                }
                it.updateListData(model)
            }
        }
    }

    /**
     * Looks each product up by its fallback category id and its id. For a match with count 3,
     * count becomes 3 and the flag becomes 1; with no match, both become 0.
     */
    private fun updateAddToCartStatus(productList: List<AccessoriesModel>) {
        productList.forEach { product ->
            val carItem = cartViewModel.getAccessoriesCartService(
                product.retailServiceTypeId ?: product.parentId ?: "",
                product.id ?: ""
            )
            carItem?.let {
                product.count = it.count ?: 0
                product.isAddToCart = 1
            } ?: run {
                product.count = 0
                product.isAddToCart = 0
            }
        }
    }

    fun updateBestSellerView(
        monsoonList: List<GenericListAndDetailModel>,
        titleData: PopularServiceModel?
    ) {
        // Anything that is not an ArrayList is ignored completely, including the LiveData post.
        if (monsoonList is ArrayList) {
            cartViewModel.accessoriesBestLiveData.postValue(monsoonList)
            (getViewBinderByIndex("HOME_ITEM_BEST_SELLER")?.firstOrNull() as? AccessoriesBestSellerViewBinder)?.updateData(
                monsoonList,
                titleData
            )
        }
    }

    /**
     * Non-empty banners are shown as a one-item list. A null model or empty banners clears the
     * binder with null. If the layout has no bottom banner, both lookups find nothing and nothing
     * happens.
     */
    fun updateCatBannerView(dataModel: EmergencyInfoModel?) {
        dataModel?.apply {
            if (!this.banners.isNullOrEmpty()) {
                val item =
                    getViewBinderByIndex("HOME_ITEM_BANNER_BOTTOM")?.firstOrNull() as? HomeBannerViewBinder
                item?.apply {
                    updateData(arrayListOf(dataModel))
                    return
                }
            }
        }
        val item = getViewBinderByIndex("HOME_ITEM_BANNER_BOTTOM")?.firstOrNull() as? HomeBannerViewBinder
        item?.updateData(null)
    }

    /**
     * Targets only the HOME_ITEM_SERVICES binder; the DTH variant has its own method and its own
     * instance.
     */
    fun updateCategoryAdapter(
        categoryList: ArrayList<HomeCategory>,
        gridSpan: String,
        title: String?,
        subtitle: String?
    ) {
        (getViewBinderByIndex("HOME_ITEM_SERVICES")?.firstOrNull() as? AccessoriesCategoryViewBinder)?.updateData(
            categoryList,
            gridSpan,
            title,
            subtitle,
            true
        )
    }

    /**
     * An empty or non-ArrayList list leaves whatever the combo binder already shows.
     */
    fun updateComboSearch(
        list: List<GenericListAndDetailModel>,
        titleData: PopularServiceModel?
    ) {
        (list as? ArrayList)?.apply {
            if (this.isNotEmpty()) {
                (getViewBinderByIndex("HOME_ITEM_COMBO")?.firstOrNull() as? AccessoriesComboServicesViewBinder)?.updateData(
                    this,
                    titleData
                )
            }
        }
    }

    fun updateCustomServicesView(titleData: HomeCustomServiceModel) {
        // The as? check sees only ArrayList at runtime, because the element type is erased; any
        // other list type skips the update.
        if (titleData.parts != null) {
            (titleData.parts as? ArrayList<CustomServiceModel>)?.apply {
                (getViewBinderByIndex("HOME_ITEM_CUSTOM_SERVICE")?.firstOrNull() as? HomeCustomServiceViewBinder)?.updateData(
                    this,
                    titleData
                )
            }
        }
    }

    fun updateDTHCategoryAdapter(
        categoryList: ArrayList<HomeCategory>,
        gridSpan: String,
        title: String?,
        subtitle: String?
    ) {
        (getViewBinderByIndex("HOME_ITEM_SERVICES_DTH")?.firstOrNull() as? AccessoriesCategoryViewBinder)?.updateData(
            categoryList,
            gridSpan,
            title,
            subtitle,
            true
        )
    }

    /**
     * A list that is not an ArrayList is ignored.
     */
    fun updateFilterItems(
        monsoonList: List<GenericListAndDetailModel>,
        titleData: PopularServiceModel
    ) {
        (monsoonList as? ArrayList)?.apply {
            (getViewBinderByIndex("HOME_FILTERED_ITEMS")?.firstOrNull() as? HomeMonsoonViewBinder)?.updateData(
                this,
                titleData
            )
        }
    }

    /**
     * null is passed straight to the binder.
     */
    fun updateGurantee(guaranteeDataModel: GuaranteeDataModel?) {
        (getViewBinderByIndex("HOME_ITEM_ADVANTAGE_BANNER")?.firstOrNull() as? HomeGuaranteeViewBinder)?.updateData(
            guaranteeDataModel
        )
    }

    /**
     * Same flow as updateCatBannerView, applied to the mid banner binder.
     */
    fun updateMidBannerView(dataModel: EmergencyInfoModel?) {
        dataModel?.apply {
            if (!this.banners.isNullOrEmpty()) {
                val item =
                    getViewBinderByIndex("HOME_ITEM_BANNER_MID")?.firstOrNull() as? HomeBannerViewBinder
                item?.apply {
                    updateData(arrayListOf(dataModel))
                    return
                }
            }
        }
        val item = getViewBinderByIndex("HOME_ITEM_BANNER_MID")?.firstOrNull() as? HomeBannerViewBinder
        item?.updateData(null)
    }

    /**
     * A null model leaves the membership binder unchanged rather than clearing it.
     */
    fun updateMilesMemberShip(dataModel: EmergencyInfoModel?) {
        dataModel?.also {
            (getViewBinderByIndex("HOME_ITEM_MEMBERSHIP")?.firstOrNull() as? HomeMilesAMCViewBinder)?.updateData(
                it
            )
        }
    }

    fun updateOffersAdapter(offerModel: List<OfferModel>) {
        (getViewBinderByIndex("HOME_ITEM_OFFER_BANNERS")?.firstOrNull() as? AccessoriesOffersViewBinder)?.updateData(
            offerModel
        )
    }

    /**
     * A non-empty ArrayList is copied and shown with the last flag set to false. An empty list, a
     * list of another type, or a missing binder leads to an update with an empty list and the flag
     * set to true.
     */
    fun updatePopularSearch(
        list: List<GenericListAndDetailModel>,
        titleData: PopularServiceModel
    ) {
        (list as? ArrayList)?.also {
            if (it.isNotEmpty()) {
                val item =
                    getViewBinderByIndex("HOME_ITEM_POPULAR_SERVICES")?.firstOrNull() as? HomePopularServicesViewBinder
                item?.also { _ ->
                    (item).updateData(ArrayList(it), titleData, false)
                    return
                }
            }
        }
        val item = getViewBinderByIndex("HOME_ITEM_POPULAR_SERVICES")?.firstOrNull() as? HomePopularServicesViewBinder
        item?.updateData(arrayListOf(), titleData, true)
    }

    /**
     * Updates only when preferredData is non-empty; otherwise the binder keeps its previous data.
     */
    fun updatePreferredServiceBuddyView(data: PreferredServiceModel?) {
        data?.also {
            if (!it.preferredData.isNullOrEmpty()) {
                val item = getViewBinderByIndex("HOME_PREFERRED_SERVICE_BUDDY")?.firstOrNull() as? HomeServiceBuddyPreferredViewBinder
                item?.also { _ ->
                    (item).updateData(it)
                    return
                }
            }
        }
    }

    /**
     * Product-list rows are paired with sections in order. Sections with no products are skipped,
     * and zip drops any extras. For example, with 3 rows and sections A(2 products), B(0), C(4),
     * A is shown in the first row and C in the second.
     */
    fun updateProductListAdapters(homeServicesSectionListModel: HomeServicesSectionListModel) {
        // A null or empty section list leaves all product rows unchanged.
        if (!homeServicesSectionListModel.allServiceDataSection.isNullOrEmpty()) {
            homeConcatAdapter?.adapters?.filterIsInstance<HomeServiceListBinder>()?.zip(
                homeServicesSectionListModel.allServiceDataSection?.filter {
                    !it.productList.isNullOrEmpty()
                } ?: arrayListOf()
            )?.forEach {
                // Cart flags are synced into each section's products before the binder receives
                // them.
                it.second.productList?.apply {
                    updateAddToCartStatus(this)
                }
                it.first.updateData(it.second)
            }
        }
    }

    /**
     * The result of isAvailableCountryIndia is passed along with the model.
     */
    fun updateReferralBannerView(model: ReferralDataModel) {
        (getViewBinderByIndex("HOME_ITEM_REFERRAL_BANNER")?.firstOrNull() as? HomeReferralViewBinder)?.updateData(
            model, isAvailableCountryIndia()
        )
    }

    /**
     * The caller's list is copied, and "locate" is appended only when it has entries: ["A","B"]
     * becomes ["A","B","locate"], while an empty list stays empty.
     */
    fun updateShopsView(workshopList: List<String>, titleData: AccessoriesWorkModel?) {
        val list = arrayListOf<String>().apply {
            addAll(workshopList)
        }
        if (workshopList.isNotEmpty()) {
            list.add("locate")
        }
        (getViewBinderByIndex("HOME_ITEM_SHOPS"))?.firstOrNull().let {
            (it as? AccessoriesShopsViewBinder)?.updateData(list, titleData)
        }
    }

    fun setHomeItemDecorations() {
        // The left spacing comes from a dimension resource, converted to whole pixels by toInt.
        defaultSpaceDecoration = SpaceItemDecorator(
            leftSpace = requireContext().resources.getDimension(R.dimen._16sdp).toInt()
        )
    }

    /**
     * Registers observers the first time it is reached, which needs cartStripDataLiveData to be
     * assigned. The last argument is 1 when the accessories strip has items, otherwise 0.
     */
    private fun showHomeCartStrip(visible: Boolean, cartStripData: CartStripData?) {
        if (!this::homeCartLiveData.isInitialized) {
            setObserverOnCart(cartStripDataLiveData)
        }
        addCartViewToStrip(visible, cartStripData, if (numCartItems > 0) 1 else 0)
    }

    fun showCartStrip(visible: Boolean, cartStripData: AccessoriesCartStripData?) {
        // Re-registers the observers, in place of the old ones, when the first item arrives after
        // the cart LiveData emitted null.
        if (this.numCartItems == 1 && cartLiveData == null) {
            setObserverOnCart(cartStripDataLiveData)
        }
        // Always passes the same fixed link to the accessories cart page.
        addAccessoriesCartViewToStrip(
            visible,
            cartStripData,
            "https://autoservice.example?pagename=accessories_cart",
        )
    }

    /**
     * Rebuilding replaces every binder, so data pushed earlier is lost until the update* methods
     * run again. The adapter is built before it is attached to the RecyclerView.
     */
    fun resetHomeRV() {
        prepareHomeConcatAdapter()
        binding.rvHomeHF.adapter = homeConcatAdapter
    }

}
