/*
 * Implements ApiRepository by sending each call to one of three collaborators. The api service
 * handles network calls, which come back as a Deferred or, for the suspend members, as a Response
 * directly. dbQuery handles the local cart, accessories cart, layout position, search history and
 * challan tables. SharedPreferences holds ids, flags and the access token. Most members forward
 * one call unchanged, but the cart members read the local cart rows, leave out the row being
 * changed, and build an AddToCartRequest whose car, city, user car, AMC, user and vehicle fields
 * come from preference keys such as selectedCarId and selectedCityId. Whether access_token is
 * empty decides how much of the local cart goes into those requests, so saving or clearing the
 * token changes what later cart requests contain. The SOS members also turn file paths into
 * multipart image parts, and an order model into a part map through Gson.
 */
package cyvirel.network.retrofit.gomec

import android.content.ContentResolver
import android.content.SharedPreferences
import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import cyvirel.network.extension.utils.getFile
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.retrofit.DBQuery
import cyvirel.retail.room.entities.AccessoriesCart
import cyvirel.retail.room.entities.AccessoriesCartServices
import cyvirel.retail.room.entities.Cart
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.room.entities.ChatSupport
import cyvirel.retail.room.entities.HomeAdditional
import cyvirel.retail.room.entities.HomeStaticContentModel
import cyvirel.retail.room.entities.SearchTopAccessoriesModel
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.room.entities.User
import cyvirel.view.fragment.obd.carhome.OBDServiceResponse
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.GSTResponseModel
import cyvirel.view.model.OrderStatusHistoryResponseModel
import cyvirel.view.model.QueryModel
import cyvirel.view.model.accessories.AccessoriesModel
import cyvirel.view.model.accessories.DeliveryStatusModel
import cyvirel.view.model.account.FuelPriceModel
import cyvirel.view.model.account.OBDScanModel
import cyvirel.view.model.account.TrafficRulesModel
import cyvirel.view.model.amc.AMCReferralResponseModel
import cyvirel.view.model.amc.AMCResponseModel
import cyvirel.view.model.amc.AMCSavingModel
import cyvirel.view.model.amc.MilesCouponRequestModel
import cyvirel.view.model.amc.MilesCouponResponseModel
import cyvirel.view.model.amc.MilesMembershipModel
import cyvirel.view.model.car.CarNumberFoundModel
import cyvirel.view.model.car.EVChargeStationModel
import cyvirel.view.model.cart.AddToCartRequest
import cyvirel.view.model.cart.ApplyCouponRequest
import cyvirel.view.model.cart.ChangeCartCarRequest
import cyvirel.view.model.cart.ChangeCartCityRequest
import cyvirel.view.model.cart.DateTimeModel
import cyvirel.view.model.cart.GoAppMoneyResponseModel
import cyvirel.view.model.cart.PaymentModel
import cyvirel.view.model.cart.PeopleAlsoBookResponseModel
import cyvirel.view.model.cart.RemoveCartRequest
import cyvirel.view.model.cart.payment.RazorPayResponse
import cyvirel.view.model.challan.ChallanResponseModel
import cyvirel.view.model.challan.RecentChallanSearchModel
import cyvirel.view.model.fastag.FastagAddCartModel
import cyvirel.view.model.fastag.FastagCartModel
import cyvirel.view.model.fastag.FastagProviderAndPartnerModel
import cyvirel.view.model.gostore.GoStoreModel
import cyvirel.view.model.healthcard.HealthCardListModel
import cyvirel.view.model.healthcard.HealthCardServicesModel
import cyvirel.view.model.home.AccPreferredServiceBuddyReqModel
import cyvirel.view.model.home.AccountGreeting
import cyvirel.view.model.home.ChangeCarModel
import cyvirel.view.model.home.HomeAdditionalModel
import cyvirel.view.model.home.HomeBannersModel
import cyvirel.view.model.home.HomeMilesSectionModel
import cyvirel.view.model.home.HomePageLiveStripListModel
import cyvirel.view.model.home.HomePageLiveStripPostDataReqModel
import cyvirel.view.model.home.HomeServicesSectionListModel
import cyvirel.view.model.home.PreferredServiceBuddyModel
import cyvirel.view.model.home.PreferredServiceBuddyReqModel
import cyvirel.view.model.home.PreferredServiceModel
import cyvirel.view.model.insurance.InsuranceFilterModel
import cyvirel.view.model.insurance.InsurancePutRequestModel
import cyvirel.view.model.insurance.breakupdetail.InsuranceBreakUpDetailModel
import cyvirel.view.model.insurance.upload.InsuranceUploadPDFResponseModel
import cyvirel.view.model.insurance.upload.InsuranceUploadPolicyModel
import cyvirel.view.model.model.MarkPopupFalseRequestModel
import cyvirel.view.model.model.OrderListingModel
import cyvirel.view.model.model.OrderRescheduleRequestModel
import cyvirel.view.model.model.OrderRescheduleResponseModel
import cyvirel.view.model.model.OrderStatusModel
import cyvirel.view.model.model.TokenUpdateRequest
import cyvirel.view.model.model.local.AccessoriesCartStripData
import cyvirel.view.model.model.local.CartStripData
import cyvirel.view.model.model.remote.request.AddCarRequest
import cyvirel.view.model.model.remote.request.CartApiRequest
import cyvirel.view.model.model.remote.request.CommercialCarVerificationRequest
import cyvirel.view.model.model.remote.request.ReferWorkshopRequest
import cyvirel.view.model.model.remote.request.Service
import cyvirel.view.model.model.remote.request.SingleAMCJoinApiRequest
import cyvirel.view.model.model.remote.request.SingleAccessoriesCartApiRequest
import cyvirel.view.model.model.remote.request.SingleCartApiRequest
import cyvirel.view.model.model.remote.request.SingleFastagCartApiRequest
import cyvirel.view.model.model.remote.request.SingleJoinApiRequest
import cyvirel.view.model.model.remote.request.UpdateElement
import cyvirel.view.model.model.remote.request.VerifyCarRequest
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.model.remote.response.AddNewCarResponse
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.model.model.remote.response.OffersModel
import cyvirel.view.model.model.remote.response.ReferWorkshopResponse
import cyvirel.view.model.model.remote.response.SuggestedCartResponse
import cyvirel.view.model.model.remote.response.UpdateCarResponse
import cyvirel.view.model.model.remote.response.VerifyCarResponse
import cyvirel.view.model.model.remote.response.blogsList.BlogModel
import cyvirel.view.model.model.remote.response.homeAdditional.VerticalOfferModel
import cyvirel.view.model.obd.OBDBatterySuggestionModel
import cyvirel.view.model.obd.OBDBatterySuggestionResponse
import cyvirel.view.model.obd.OBDServiceRequest
import cyvirel.view.model.obd.ObdDTCRequest
import cyvirel.view.model.obd.ObdDtcDataModel
import cyvirel.view.model.obd.WalkthroughContentModel
import cyvirel.view.model.obd.onboarding.ActivateObdPageModel
import cyvirel.view.model.obd.onboarding.ObdStepsModel
import cyvirel.view.model.onboarding.model.BrandListModel
import cyvirel.view.model.onboarding.model.CarListModel
import cyvirel.view.model.order.CarProblemsRequest
import cyvirel.view.model.order.FeedbackOptionModel
import cyvirel.view.model.order.NewOrderHistoryModel
import cyvirel.view.model.order.OrderCancelRequest
import cyvirel.view.model.order.OrderCancelResponse
import cyvirel.view.model.order.ReturnSparesRequest
import cyvirel.view.model.order.request.SubmitFeedbackRequest
import cyvirel.view.model.order.response.CarProblemsUpdateResponse
import cyvirel.view.model.order.update.OrderUpdateResponse
import cyvirel.view.model.position.LayoutPositionEntity
import cyvirel.view.model.referral.LeaderBoardDataModel
import cyvirel.view.model.referral.UserCarIdReqModel
import cyvirel.view.model.remote.request.UpdateProfileRequest
import cyvirel.view.model.remote.response.GoAppMoneyResponse
import cyvirel.view.model.remote.response.UpdateProfile
import cyvirel.view.model.request.AddToCartComboModel
import cyvirel.view.model.request.AddToCartRequestModel
import cyvirel.view.model.rsa.RSAApplyCouponModel
import cyvirel.view.model.rsa.RSACouponRequestModel
import cyvirel.view.model.rsa.RSAModel
import cyvirel.view.model.search.model.GlobalSearchDataModel
import cyvirel.view.model.search.model.OdometerRequestModel
import cyvirel.view.model.search.model.remote.response.GlobalAccessoriesSearchModel
import cyvirel.view.model.search.model.remote.response.GlobalSearchModel
import cyvirel.view.model.servicedetail.WarrantyDataModel
import cyvirel.view.model.servicelist.NotifyServiceReqModel
import cyvirel.view.model.servicelist.VideoDataListModel
import cyvirel.view.model.sos.SOSPlaceOrderRequestModel
import cyvirel.view.model.sos.SOSPlaceOrderResponseModel
import cyvirel.view.model.sos.SOSSelectServiceRequestModel
import cyvirel.view.model.sos.SOSSelectServiceResponseModel
import cyvirel.view.model.sos.SOSServicesListModel
import cyvirel.view.model.subcat.AccessoriesCategoryModel
import cyvirel.view.model.subcat.AccessoriesFilterListModel
import cyvirel.view.model.subcat.AccessoriesSubListModel
import cyvirel.view.model.subcat.HomeCategoryModel
import cyvirel.view.model.subcat.PopularServiceModel
import cyvirel.view.model.subcat.ServiceReminderModel
import cyvirel.view.model.subcat.ServiceSubCategoryModel
import cyvirel.view.model.subcat.ServicesFilterListModel
import cyvirel.view.model.subcat.filterSortRequest.FilterAndSortRequest
import cyvirel.view.model.warranty.WarrantyListingModel
import cyvirel.view.model.warranty.active.WarrantyClaimRequest
import cyvirel.view.model.warranty.active.WarrantyClaimResponse
import cyvirel.view.model.warranty.active.WarrantySummaryModel
import cyvirel.view.model.workshop.AccessoriesWorkModel

import java.io.File

import kotlinx.coroutines.Deferred

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Part

/**
 * Holds no state beyond its three collaborators. Values that several methods share, such as
 * selectedCarId, selectedCityId, user_id and access_token, live in sharedPreferences, and the cart
 * contents live behind dbQuery. Any other code that writes those keys or tables therefore changes
 * what the request-building methods send.
 */
class ApiRepositoryImpl(private val api: Api, private val dbQuery: DBQuery,
        private val sharedPreferences: SharedPreferences) : ApiRepository {
    /**
     * Returns the api's Deferred without awaiting it, so the caller awaits it and reads the
     * Retrofit Response itself; nothing in this forwarding member checks status or body.
     */
    override fun getProfileAsync(): Deferred<Response<ServerResponse<User>>> {
        return api.getProfileAsync()
    }

    /**
     * Takes no arguments; the visit is reported with whatever the api layer attaches, and nothing
     * from preferences is added here.
     */
    override fun postUserAccountVisitAsync(): Deferred<Response<ServerResponse<AccountGreeting>>> {
        return api.postUserAccountVisitAsync()
    }

    /**
     * The request object is sent as given; no preference values are merged into it, unlike the
     * cart requests further down.
     */
    override fun updateProfileAsync(updateProfileRequest: UpdateProfileRequest): Deferred<Response<ServerResponse<UpdateProfile>>> {
        return api.updateProfileAsync(updateProfileRequest)
    }

    /**
     * Keys and values are sent as given with nothing added or checked, so an empty map is
     * forwarded unchanged.
     */
    override fun updateUserDetailsAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<User>>> {
        return api.updateUserDetailsAsync(map)
    }

    /**
     * Deletes the local row matched by both ids through dbQuery; no network call is made here.
     */
    override fun deleteCartService(parentId: String, serviceId: String) = dbQuery.deleteCartService(parentId, serviceId)

    /**
     * Uses dbQuery's one-argument form for parentId; addToCartAsync also uses a two-argument form
     * with "package" for parent "0".
     */
    override fun clearCartParentId(parentId: String) = dbQuery.clearCartParentId(parentId)

    /**
     * Returns the LiveData dbQuery builds for this cart id; callers observe it rather than reading
     * the row once.
     */
    override fun getLiveCartData(cartId: Int): LiveData<Cart> = dbQuery.getLiveCartData(cartId)

    /**
     * Returns null when there is no local cart header row; removeCartAsync and
     * referWorkShopApiAsync branch on that null.
     */
    override fun getCartData(): Cart? = dbQuery.getCartData()

    /**
     * The id dbQuery reports for the inserted cart is narrowed with toInt(), so an id above
     * Int.MAX_VALUE would wrap around.
     */
    override fun addCartData(cart: Cart): Int = dbQuery.addCartData(cart).toInt()

    /**
     * Clears the cart header table and then its service rows, both locally; the cart_id preference
     * is left untouched, and clearCartId removes it separately.
     */
    override fun clearCart() {
        dbQuery.clearCart()
        dbQuery.clearCartServices()
    }

    override fun clearCartId() {
        // After apply() the key is gone from the in-memory map at once, so getCartId returns -1
        // straight away while the disk write finishes in the background.
        sharedPreferences.edit().remove("cart_id")?.apply()
    }

    /**
     * Inserts the given rows as one batch through dbQuery; an empty list is passed on as it is.
     */
    override fun addCartService(cartServices: List<CartServices>) = dbQuery.addCartService(cartServices)

    /**
     * Returns every local service row, or null as dbQuery reports; compare the Except queries
     * addToCartAsync uses, which leave one id out.
     */
    override fun getAllCartServicesData(): List<CartServices>? = dbQuery.getAllCartServicesData()

    /**
     * Same as clearCartId but for the accessories_cart_id key; the two cart ids are stored
     * independently, so clearing one leaves the other.
     */
    override fun clearAccessoriesCartId() {
        sharedPreferences.edit().remove("accessories_cart_id")?.apply()
    }

    /**
     * The count comes from the local table through dbQuery, with no network call.
     */
    override fun cartServicesCount(): Int {
        return dbQuery.cartServicesCount()
    }

    /**
     * Accessories counterpart of getAllCartServicesData, reading the separate accessories service
     * table.
     */
    override fun getAllAccessoriesCartServicesData(): List<AccessoriesCartServices>? = dbQuery.getAllAccessoriesCartServicesData()

    /* ------------------- Db Functions for Accessories Cart -------------------*/
    override fun getAccessoriesLiveCartData(cartId: Int): LiveData<AccessoriesCart> = dbQuery.getAccessoriesLiveCartData(cartId)

    /**
     * Returns null when no accessories cart header row exists; removeAccessoriesCartAsync turns
     * that null into its cart-empty flag.
     */
    override fun getAccessoriesCartData(): AccessoriesCart? = dbQuery.getAccessoriesCartData()

    /**
     * Looks up the single local accessories row matching both ids, or null.
     */
    override fun getAccessoriesCartService(parentId: String, serviceId: String): AccessoriesCartServices? = dbQuery.getAccessoriesCartService(parentId, serviceId)

    /**
     * As with addCartData, the id dbQuery returns is narrowed with toInt().
     */
    override fun addAccessoriesCartData(cart: AccessoriesCart): Int = dbQuery.addAccessoriesCartData(cart).toInt()

    /**
     * Inserts the accessories rows as a batch; the service cart tables are not touched.
     */
    override fun addAccessoriesCartService(cartServices: List<AccessoriesCartServices>) = dbQuery.addAccessoriesCartService(cartServices)

    /**
     * Clears the accessories cart header and then its service rows; the service cart tables and
     * the accessories_cart_id preference stay as they are.
     */
    override fun clearAccessoriesCart() {
        dbQuery.clearAccessoriesCart()
        dbQuery.clearAccessoriesCartServices()
    }

    /**
     * LiveData from dbQuery for the accessories strip; getCartStripData below is the service-cart
     * equivalent.
     */
    override fun getAccessoriesCartStripData(): LiveData<AccessoriesCartStripData> = dbQuery.getAccessoriesCartStripData()

    override fun getCartStripData(): LiveData<CartStripData> = dbQuery.getCartStripData()

    /**
     * Reads cart_id, with -1 when the key is missing. getInt throws ClassCastException if the key
     * holds a non-Int value, such as a String written through setSharedPreferences("cart_id",
     * ...). That exception is caught and printed and -1 is returned, so -1 means both absent and
     * unreadable.
     */
    override fun getCartId(): Int {
        var cartId = -1
        try {
            cartId = sharedPreferences.getInt("cart_id", -1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cartId
    }

    /**
     * Looks up the single local row matching parent and service ids, or null.
     */
    override fun getCartService(parentId: String, serviceId: String): CartServices? = dbQuery.getCartService(parentId, serviceId)

    /**
     * The vararg is spread into dbQuery with *. With no serviceIds an empty array is passed, and
     * the result is still a single row or null even when several ids are given.
     */
    override fun getCartServiceForIds(parentId: String, vararg serviceIds: String): CartServices? = dbQuery.getCartServicesForIds(parentId, *serviceIds)

    /**
     * Sets the count on the local row with this id; the value is not checked here, so zero or
     * negative counts reach dbQuery as given.
     */
    override fun updateCartServiceCount(id: String, count: Int) = dbQuery.updateCartServiceCount(id, count)

    /**
     * The map is forwarded unchanged; no car or city ids from preferences are added, so the caller
     * must put them in the map if the endpoint needs them.
     */
    override fun getHomepageStaticContentAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<HomeStaticContentModel>>> = api.getHomepageStaticContentAsync(hashMap)

    /**
     * The V2 member calls api.verifyReferralCodeAsync, a differently named api method.
     */
    override fun verifyReferralCodeV2Async(map: HashMap<String, String>): Deferred<Response<ServerResponse<User>>> = api.verifyReferralCodeAsync(map)

    override fun getBrandListAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<BrandListModel>>>> = api.getBrandListAsync(map)

    override fun getCarModelListAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<CarListModel>>>> = api.getCarModelListAsync(map)

    /**
     * Categories, banners, live strip and the popular-service lists below each forward their map
     * to the same-named api method without adding anything.
     */
    override fun homeCategoriesApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<HomeCategoryModel>>> = api.homeCategoriesApiAsync(map)

    override fun getLiveStripAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<HomePageLiveStripListModel>>> = api.getLiveStripAsync(map)

    override fun homePageBannersApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<HomeBannersModel>>> = api.homePageBannersApiAsync(map)

    override fun accessoriesComboApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<PopularServiceModel>>> = api.accessoriesComboApiAsync(map)

    override fun monsoonServiceAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<PopularServiceModel>>> = api.monsoonServiceAsync(hashMap)

    override fun trendingServiceApiAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<PopularServiceModel>>> = api.trendingServiceApiAsync(hashMap)

    override fun comboServiceApiAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<PopularServiceModel>>> = api.comboServiceApiAsync(hashMap)

    override fun accessoriesBestSellerApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<PopularServiceModel>>> = api.accessoriesBestSellerApiAsync(map)

    override fun accessoriesPopularApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<PopularServiceModel>>> = api.accessoriesPopularApiAsync(map)

    override fun accessoriesCategoriesApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<AccessoriesCategoryModel>>> = api.accessoriesCategoriesApiAsync(map)

    /**
     * The response model here is EmergencyInfoModel even though the method concerns the car-change
     * popup; the api method returns that type.
     */
    override fun carChangePopUpApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<EmergencyInfoModel>>> = api.carChangePopUpApiAsync(map)

    override fun accessoriesListAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<AccessoriesSubListModel>>> = api.accessoriesListAsync(map)

    override fun accessoriesDetailsAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<AccessoriesModel>>> = api.accessoriesDetailsAsync(hashMap)

    override fun chatSupportApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<ChatSupport>>> = api.chatSupportApiAsync(map)

    /**
     * faqListAsync returns a list of QueryModel and faqDataAsync a single one; both forward their
     * map unchanged.
     */
    override fun faqListAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<QueryModel>>>> = api.faqListAsync(hashMap)

    override fun faqDataAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<QueryModel>>> = api.faqDataAsync(hashMap)

    override fun getCarsApiAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<MyCarModel>>>> = api.getCarsApiAsync(hashMap)

    /**
     * carId is the only argument to api.deleteCarApiAsync. No local cart rows or preferences are
     * touched, even when the deleted car is the one in selectedCarId.
     */
    override fun deleteCarAsync(carId: String): Deferred<Response<ServerResponse<String>>> = api.deleteCarApiAsync(carId)

    /**
     * Forwards to api.updateCarApiAsync; the selectedCarId and selectedUserCarId preferences are
     * not updated here.
     */
    override fun updateCarAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<UpdateCarResponse>>> = api.updateCarApiAsync(hashMap)

    override fun getHomeServicesAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<HomeServicesSectionListModel>>> = api.getHomeServicesAsync(hashMap)

    override fun getObdFlowStepsAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<ObdStepsModel>>> = api.getObdFlowStepsAsync(hashMap)

    /**
     * Sends a request object rather than a map, unlike the neighbouring OBD members.
     */
    override fun getObdBatterySuggestionAsync(request: OBDBatterySuggestionModel): Deferred<Response<ServerResponse<OBDBatterySuggestionResponse>>> = api.getObdBatterySuggestionAsync(request)

    override fun getActivateOBDAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<ActivateObdPageModel>>>> = api.getActivateOBDAsync(hashMap)

    override fun getPreferredAddressAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<AddressModel>>> = api.getPreferredAddressAsync(hashMap)

    override fun getAddressListAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<AddressModel>>>> = api.getAddressListAsync(hashMap)

    /**
     * The request model is AddAddressModel and the response is the saved AddressModel; nothing is
     * cached locally.
     */
    override fun addAddressAsync(addressModel: AddAddressModel): Deferred<Response<ServerResponse<AddressModel>>> = api.addAddressAsync(addressModel)

    override fun getAccPreferredServiceBuddyAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<PreferredServiceModel>>> = api.getAccPreferredServiceBuddyAsync(map)

    override fun updateAccPreferredServiceBuddyAsync(accPreferredServiceBuddyReqModel: AccPreferredServiceBuddyReqModel): Deferred<Response<ServerResponse<PreferredServiceModel>>> = api.updateAccPreferredServiceBuddyAsync(accPreferredServiceBuddyReqModel)

    override fun homePageAdditionalServicesApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<HomeAdditionalModel>>> = api.homePageAdditionalServicesApiAsync(map)

    override fun getWarrantyAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<WarrantyDataModel>>> = api.getWarrantyAsync(hashMap)

    override fun getServiceDetailAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<ServiceDetails>>> = api.getServiceDetailAsync(hashMap)

    /**
     * Calls api.servicesByCategoriesAsync, not the api.getHomeServicesAsync used by
     * getHomeServicesAsync above.
     */
    override fun homeServicesApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<ServiceSubCategoryModel>>>> = api.servicesByCategoriesAsync(map)

    override fun offersServiceAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<VerticalOfferModel>>> = api.offersServiceAsync(hashMap)

    /**
     * Builds the service-cart request in three stages. First it drops local rows the new item
     * conflicts with. Then it gathers the local rows to send: all of them for guests, none when
     * access_token is set. Finally it appends the new item to the list its type selects. Apart
     * from the first-stage deletions, local rows are only read here.
     */
    override fun addToCartAsync(addToCartRequest: AddToCartRequestModel, isOnline: String): Deferred<Response<ServerResponse<CartResponse>>> {
        // isAddingBoosters is compared with true, so null counts as false and the pruning runs; a
        // booster add skips this stage and removes no rows.
        if (addToCartRequest.isAddingBoosters != true) {
            // Parent "0" with sub-category "1" clears through the two-argument dbQuery form with
            // "package". Parent "13" needs sub-category "3" as well; any other sub-category under
            // 13 keeps its rows.
            if (addToCartRequest.parentId == "0" && addToCartRequest.subCatId == "1") {
                dbQuery.clearCartParentId("0", "package")
            } else if (addToCartRequest.parentId == "13" && addToCartRequest.subCatId == "3") {
                dbQuery.clearCartParentId(addToCartRequest.parentId)
            } else if (addToCartRequest.parentId == "16") {
                // Under parent "16", adding service "2825" removes all of parent 16's local rows,
                // while adding any other parent-16 service deletes only the "2825" row. A
                // non-booster add therefore does not leave "2825" next to other parent-16 rows
                // from before.
                if (addToCartRequest.serviceId == "2825")
                    dbQuery.clearCartParentId("16")
                else
                    dbQuery.deleteCartService("16", "2825")
            }
        }
        // Each list leaves out rows whose id is the one being added, so the new item is sent once
        // with the request's count rather than the stored one. Example: with local rows 101 (count
        // 2) and 205, adding 101 with count 3 gives [205] here, and 101 with count 3 is appended
        // below. The lists are cleared and extended later, so these queries must return mutable
        // lists.
        val serviceList = dbQuery.getAllPurchaseItemCartServicesExcept(addToCartRequest.serviceId)
        val mainServiceList = dbQuery.getAllCartServicesExcept(addToCartRequest.serviceId)
        val dtcServiceList = dbQuery.getAllDTCItemCartServicesExcept(addToCartRequest.serviceId)
        // A non-empty access_token empties all three lists, so a signed-in request carries only
        // the new item and its selected add-ons. A guest request, with a missing or empty token
        // read as "", re-sends the whole local cart minus the excluded id, plus the new item.
        val accessToken = getSharedPreferences("access_token")
        if (accessToken.isNotEmpty()) {
            serviceList.clear()
            mainServiceList.clear()
            dtcServiceList.clear()
        }
        // Tyre and battery go into the purchase-item list with their size and an empty last field.
        // Diagnostics adds only the service id to the DTC list. Every other type goes into the
        // main list.
        if (addToCartRequest.type == "tyre" || addToCartRequest.type == "battery") {
            serviceList.add(Service(addToCartRequest.count.toString(), addToCartRequest.serviceId, addToCartRequest.type,
                addToCartRequest.brand, addToCartRequest.size, ""))
        } else if (addToCartRequest.type == "diagnostics") {
            dtcServiceList.add(addToCartRequest.serviceId)
        } else {
            // Each selected add-on is added with count "1" unless the main list already holds its
            // id, which also drops an add-on id repeated within addOnService. isSelected is
            // compared with true, so null skips the add-on, and a null addOnService list adds
            // nothing.
            map@ for (addOnServices in addToCartRequest.addOnService ?: emptyList()) {
                if (addOnServices.isSelected == true) {
                    val carServiceModel = mainServiceList.find { it.id == addOnServices.id.toString() }
                    if (carServiceModel == null) {
                        mainServiceList.add(Service("1", addOnServices.id.toString(), addOnServices.type, ""))
                    }
                }
            }

            // The new item goes last, after its add-ons. It carries the AMC SOS toggle preference
            // (false when unset) and the pre-approved warranty flag.
            mainServiceList.add(Service(addToCartRequest.count.toString(), addToCartRequest.serviceId, addToCartRequest.type,
                addToCartRequest.brand, "", addToCartRequest.issues, addToCartRequest.brandName, addToCartRequest.oilType, addToCartRequest.name, null,
                getSharedPreferencesBoolean("SHARED_PREF_AMC_SOS_TOGGLE_STATE", false),
                addToCartRequest.preApprovedWarrantyOrder))
        }
        // Car and city ids default to "1" when unset, and the user car id to "". The third
        // argument is false here, whereas removeCartAsync passes whether the local cart header is
        // missing and nonLoginCartAsync passes true. isOnline goes in the slot where the
        // accessories variant passes the payment_mode preference.
        return api.addToCartAsync(AddToCartRequest(sharedPreferences.getString("selectedCarId", "1"),
            sharedPreferences.getString("selectedCityId", "1"),
            false,
            serviceList,
            mainServiceList,
            sharedPreferences.getString("selectedUserCarId", ""),
            getSharedPreferencesString("isAmc", "false"), dtcServiceList,
            getSharedPreferencesString("user_id", ""),
            getSharedPreferencesString("service_mode", ""),
            isOnline,
            getSharedPreferencesString("selectedVehicle","")))
    }

    /**
     * Prunes local rows by parentId alone, with the same cases as addToCartAsync but without its
     * sub-category or booster checks. Parent "13" clears whatever the sub-category, and "0" clears
     * with "package" for any sub-category. The map is then sent unchanged, with no local rows or
     * preference values added.
     */
    override fun addToCartFromNotificationApiAsync(hashMap: HashMap<String, String>, parentId: String, id: String): Deferred<Response<ServerResponse<CartResponse>>> {
        when (parentId) {
            "0" -> {
                dbQuery.clearCartParentId("0", "package")
            }
            "13" -> {
                dbQuery.clearCartParentId(parentId)
            }
            "16" -> {
                // Same "2825" rule as addToCartAsync, keyed on the id argument instead of a
                // request field.
                if (id == "2825")
                    dbQuery.clearCartParentId("16")
                else
                    dbQuery.deleteCartService("16", "2825")
            }
        }
        return api.addToCartFromNotificationApiAsync(hashMap)
    }

    /**
     * The combo model is sent as given; no local accessories rows are read or changed.
     */
    override fun addToCartAccessoriesComboApiAsync(addToCartComboModel: AddToCartComboModel): Deferred<Response<ServerResponse<AccessoriesCartResponse>>> = api.addToCartAccessoriesComboApiAsync(addToCartComboModel)

    /**
     * Accessories counterpart of addToCartAsync with no pruning stage. For guests the local
     * accessories rows minus serviceId are sent, none are sent when access_token is set, and the
     * new item is appended to the main list.
     */
    override fun addToAccessoriesCartAsync(addToCartRequest: AddToCartRequestModel): Deferred<Response<ServerResponse<AccessoriesCartResponse>>> {
        val servicesList = dbQuery.getAllAccessoriesCartServicesExcept(addToCartRequest.serviceId)
        val accessToken = getSharedPreferences("access_token")
        if (accessToken.isNotEmpty())
            servicesList.clear()

        // Unlike the service cart, this Service carries addToCartRequest.coupon in its tenth
        // position and no size, and every type, tyre and battery included, lands in this one list.
        servicesList.add(Service(addToCartRequest.count.toString(), addToCartRequest.serviceId,
            addToCartRequest.type, addToCartRequest.brand, "", addToCartRequest.issues, addToCartRequest.brandName, addToCartRequest.oilType, addToCartRequest.name, addToCartRequest.coupon))

        // Purchase-item and DTC lists are sent empty. The slot that receives isOnline in
        // addToCartAsync gets the payment_mode preference here, "" when unset.
        return api.addToAccessoriesCartAsync(AddToCartRequest(sharedPreferences.getString("selectedCarId", "1"),
            sharedPreferences.getString("selectedCityId", "1"),
            false,
            emptyList(),
            servicesList,
            sharedPreferences.getString("selectedUserCarId", ""),
            getSharedPreferencesString("isAmc", "false"), emptyList(),
            getSharedPreferencesString("user_id", ""),
            getSharedPreferencesString("service_mode", ""),
            getSharedPreferencesString("payment_mode", ""),
            getSharedPreferencesString("selectedVehicle","")))
    }
    /**
     * A separate dbQuery call from clearAccessoriesCart, which clears the accessories cart header
     * and service tables.
     */
    override fun clearAccessories() = dbQuery.clearAccessories()

    /**
     * Returns the saved position for layoutName, or null; insertLayoutPosition writes an entity
     * back through dbQuery.addLayoutPosition.
     */
    override fun getLayoutPositions(layoutName: String): LayoutPositionEntity? = dbQuery.getLayoutPosition(layoutName)

    override fun insertLayoutPosition(layoutPositionEntity: LayoutPositionEntity) = dbQuery.addLayoutPosition(layoutPositionEntity)

    /**
     * Returns dbQuery's nullable String rather than a Boolean, so callers have to handle null.
     */
    override fun isAddedToCart(serviceId: String): String? = dbQuery.isAddedToCart(serviceId)

    override fun isAddedToAccessoriesCart(serviceId: String): String? = dbQuery.isAddedToAccessoriesCart(serviceId)

    /**
     * Builds a remove request holding just serviceId. Signed-in users, with a non-empty
     * access_token, get this remove call's Deferred. For others it is replaced by the add-to-cart
     * Deferred built below, and that is the one the caller awaits.
     */
    override fun removeCartAsync(serviceId: String): Deferred<Response<ServerResponse<CartResponse>>> {

        val acceptedList = ArrayList<String>()
        acceptedList.add(serviceId)
        var deferred = api.removeCartAsync(RemoveCartRequest(acceptedList))
        // Guests have no server cart, so the remaining local items are re-sent instead
        if (getSharedPreferences("access_token").isEmpty()) {
            // isCartEmpty is true when no local cart header row exists, and is sent as the
            // request's third flag.
            val cartData = dbQuery.getCartData()
            val isCartEmpty = cartData == null

            // The Except queries leave serviceId out of the request, but its local row is not
            // deleted in this method.
            val mainServiceList = dbQuery.getAllCartServicesExcept(serviceId)
            val serviceList = dbQuery.getAllPurchaseItemCartServicesExcept(serviceId)
            val dtcServiceList = dbQuery.getAllDTCItemCartServicesExcept(serviceId)
            // service_mode and the online slot are sent as null here instead of being read from
            // preferences as in addToCartAsync.
            deferred = api.addToCartAsync(AddToCartRequest(sharedPreferences.getString("selectedCarId", "1"),
                sharedPreferences.getString("selectedCityId", "1"),
                isCartEmpty,
                serviceList,
                mainServiceList,
                sharedPreferences.getString("selectedUserCarId", ""),
                getSharedPreferencesString("isAmc", "false"), dtcServiceList,
                getSharedPreferencesString("user_id", ""),
                null, null,
                getSharedPreferencesString("selectedVehicle","")))
        }
        return deferred
    }

    /**
     * Accessories counterpart of removeCartAsync. Guests get an add-to-accessories-cart call with
     * the local accessories rows minus serviceId, the flag set when no accessories cart header
     * exists, and empty purchase and DTC lists.
     */
    override fun removeAccessoriesCartAsync(serviceId: String): Deferred<Response<ServerResponse<AccessoriesCartResponse>>> {

        val acceptedList = ArrayList<String>()
        acceptedList.add(serviceId)
        var deferred = api.removeAccessoriesCartAsync(RemoveCartRequest(acceptedList))
        if (getSharedPreferences("access_token").isEmpty()) {
            val isCartEmpty = dbQuery.getAccessoriesCartData() == null
            val servicesList = dbQuery.getAllAccessoriesCartServicesExcept(serviceId)
            deferred = api.addToAccessoriesCartAsync(AddToCartRequest(sharedPreferences.getString("selectedCarId", "1"),
                sharedPreferences.getString("selectedCityId", "1"),
                isCartEmpty,
                emptyList(),
                servicesList,
                sharedPreferences.getString("selectedUserCarId", ""),
                getSharedPreferencesString("isAmc", "false"), emptyList(),
                getSharedPreferencesString("user_id", ""), null, null,
                getSharedPreferencesString("selectedVehicle","")))
        }
        return deferred
    }

    /**
     * Coupon requests are sent as given. The service and fastag variants return CartResponse and
     * the accessories variant returns AccessoriesCartResponse; no local rows change.
     */
    override fun applyCouponDiscountAsync(applyCouponRequest: ApplyCouponRequest): Deferred<Response<ServerResponse<CartResponse>>> = api.applyCouponDiscountAsync(applyCouponRequest)

    override fun applyAccessoriesCouponDiscountAsync(applyCouponRequest: ApplyCouponRequest): Deferred<Response<ServerResponse<AccessoriesCartResponse>>> = api.applyAccessoriesCouponDiscountAsync(applyCouponRequest)

    override fun applyFastagCouponDiscountAsync(applyCouponRequest: ApplyCouponRequest): Deferred<Response<ServerResponse<CartResponse>>> = api.applyFastagCouponDiscountAsync(applyCouponRequest)

    /**
     * action is passed through unchanged. The three GoApp money members differ in endpoint, and
     * the accessories one also in response type.
     */
    override fun applyFastagGoAppMoneyDiscountAsync(action: Boolean): Deferred<Response<ServerResponse<CartResponse>>> = api.applyFastagGoAppMoneyDiscountAsync(action)

    override fun applyGoAppMoneyAsync(action: Boolean): Deferred<Response<ServerResponse<CartResponse>>> = api.applyGoAppMoneyAsync(action)

    override fun applyGoAppMoneyAccessoriesAsync(action: Boolean): Deferred<Response<ServerResponse<AccessoriesCartResponse>>> = api.applyGoAppMoneyAccessoriesAsync(action)

    override fun addToCartComboApiAsync(addToCartComboModel: AddToCartComboModel): Deferred<Response<ServerResponse<CartResponse>>> = api.addToCartComboApiAsync(addToCartComboModel)

    override fun getChangeCarAsync(): Deferred<Response<ServerResponse<ChangeCarModel>>> = api.getChangeCarAsync()

    /**
     * Calls api.checkoutAsync. The checkout members return ServerRazorPayResponse, while the
     * matching payment-success members below return a plain ServerResponse.
     */
    override fun checkoutApiAsync(req: SingleCartApiRequest): Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>> = api.checkoutAsync(req)

    override fun checkoutWithoutCartAsync(checkoutApiRequest: SingleCartApiRequest): Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>> = api.checkoutWithoutCartAsync(checkoutApiRequest)

    override fun checkoutAccessoriesAsync(req: SingleAccessoriesCartApiRequest): Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>> = api.checkoutAccessoriesAsync(req)

    override fun addCustomerGstAsync(customerGst: String): Deferred<Response<ServerResponse<GSTResponseModel>>> = api.addCustomerGstAsync(customerGst)

    override fun paymentSuccessAsync(req: SingleCartApiRequest): Deferred<Response<ServerResponse<RazorPayResponse>>> = api.paymentSuccessAsync(req)

    override fun paymentAccessoriesSuccessAsync(req: SingleAccessoriesCartApiRequest): Deferred<Response<ServerResponse<RazorPayResponse>>> = api.paymentAccessoriesSuccessAsync(req)

    override fun getOBDOrdersAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<OBDScanModel>>> = api.getOBDOrdersAsync(map)

    override fun getServiceReminderListAsync(): Deferred<Response<ServerResponse<ServiceReminderModel>>> = api.getServiceReminderListAsync()

    override fun getDTCDataAsync(obdDTCRequest: ObdDTCRequest): Deferred<Response<ServerResponse<List<ObdDtcDataModel>>>> = api.getDTCDataAsync(obdDTCRequest)

    override fun getOBDServiceAsync(request: OBDServiceRequest): Deferred<Response<ServerResponse<OBDServiceResponse>>> = api.getOBDServiceAsync(request)

    override fun scanCarAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<CarNumberFoundModel>>> = api.scanCarAsync(hashMap)

    /**
     * Takes an already built part map and image parts; sosOrderCheckout below builds the map from
     * a model instead and calls the same api method.
     */
    override fun sosCheckoutAsync(sosPlaceOrderRequestMap: HashMap<String, Any>, sosImages: List<MultipartBody.Part>?): Deferred<Response<ServerSOSResponse<SOSPlaceOrderResponseModel>>> = api.sosCheckoutAsync(sosPlaceOrderRequestMap, sosImages)

    /**
     * The response model is nullable inside ServerSOSResponse, so callers must handle a missing
     * order after payment.
     */
    override fun placeSOSOrderAfterPayAsync(sosPlaceOrderRequestMap: HashMap<String, Any>, sosImages: List<MultipartBody.Part>?): Deferred<Response<ServerSOSResponse<SOSPlaceOrderResponseModel?>>> = api.placeSOSOrderAfterPayAsync(sosPlaceOrderRequestMap, sosImages)

    /**
     * Turns local paths into multipart parts for the SOS order calls. A null or empty paths list,
     * or one where no file resolves, returns null rather than an empty list.
     */
    override fun getSelectedFilePathList(paths: List<String>?, contentResolver: ContentResolver, cacheDir: File): List<MultipartBody.Part>? {
        // Each path is a content URI or a file path; files that cannot be read are left out. The
        // parts share the field name the SOS checkout sends its images under.
        val parts = paths.orEmpty().mapNotNull { path ->
            val uri = Uri.parse(path)
            // A string with no URI scheme, such as "/storage/emulated/0/a.jpg", is treated as a
            // plain path and kept only if the file exists. Any scheme hands the URI to getFile
            // with the content resolver and cache directory, and a null result drops that entry.
            val file = if (uri.scheme == null) File(path).takeIf { it.exists() } else getFile(uri, contentResolver, cacheDir)
            file?.let {
                // The MIME type is looked up from the file extension; an unknown or missing
                // extension gives null, and the body is then built with no media type. The
                // resolved file's name becomes the part's filename.
                MultipartBody.Part.createFormData("sos_order_images", it.name,
                    it.asRequestBody(MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.extension)?.toMediaTypeOrNull()))
            }
        }
        // ifEmpty turns an empty result into null, so callers pass null for sosImages when nothing
        // was attached or readable.
        return parts.ifEmpty { null }
    }

    /**
     * Serializes the model with toPartMap and sends it through the same api.sosCheckoutAsync that
     * sosCheckoutAsync uses; the declared return type is nullable.
     */
    override fun sosOrderCheckout(sosPlaceOrderRequestModel: SOSPlaceOrderRequestModel, sosIssueImages: List<MultipartBody.Part>?): Deferred<Response<ServerSOSResponse<SOSPlaceOrderResponseModel>>>? =
        api.sosCheckoutAsync(sosPlaceOrderRequestModel.toPartMap(), sosIssueImages)

    /**
     * Same conversion as sosOrderCheckout, sent to the after-payment endpoint.
     */
    override fun placeSOSOrderAfterPay(sosPlaceOrderRequestModel: SOSPlaceOrderRequestModel, sosIssueImages: List<MultipartBody.Part>?): Deferred<Response<ServerSOSResponse<SOSPlaceOrderResponseModel?>>> =
        api.placeSOSOrderAfterPayAsync(sosPlaceOrderRequestModel.toPartMap(), sosIssueImages)

    /**
     * The order's fields that are set, each as one part under its JSON key.
     */
    private fun SOSPlaceOrderRequestModel.toPartMap(): HashMap<String, Any> =
        HashMap(Gson().toJsonTree(this).asJsonObject.entrySet().associate { it.key to it.value as Any })

    /**
     * Sends the request model as given; the SOS members use ServerSOSResponse instead of
     * ServerResponse.
     */
    override fun selectServiceDetailAsync(selectServiceRequestModel: SOSSelectServiceRequestModel): Deferred<Response<ServerSOSResponse<SOSSelectServiceResponseModel>>> = api.selectServiceDetailAsync(selectServiceRequestModel)

    override fun getServiceListAsync(map: HashMap<String, String>): Deferred<Response<ServerSOSResponse<SOSServicesListModel>>> = api.getServiceListAsync(map)

    /**
     * The map holds Any values, so numbers, booleans or nested objects reach the api as they are.
     */
    override fun orderEstimateApproveApiAsync(hashMap: HashMap<String, Any>): Deferred<Response<ServerResponse<Any>>> = api.orderEstimateApproveApiAsync(hashMap)

    /**
     * Takes no order id and calls api.sosLatestOrderAsync.
     */
    override fun sosOrderDetailAsync(): Deferred<Response<ServerSOSResponse<SOSPlaceOrderResponseModel>>> = api.sosLatestOrderAsync()

    /**
     * postCancelOrderAsync and postOrderCancelAsync take the same request type but call different
     * api methods.
     */
    override fun postCancelOrderAsync(request: OrderCancelRequest): Deferred<Response<ServerResponse<OrderCancelResponse>>> = api.postCancelOrderAsync(request)

    override fun postOrderCancelAsync(request: OrderCancelRequest): Deferred<Response<ServerResponse<OrderCancelResponse>>> = api.postOrderCancelAsync(request)

    override fun updateTokenAsync(tokenUpdateRequest: TokenUpdateRequest): Deferred<Response<ServerResponse<String>>> = api.updateTokenAsync(tokenUpdateRequest)

    override fun blogListAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<BlogModel>>>> = api.blogListAsync(map)

    /**
     * Calls api.orderRescheduleAsync, a differently ordered name.
     */
    override fun rescheduleOrderAsync(orderRescheduleRequestModel: OrderRescheduleRequestModel): Deferred<Response<ServerResponse<OrderRescheduleResponseModel>>> = api.orderRescheduleAsync(orderRescheduleRequestModel)

    override fun getOrderListingAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<OrderListingModel>>>> = api.getOrderListingAsync(hashMap)

    override fun fetchOrderStatusHistoryDataAsync(orderId: String): Deferred<Response<ServerResponse<List<OrderStatusHistoryResponseModel>>>> = api.fetchOrderStatusHistoryDataAsync(orderId)

    override fun submitFeedbackAsync(submitFeedbackRequest: SubmitFeedbackRequest): Deferred<Response<ServerResponse<String>>> = api.submitFeedbackAsync(submitFeedbackRequest)

    override fun getFeedbackOptionsAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<FeedbackOptionModel>>> = api.getFeedbackOptionsAsync(map)

    override fun getImagesListAsync(orderId: String): Deferred<Response<ServerResponse<List<String>>>> = api.getImagesListAsync(orderId)

    /**
     * orderType is an Int here, unlike the string maps most order members take.
     */
    override fun getLatestOrderDetailAsync(orderType: Int): Deferred<Response<ServerResponse<OrderListingModel>>> = api.getLatestOrderDetailAsync(orderType)

    override fun getOrderDetailAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<NewOrderHistoryModel>>> = api.getOrderDetailAsync(map)

    /**
     * Calls dbQuery.deleteServices, a separate call from clearCart and its service-row clearing.
     */
    override fun clearServices() = dbQuery.deleteServices()

    /**
     * The download members return the raw ResponseBody with no ServerResponse wrapper; the caller
     * reads the bytes and closes the body.
     */
    override fun downloadBillAsync(map: HashMap<String, String>): Deferred<Response<ResponseBody>> = api.downloadBillAsync(map)

    override fun downloadJobCardAsync(orderId: String): Deferred<Response<ResponseBody>> = api.downloadJobCardAsync(orderId)

    override fun downloadAccInvoiceAsync(orderId: String): Deferred<Response<ResponseBody>> = api.downloadAccInvoiceAsync(orderId)

    override fun downloadFastagBillAsync(map: HashMap<String, String>): Deferred<Response<ResponseBody>> = api.downloadFastagBillAsync(map)

    override fun downloadWarrantyHealthCardAsync(id: String): Deferred<Response<ResponseBody>> = api.downloadWarrantyHealthCardAsync(id)

    /**
     * getRSAAsync and getComboSubsAsync return the same RSAModel type from different endpoints.
     */
    override fun getRSAAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<RSAModel>>> = api.getRSAAsync(map)

    override fun getComboSubsAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<RSAModel>>> = api.getComboSubsAsync(map)

    override fun getGoAppMoneyDataAsync(): Deferred<Response<ServerResponse<GoAppMoneyResponseModel>>> = api.getGoAppMoneyDataAsync()

    override fun getGoAppMoneyAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<GoAppMoneyResponse>>> = api.getGoAppMoneyAsync(map)

    override fun getHealthCardInfoAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<HealthCardListModel>>> = api.getHealthCardInfoAsync(map)

    /**
     * The three strings go to the api in the same order: car id, city id, name.
     */
    override fun getHealthCardServicesAsync(selectedCarId: String, selectedCityId: String, name: String): Deferred<Response<ServerResponse<HealthCardServicesModel>>> = api.getHealthCardServicesAsync(selectedCarId, selectedCityId, name)

    override fun getFuelPriceAsync(cityId: String): Deferred<Response<ServerResponse<FuelPriceModel>>> = api.getFuelPriceAsync(cityId)

    override fun getTrafficRulesAsync(cityId: String): Deferred<Response<ServerResponse<TrafficRulesModel>>> = api.getTrafficRulesAsync(cityId)

    override fun getFastagInformationAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<FastagProviderAndPartnerModel>>> = api.getFastagInformationAsync(map)

    /**
     * The POST and PUT fastag cart members take the same model and differ only in the api method.
     */
    override fun postFastagAddCartAsync(map: FastagAddCartModel): Deferred<Response<ServerResponse<FastagCartModel>>> = api.postFastagAddCartAsync(map)

    override fun putFastagAddCartAsync(map: FastagAddCartModel): Deferred<Response<ServerResponse<FastagCartModel>>> = api.putFastagAddCartAsync(map)

    override fun checkoutFastagAsync(req: SingleFastagCartApiRequest): Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>> = api.checkoutFastagAsync(req)

    override fun paymentAMCJoinSuccessAsync(req: SingleAMCJoinApiRequest): Deferred<Response<ServerResponse<RazorPayResponse>>> = api.paymentAMCJoinSuccessAsync(req)

    override fun faqReferralAsync(): Deferred<Response<ServerResponse<QueryModel>>> = api.faqReferralAsync()

    override fun getChallanDetailAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<ChallanResponseModel>>> = api.getChallanDetailAsync(map)

    /**
     * getMilesMembership and getMilesMemberAsync are both suspend functions calling
     * api.getMilesMembership with the map. The second returns a Response directly, not a Deferred.
     */
    override suspend fun getMilesMembership(map: HashMap<String, String>): Response<ServerResponse<MilesMembershipModel>> = api.getMilesMembership(map)

    override suspend fun getMilesMemberAsync(map: HashMap<String, String>): Response<ServerResponse<MilesMembershipModel>> = api.getMilesMembership(map)

    override fun getMilesReferralAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<AMCReferralResponseModel>>> = api.getMilesReferralAsync(map)

    override fun getAMCServicesAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<AMCResponseModel>>> = api.getAMCServicesAsync(hashMap)

    override fun getAMCSavingAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<AMCSavingModel>>> = api.getAMCSavingAsync(map)

    override fun getUserAccessoriesCartAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<AccessoriesCartResponse>>> = api.getUserAccessoriesCartAsync(map)

    /**
     * Takes no arguments, unlike the accessories cart fetch above, which forwards a map.
     */
    override fun getUserCartAsync(): Deferred<Response<ServerResponse<CartResponse>>> = api.getUserCartAsync()

    override fun getSuggestedServicesAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<SuggestedCartResponse>>> = api.getSuggestedServicesAsync(map)

    /**
     * Car and city changes for the cart go to the server only; local cart rows and the
     * selectedCarId and selectedCityId preferences are not changed here.
     */
    override fun changeCartCarAsync(changeCartCarRequest: ChangeCartCarRequest): Deferred<Response<ServerResponse<CartResponse>>> = api.changeCartCarAsync(changeCartCarRequest)

    override fun changeCartCityAsync(changeCartRequest: ChangeCartCityRequest): Deferred<Response<ServerResponse<CartResponse>>> = api.changeCartCityAsync(changeCartRequest)

    /**
     * Wipes every preference key, including access_token, user_id, cart_id and selectedCarId.
     * Afterwards the cart builders fall back to car and city "1", access_token reads as "" so the
     * cart members take the guest path, and getCartId returns -1.
     */
    override fun clearAllSharedPrefrences() {
        val editor = sharedPreferences.edit()
        editor.clear()
        editor.apply()
    }

    /**
     * Same effect as setSharedPreferencesString: both write a String with apply(), which is
     * visible in memory at once and saved to disk asynchronously.
     */
    override fun setSharedPreferences(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    override fun getAccessoriesByIdsAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<AccessoriesFilterListModel>>> = api.getAccessoriesByIdsAsync(hashMap)

    override fun getValueAddedAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<GoStoreModel>>> = api.getValueAddedAsync(map)

    override fun getServiceListVideoAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<VideoDataListModel>>> = api.getServiceListVideoAsync(hashMap)

    override fun updateWhatsAppPermissionAsync(type: String): Deferred<Response<ServerResponse<String>>> = api.updateWhatsAppPermissionAsync(type)

    override fun notifyServiceAsync(req: NotifyServiceReqModel): Deferred<Response<ServerResponse<Any>>> = api.notifyServiceAsync(req)

    override fun searchTopServicesApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<ServiceDetails>>>> = api.searchTopServicesApiAsync(map)

    override fun searchTopAccessoriesApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<SearchTopAccessoriesModel>>> = api.searchTopAccessoriesApiAsync(map)

    override fun getServicesByIdsAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<ServicesFilterListModel>>> = api.getServicesByIdsAsync(hashMap)

    override fun dateAndTimeSlotAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<DateTimeModel>>> = api.dateAndTimeSlotAsync(hashMap)

    override fun getInsurancePolicyDetailAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<InsuranceBreakUpDetailModel>>> = api.getInsurancePolicyDetailAsync(hashMap)

    override fun insuranceFilterAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<InsuranceFilterModel>>> = api.insuranceFilterAsync(hashMap)

    override fun getInsurancePolicyAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<ServiceSubCategoryModel>>>> = api.getInsurancePolicyAsync(hashMap)

    override fun getInsurancePolicyInformationAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<InsuranceUploadPolicyModel>>> = api.getInsurancePolicyInformationAsync(hashMap)

    /**
     * pdf is nullable and passed on as is, together with the string map.
     */
    override fun postInsuranceUploadPDFAsync(requestMap: HashMap<String, String>, pdf: MultipartBody.Part?): Deferred<Response<ServerResponse<InsuranceUploadPDFResponseModel>>> = api.postInsuranceUploadPDFAsync(requestMap, pdf)

    override fun putInsuranceUploadPDFAsync(requestMap: InsurancePutRequestModel): Deferred<Response<ServerResponse<InsuranceBreakUpDetailModel>>> = api.putInsuranceUploadPDFAsync(requestMap);

    /**
     * Delete uses the same request model as the PUT above.
     */
    override fun deleteInsuranceUploadPDFAsync(requestMap: InsurancePutRequestModel): Deferred<Response<ServerResponse<InsuranceBreakUpDetailModel>>> = api.deleteInsuranceUploadPDFAsync(requestMap)

    override fun getLeaderBoardAsync(): Deferred<Response<ServerResponse<LeaderBoardDataModel>>> = api.getLeaderBoardAsync()

    /**
     * Sends the referral details with a snapshot of the whole local cart: all service,
     * purchase-item and DTC rows without Except filtering, the cart's coupon and coupon message,
     * and the car/city-update element built from old_id and car_or_city_update_type. Unlike the
     * add-to-cart members, selectedCarId defaults to "" here, and access_token is not checked.
     */
    override fun referWorkShopApiAsync(name: String, number: String, address: String, city: String): Deferred<Response<ServerResponse<ReferWorkshopResponse>>> {
        val cartData = dbQuery.getCartData()
        val serviceList = dbQuery.getAllCartServices()
        val serviceIndependentList = dbQuery.getAllPurchaseItemCartServices()
        val dtcServiceList = dbQuery.getAllDTCItemCartServices()
        // disabled is true only when the cart row exists and gomDiscount truncates to a positive
        // Int. Null or 0.7 gives 0 and false, 1.0 or 25.5 gives true, and a negative discount also
        // gives false.
        var disabled = false
        cartData?.let {
            disabled = (it.gomDiscount ?: 0.0).toInt() > 0
        }
        // Arguments go to ReferWorkshopRequest positionally as city, address, name, number, not in
        // this method's parameter order, so a reorder of either must keep the two in step. Missing
        // coupon fields become "".
        return api.referWorkshopApiAsync(ReferWorkshopRequest(city,address,name,number, CartApiRequest(sharedPreferences.getString("selectedCarId", "") ?: "", sharedPreferences.getString("selectedCityId", "1") ?: "", cartData?.coupon ?: "", serviceIndependentList, serviceList, disabled, sharedPreferences.getString("selectedUserCarId", "") ?: "", cartData?.coupon_message ?: "", UpdateElement(sharedPreferences.getString("old_id", "").toString(), sharedPreferences.getString("car_or_city_update_type", "").toString()),dtcServiceList)))
    }

    /**
     * Missing keys and a null result both read as "", which the cart members rely on to treat an
     * absent access_token as a guest. A non-String value under the key makes getString throw
     * ClassCastException, and that is not caught here.
     */
    override fun getSharedPreferences(key: String): String {
        return sharedPreferences.getString(key, "") ?: ""
    }

    override fun setSharedPreferencesBoolean(key: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * defaultValue is returned when the key is absent; a non-Boolean stored value throws
     * ClassCastException.
     */
    override fun getSharedPreferencesBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    /**
     * Returns default when the key is missing, with "" as the fallback for a null result.
     */
    override fun getSharedPreferencesString(key: String, default: String): String {
        return sharedPreferences.getString(key, default) ?: ""
    }

    override fun setSharedPreferencesString(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * A non-empty token makes addToCartAsync and addToAccessoriesCartAsync send only the new item,
     * and makes the remove members return the remove call. apply() makes the value readable
     * immediately.
     */
    override fun saveAccessToken(accessToken: String) {
        sharedPreferences.edit().putString("access_token", accessToken)?.apply()
    }

    /**
     * user_id is read back by the cart builders; nonLoginAccessoriesCartAsync sends null in that
     * slot instead.
     */
    override fun saveUserIdToken(userId: String) {
        sharedPreferences.edit().putString("user_id", userId)?.apply()
    }

    /**
     * Search history goes through dbQuery. deleteGlobalSearch removes by name,
     * deleteWholeGlobalSearch clears all, and deleteFirstGlobalSearch further down drops the first
     * entry.
     */
    override fun addGlobalSearch(globalSearchModel: GlobalSearchModel) { dbQuery.addGlobalSearch(globalSearchModel) }

    override fun getGlobalSearchHistory(): List<GlobalSearchModel>? = dbQuery.getGlobalSearchHistory()

    override fun deleteGlobalSearch(name: String) = dbQuery.deleteGlobalSearch(name)

    override fun deleteWholeGlobalSearch() = dbQuery.deleteWholeGlobalSearch()

    override fun getPaymentMethodAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<PaymentModel>>> = api.getPaymentMethodAsync(map)

    override fun getPaymentOffersAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<OffersModel>>> = api.getPaymentOffersAsync(map)

    /**
     * Calls api.getGlobalSearchAsync; the local history members above are not updated by this
     * call.
     */
    override fun getGlobalSearchApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<GlobalSearchDataModel>>> = api.getGlobalSearchAsync(map)

    /**
     * The five strings are packed into VerifyCarRequest in the order answer, carId, userCarId,
     * question, registrationNo, matching this method's parameter order.
     */
    override fun verifyCarAsync(answer: String, carId: String, userCarId: String, question: String, registrationNo: String): Deferred<Response<ServerResponse<VerifyCarResponse>>> = api.verifyCarApiAsync(VerifyCarRequest(answer, carId, userCarId, question, registrationNo))

    override fun addCarApiAsync(req: AddCarRequest): Deferred<Response<ServerResponse<AddNewCarResponse>>> = api.addCarApiAsync(req)

    /**
     * Accessories search history is kept separately from the service search history, with its own
     * add, delete and clear calls.
     */
    override fun addGlobalAccessoriesSearch(globalSearchModel: GlobalAccessoriesSearchModel) { dbQuery.addGlobalAccessoriesSearch(globalSearchModel) }

    override fun getGlobalAccessoriesSearchHistory(): List<GlobalAccessoriesSearchModel>? = dbQuery.getGlobalAccessoriesSearchHistory()

    override fun deleteGlobalAccessoriesSearch(name: String) = dbQuery.deleteGlobalAccessoriesSearch(name)

    override fun deleteWholeGlobalAccessoriesSearch() = dbQuery.deleteWholeGlobalAccessoriesSearch()

    override fun getGlobalAccessoriesSearchApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<GlobalAccessoriesSearchModel>>>> = api.getGlobalAccessoriesSearchApiAsync(map)

    override fun applyMilesCouponAsync(req: MilesCouponRequestModel): Deferred<Response<ServerResponse<MilesCouponResponseModel>>> = api.applyMilesCouponCodeAsync(req)

    override fun filterAccessoriesListAsync(filterAndSortRequest: FilterAndSortRequest): Deferred<Response<ServerResponse<AccessoriesFilterListModel>>> = api.filterAccessoriesListAsync(filterAndSortRequest)

    /**
     * Suspend call returning the Response directly, with no Deferred.
     */
    override suspend fun getWalkthroughContnentAsync(map: HashMap<String, String>): Response<ServerResponse<List<WalkthroughContentModel>>> = api.getWalkthroughContnentAsync(map)

    override fun joinMilesAsync(model: SingleJoinApiRequest): Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>> = api.joinMilesAsync(model)

    /**
     * Sends the entire local service cart, with no Except filter and no access_token check, and
     * sets the third flag to true. service_mode and the online slot go as null. Example: three
     * local main rows and one DTC id are all sent in one request, each as dbQuery returns it.
     */
    override fun nonLoginCartAsync(): Deferred<Response<ServerResponse<CartResponse>>> {
        val list = dbQuery.getAllCartServices()
        val pList = dbQuery.getAllPurchaseItemCartServices()
        val dtcServiceList = dbQuery.getAllDTCItemCartServices()
        return api.addToCartAsync(AddToCartRequest(sharedPreferences.getString("selectedCarId", "1"),
            sharedPreferences.getString("selectedCityId", "1"),
            true,
            pList,
            list,
            sharedPreferences.getString("selectedUserCarId", ""),
            getSharedPreferencesString("isAmc", "false"), dtcServiceList,
            getSharedPreferencesString("user_id", ""), null, null,
            getSharedPreferencesString("selectedVehicle", ""))
        )
    }

    /**
     * Accessories counterpart: all local accessories rows in the main list, empty purchase and DTC
     * lists, and the flag true. user_id, service_mode and the payment slot are all null.
     */
    override fun nonLoginAccessoriesCartAsync(): Deferred<Response<ServerResponse<AccessoriesCartResponse>>> {
        val list = dbQuery.getAllAccessoriesCartServices()
        return api.addToAccessoriesCartAsync(AddToCartRequest(sharedPreferences.getString("selectedCarId", "1"),
            sharedPreferences.getString("selectedCityId", "1"),
            true,
            emptyList(),
            list,
            sharedPreferences.getString("selectedUserCarId", ""),
            getSharedPreferencesString("isAmc", "false"), emptyList(),
            null, null, null,
            getSharedPreferencesString("selectedVehicle","")))
    }

    /**
     * Inventory, health card and estimate downloads take only the order id and return the raw
     * body.
     */
    override fun downloadInventoryAsync(orderId: String): Deferred<Response<ResponseBody>> = api.downloadInventoryAsync(orderId)

    override fun downloadHealthCardAsync(orderId: String): Deferred<Response<ResponseBody>> = api.downloadHealthCardAsync(orderId)

    override fun downloadEstimateAsync(orderId: String): Deferred<Response<ResponseBody>> = api.downloadEstimateAsync(orderId)

    override fun recommendedServiceForOdometerAsync(odometerRequestModel: OdometerRequestModel): Deferred<Response<ServerResponse<ServiceSubCategoryModel>>> = api.recommendedServiceForOdometerAsync(odometerRequestModel)

    /**
     * Calls the server only; no local rows or preferences are cleared here, so
     * clearAllSharedPrefrences and the local clear methods are separate calls.
     */
    override fun deletePersonalDetailsAsync(): Deferred<Response<ServerResponse<Any>>> = api.deletePersonalDetailsAsync()

    override fun updateOrderAsync(res: ReturnSparesRequest): Deferred<Response<ServerResponse<OrderUpdateResponse>>> = api.updateOrderAsync(res)

    override fun updateOrderCarProblemsAsync(requestMap: CarProblemsRequest): Deferred<Response<ServerResponse<CarProblemsUpdateResponse>>> = api.updateOrderCarProblemsAsync(requestMap)

    /**
     * The map holds Any values, so non-string filters are passed through as they are.
     */
    override fun getWorkshopListAsync(hashMap: HashMap<String, Any>): Deferred<Response<ServerResponse<AccessoriesWorkModel>>> = api.getWorkshopListAsync(hashMap)

    override fun getAccessoriesProductsAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<HomeServicesSectionListModel>>> = api.getAccessoriesProductsAsync(hashMap)

    override fun postLiveStripAsync(req: HomePageLiveStripPostDataReqModel): Deferred<Response<ServerResponse<Any>>> = api.postLiveStripAsync(req)

    override fun getPayAfterAmountAsync(orderId: String): Deferred<Response<ServerResponse<OrderStatusModel>>> = api.getPayAfterAmountAsync(orderId)

    /**
     * Adds a recent challan search locally; deleteFirstChallanSearch maps to
     * dbQuery.clearFirstChallanSearch, which removes the first row by dbQuery's ordering.
     */
    override fun addRecentChallanDetail(recentChallanSearchModel: RecentChallanSearchModel) { dbQuery.addRecentChallanDetail(recentChallanSearchModel) }

    override fun getRecentChallanSearches(): List<RecentChallanSearchModel>? = dbQuery.getRecentChallanSearches()

    override fun deleteFirstChallanSearch() = dbQuery.clearFirstChallanSearch()

    /**
     * Maps to dbQuery.clearFirstGlobalSearchItem; the accessories line below uses the matching
     * accessories query.
     */
    override fun deleteFirstGlobalSearch() = dbQuery.clearFirstGlobalSearchItem()

    override fun deleteFirstGlobalAccessoriesSearch() = dbQuery.clearFirstGlobalAccessoriesSearchItem()

    /**
     * The POST returns PreferredServiceBuddyModel, while the GET below returns
     * PreferredServiceModel.
     */
    override fun postPreferredServiceBuddyAsync(model: PreferredServiceBuddyReqModel): Deferred<Response<ServerResponse<PreferredServiceBuddyModel>>> = api.postPreferredServiceBuddyAsync(model)

    override fun getPreferredServiceBuddyAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<PreferredServiceModel>>> = api.getPreferredServiceBuddyAsync(map)

    override fun postLeaderBoardAsync(req: UserCarIdReqModel): Deferred<Response<ServerResponse<LeaderBoardDataModel>>> = api.postLeaderBoardAsync(req)

    override fun rsaApplyCouponAsync(map: RSACouponRequestModel): Deferred<Response<ServerResponse<RSAApplyCouponModel>>> = api.rsaApplyCouponAsync(map)

    override fun milesSectionDataAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<HomeMilesSectionModel>>> = api.milesSectionDataAsync(hashMap)

    /**
     * Calls api.verifyCommercialCarAsync and returns the verified car as a MyCarModel.
     */
    override fun verifyCommercialCarSAsync(commercialCarVerificationRequest: CommercialCarVerificationRequest): Deferred<Response<ServerResponse<MyCarModel>>> = api.verifyCommercialCarAsync(commercialCarVerificationRequest)

    /**
     * The body type is WarrantyListingModel directly, with no ServerResponse wrapper.
     */
    override fun getWarrantyListingAsync(hashMap: HashMap<String, String>): Deferred<Response<WarrantyListingModel>> = api.getWarrantyListingAsync(hashMap)

    override fun getWarrantySummaryAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<WarrantySummaryModel>>> = api.getWarrantySummaryAsync(hashMap)

    override fun postWarrantyClaimAsync(request: WarrantyClaimRequest): Deferred<Response<ServerResponse<WarrantyClaimResponse>>> = api.postWarrantyClaimAsync(request)

    override fun accessoriesOffersApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<HomeAdditional>>> = api.accessoriesOffersApiAsync(map)

    override fun getEVStationAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<EVChargeStationModel>>>> = api.getEVStationAsync(map)

    override fun getDeliveryTimeCheckAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<DeliveryStatusModel>>> = api.getDeliveryTimeCheckAsync(map)

    /**
     * Suspend call returning the Response directly.
     */
    override suspend fun peoplePairBoostersAsync(map: HashMap<String, String>): Response<ServerResponse<PeopleAlsoBookResponseModel>> = api.peoplePairBoostersAsync(map)

    /**
     * The response wraps the same MarkPopupFalseRequestModel type that is sent.
     */
    override fun markPopupFalse(markPopupFalseRequestModel: MarkPopupFalseRequestModel): Deferred<Response<ServerResponse<MarkPopupFalseRequestModel>>> = api.markPopupFalse(markPopupFalseRequestModel)

    override fun notifyToCarAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<Any>>> = api.notifyToCarAsync(hashMap)

    /**
     * The map and the audio part are forwarded together. The part parameter is non-null here,
     * unlike the nullable parts in the SOS and insurance uploads.
     */
    override fun cartAudioRemarksAsync(map: HashMap<String, String>, @Part audio: MultipartBody.Part): Deferred<Response<ServerResponse<Any>>> = api.cartAudioRemarksAsync(map,audio);

    /**
     * Deleting the audio remark takes a UserCarIdReqModel rather than the map used for the upload.
     */
    override fun deleteCartAudioRemarksApiAsync(map: UserCarIdReqModel): Deferred<Response<ServerResponse<Any>>> = api.deleteCartAudioRemarksApiAsync(map)
}
