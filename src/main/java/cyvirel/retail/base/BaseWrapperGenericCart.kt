/*
 * Provides shared cart-screen setup for fragments: it wires a horizontal recommendations list, the
 * cart services list with offers after it, and the other-issues row into a FragmentCartBinding.
 * The binding comes from provideCartBinding, and each method reaches views through safe calls, so
 * before that call no view changes. initRvBoosterOtherIssues must run before
 * setPeopleAlsoBookView, which casts that list's adapter and submits data to it. The empty open
 * methods are hooks for subclasses to override.
 */
package cyvirel.retail.base

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.clearItemDecorators
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.FragmentCartBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.cart.CartOfferAdapter
import cyvirel.view.adapter.cart.CartServiceAdapter
import cyvirel.view.adapter.cart.OtherIssuesAdapter
import cyvirel.view.adapter.search.RecommendedServicesAdapter
import cyvirel.view.model.cart.PeopleAlsoBookResponseModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseWrapperGenericCart<VM : BaseViewModel> : BaseWrapperFragment<VM>(),
    View.OnClickListener {

    /**
     * Null until provideCartBinding is called.
     */
    private var cartBinding: FragmentCartBinding? = null

    private var peopleAlsoBookServiceList: ArrayList<ServiceDetails>? = null
    private var peopleAlsoBookServiceAdapter: RecommendedServicesAdapter? = null
    /**
     * Assigned only in setCartServiceData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cartAdapter: CartServiceAdapter
    lateinit var cartOfferAdapter: CartOfferAdapter

    fun initRvBoosterOtherIssues() {

        cartBinding?.incPeopleAlsoBook?.apply {
            val pabLayoutManager = LinearLayoutManager(rvPAB.context, RecyclerView.HORIZONTAL, false)
            rvPAB.apply {
                layoutManager = pabLayoutManager
                peopleAlsoBookServiceAdapter = RecommendedServicesAdapter(this@BaseWrapperGenericCart, isFromCart = true)
                adapter = peopleAlsoBookServiceAdapter
                addItemDecoration(
                    SpaceItemDecorator(
                        rightSpaceIncludeFirst = requireContext().resources.getDimension(R.dimen._4sdp).toInt(),
                        bottomSpaceIncludeFirst = requireContext().resources.getDimension(R.dimen._13sdp).toInt()
                    )
                )
            }
        }
    }

    /**
     * A null model or null or empty data hides the whole section and skips everything below.
     */
    fun setPeopleAlsoBookView(bookResponseModel: PeopleAlsoBookResponseModel?) {
        if (bookResponseModel == null || bookResponseModel.data.isNullOrEmpty()) {
            cartBinding?.incPeopleAlsoBook?.root?.makeGone()
            return
        }

        cartBinding?.incPeopleAlsoBook?.root?.makeVisible()
        // The title and subtitle are set only when makeGone returns a non-null value, because run
        // is reached through a safe call.
        cartBinding?.incPeopleAlsoBook?.dummyPAB?.makeGone()?.run {
            cartBinding?.incPeopleAlsoBook?.clPAB?.makeVisible()
            cartBinding?.incPeopleAlsoBook?.tvTitlePAB?.text = bookResponseModel.title
            cartBinding?.incPeopleAlsoBook?.tvSubTitlePAB?.text = bookResponseModel.description
        }

       // Runs only when the adapter exists. It copies data into a new list, so later changes to
       // data do not change that list.
       peopleAlsoBookServiceAdapter?.apply {  peopleAlsoBookServiceList = ArrayList<ServiceDetails>(bookResponseModel.data) }
        // Copies the first price entry's amounts onto each item so the adapter can show them from
        // the item itself.
        bookResponseModel.data.forEach {
            if (!it.price_details.isNullOrEmpty()) {
                it.strike_through_price = it.price_details?.get(0)?.strike_through_price
                it.strikethrough = it.price_details?.get(0)?.strike_through_price
                it.totalPrice = it.price_details?.get(0)?.total
                it.goAppMoney = it.price_details?.get(0)?.goAppMoneyServiceLevel
            }
        }
        // Runs after the price loop, so package values override price values when an item has
        // both. For example, price total 500 and package total 450 leave totalPrice at 450.
        bookResponseModel.data.forEach {
            if (!it.package_details.isNullOrEmpty()) {
                it.strike_through_price = it.package_details?.get(0)?.strike_through_price
                it.strikethrough = it.package_details?.get(0)?.strike_through_price
                it.totalPrice = it.package_details?.get(0)?.total
                it.goAppMoney = it.package_details?.get(0)?.goAppMoneyServiceLevel
            }
        }
        // The cast throws if rvPAB has no adapter or a different one, so initRvBoosterOtherIssues
        // must have run first.
        cartBinding?.apply { (incPeopleAlsoBook.rvPAB.adapter as RecommendedServicesAdapter).submitList(bookResponseModel.data)
        // Waits 100 ms and then recomputes decoration spacing for the new items. Using the view
        // lifecycle scope cancels this if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { delay(100L); incPeopleAlsoBook.rvPAB.invalidateItemDecorations()}}
    }

    fun setCartServiceData(isAccessories: Boolean = false, isDth: Boolean = false) {

        cartBinding?.includeCartItems?.rvCartServices?.apply {
            layoutManager = LinearLayoutManager(activity)
        }
        // Each call creates new adapters and replaces the previous ones. The ConcatAdapter lists
        // cart items first, then offers.
        cartAdapter = CartServiceAdapter(this, isAccessories)
        cartOfferAdapter = CartOfferAdapter(this)

        cartBinding?.includeCartItems?.rvCartServices?.adapter=ConcatAdapter(cartAdapter,cartOfferAdapter)
    }

    open fun amcAddToCartStatus(isAdded: Boolean) {

    }

    /**
     * Holds the last value passed to progressAddToCart.
     */
    open var isShowingProgress = false

    open fun progressAddToCart(isShow: Boolean) {
        isShowingProgress = isShow
    }

    fun provideCartBinding(binding: FragmentCartBinding) {
        cartBinding = binding
    }

    open fun updateMiscellaneousDB() {

    }

    open fun updateSubCategoryAdapter() {

    }

    open fun handleBoostersView(response: PeopleAlsoBookResponseModel?) {

    }

    /**
     * Both flags default to null, so an override can tell an omitted argument from an explicit
     * false.
     */
    open fun handleCartDataChanges(removeListeners: Boolean? = null, notifyAdapter: Boolean? = null) {

    }

    fun setOtherIssueSaveData(fileName: String) {
        // The voice instructions row: a prompt to record, or the saved recording to play or delete.
        cartBinding?.includeCartItems?.rvOtherIssueCF?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = OtherIssuesAdapter(fileName, this@BaseWrapperGenericCart)
        }
    }

    fun addItemDecorator(isDth: Boolean) {
        cartBinding?.apply {
            // Runs only when a binding has been provided.
            includeCartItems.rvCartServices.clearItemDecorators()
        }
    }
}
