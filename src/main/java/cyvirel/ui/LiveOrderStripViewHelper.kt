/*
 * Builds and maintains a horizontally paged strip of cards inside an included layout, mixing cart
 * summary cards with order cards supplied by the caller. Each updateCartStripView overload builds
 * a HomePageLiveStripModel with its own view type, 1 for the accessories cart and 2 for the
 * regular or warranty cart. It then inserts, replaces or removes that card at a caller-given index
 * in listOfStripItems, while updateOrdersView appends order cards and removeSlug drops one card.
 * Each of these paths, except the early returns, ends in setHomeStripAdapter, which filters the
 * list, feeds the ViewPager2 adapter and the tab indicator adapter, and toggles visibility. Taps
 * come back through onClick, which forwards them, logs an analytics event and opens the card's
 * link.
 */
package cyvirel.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cyvirel.network.core.BaseFragment
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.priceWithSymbol
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.view.adapter.CustomTabsAdapter
import cyvirel.view.adapter.LiveOrderStripAdapter
import cyvirel.view.bus.ShowLiveStrip
import cyvirel.view.model.home.HomePageLiveStripModel
import cyvirel.view.model.model.local.AccessoriesCartStripData
import cyvirel.view.model.model.local.CartStripData
import org.greenrobot.eventbus.EventBus

/**
 * This class is handed to LiveOrderStripAdapter as its click listener, so card taps reach onClick
 * here. isRed goes to both adapters, source goes to the pager adapter and the analytics bundle,
 * and fromHome decides whether a ShowLiveStrip event is posted.
 */
class LiveOrderStripViewHelper(
    private val includedStripViewHolder: View?,
    private val listener: View.OnClickListener?,
    private var isRed: Boolean,
    private var source: String?,
    private val fromHome: Boolean
) :
    View.OnClickListener {
    /**
     * Created on the first setHomeStripAdapter call and only updated after that, so the ViewPager2
     * adapter and its page callback are set once.
     */
    private var liveOrderStripAdapter: LiveOrderStripAdapter? = null
    /**
     * Unfiltered card list whose order is the page order; add(index, ...) throws
     * IndexOutOfBoundsException when index exceeds the size, which the catch blocks in the cart
     * updaters absorb.
     */
    private var listOfStripItems = mutableListOf<HomePageLiveStripModel>()
    /**
     * Views are looked up once at construction; with a null includedStripViewHolder they stay null
     * and every later call on them is skipped by safe calls.
     */
    private var homeStripViewPager: ViewPager2? = includedStripViewHolder?.findViewById(R.id.home_strip_view_pager)
    private var stripTabsRV: RecyclerView? = includedStripViewHolder?.findViewById(R.id.tabRV)

    /**
     * The top text strip is independent of the paged list and changes only through
     * updateTopViewStrip.
     */
    private var topLiveStripCL = includedStripViewHolder?.findViewById<ConstraintLayout>(R.id.topLiveStripView)
    private var topLiveStripTV = includedStripViewHolder?.findViewById<TextView>(R.id.tvTopLiveStripView)

    private var customTabsAdapter: CustomTabsAdapter? = null


    /**
     * Both strips start hidden and the tab adapter starts with an empty list at position 0; the
     * strip shows again only when an update runs or setHomeStripAdapter finds cards.
     */
    init {
        topLiveStripCL.makeGone()
        includedStripViewHolder?.makeGone()

        customTabsAdapter =  CustomTabsAdapter(arrayListOf(), 0, isRed)
        with(stripTabsRV){
            this?.layoutManager =
                LinearLayoutManager(includedStripViewHolder?.context, LinearLayoutManager.HORIZONTAL, false)
            this?.setHasFixedSize(true)
            this?.adapter = customTabsAdapter
        }
    }

    /**
     * With visible true, this builds a type 1 card, e.g. 3 items, totalAmount "500" and goAppMoney
     * "50" give the plural count text and a price of 450 followed by " + "; with visible false it
     * removes a type 1 card found exactly at index.
     */
    fun updateCartStripView(
        visible: Boolean,
        cartStripData: AccessoriesCartStripData?,
        deepLink: String,
        index: Int,
        icon: String
    ) {
        var itemCount = 0
        if (visible) {
            try {
                includedStripViewHolder?.makeVisible()
                itemCount = cartStripData?.items?.size ?: 0

                // A count above 1 takes the plural string, while 0 and 1 take the singular one.
                val itemCountFormattedString = if(itemCount>1) includedStripViewHolder?.context?.getString(
                    R.string.items_intotal, itemCount.toString()) else includedStripViewHolder?.context?.getString(
                    R.string.item_intotal, itemCount.toString())
                var totalPriceString = ""
                // An unparseable or missing totalAmount shows as 0.0 rather than failing.
                includedStripViewHolder?.context?.let {cntxt->
                    val totalPrice =
                        cartStripData?.totalAmount?.toDoubleOrNull()?.let { price->
                            cartStripData?.let { stripData->
                                getPriceWitGoAppMoney(price, stripData.goAppMoney)
                            }
                        } ?: 0.0
                    // If priceWithSymbol returns null, the price text stays empty.
                    totalPriceString = cntxt.priceWithSymbol(Utils.numberToCurrencyString(totalPrice))?.let { stripData->
                        formatTotalPriceWithGoAppMoney(stripData, cartStripData?.goAppMoney)
                    } ?: run{""}

                }

                // The positional arguments set the button text, the link, the icon, the count
                // text, view type 1, the price text and goAppMoney; the rest are null.
                val itemDtoModelForAccessories = HomePageLiveStripModel(
                    null,
                    null,
                    null,
                    null,
                    null,
                    includedStripViewHolder?.context?.getString(R.string.view_cart) ?: run { "" },
                    deepLink,
                    null,
                    null,
                    icon,
                    itemCountFormattedString ?: run{""},
                    null,
                    1,
                    totalPriceString,
                    null,
                    cartStripData?.goAppMoney
                    )

                // On an empty list only index 0 succeeds; any other index throws and is caught
                // below.
                if (listOfStripItems.isEmpty()) {
                    listOfStripItems.add(index, itemDtoModelForAccessories)
                } else {

                    // A slot that is past the end (treated as -1) or holds a different view type
                    // gets the new card inserted; a type 1 card there with the view_cart button
                    // text is replaced in place, so repeated calls refresh it instead of
                    // duplicating it; any other type 1 card is left alone.
                    if (listOfStripItems.isNotEmpty() && listOfStripItems.safeGetOrNull(index)?.viewType ?: -1 != 1) {
                        listOfStripItems.add(index, itemDtoModelForAccessories)
                    }  else if (listOfStripItems.isNotEmpty() && listOfStripItems.safeGetOrNull(index)?.buttonText == includedStripViewHolder?.context?.getString(R.string.view_cart)) {

                        listOfStripItems.safeGetOrNull(index)?.let {
                            listOfStripItems.removeAt(index)
                            listOfStripItems.add(index, itemDtoModelForAccessories)
                        }

                    }

                }
            } catch (e: Exception) {
                // The failure is reported, but setHomeStripAdapter still runs with whatever the
                // list holds.
                e.printStackTrace()
                BaseFragment.crashException(e, "live_order_strip_view_helper")
            }
        } else if(listOfStripItems.isNotEmpty() && listOfStripItems.safeGetOrNull(index)?.viewType == 1){
            listOfStripItems.removeAt(index)
        }
        // This runs on every path, visible or not, so the pager and tabs always reflect the list.
        setHomeStripAdapter()
    }

    /**
     * For example, "450" becomes "450 + " when hasGoAppMoney is true; the goAppMoney value itself
     * travels on the model, not in this text.
     */
    private fun formatTotalPriceWithGoAppMoney(stripData: String, goAppMoney: String?): String {
        var stripText = stripData
        if (hasGoAppMoney(goAppMoney)) {
            stripText = stripData + " + "
        }
        return stripText
    }

    /**
     * Same flow as the accessories overload but with view type 2, warranty-aware count strings and
     * a link chosen by the warranty flag.
     */
    fun updateCartStripView(
        visible: Boolean,
        cartStripData: CartStripData?,
        index: Int,
        icon: String
    ) {
        if (visible) {
            try {
                // Only a cart explicitly marked as not a warranty cart on the warrantyListing
                // screen is rejected; a null flag passes.
                if(cartStripData?.isWarrantyCart == true || source != "warrantyListing" || cartStripData?.isWarrantyCart == null) {
                    includedStripViewHolder?.makeVisible()
                    val itemCount = cartStripData?.items?.size ?: 0
                    val isWarrantyCart = cartStripData?.isWarrantyCart ?: false
                    val context = includedStripViewHolder?.context

                    // For integers, >= 2 matches the other overload's > 1.
                    val itemCountFormattedString = if (isWarrantyCart) {
                        if (itemCount >= 2) {
                            context?.getString(R.string.items_intotal_warranty, itemCount.toString())
                        } else {
                            context?.getString(R.string.item_intotal_warranty, itemCount.toString())
                        }
                    } else {
                        if (itemCount >= 2) {
                            context?.getString(R.string.items_in_cart, itemCount.toString())
                        } else {
                            context?.getString(R.string.item_in_cart, itemCount.toString())
                        }
                    }
                    var totalPriceString = ""
                    context?.let { ctx ->
                        val totalPrice = cartStripData?.totalAmount?.toDoubleOrNull()?.let { price ->
                            cartStripData?.let { stripData ->
                                getPriceWitGoAppMoney(price, stripData.goAppMoney)
                            }
                        } ?: 0.0

                        // A null formatted price leaves totalPriceString empty.
                        val priceWit = ctx.priceWithSymbol(Utils.numberToCurrencyString(totalPrice))
                        priceWit?.let {
                            totalPriceString = formatTotalPriceWithGoAppMoney(it, cartStripData?.goAppMoney)
                        }
                    }

                    val deeplink = getCartDeeplink(isWarrantyCart)
                    val itemDtoModelForAccessories = HomePageLiveStripModel(
                        null,
                        null,
                        null,
                        null,
                        null,
                        context?.getString(R.string.view_cart) ?: "",
                        deeplink,
                        null,
                        null,
                        icon,
                        itemCountFormattedString ?: "",
                        null,
                        2,
                        totalPriceString,
                        null,
                        cartStripData?.goAppMoney
                    )
                    // Insert or replace rules match the type 1 path, keyed on view type 2.
                    if (listOfStripItems.isEmpty()) {
                        listOfStripItems.add(index, itemDtoModelForAccessories)
                    } else {

                        if (listOfStripItems.isNotEmpty() && listOfStripItems.safeGetOrNull(index)?.viewType ?: -1 != 2) {
                            listOfStripItems.add(index, itemDtoModelForAccessories)
                        }  else if (listOfStripItems.isNotEmpty() && listOfStripItems.safeGetOrNull(index)?.buttonText == includedStripViewHolder?.context?.getString(R.string.view_cart)) {

                            listOfStripItems.safeGetOrNull(index)?.let {
                                listOfStripItems.removeAt(index)
                                listOfStripItems.add(index, itemDtoModelForAccessories)
                            }

                        }
                    }
                } else {
                    // This return skips setHomeStripAdapter, so the list and visibility stay as
                    // they were.
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
                BaseFragment.crashException(e, "live_order_strip_view_helper")
            }
        } else if(listOfStripItems.isNotEmpty() && listOfStripItems.safeGetOrNull(index)?.viewType == 2){
            listOfStripItems.removeAt(index)
        }
        setHomeStripAdapter()
    }

    /**
     * Returns one of two fixed links; the warranty one adds an extra query parameter.
     */
    private fun getCartDeeplink(isWarrantyCart: Boolean): String {
        return if (isWarrantyCart) {
            "https://shop.example?pagename=cart&isFromWarrantyListing=warrantyListing"
        } else "https://shop.example?pagename=cart"
    }

    /*
     * Subtracts goAppMoney from the total price when present, otherwise returns the total price.
     * */
    private fun getPriceWitGoAppMoney(totalPrice: Double, goAppMoney: String?): Double {
        // For example, 500.0 and "50" give 450.0; a value like "abc" passes hasGoAppMoney but
        // parses to null, so nothing is subtracted.
        var strip = totalPrice
        if (hasGoAppMoney(goAppMoney)) {
            strip -= (goAppMoney?.toDoubleOrNull() ?: 0.0)
        }
        return strip
    }

    /*
    * Returns true when goAppMoney holds a value other than empty, "0" or "0.0".
    * */
    private fun hasGoAppMoney(goAppMoney: String?): Boolean {
        // Values such as "0.00" or " 0 " after trimming other than "0" count as present.
        val trimmed = goAppMoney?.trim()
        return trimmed != null && trimmed != "" && trimmed != "0" && trimmed != "0.0"
    }

    companion object {
        /*
        * Returns true for screens that only show the cart strip.
        * */
        fun isOnlyCartViewCase(source: String?): Boolean {
            return source == "service_list_page"
                    || source == "warrantyListing"
        }
    }

    /**
     * The filter drops cart cards at position 2 or later, the adapters then get the filtered list,
     * and tabs show only for two or more cards.
     */
    private fun setHomeStripAdapter() {
        val checkAdapterList: List<HomePageLiveStripModel> =
            listOfStripItems.filterIndexed { index, homePageLiveStripModel ->
                modeletViewPos(homePageLiveStripModel, index)
            }

        if (liveOrderStripAdapter != null) {
            liveOrderStripAdapter?.updateData(checkAdapterList, source)
            // A full refresh is used because cards may be inserted, replaced or removed anywhere.
            liveOrderStripAdapter?.notifyDataSetChanged()
        } else {
            liveOrderStripAdapter =
                LiveOrderStripAdapter(checkAdapterList, this, isRed, source, fromHome)
            homeStripViewPager?.adapter = liveOrderStripAdapter
            setListener()
        }
        stripTabsRV?.isVisible = checkAdapterList.size > 1
        // The whole strip is hidden when no card survives the filter.
        includedStripViewHolder?.setVisibilityOnCondition(checkAdapterList.isNotEmpty())

        val _customTabsAdapter = customTabsAdapter
        _customTabsAdapter?.mList = checkAdapterList as ArrayList<HomePageLiveStripModel>
        // Re-syncs the highlighted tab with the current page after the data changes.
        _customTabsAdapter?.selectedPos = homeStripViewPager?.currentItem ?: 0
        _customTabsAdapter?.notifyDataSetChanged()
        // Only true is ever posted here; an empty strip posts nothing.
        if (fromHome) {
            if (checkAdapterList.isNotEmpty()) {
                EventBus.getDefault().post(ShowLiveStrip(true))
            }
        }

    }

    // Cart strips (view types 1 and 2) are only kept in the first two positions.
    private fun modeletViewPos(homePageLiveStripModel: HomePageLiveStripModel, index: Int): Boolean {
        return homePageLiveStripModel.viewType !in 1..2 || (index in 0..1)
    }

    /**
     * Called once, when the pager adapter is first created, so a single callback is registered.
     */
    private fun setListener() {
        homeStripViewPager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swiping moves the tab highlight to the selected page.
            override fun onPageSelected(position: Int) {
                customTabsAdapter?.selectedPos = position
                customTabsAdapter?.notifyDataSetChanged()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * The list is replaced and tabs hidden, but the strip's own visibility and the tab adapter's
     * list change only on the next setHomeStripAdapter.
     */
    fun clearLiveStripAdapter(){
        stripTabsRV?.makeGone()
        listOfStripItems = mutableListOf<HomePageLiveStripModel>()
        liveOrderStripAdapter?.clearData()
    }

    /**
     * The outer listener sees every click first; only a strip card carrying a model tag is logged
     * and opened.
     */
    override fun onClick(v: View?) {
        listener?.onClick(v)
        if (v?.id == R.id.clStripLOSA) {
            (v.getTag(R.id.tag_live_order_strip_model) as? HomePageLiveStripModel)?.let {
                val fireAnalyticsData = Bundle().apply {
                    putString("fire_screen", source)
                    putString("deeplink", it.deeplink)
                    putString("slug", it.slug ?: "")
                }
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_strip", fireAnalyticsData)
                // The strip opens the page its link names (the cart strip: the cart).
                (listener as? BaseWrapperFragment<*>)?.redirectGeneralURL(it.deeplink.orEmpty())
            }
        }

    }

    /**
     * With duplicate slugs the last match is removed, one per call; the adapter refreshes even
     * when nothing matches.
     */
    fun removeSlug(slug: String) {
        var indexToRemove = -1
        listOfStripItems.forEachIndexed { index, homePageLiveStripModel ->
            if (homePageLiveStripModel.slug == slug) {
                indexToRemove = index
            }
        }

        if (indexToRemove != -1 && listOfStripItems.isNotEmpty()) {
            listOfStripItems.removeAt(indexToRemove)
        }
        setHomeStripAdapter()

    }

    /**
     * Orders go after the existing cards; the position filter only limits cart types, so order
     * cards are never dropped by it.
     */
    fun updateOrdersView(orders: ArrayList<HomePageLiveStripModel>) {
        //Order strips are not shown on cart-only screens
        if (LiveOrderStripViewHelper.isOnlyCartViewCase(source)) {
            return
        }
        // Without a safe call, this relies on makeVisible being callable on a nullable View.
        this.includedStripViewHolder.makeVisible()
        listOfStripItems.addAll(listOfStripItems.size, orders)
        setHomeStripAdapter()
    }

    fun updateTopViewStrip(visible: Boolean, textToShow: String?) {
        //The top strip is only shown on cart-only screens
        if ((LiveOrderStripViewHelper.isOnlyCartViewCase(source) && visible)) {
            topLiveStripCL?.makeVisible()
            // The text is set only when showing; hiding leaves the previous text in place.
            topLiveStripTV?.text = textToShow
        } else {
            topLiveStripCL?.makeGone()
        }
    }

}
