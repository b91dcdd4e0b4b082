/*
 * Declares one contract that mixes remote API calls with local storage for carts, search
 * histories, preferences and layout positions. Most remote methods return a kotlinx Deferred
 * wrapping a Retrofit Response. That Response's body is one of three envelopes: ServerResponse,
 * ServerSOSResponse or ServerRazorPayResponse. A caller awaits it inside a coroutine, checks the
 * HTTP status, and only then unwraps the body. A few remote methods are suspend functions that
 * return the Response directly. Local methods return plain values, nullable entities or LiveData
 * and need no coroutine. Service items and accessories each have their own cart, with parallel
 * local rows, strip data and remote calls that return either CartResponse or
 * AccessoriesCartResponse.
 */
package cyvirel.network.retrofit.gomec

import android.content.ContentResolver

import androidx.lifecycle.LiveData

import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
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
import cyvirel.view.model.cart.ApplyCouponRequest
import cyvirel.view.model.cart.ChangeCartCarRequest
import cyvirel.view.model.cart.ChangeCartCityRequest
import cyvirel.view.model.cart.DateTimeModel
import cyvirel.view.model.cart.GoAppMoneyResponseModel
import cyvirel.view.model.cart.PaymentModel
import cyvirel.view.model.cart.PeopleAlsoBookResponseModel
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
import cyvirel.view.model.model.remote.request.CommercialCarVerificationRequest
import cyvirel.view.model.model.remote.request.SingleAMCJoinApiRequest
import cyvirel.view.model.model.remote.request.SingleAccessoriesCartApiRequest
import cyvirel.view.model.model.remote.request.SingleCartApiRequest
import cyvirel.view.model.model.remote.request.SingleFastagCartApiRequest
import cyvirel.view.model.model.remote.request.SingleJoinApiRequest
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
import cyvirel.view.model.sos.SOSPlaceOrderResponseModel
import cyvirel.view.model.sos.SOSPlaceOrderRequestModel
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

import java.util.HashMap

import java.io.File

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Part

/**
 * Every implementation supplies all members. The default for isOnline in addToCartAsync belongs to
 * this declaration, because Kotlin forbids overriding functions from declaring their own default
 * values, so a change to that default is made here.
 */
interface ApiRepository {
    /**
     * The result is read with await inside a coroutine, and await rethrows any exception the
     * Deferred completed with. An HTTP error status still arrives as a Retrofit Response whose
     * body() is null and whose errorBody() holds the server's reply, so callers check isSuccessful
     * before unwrapping.
     */
    fun getUserCartAsync(): Deferred<Response<ServerResponse<CartResponse>>>
    /**
     * This has the same return type as getUserCartAsync, so one response handler can process
     * either cart fetch without knowing which call produced it.
     */
    fun nonLoginCartAsync(): Deferred<Response<ServerResponse<CartResponse>>>
    /**
     * Both token setters are plain functions, so they can be called outside a coroutine, and they
     * return nothing the caller could check.
     */
    fun saveAccessToken(accessToken: String)
    fun saveUserIdToken(userId: String)
    /**
     * Like the other service-cart mutations, the coupon and wallet calls answer with a full
     * CartResponse, so callers read the updated cart from the same body type that the cart fetches
     * return.
     */
    fun applyCouponDiscountAsync(applyCouponRequest: ApplyCouponRequest): Deferred<Response<ServerResponse<CartResponse>>>
    fun applyGoAppMoneyAsync(action: Boolean): Deferred<Response<ServerResponse<CartResponse>>>
    fun clearAllSharedPrefrences()
    /**
     * Challan history is local. Adding, reading with getRecentChallanSearches and trimming with
     * deleteFirstChallanSearch are all synchronous calls with no Deferred.
     */
    fun addRecentChallanDetail(recentChallanSearchModel: RecentChallanSearchModel)


    /**
     * The nullable list gives callers two empty states, null and an empty list, and both must be
     * handled before indexing.
     */
    fun getRecentChallanSearches(): List<RecentChallanSearchModel>?



    fun addGlobalSearch(globalSearchModel: GlobalSearchModel)

    /**
     * This reads the service search history, which addGlobalSearch and the deleteGlobalSearch,
     * deleteFirstGlobalSearch and deleteWholeGlobalSearch calls maintain; accessories searches
     * have their own parallel set. Null and an empty list are separate outcomes of the nullable
     * return.
     */
    fun getGlobalSearchHistory(): List<GlobalSearchModel>?

    fun addToCartAsync(
        addToCartRequest: AddToCartRequestModel,
        isOnline: String = ""
    ): Deferred<Response<ServerResponse<CartResponse>>>

    /**
     * Unlike addToCartAsync and its typed model, this takes the request as a String map plus
     * separate parentId and id values, yet it returns the same CartResponse envelope.
     */
    fun addToCartFromNotificationApiAsync(
        hashMap: HashMap<String, String>,
        parentId: String, id: String
    ): Deferred<Response<ServerResponse<CartResponse>>>

    /**
     * Combo adds use their own request model but return the same CartResponse as single adds. The
     * accessories cart has a matching addToCartAccessoriesComboApiAsync that returns
     * AccessoriesCartResponse instead.
     */
    fun addToCartComboApiAsync(addToCartComboModel: AddToCartComboModel): Deferred<Response<ServerResponse<CartResponse>>>

    /**
     * The remote removal is keyed only by serviceId, while the local deleteCartService needs both
     * a parentId and a serviceId. A caller mirroring a removal locally therefore needs the
     * parentId from elsewhere.
     */
    fun removeCartAsync(serviceId: String): Deferred<Response<ServerResponse<CartResponse>>>

    /**
     * Both are synchronous local reads. getCartData is nullable and must be checked.
     * getCartStripData returns LiveData, which is observed for changes rather than read once, and
     * its value stays null until something is set.
     */
    fun getCartData() : Cart?
    fun getCartStripData() : LiveData<CartStripData>
     /**
      * The service cart has four separate clear methods: clearCart, clearServices,
      * clearCartParentId and clearCartId. None returns a result, so the caller cannot tell from
      * the call how many rows were removed.
      */
     fun clearCart()


    /**
     * One service line is looked up by parentId and serviceId together, and the nullable result
     * must be checked before use. getCartServiceForIds takes a vararg, so any number of ids,
     * including none, arrive as an array.
     */
    fun getCartService(parentId: String, serviceId: String): CartServices?
    fun getCartServiceForIds(parentId: String, vararg serviceIds: String): CartServices?
    fun getAllCartServicesData(): List<CartServices>?
    fun deleteCartService(parentId: String, serviceId: String)
    /**
     * The line is addressed by its own id, not by a parentId and serviceId pair. The Int count
     * carries no bound in the signature, so zero or negative values pass through as given.
     */
    fun updateCartServiceCount(id: String, count: Int)
    /**
     * This takes a whole list, so several lines can be written in one call, and an empty list is a
     * legal argument.
     */
    fun addCartService(cartServices: List<CartServices>)
    fun clearServices()
    /**
     * Only a parentId is taken here, whereas deleteCartService also names a serviceId.
     */
    fun clearCartParentId(parentId: String)

    fun cartServicesCount(): Int



    /**
     * The result for a serviceId is a nullable String, so callers branch on null before using the
     * value. isAddedToAccessoriesCart is the matching accessories call.
     */
    fun isAddedToCart(serviceId: String): String?




    fun getLiveCartData(cartId: Int): LiveData<Cart>

    /**
     * addCartData returns an Int, the same type that getLiveCartData takes as cartId and that
     * getCartId returns. getLiveCartData hands back LiveData, so observers receive updates rather
     * than a single snapshot.
     */
    fun addCartData(cart: Cart): Int

    fun getCartId(): Int

    fun clearCartId()


///////////////////////////////////////////////////////////  App APIs///////////////////////////////////////////////////////////////////
    fun getGlobalSearchApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<GlobalSearchDataModel>>>
    /**
     * This is keyed by an orderId String and returns a list of Strings inside the envelope. An
     * empty list and a null body are different cases for the caller.
     */
    fun getImagesListAsync(orderId: String): Deferred<Response<ServerResponse<List<String>>>>
   /**
    * The FAQ calls differ only in shape. faqListAsync returns a list, faqDataAsync returns one
    * QueryModel from a map, and faqReferralAsync returns one QueryModel with no arguments.
    */
   fun faqListAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<QueryModel>>>>
    fun faqDataAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<QueryModel>>>
    fun faqReferralAsync(): Deferred<Response<ServerResponse<QueryModel>>>

    /**
     * getRSAAsync and getComboSubsAsync share the RSAModel result type, so the same parsing code
     * reads both. Coupons go through rsaApplyCouponAsync with a typed request instead.
     */
    fun getRSAAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<RSAModel>>>
    fun rsaApplyCouponAsync(map: RSACouponRequestModel): Deferred<Response<ServerResponse<RSAApplyCouponModel>>>
    fun getComboSubsAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<RSAModel>>>
    /**
     * The order goes in as a String-to-Any map plus a nullable list of image parts. The answer
     * comes back in ServerSOSResponse rather than ServerResponse, so SOS handling unwraps a
     * different envelope.
     */
    fun sosCheckoutAsync(sosPlaceOrderRequestMap: HashMap<String, Any>, sosImages: List<MultipartBody.Part>?): Deferred<Response<ServerSOSResponse<SOSPlaceOrderResponseModel>>>

    ///////sos
    fun getServiceListAsync(map: java.util.HashMap<String, String>): Deferred<Response<ServerSOSResponse<SOSServicesListModel>>>
    /**
     * All results in the SOS flow come in ServerSOSResponse. getServiceListAsync supplies the
     * list, and a chosen service is sent here as a typed request.
     */
    fun selectServiceDetailAsync(selectServiceRequestModel: SOSSelectServiceRequestModel): Deferred<Response<ServerSOSResponse<SOSSelectServiceResponseModel>>>
    /**
     * Unlike sosCheckoutAsync, the envelope's data type is nullable here. Even a successful
     * response may carry no SOSPlaceOrderResponseModel, so the caller checks before use.
     */
    fun placeSOSOrderAfterPayAsync(sosPlaceOrderRequestMap: java.util.HashMap<String, Any>, sosImages: List<MultipartBody.Part>?): Deferred<Response<ServerSOSResponse<SOSPlaceOrderResponseModel?>>>

    /**
     * The image files named by paths (file paths or content URIs), as parts of an SOS order; null
     * when none can be read.
     */
    fun getSelectedFilePathList(paths: List<String>?, contentResolver: ContentResolver, cacheDir: File): List<MultipartBody.Part>?
    fun sosOrderCheckout(sosPlaceOrderRequestModel: SOSPlaceOrderRequestModel, sosIssueImages: List<MultipartBody.Part>?): Deferred<Response<ServerSOSResponse<SOSPlaceOrderResponseModel>>>?
    fun placeSOSOrderAfterPay(sosPlaceOrderRequestModel: SOSPlaceOrderRequestModel, sosIssueImages: List<MultipartBody.Part>?): Deferred<Response<ServerSOSResponse<SOSPlaceOrderResponseModel?>>>
    /**
     * The typed-model counterparts return differently. sosOrderCheckout gives a nullable Deferred
     * that must be null-checked before await, while placeSOSOrderAfterPay gives a non-null one.
     * This detail call takes no arguments.
     */
    fun sosOrderDetailAsync(): Deferred<Response<ServerSOSResponse<SOSPlaceOrderResponseModel>>>

    /**
     * The accessories cart mirrors the service cart, with AccessoriesCartResponse in place of
     * CartResponse. The logged-in read takes a String map, while nonLoginAccessoriesCartAsync
     * takes none.
     */
    fun nonLoginAccessoriesCartAsync(): Deferred<Response<ServerResponse<AccessoriesCartResponse>>>
    fun getUserAccessoriesCartAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<AccessoriesCartResponse>>>
    /**
     * Download calls return a raw OkHttp ResponseBody rather than an envelope. Its stream can be
     * read only once and must be closed, for example with use, or the underlying connection stays
     * held.
     */
    fun downloadBillAsync(map: HashMap<String, String>): Deferred<Response<ResponseBody>>
    fun getFeedbackOptionsAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<FeedbackOptionModel>>>
    /**
     * The server's reply is a plain String inside the envelope. The options to present come from
     * getFeedbackOptionsAsync, which takes a String map.
     */
    fun submitFeedbackAsync(submitFeedbackRequest: SubmitFeedbackRequest): Deferred<Response<ServerResponse<String>>>
    fun chatSupportApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<ChatSupport>>>
    fun homePageBannersApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<HomeBannersModel>>>
    /**
     * The data is typed as Any, so the body carries no schema. Callers that only need to know
     * whether the call succeeded look at the Response status rather than casting the data.
     */
    fun notifyToCarAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<Any>>>
    fun comboServiceApiAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<PopularServiceModel>>>

    fun offersServiceAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<VerticalOfferModel>>>
    /**
     * Preference access is synchronous. setSharedPreferences and setSharedPreferencesString have
     * identical signatures. getSharedPreferences takes no default, while
     * getSharedPreferencesString does.
     */
    fun setSharedPreferences(key: String, value: String)
    fun setSharedPreferencesBoolean(key: String, value: Boolean)
    fun setSharedPreferencesString(key: String, value: String)
    fun getSharedPreferences(key: String): String
    /**
     * The Boolean and String getters take their fallback from the caller. The same absent key can
     * therefore yield different values at call sites that pass different defaults.
     */
    fun getSharedPreferencesBoolean(key: String, defaultValue: Boolean): Boolean
    fun getSharedPreferencesString(key: String, defaultValue: String): String
    fun getAMCServicesAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<AMCResponseModel>>>
    /**
     * This is a suspend function that returns the Response directly, not a Deferred. It can only
     * run inside a coroutine, and its exceptions are thrown at the call site rather than at await.
     */
    suspend fun getWalkthroughContnentAsync(map: HashMap<String, String>): Response<ServerResponse<List<WalkthroughContentModel>>>

    fun getAMCSavingAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<AMCSavingModel>>>
    /**
     * The combo, monsoon, trending, popular, best-seller and accessories combo calls all take a
     * String map and return PopularServiceModel. One adapter can therefore render any of those
     * sections.
     */
    fun monsoonServiceAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<PopularServiceModel>>>
    fun trendingServiceApiAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<PopularServiceModel>>>
    fun accessoriesPopularApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<PopularServiceModel>>>
    fun accessoriesBestSellerApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<PopularServiceModel>>>
    fun accessoriesComboApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<PopularServiceModel>>>

    /**
     * The local accessories-cart methods parallel the service-cart ones by name and signature.
     * This interface declares no accessories counterpart to updateCartServiceCount,
     * deleteCartService, clearCartParentId or cartServicesCount.
     */
    fun clearAccessoriesCart()
    fun getAccessoriesCartData() : AccessoriesCart?
    fun clearAccessories()
    fun getAccessoriesCartStripData() : LiveData<AccessoriesCartStripData>
    /**
     * As with the service cart, the Int returned by addAccessoriesCartData is the type
     * getAccessoriesLiveCartData takes. The returned LiveData is observed rather than read once.
     */
    fun getAccessoriesLiveCartData(cartId: Int): LiveData<AccessoriesCart>
    fun addAccessoriesCartData(cart: AccessoriesCart): Int
    fun getAccessoriesCartService(parentId: String, serviceId: String): AccessoriesCartServices?
    fun getAllAccessoriesCartServicesData(): List<AccessoriesCartServices>?
    fun addAccessoriesCartService(cartServices: List<AccessoriesCartServices>)
    fun clearAccessoriesCartId()
    fun isAddedToAccessoriesCart(serviceId: String): String?
    fun removeAccessoriesCartAsync(serviceId: String): Deferred<Response<ServerResponse<AccessoriesCartResponse>>>
    /**
     * Each remote accessories-cart mutation answers with a full AccessoriesCartResponse, mirroring
     * removeCartAsync, applyGoAppMoneyAsync and applyCouponDiscountAsync on the service side.
     * addToAccessoriesCartAsync takes no isOnline argument, unlike addToCartAsync.
     */
    fun applyGoAppMoneyAccessoriesAsync(action: Boolean): Deferred<Response<ServerResponse<AccessoriesCartResponse>>>
    fun applyAccessoriesCouponDiscountAsync(applyCouponRequest: ApplyCouponRequest): Deferred<Response<ServerResponse<AccessoriesCartResponse>>>
    fun addToAccessoriesCartAsync(addToCartRequest: AddToCartRequestModel): Deferred<Response<ServerResponse<AccessoriesCartResponse>>>
    fun addToCartAccessoriesComboApiAsync(addToCartComboModel: AddToCartComboModel): Deferred<Response<ServerResponse<AccessoriesCartResponse>>>

    fun getAccessoriesProductsAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<HomeServicesSectionListModel>>>
    fun accessoriesCategoriesApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<AccessoriesCategoryModel>>>
    fun accessoriesListAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<AccessoriesSubListModel>>>
    /**
     * The plain listings take String maps, while this takes a typed FilterAndSortRequest.
     * getAccessoriesByIdsAsync returns the same AccessoriesFilterListModel, so both results can go
     * through one renderer.
     */
    fun filterAccessoriesListAsync(filterAndSortRequest: FilterAndSortRequest): Deferred<Response<ServerResponse<AccessoriesFilterListModel>>>
    /**
     * The search-history deletions are synchronous. The by-name pair takes an entry's name, the
     * First variants take no argument, and the Whole variants take none either. Challan history
     * offers only deleteFirstChallanSearch.
     */
    fun deleteGlobalSearch(name: String)
    fun deleteGlobalAccessoriesSearch(name: String)
    fun deleteFirstGlobalSearch()
    fun deleteWholeGlobalSearch()
    fun deleteWholeGlobalAccessoriesSearch()
    fun deleteFirstGlobalAccessoriesSearch()
    fun deleteFirstChallanSearch()
    fun updateProfileAsync(updateProfileRequest: UpdateProfileRequest): Deferred<Response<ServerResponse<UpdateProfile>>>
    fun addCarApiAsync(req: AddCarRequest): Deferred<Response<ServerResponse<AddNewCarResponse>>>
    fun getPreferredAddressAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<AddressModel>>>
    fun updateWhatsAppPermissionAsync(type: String): Deferred<Response<ServerResponse<String>>>
    fun postLeaderBoardAsync(req: UserCarIdReqModel): Deferred<Response<ServerResponse<LeaderBoardDataModel>>>
    fun getLeaderBoardAsync(): Deferred<Response<ServerResponse<LeaderBoardDataModel>>>
    /**
     * checkoutApiAsync and paymentSuccessAsync share SingleCartApiRequest but use different
     * envelopes: ServerRazorPayResponse for checkout and ServerResponse for the success call.
     * Their bodies are unwrapped with different types. The accessories, fastag, Miles join and
     * no-cart checkouts all use ServerRazorPayResponse as well.
     */
    fun checkoutApiAsync(req: SingleCartApiRequest): Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>>
    fun paymentSuccessAsync(req: SingleCartApiRequest): Deferred<Response<ServerResponse<RazorPayResponse>>>
    /**
     * getLiveStripAsync reads and postLiveStripAsync writes. The post returns Any, so only the
     * Response status tells the caller whether it was accepted.
     */
    fun getLiveStripAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<HomePageLiveStripListModel>>>
    fun postLiveStripAsync(req: HomePageLiveStripPostDataReqModel): Deferred<Response<ServerResponse<Any>>>
    fun deleteCartAudioRemarksApiAsync(map: UserCarIdReqModel): Deferred<Response<ServerResponse<Any>>>
    fun getTrafficRulesAsync(cityId: String): Deferred<Response<ServerResponse<TrafficRulesModel>>>
    /**
     * One audio MultipartBody.Part is sent alongside String fields. deleteCartAudioRemarksApiAsync
     * is the matching removal and is keyed by a UserCarIdReqModel.
     */
    fun cartAudioRemarksAsync(map: HashMap<String, String>, @Part audio: MultipartBody.Part): Deferred<Response<ServerResponse<Any>>>
    fun accessoriesOffersApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<HomeAdditional>>>
    /**
     * getProfileAsync, updateUserDetailsAsync and verifyReferralCodeV2Async all return the User
     * entity inside the envelope, so one User handler can process any of their bodies.
     */
    fun getProfileAsync(): Deferred<Response<ServerResponse<User>>>
    fun updateUserDetailsAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<User>>>
    fun verifyReferralCodeV2Async(map: HashMap<String, String>): Deferred<Response<ServerResponse<User>>>
    fun getGoAppMoneyDataAsync(): Deferred<Response<ServerResponse<GoAppMoneyResponseModel>>>
    fun addAddressAsync(addressModel: AddAddressModel): Deferred<Response<ServerResponse<AddressModel>>>
    fun addCustomerGstAsync(customerGst: String): Deferred<Response<ServerResponse<GSTResponseModel>>>
    fun getFuelPriceAsync(cityId: String): Deferred<Response<ServerResponse<FuelPriceModel>>>
     /**
      * postCancelOrderAsync and postOrderCancelAsync have identical parameter and return types.
      * The compiler cannot tell a call to one from a call to the other, so the method name is the
      * only thing that selects the endpoint.
      */
     fun postCancelOrderAsync(@Body request : OrderCancelRequest): Deferred<Response<ServerResponse<OrderCancelResponse>>>
    fun postOrderCancelAsync(@Body request: OrderCancelRequest): Deferred<Response<ServerResponse<OrderCancelResponse>>>
    fun getAddressListAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<AddressModel>>>>
    /**
     * The java.util.HashMap in these signatures is the same class as the HashMap used elsewhere,
     * because Kotlin's HashMap is a typealias of it on the JVM. One map object therefore fits
     * either spelling.
     */
    fun getObdFlowStepsAsync(hashMap: java.util.HashMap<String, String>): Deferred<Response<ServerResponse<ObdStepsModel>>>
    fun getActivateOBDAsync(hashMap: java.util.HashMap<String, String>): Deferred<Response<ServerResponse<List<ActivateObdPageModel>>>>
    fun getObdBatterySuggestionAsync(request: OBDBatterySuggestionModel): Deferred<Response<ServerResponse<OBDBatterySuggestionResponse>>>
    fun getHomepageStaticContentAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<HomeStaticContentModel>>>
    /**
     * This returns GoAppMoneyResponse, a different type from the GoAppMoneyResponseModel returned
     * by getGoAppMoneyDataAsync. Their bodies are not interchangeable.
     */
    fun getGoAppMoneyAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<GoAppMoneyResponse>>>
    fun getEVStationAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<EVChargeStationModel>>>>
    fun getServicesByIdsAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<ServicesFilterListModel>>>
    fun getAccessoriesByIdsAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<AccessoriesFilterListModel>>>
    fun getServiceListVideoAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<VideoDataListModel>>>

    /////fastag
    fun getFastagInformationAsync(map: java.util.HashMap<String, String>): Deferred<Response<ServerResponse<FastagProviderAndPartnerModel>>>
    /**
     * The POST and PUT variants take the same FastagAddCartModel and return FastagCartModel.
     * Creating and updating a fastag cart differ only in which method is called.
     */
    fun postFastagAddCartAsync(map: FastagAddCartModel): Deferred<Response<ServerResponse<FastagCartModel>>>
    fun putFastagAddCartAsync(map: FastagAddCartModel): Deferred<Response<ServerResponse<FastagCartModel>>>
    fun getSuggestedServicesAsync(map: java.util.HashMap<String, String>): Deferred<Response<ServerResponse<SuggestedCartResponse>>>
    fun getCarsApiAsync(hashMap: java.util.HashMap<String, String>): Deferred<Response<ServerResponse<List<MyCarModel>>>>
    /**
     * The fastag coupon and wallet calls return CartResponse, the service-cart envelope, not
     * FastagCartModel, so their results are read with the service cart types.
     */
    fun applyFastagCouponDiscountAsync(applyCouponRequest: ApplyCouponRequest): Deferred<Response<ServerResponse<CartResponse>>>
    fun applyFastagGoAppMoneyDiscountAsync(action: Boolean): Deferred<Response<ServerResponse<CartResponse>>>

    //////activity - Order Detail
    fun fetchOrderStatusHistoryDataAsync(orderId: String): Deferred<Response<ServerResponse<List<OrderStatusHistoryResponseModel>>>>
    /**
     * The listing takes a String map. orderEstimateApproveApiAsync takes a String-to-Any map, so
     * its values can be of mixed types, and it answers with Any.
     */
    fun getOrderListingAsync(hashMap: java.util.HashMap<String, String>): Deferred<Response<ServerResponse<List<OrderListingModel>>>>
    fun orderEstimateApproveApiAsync(hashMap: java.util.HashMap<String, Any>): Deferred<Response<ServerResponse<Any>>>

    /**
     * Like every download method here, this returns a raw ResponseBody keyed by orderId, which is
     * read once and then closed.
     */
    fun downloadEstimateAsync(orderId: String): Deferred<Response<ResponseBody>>
    fun updateOrderCarProblemsAsync(requestMap: CarProblemsRequest): Deferred<Response<ServerResponse<CarProblemsUpdateResponse>>>
    fun getChangeCarAsync(): Deferred<Response<ServerResponse<ChangeCarModel>>>
    /**
     * The four referral fields are separate positional Strings, so the compiler cannot catch
     * swapped values. Named arguments keep them matched to name, number, address and city.
     */
    fun referWorkShopApiAsync(name: String, number: String, address: String, city: String): Deferred<Response<ServerResponse<ReferWorkshopResponse>>>
    fun carChangePopUpApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<EmergencyInfoModel>>>
    fun deleteCarAsync(carId: String): Deferred<Response<ServerResponse<String>>>
    /**
     * Five String parameters sit in a row. Named arguments keep them matched to answer, carId,
     * userCarId, question and registrationNo, since a positional swap compiles without complaint.
     */
    fun verifyCarAsync(answer: String, carId: String, userCarId: String, question: String, registrationNo: String): Deferred<Response<ServerResponse<VerifyCarResponse>>>
    fun getCarModelListAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<CarListModel>>>>
    fun verifyCommercialCarSAsync(commercialCarVerificationRequest: CommercialCarVerificationRequest): Deferred<Response<ServerResponse<MyCarModel>>>
    fun updateAccPreferredServiceBuddyAsync(accPreferredServiceBuddyReqModel: AccPreferredServiceBuddyReqModel): Deferred<Response<ServerResponse<PreferredServiceModel>>>
    fun getAccPreferredServiceBuddyAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<PreferredServiceModel>>>

    ///////payment
    fun checkoutAccessoriesAsync(req: SingleAccessoriesCartApiRequest): Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>>
    fun paymentAccessoriesSuccessAsync(req: SingleAccessoriesCartApiRequest): Deferred<Response<ServerResponse<RazorPayResponse>>>
    fun joinMilesAsync(model: SingleJoinApiRequest): Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>>

    ////order detail
    fun getOBDOrdersAsync(map: java.util.HashMap<String, String>): Deferred<Response<ServerResponse<OBDScanModel>>>
    /**
     * This takes only an orderId and returns OrderStatusModel. getOrderDetailAsync, by contrast,
     * takes a map and returns NewOrderHistoryModel.
     */
    fun getPayAfterAmountAsync(orderId: String): Deferred<Response<ServerResponse<OrderStatusModel>>>
    fun getHealthCardInfoAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<HealthCardListModel>>>
    fun getGlobalAccessoriesSearchApiAsync(map: java.util.HashMap<String, String>): Deferred<Response<ServerResponse<List<GlobalAccessoriesSearchModel>>>>
    /**
     * The accessories search history mirrors the service one: it is synchronous and returns a
     * nullable list. The remote accessories search returns a list inside the envelope, while
     * getGlobalSearchApiAsync returns one GlobalSearchDataModel.
     */
    fun getGlobalAccessoriesSearchHistory(): List<GlobalAccessoriesSearchModel>?
    fun addGlobalAccessoriesSearch(globalSearchModel: GlobalAccessoriesSearchModel)
    fun getValueAddedAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<GoStoreModel>>>
    fun downloadFastagBillAsync(map: HashMap<String, String>): Deferred<Response<ResponseBody>>
    fun downloadAccInvoiceAsync(orderId: String): Deferred<Response<ResponseBody>>
    fun getOrderDetailAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<NewOrderHistoryModel>>>
    fun getMilesReferralAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<AMCReferralResponseModel>>>
    /**
     * changeCartCityAsync and changeCartCarAsync each return the whole CartResponse, like the
     * other service-cart mutations.
     */
    fun changeCartCityAsync(changeCartRequest: ChangeCartCityRequest): Deferred<Response<ServerResponse<CartResponse>>>
    fun getDeliveryTimeCheckAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<DeliveryStatusModel>>>
    fun changeCartCarAsync(changeCartCarRequest: ChangeCartCarRequest): Deferred<Response<ServerResponse<CartResponse>>>
    /**
     * The three Strings are positional, in the order selectedCarId, selectedCityId, name.
     */
    fun getHealthCardServicesAsync(
        selectedCarId: String, selectedCityId: String, name: String
    ): Deferred<Response<ServerResponse<HealthCardServicesModel>>>
    fun dateAndTimeSlotAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<DateTimeModel>>>

    /**
     * This takes a typed odometer request and returns one ServiceSubCategoryModel.
     * homeServicesApiAsync and getInsurancePolicyAsync return lists of that same type.
     */
    fun recommendedServiceForOdometerAsync(
        odometerRequestModel: OdometerRequestModel
    ): Deferred<Response<ServerResponse<ServiceSubCategoryModel>>>

    //////payment
    fun checkoutWithoutCartAsync(
        checkoutApiRequest: SingleCartApiRequest
    ): Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>>

    fun getInsurancePolicyInformationAsync(
        hashMap: HashMap<String, String>
    ): Deferred<Response<ServerResponse<InsuranceUploadPolicyModel>>>

    /**
     * postPreferredServiceBuddyAsync returns PreferredServiceBuddyModel. The get call and both
     * accessories variants return PreferredServiceModel, so the write result and the read result
     * are different types.
     */
    fun postPreferredServiceBuddyAsync(model: PreferredServiceBuddyReqModel): Deferred<Response<ServerResponse<PreferredServiceBuddyModel>>>
    fun getPreferredServiceBuddyAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<PreferredServiceModel>>>
    fun getWarrantyAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<WarrantyDataModel>>>
    fun downloadWarrantyHealthCardAsync(id: String): Deferred<Response<ResponseBody>>
    fun getPaymentOffersAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<OffersModel>>>
    fun getPaymentMethodAsync(map: java.util.HashMap<String, String>): Deferred<Response<ServerResponse<PaymentModel>>>
    fun updateOrderAsync(res: ReturnSparesRequest): Deferred<Response<ServerResponse<OrderUpdateResponse>>>
    fun getInsurancePolicyAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<ServiceSubCategoryModel>>>>
    fun notifyServiceAsync(req: NotifyServiceReqModel): Deferred<Response<ServerResponse<Any>>>
    fun updateTokenAsync(tokenUpdateRequest: TokenUpdateRequest): Deferred<Response<ServerResponse<String>>>
    fun downloadInventoryAsync(orderId: String): Deferred<Response<ResponseBody>>
    fun downloadHealthCardAsync(orderId: String): Deferred<Response<ResponseBody>>
    fun searchTopServicesApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<ServiceDetails>>>>
    fun homePageAdditionalServicesApiAsync(map: java.util.HashMap<String, String>): Deferred<Response<ServerResponse<HomeAdditionalModel>>>

    ///////miles
    fun checkoutFastagAsync(req: SingleFastagCartApiRequest): Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>>
    fun paymentAMCJoinSuccessAsync(req: SingleAMCJoinApiRequest): Deferred<Response<ServerResponse<RazorPayResponse>>>
    /**
     * Both Miles membership reads are suspend functions with the same parameter and result types,
     * unlike the Deferred-returning calls around them. They must be called from a coroutine and
     * throw at the call site.
     */
    suspend fun getMilesMembership(map: HashMap<String, String>): Response<ServerResponse<MilesMembershipModel>>
    suspend fun getMilesMemberAsync(map: HashMap<String, String>): Response<ServerResponse<MilesMembershipModel>>

    fun applyMilesCouponAsync(req: MilesCouponRequestModel): Deferred<Response<ServerResponse<MilesCouponResponseModel>>>

    /////////warranty claim
    fun getWarrantyListingAsync(hashMap: java.util.HashMap<String, String>): Deferred<Response<WarrantyListingModel>>
    /**
     * getWarrantyListingAsync returns WarrantyListingModel directly inside the Response, with no
     * ServerResponse envelope, so its body is read without unwrapping. The claim and summary calls
     * do use the envelope.
     */
    fun postWarrantyClaimAsync(request: WarrantyClaimRequest): Deferred<Response<ServerResponse<WarrantyClaimResponse>>>
    fun getWarrantySummaryAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<WarrantySummaryModel>>>
    /**
     * This returns a single OrderListingModel for an Int orderType, whereas getOrderListingAsync
     * returns a list of them.
     */
    fun getLatestOrderDetailAsync(orderType:Int): Deferred<Response<ServerResponse<OrderListingModel>>>
    /**
     * The request and the result share one type, MarkPopupFalseRequestModel. The method returns a
     * Deferred like the Async-suffixed calls around it, even though its name lacks the suffix.
     */
    fun markPopupFalse(markPopupFalseRequestModel: MarkPopupFalseRequestModel): Deferred<Response<ServerResponse<MarkPopupFalseRequestModel>>>
    fun scanCarAsync(hashMap: java.util.HashMap<String, String>): Deferred<Response<ServerResponse<CarNumberFoundModel>>>
    fun getBrandListAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<BrandListModel>>>>
    fun updateCarAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<UpdateCarResponse>>>
    fun downloadJobCardAsync(orderId: String): Deferred<Response<ResponseBody>>
    /**
     * This is a suspend function despite the Async suffix. It returns the Response directly, so
     * await does not apply to it.
     */
    suspend fun peoplePairBoostersAsync(map: java.util.HashMap<String, String>): Response<ServerResponse<PeopleAlsoBookResponseModel>>
    fun homeCategoriesApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<HomeCategoryModel>>>
    fun homeServicesApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<ServiceSubCategoryModel>>>>
    fun getInsurancePolicyDetailAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<InsuranceBreakUpDetailModel>>>

    fun insuranceFilterAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<InsuranceFilterModel>>>
    fun accessoriesDetailsAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<AccessoriesModel>>>

    fun getServiceDetailAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<ServiceDetails>>>
    fun milesSectionDataAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<HomeMilesSectionModel>>>
    fun getServiceReminderListAsync(): Deferred<Response<ServerResponse<ServiceReminderModel>>>
    /**
     * Layout positions are local and synchronous. insertLayoutPosition stores a
     * LayoutPositionEntity, and getLayoutPositions reads one back by layoutName as a nullable
     * result that must be checked.
     */
    fun getLayoutPositions(layoutName: String): LayoutPositionEntity?
    fun insertLayoutPosition(layoutPositionEntity: LayoutPositionEntity)
    fun getChallanDetailAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<ChallanResponseModel>>>
    fun getHomeServicesAsync(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<HomeServicesSectionListModel>>>
    fun getDTCDataAsync(obdDTCRequest: ObdDTCRequest): Deferred<Response<ServerResponse<List<ObdDtcDataModel>>>>
    fun getOBDServiceAsync(request: OBDServiceRequest): Deferred<Response<ServerResponse<OBDServiceResponse>>>
    fun blogListAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<List<BlogModel>>>>
    fun searchTopAccessoriesApiAsync(map: HashMap<String, String>): Deferred<Response<ServerResponse<SearchTopAccessoriesModel>>>
    fun rescheduleOrderAsync(orderRescheduleRequestModel: OrderRescheduleRequestModel): Deferred<Response<ServerResponse<OrderRescheduleResponseModel>>>
    /**
     * The workshop list takes a String-to-Any map, so values of mixed types go in without
     * conversion to String.
     */
    fun getWorkshopListAsync(hashMap: HashMap<String, Any>): Deferred<Response<ServerResponse<AccessoriesWorkModel>>>
    /**
     * The insurance PDF calls split by verb. postInsuranceUploadPDFAsync sends a nullable
     * multipart PDF plus String fields. The put and delete variants take the same typed
     * InsurancePutRequestModel and both return InsuranceBreakUpDetailModel.
     */
    fun deleteInsuranceUploadPDFAsync(requestMap: InsurancePutRequestModel): Deferred<Response<ServerResponse<InsuranceBreakUpDetailModel>>>
    fun putInsuranceUploadPDFAsync(requestMap: InsurancePutRequestModel): Deferred<Response<ServerResponse<InsuranceBreakUpDetailModel>>>
    fun postInsuranceUploadPDFAsync(requestMap: HashMap<String, String>, pdf: MultipartBody.Part?): Deferred<Response<ServerResponse<InsuranceUploadPDFResponseModel>>>
    /**
     * This takes no arguments and returns Any, so success is read from the Response status. Local
     * preferences and carts are cleared through their own separate methods, not through this call.
     */
    fun deletePersonalDetailsAsync(): Deferred<Response<ServerResponse<Any>>>
    fun postUserAccountVisitAsync(): Deferred<Response<ServerResponse<AccountGreeting>>>


}
