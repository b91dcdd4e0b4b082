/*
 * Reads the parcelables and parcelable lists that screens pass to one another in a Bundle, with
 * one method per key and model class. Each method returns null when the key is absent, and the
 * single-object getters also return null when the stored value is not of the requested class.
 * Several methods share a key, most often "data", and differ only in the class they request, so
 * that class must match what the sender stored.
 */
package cyvirel.view.fragment.amc

import android.net.Uri
import android.os.Bundle

import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.room.entities.RemovedServicePopUp
import cyvirel.view.model.QuestionAnswerModel
import cyvirel.view.model.TncDataModel
import cyvirel.view.model.amc.MilesCouponResponseModel
import cyvirel.view.model.amc.prime.DropdownModel
import cyvirel.view.model.cart.payment.DuplicateOrderModel
import cyvirel.view.model.fastag.FastagProviderModel
import cyvirel.view.model.home.PreferredServiceBuddyModel
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.model.remote.response.CouponOfferModel
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.model.model.remote.response.PaymentOfferInfo
import cyvirel.view.model.model.remote.response.blogsList.BlogModel
import cyvirel.view.model.model.remote.response.homeAdditional.GoAppSavePopup
import cyvirel.view.model.model.remote.response.homeCategories.OilDescriptionModel
import cyvirel.view.model.obd.loconav.OBDLiveTrackModel
import cyvirel.view.model.order.OrderReturnCancelModel
import cyvirel.view.model.order.ReturnReason
import cyvirel.view.model.order.Status
import cyvirel.view.model.referral.LeaderBoardRulesModel
import cyvirel.view.model.referral.LeaderModel
import cyvirel.view.model.subcat.AccessoriesFilterAndSortModel
import cyvirel.view.model.warranty.Service
import cyvirel.view.model.warranty.TermsConditions

// Typed Bundle accessors (API 33+) for the parcelables passed between screens.
object ParcelableBundleGetters {
    /**
     * Keys are exact, case-sensitive strings; ORDER_CANCEL_RETURN and reason_of_return must be
     * spelled the same way at the put site.
     */
    fun getOrderCancelReturn(bundle: Bundle) = bundle.getParcelable("ORDER_CANCEL_RETURN", OrderReturnCancelModel::class.java)
    fun getReturnReason(bundle: Bundle) = bundle.getParcelable("reason_of_return", ReturnReason::class.java)
    fun getOilBrand(bundle: Bundle) = bundle.getParcelable("oilBrand", PreferredServiceBuddyModel::class.java)
    fun getTncData(bundle: Bundle) = bundle.getParcelable("TNC_FB_PATH_KEY", TncDataModel::class.java)
    fun getStripModel(bundle: Bundle) = bundle.getParcelable("stripModel", GoAppSavePopup::class.java)
    fun getAccessoriesFilterSort(bundle: Bundle) = bundle.getParcelable("ACCESSORIES_FILTER_SORT", AccessoriesFilterAndSortModel::class.java)
    fun getWarrantyService(bundle: Bundle) = bundle.getParcelable("data", Service::class.java)
    /**
     * getWarrantyService reads "data" and this reads "data2", so a Service and its TermsConditions
     * can be present in the same Bundle at once.
     */
    fun getTermsConditions(bundle: Bundle) = bundle.getParcelable("data2", TermsConditions::class.java)
    /**
     * Lists come back as an ArrayList or null, and an empty list stored by the sender stays empty
     * rather than becoming null.
     */
    fun getFastagProviderList(bundle: Bundle) = bundle.getParcelableArrayList("data", FastagProviderModel::class.java)
    fun getTrackOrderStatusList(bundle: Bundle) = bundle.getParcelableArrayList("TRACK_ORDER_STATUS", Status::class.java)
    fun getQuestionAnswerList(bundle: Bundle) = bundle.getParcelableArrayList("data", QuestionAnswerModel::class.java)
    fun getCartServicesList(bundle: Bundle) = bundle.getParcelableArrayList("data", CartServices::class.java)
    fun getMyCarList(bundle: Bundle) = bundle.getParcelableArrayList("data", MyCarModel::class.java)
    fun getLeaderList(bundle: Bundle) = bundle.getParcelableArrayList("data", LeaderModel::class.java)
    fun getBlogCategoryList(bundle: Bundle) = bundle.getParcelableArrayList("categoryList", BlogModel::class.java)
    /**
     * "selectAddress1" is also read as a single AddressModel by getSelectedAddress. A Bundle holds
     * one value per key, so for a given bundle at most one of the two returns data.
     */
    fun getSelectedAddressList(bundle: Bundle) = bundle.getParcelableArrayList("selectAddress1", AddressModel::class.java)
    fun getOilDescription(bundle: Bundle) = bundle.getParcelable("description", OilDescriptionModel::class.java)
    /**
     * A Uri can be read with getParcelable because android.net.Uri implements Parcelable.
     */
    fun getDataUri(bundle: Bundle) = bundle.getParcelable("data", Uri::class.java)
    fun getAddress(bundle: Bundle) = bundle.getParcelable("address", AddressModel::class.java)
    /**
     * getLeader reads "data1", separate from getLeaderList's "data", so one Bundle can carry a
     * single leader alongside a list.
     */
    fun getLeader(bundle: Bundle) = bundle.getParcelable("data1", LeaderModel::class.java)
    /**
     * Two LeaderBoardRulesModel values can travel together: this one under "data2" and
     * getLeaderBoardRules' under "data".
     */
    fun getSecondaryLeaderBoardRules(bundle: Bundle) = bundle.getParcelable("data2", LeaderBoardRulesModel::class.java)
    fun getLeaderBoardRules(bundle: Bundle) = bundle.getParcelable("data", LeaderBoardRulesModel::class.java)
    fun getSelectedAddress(bundle: Bundle) = bundle.getParcelable("selectAddress1", AddressModel::class.java)
    fun getMilesCoupon(bundle: Bundle) = bundle.getParcelable("miles_coupon", MilesCouponResponseModel::class.java)
    /**
     * getPaymentOfferInfo, getCouponOffer and getDuplicateOrder all read "data"; whichever class
     * the sender did not store comes back as null.
     */
    fun getPaymentOfferInfo(bundle: Bundle) = bundle.getParcelable("data", PaymentOfferInfo::class.java)
    fun getCouponOffer(bundle: Bundle) = bundle.getParcelable("data", CouponOfferModel::class.java)
    fun getDuplicateOrder(bundle: Bundle) = bundle.getParcelable("data", DuplicateOrderModel::class.java)
    /**
     * This and getCartServicesList are the two getters whose types come from the room entities
     * package.
     */
    fun getRemovedService(bundle: Bundle) = bundle.getParcelable("removedService", RemovedServicePopUp::class.java)
    fun getDropdown(bundle: Bundle) = bundle.getParcelable("data", DropdownModel::class.java)
    /**
     * getDropdown and getObdLiveTrack also read "data", so the requested class, not the key,
     * decides which model is returned.
     */
    fun getObdLiveTrack(bundle: Bundle) = bundle.getParcelable("data", OBDLiveTrackModel::class.java)
}
