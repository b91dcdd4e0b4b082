/*
 * Declares the app's HTTP endpoints as a single Retrofit service interface; Retrofit turns it into
 * a working client at runtime. Each method maps to a path resolved against the base URL of the
 * Retrofit instance that creates it. Request data travels as query maps, converter-serialized
 * bodies, form fields or multipart parts. Three methods are suspend functions that Retrofit runs
 * natively; all others return Deferred<Response<...>>, which needs a coroutine call adapter
 * registered on that Retrofit builder. Because results are wrapped in Response, HTTP error
 * statuses come back as values to inspect, while network and decoding failures still throw.
 * Several paths are bound more than once, differing only by HTTP method, body type or decoded
 * result type.
 */
package cyvirel.network.retrofit.gomec

import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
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
import cyvirel.view.model.model.remote.request.AddCarRequest
import cyvirel.view.model.model.remote.request.CommercialCarVerificationRequest
import cyvirel.view.model.model.remote.request.ReferWorkshopRequest
import cyvirel.view.model.model.remote.request.SingleAMCJoinApiRequest
import cyvirel.view.model.model.remote.request.SingleAccessoriesCartApiRequest
import cyvirel.view.model.model.remote.request.SingleCartApiRequest
import cyvirel.view.model.model.remote.request.SingleFastagCartApiRequest
import cyvirel.view.model.model.remote.request.SingleJoinApiRequest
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
import cyvirel.view.model.referral.LeaderBoardDataModel
import cyvirel.view.model.referral.UserCarIdReqModel
import cyvirel.view.model.remote.request.UpdateProfileRequest
import cyvirel.view.model.remote.response.GoAppMoneyResponse
import cyvirel.view.model.remote.response.UpdateProfile
import cyvirel.view.model.request.AddToCartComboModel
import cyvirel.view.model.rsa.RSAApplyCouponModel
import cyvirel.view.model.rsa.RSACouponRequestModel
import cyvirel.view.model.rsa.RSAModel
import cyvirel.view.model.search.model.GlobalSearchDataModel
import cyvirel.view.model.search.model.OdometerRequestModel
import cyvirel.view.model.search.model.remote.response.GlobalAccessoriesSearchModel
import cyvirel.view.model.servicedetail.WarrantyDataModel
import cyvirel.view.model.servicelist.NotifyServiceReqModel
import cyvirel.view.model.servicelist.VideoDataListModel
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

import java.util.HashMap

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

interface Api {
    /**
     * Sends the whole UpdateProfileRequest as the body, serialized by the request converter the
     * Retrofit instance registers, and decodes the reply as ServerResponse wrapping UpdateProfile.
     * As with every Deferred method here, awaiting yields a Response even for non-2xx statuses.
     * Callers must check isSuccessful before reading body(), which is null on error while the raw
     * error sits in errorBody().
     */
    @POST("v1/oauth/customer/update_profile")
    fun updateProfileAsync(@Body updateProfileRequest: UpdateProfileRequest): Deferred<Response<ServerResponse<UpdateProfile>>>

    /**
     * Posts the TokenUpdateRequest to the FCM device details path. The payload is only a String
     * inside the envelope, so success or failure of the Response is the main signal the caller
     * gets back.
     */
    @POST("v1/oauth/customer/save_user_device_fcm_details")
    fun updateTokenAsync(@Body tokenUpdateRequest: TokenUpdateRequest): Deferred<Response<ServerResponse<String>>>

    /**
     * No argument names the user, so the server can only tell who is asking from whatever the
     * underlying client attaches to the request.
     */
    @GET("v3/oauth/customer/get-user-details")
    fun getProfileAsync(): Deferred<Response<ServerResponse<User>>>

    @GET("v2/oauth/customer/chat-services")
    fun chatSupportApiAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<ChatSupport>>>

    //---------------- App Blog ----------------------
    @GET("v1/oauth/customer/get-app-blog?")
    fun blogListAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<BlogModel>>>>

    //-------------- Activate OBD ---------------------
    @GET("v4/oauth/customer/onboarding_flow_static")
    fun getObdFlowStepsAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<ObdStepsModel>>>

    /**
     * Decodes the data field as a List, so the converter needs a list-shaped payload there. An
     * object in that place would make conversion throw when the call completes, instead of
     * returning a Response.
     */
    @GET("v4/oauth/customer/activate_goconnect_process")
    fun getActivateOBDAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<ActivateObdPageModel>>>>

    @GET("v4/oauth/customer/get-user-obd-detail")
    fun getOBDOrdersAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<OBDScanModel>>>

    /**
     * Reads through the get_cr_feedback path and decodes PreferredServiceModel, while saving goes
     * through a separate save_cr_feedback path.
     */
    @GET("v1/oauth/customer/get_cr_feedback")
    fun getPreferredServiceBuddyAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<PreferredServiceModel>>>

    /**
     * The save call returns PreferredServiceBuddyModel, not the PreferredServiceModel the read
     * returns. A caller refreshing its state after saving must work with the type it actually
     * receives, or read again.
     */
    @POST("v1/oauth/customer/save_cr_feedback")
    fun postPreferredServiceBuddyAsync(@Body addressModel: PreferredServiceBuddyReqModel): Deferred<Response<ServerResponse<PreferredServiceBuddyModel>>>

    /**
     * The Kotlin parameter name differs from the query key: the Int is sent as order_type through
     * toString. For example, passing 1 produces order_type=1.
     */
    @GET("v4/oauth/customer/latest_order_detail")
    fun getLatestOrderDetailAsync(@Query("order_type") onGoingServiceFlag: Int): Deferred<Response<ServerResponse<OrderListingModel>>>

    /**
     * Values typed Any are turned into text by Retrofit's string conversion, which falls back to
     * toString. So true becomes "true" and an Int 42 becomes "42", and a nested object would be
     * sent as whatever its toString prints. The result is ServerResponse<Any>, leaving the payload
     * shape undecided for the caller.
     */
    @GET("v1/oauth/orders/approve_order_estimate")
    fun orderEstimateApproveApiAsync(@QueryMap queryMap: HashMap<String, Any>): Deferred<Response<ServerResponse<Any>>>

    /**
     * This path has no version or oauth segment, so it sits directly under the base URL path. The
     * trailing ? adds no parameter by itself; the only query value comes from the type argument.
     */
    @GET("whatsapp-status?")
    fun updateWhatsAppPermissionAsync(@Query("type") type: String): Deferred<Response<ServerResponse<String>>>

    /**
     * Decodes into the ServerSOSResponse envelope rather than ServerResponse. All five SOS calls
     * in this interface use that envelope: this one, both SOS multipart posts, the SOS service
     * list and sosLatestOrderAsync.
     */
    @POST("v5/oauth/customer/select_sos_service")
    fun selectServiceDetailAsync(@Body selectServiceRequestModel: SOSSelectServiceRequestModel): Deferred<Response<ServerSOSResponse<SOSSelectServiceResponseModel>>>

    @Multipart
    @POST("v5/oauth/customer/sos_checkout")
    fun sosCheckoutAsync(@PartMap sosPlaceOrderRequestMap: HashMap<String, Any>,
                         @Part sosImages: List<MultipartBody.Part>?): Deferred<Response<ServerSOSResponse<SOSPlaceOrderResponseModel>>>

    /**
     * Same multipart shape as sosCheckoutAsync, but it posts to the v1 prepayment success path and
     * declares the payload nullable. Callers must therefore handle a successful Response whose
     * data is null.
     */
    @Multipart
    @POST("v1/oauth/customer/sos_prepayment_success")
    fun placeSOSOrderAfterPayAsync(@PartMap sosPlaceOrderRequestMap: HashMap<String, Any>,
                                   @Part sosImages: List<MultipartBody.Part>?): Deferred<Response<ServerSOSResponse<SOSPlaceOrderResponseModel?>>>

    @GET("v1/oauth/order/download_inventory?")
    @Streaming
    fun downloadInventoryAsync(@Query("order_id") orderId: String): Deferred<Response<ResponseBody>>

    /**
     * Same streaming contract as downloadInventoryAsync. On a non-2xx status, body() is null and
     * the error bytes are only available from errorBody().
     */
    @GET("v1/oauth/order/download_estimate")
    @Streaming
    fun downloadEstimateAsync(@Query("order_id") orderId: String): Deferred<Response<ResponseBody>>

    /**
     * Unlike the other order downloads, this one takes a query map instead of a single order_id,
     * so the caller must supply every key the bill request needs.
     */
    @GET("v1/oauth/order/gst_bill?")
    @Streaming
    fun downloadBillAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ResponseBody>>

    /**
     * Streams the accessories invoice for one order_id; the same close-after-reading duty applies.
     */
    @GET("v1/oauth/accessories/acc_download_dth_invoice")
    @Streaming
    fun downloadAccInvoiceAsync(@Query("order_id") orderId: String): Deferred<Response<ResponseBody>>

    /**
     * The trailing slash in the path is kept as written, so the request URL ends in
     * gst_healthcard/ before the order_id query.
     */
    @GET("v1/oauth/order/gst_healthcard/")
    @Streaming
    fun downloadHealthCardAsync(@Query("order_id") orderId: String): Deferred<Response<ResponseBody>>

    /**
     * The orderId argument is sent under the key id, not order_id as in the neighbouring
     * downloads.
     */
    @GET("v1/oauth/customer/warranty_download_healthcard")
    @Streaming
    fun downloadWarrantyHealthCardAsync(@Query("id") orderId: String): Deferred<Response<ResponseBody>>

    /**
     * Streams the job card file for one order_id; the trailing ? in the path adds nothing beyond
     * that parameter.
     */
    @GET("v1/oauth/orders/new_download_job_card?")
    @Streaming
    fun downloadJobCardAsync(@Query("order_id") orderId: String): Deferred<Response<ResponseBody>>

    //------------------ Warranty Listing ----------------------------
    @GET("v1/oauth/customer/warranty_listing")
    fun getWarrantyListingAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<WarrantyListingModel>>

    //------------------ Warranty Summary ----------------------------
    @GET("v1/oauth/customer/warranty_summary")
    fun getWarrantySummaryAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<WarrantySummaryModel>>>

    @Multipart
    @POST("v1/oauth/insurance/upload_policy")
    fun postInsuranceUploadPDFAsync(@PartMap requestHashMap: HashMap<String, String>,
                                    @Part insuranceDocument: MultipartBody.Part?): Deferred<Response<ServerResponse<InsuranceUploadPDFResponseModel>>>

    /**
     * upload_policy is bound four times in this interface: a multipart POST, this PUT with a body,
     * a DELETE with a body and a GET with a query map. The HTTP method alone selects the server
     * action. PUT and DELETE send the same InsurancePutRequestModel and decode the same
     * InsuranceBreakUpDetailModel.
     */
    @PUT("v1/oauth/insurance/upload_policy")
    fun putInsuranceUploadPDFAsync(@Body requestHashMap: InsurancePutRequestModel): Deferred<Response<ServerResponse<InsuranceBreakUpDetailModel>>>

    @HTTP(method = "DELETE", path = "v1/oauth/insurance/upload_policy", hasBody = true)
    fun deleteInsuranceUploadPDFAsync(@Body requestHashMap: InsurancePutRequestModel): Deferred<Response<ServerResponse<InsuranceBreakUpDetailModel>>>

    /**
     * Decodes a list of ServiceSubCategoryModel, the same item type servicesByCategoriesAsync
     * lists, even though the path belongs to insurance.
     */
    @GET("v1/oauth/insurance/ins_policy_listing")
    fun getInsurancePolicyAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<ServiceSubCategoryModel>>>>

    @GET("v1/oauth/insurance/ins_prev_policy_info")
    fun insuranceFilterAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<InsuranceFilterModel>>>

    /**
     * A GET on upload_policy, decoded into the same InsuranceBreakUpDetailModel that the PUT and
     * DELETE on this path return.
     */
    @GET("v1/oauth/insurance/upload_policy")
    fun getInsurancePolicyDetailAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<InsuranceBreakUpDetailModel>>>

    @GET("v1/oauth/insurance/policy_card")
    fun getInsurancePolicyInformationAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<InsuranceUploadPolicyModel>>>

    /**
     * Only a String comes back inside the envelope, so the Response status is the practical result
     * of submitting feedback.
     */
    @POST("v1/oauth/customer/save-order-feedback")
    fun submitFeedbackAsync(@Body submitFeedbackRequest: SubmitFeedbackRequest): Deferred<Response<ServerResponse<String>>>

    /**
     * Decodes get_faq as a list of QueryModel for whatever filters the map carries.
     */
    @GET("v2/oauth/customer/get_faq")
    fun faqListAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<QueryModel>>>>

    /**
     * Hits the same get_faq path as faqListAsync but decodes data as one QueryModel. The two
     * differ only in declared result type, so the chosen method must match the shape the given
     * query returns, or conversion throws on completion.
     */
    @GET("v2/oauth/customer/get_faq")
    fun faqDataAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<QueryModel>>>

    //------------------ Referral Screen API ----------------------------
    @GET("v2/oauth/customer/get_faq/?category_id=-6")
    fun faqReferralAsync(): Deferred<Response<ServerResponse<QueryModel>>>

    //------------------ Global Search ----------------------------
    @GET("v3/oauth/customer/global-search/")
    fun getGlobalSearchAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<GlobalSearchDataModel>>>

    /**
     * Posts an OdometerRequestModel and decodes a single ServiceSubCategoryModel, where the
     * category and insurance listings decode lists of that type.
     */
    @POST("v1/oauth/customer/odometer_reading_recommended")
    fun recommendedServiceForOdometerAsync(@Body odometerRequestModel: OdometerRequestModel): Deferred<Response<ServerResponse<ServiceSubCategoryModel>>>

    //------------------ Global Search Accessories ----------------------------
    @GET("v1/oauth/accessories/acc_search")
    fun getGlobalAccessoriesSearchApiAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<GlobalAccessoriesSearchModel>>>>

    //------------------ Top Search Services ----------------------------
    @GET("v1/oauth/customer/search_top_services")
    fun searchTopServicesApiAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<ServiceDetails>>>>

    //------------------ Search top Accessories ----------------------------
    @GET("v1/oauth/accessories/acc_top_search_service")
    fun searchTopAccessoriesApiAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<SearchTopAccessoriesModel>>>

    //------------------ Service Detail ----------------------------------
    @GET("v4/oauth/customer/get_service_by_id")
    fun getServiceDetailAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<ServiceDetails>>>

    /**
     * Returns HomeServicesSectionListModel, the same model getAccessoriesProductsAsync decodes
     * from the accessories path.
     */
    @GET("v1/oauth/customer/get_home_services")
    fun getHomeServicesAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<HomeServicesSectionListModel>>>

    @GET("v5/oauth/customer/get-health-card-data")
    fun getHealthCardInfoAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<HealthCardListModel>>>

    @GET("v5/oauth/customer/health_card_recommended_service")
    fun getHealthCardServicesAsync(@Query("car_id") carId: String,
                                   @Query("city_id") cityId: String,
                                   @Query("name") name: String): Deferred<Response<ServerResponse<HealthCardServicesModel>>>

    /**
     * Named without the Async suffix but still returns a Deferred like its neighbours. The request
     * model type is reused as the decoded payload type.
     */
    @POST("v4/oauth/customer/mark_popup_false")
    fun markPopupFalse(@Body request: MarkPopupFalseRequestModel): Deferred<Response<ServerResponse<MarkPopupFalseRequestModel>>>

    // Login / SignUp
    @GET("v2/verify_ref_code")
    fun updateUserDetailsAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<User>>>

    /**
     * Decodes a User, as updateUserDetailsAsync does, so either referral check can hand back
     * refreshed user data.
     */
    @GET("v2/oauth/customer/verified-referral-code")
    fun verifyReferralCodeAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<User>>>

    @FormUrlEncoded
    @POST("v1/oauth/customer/add_gst")
    fun addCustomerGstAsync(@Field("customer_gst") isGST: String): Deferred<Response<ServerResponse<GSTResponseModel>>>

    /**
     * A POST with no parameters; Retrofit sends it with an empty request body.
     */
    @POST("v1/oauth/customer/logged_in_again")
    fun postUserAccountVisitAsync(): Deferred<Response<ServerResponse<AccountGreeting>>>

    /**
     * The payload is ServerResponse<Any>, so beyond the Response status the caller gets no typed
     * data from this notification call.
     */
    @GET("v2/oauth/customer/send-message-verified-car")
    fun notifyToCarAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<Any>>>

    // STATIC CONTENT
    @GET("v1/oauth/customer/static_content")
    fun getHomepageStaticContentAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<HomeStaticContentModel>>>

    // COUSARAL SLIDERS
    @GET("v3/oauth/customer/get_payment_offers")
    fun getPaymentOffersAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<OffersModel>>>

    // Home API
    @GET("v4/oauth/customer/get-service-categories")
    fun homeCategoriesApiAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<HomeCategoryModel>>>

    /**
     * Feeds a home section through the additional-services path; the accessories counterpart,
     * accessoriesOffersApiAsync, decodes HomeAdditional instead of this model.
     */
    @GET("v2/oauth/customer/additional-services")
    fun homePageAdditionalServicesApiAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<HomeAdditionalModel>>>

    /**
     * Banner data for the home screen comes back as HomeBannersModel, filtered by whatever the
     * query map carries.
     */
    @GET("v2/oauth/customer/offer-banners")
    fun homePageBannersApiAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<HomeBannersModel>>>

    /**
     * trending-services, combo-services and weather-services all decode into PopularServiceModel.
     * The three sections therefore share one response model and differ only in path and API
     * version.
     */
    @GET("v2/oauth/customer/trending-services")
    fun trendingServiceApiAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<PopularServiceModel>>>

    @GET("v2/oauth/customer/combo-services")
    fun comboServiceApiAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<PopularServiceModel>>>

    @GET("v5/oauth/customer/weather-services")
    fun monsoonServiceAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<PopularServiceModel>>>

    /**
     * Decodes VerticalOfferModel from list-offer-banner, separate from the HomeBannersModel that
     * offer-banners returns.
     */
    @GET("v3/oauth/customer/list-offer-banner")
    fun offersServiceAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<VerticalOfferModel>>>

    @GET("v1/oauth/customer/amc_home_strip")
    fun milesSectionDataAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<HomeMilesSectionModel>>>

    /**
     * Reads the live strip with GET; postLiveStripAsync writes to the same path.
     */
    @GET("v1/oauth/customer/homepage_live_strip")
    fun getLiveStripAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<HomePageLiveStripListModel>>>

    /**
     * Same homepage_live_strip path as getLiveStripAsync, but with POST and a request model. The
     * payload is Any, so nothing typed comes back.
     */
    @POST("v1/oauth/customer/homepage_live_strip")
    fun postLiveStripAsync(@Body request: HomePageLiveStripPostDataReqModel): Deferred<Response<ServerResponse<Any>>>

    // Drawer API
    @GET("v3/oauth/customer/get_car_list")
    fun getCarsApiAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<MyCarModel>>>>

    /**
     * Parameterless, unlike most home and drawer calls, so no city or car filter can be passed
     * here.
     */
    @GET("v1/oauth/customer/service_due")
    fun getServiceReminderListAsync(): Deferred<Response<ServerResponse<ServiceReminderModel>>>

    @GET("v1/oauth/vehicles/fuel_prices")
    fun getFuelPriceAsync(@Query("city_id") cityId: String): Deferred<Response<ServerResponse<FuelPriceModel>>>

    @GET("v1/oauth/vehicles/traffic_rules")
    fun getTrafficRulesAsync(@Query("city_id") cityId: String): Deferred<Response<ServerResponse<TrafficRulesModel>>>

    /**
     * Sends the registration lookup fields through the query map and decodes ChallanResponseModel.
     */
    @GET("v1/oauth/vehicles/car_registration")
    fun getChallanDetailAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<ChallanResponseModel>>>

    /**
     * The trailing ? adds no parameter of its own; all location parameters come from the map, and
     * a list of stations is decoded.
     */
    @GET("v1/oauth/customer/nearest_ev_data?")
    fun getEVStationAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<EVChargeStationModel>>>>

    /**
     * Reads go-app-money with a query map into GoAppMoneyResponse, while getGoAppMoneyDataAsync
     * reads the passbook path with no arguments into a different model.
     */
    @GET("v1/oauth/customer/go-app-money")
    fun getGoAppMoneyAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<GoAppMoneyResponse>>>

    @GET("v1/oauth/customer/fastag_recharge")
    fun getFastagInformationAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<FastagProviderAndPartnerModel>>>

    /**
     * The trailing slash in amc_services/ is kept in the request URL.
     */
    @GET("v1/oauth/customer/amc_services/")
    fun getAMCServicesAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<AMCResponseModel>>>

    /**
     * The leaderboard is read with GET and updated with POST on the same win_referral_miles path;
     * both decode LeaderBoardDataModel.
     */
    @GET("v1/oauth/customer/win_referral_miles")
    fun getLeaderBoardAsync(): Deferred<Response<ServerResponse<LeaderBoardDataModel>>>

    /**
     * Sends a UserCarIdReqModel body. deleteCartAudioRemarksApiAsync reuses that same request
     * model on a different path.
     */
    @POST("v1/oauth/customer/win_referral_miles")
    fun postLeaderBoardAsync(@Body request: UserCarIdReqModel): Deferred<Response<ServerResponse<LeaderBoardDataModel>>>

    @GET("v2/oauth/customer/goapp_money_passbook")
    fun getGoAppMoneyDataAsync(): Deferred<Response<ServerResponse<GoAppMoneyResponseModel>>>

    @FormUrlEncoded
    @POST("v1/oauth/customer/mobile/update_car")
    fun updateCarApiAsync(@FieldMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<UpdateCarResponse>>>

    /**
     * Sends car_id as the only form field in a form-encoded POST.
     */
    @FormUrlEncoded
    @POST("v1/oauth/customer/mobile/delete_car")
    fun deleteCarApiAsync(@Field("car_id") car_id: String): Deferred<Response<ServerResponse<String>>>

    @GET("v1/oauth/customer/service_list_video")
    fun getServiceListVideoAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<VideoDataListModel>>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * segments in the base URL. Every other path here is relative and appended to the base URL's
     * path. So if the base URL has a path prefix, this call goes to /api/v1/... regardless of it.
     */
    @POST("/api/v1/oauth/customer/reg_validation")
    fun verifyCarApiAsync(@Body request: VerifyCarRequest): Deferred<Response<ServerResponse<VerifyCarResponse>>>

    /**
     * Decodes the verified commercial vehicle as MyCarModel, the same item type getCarsApiAsync
     * lists.
     */
    @POST("v3/oauth/customer/verify_com_veh")
    fun verifyCommercialCarAsync(@Body request: CommercialCarVerificationRequest): Deferred<Response<ServerResponse<MyCarModel>>>

    @POST("v2/oauth/customer/add_car")
    fun addCarApiAsync(@Body request: AddCarRequest): Deferred<Response<ServerResponse<AddNewCarResponse>>>

    @GET("v2/oauth/vehicles/get_brand_list")
    fun getBrandListAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<BrandListModel>>>>

    /**
     * The trailing slash in get_models_by_brand/ is kept; the brand selection goes in the query
     * map.
     */
    @GET("v2/oauth/vehicles/get_models_by_brand/")
    fun getCarModelListAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<CarListModel>>>>

    /**
     * Creating an address uses POST with AddAddressModel and returns the stored AddressModel. The
     * two GETs below share this path.
     */
    @POST("v1/oauth/customer/address")
    fun addAddressAsync(@Body request: AddAddressModel): Deferred<Response<ServerResponse<AddressModel>>>

    @GET("v1/oauth/customer/address")
    fun getAddressListAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<AddressModel>>>>

    /**
     * Same customer/address path as getAddressListAsync but decodes one AddressModel instead of a
     * list. The query map must ask for the shape this method expects, or conversion throws.
     */
    @GET("v1/oauth/customer/address")
    fun getPreferredAddressAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<AddressModel>>>

    /**
     * across_assist_page and combo_subscription_page both decode into RSAModel, so one model
     * serves both pages.
     */
    @GET("v1/oauth/customer/across_assist_page")
    fun getRSAAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<RSAModel>>>

    @GET("v1/oauth/customer/combo_subscription_page")
    fun getComboSubsAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<RSAModel>>>

    /**
     * Declared suspend, so Retrofit runs it without the Deferred adapter and returns the Response
     * once the call completes. It throws only on I/O or conversion failures. Cancelling the
     * calling coroutine cancels the HTTP call.
     */
    @GET("v1/oauth/customer/amc_pop_up_page")
    suspend fun getMilesMembership(@QueryMap queryMap: HashMap<String, String>)
            : Response<ServerResponse<MilesMembershipModel>>

    @GET("v5/oauth/customer/payment_methods_v2")
    fun getPaymentMethodAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<PaymentModel>>>

    /**
     * Applies a coupon to the miles purchase and returns MilesCouponResponseModel.
     */
    @POST("v1/oauth/customer/apply_coupon_on_miles")
    fun applyMilesCouponCodeAsync(@Body map: MilesCouponRequestModel): Deferred<Response<ServerResponse<MilesCouponResponseModel>>>

    @GET("v1/oauth/customer/miles_referral")
    fun getMilesReferralAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<AMCReferralResponseModel>>>

    /**
     * The trailing ? adds no parameter of its own; the summary filters come from the map.
     */
    @GET("v1/oauth/customer/miles_membership_summary?")
    fun getAMCSavingAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<AMCSavingModel>>>

    /**
     * Decodes into ServerRazorPayResponse, the envelope shared by every checkout-style call here:
     * joinMilesAsync, checkoutWithoutCartAsync, checkoutAsync, checkoutFastagAsync and
     * checkoutAccessoriesAsync. The payment_successful calls decode into plain ServerResponse
     * instead.
     */
    @POST("v2/oauth/customer/join_miles")
    fun joinMilesAsync(@Body request: SingleJoinApiRequest): Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>>

    /**
     * Shares v1/oauth/customer/payment_successful with paymentSuccessAsync. Only the body type
     * differs, SingleAMCJoinApiRequest versus SingleCartApiRequest, so the serialized fields are
     * all that tell the two requests apart.
     */
    @POST("v1/oauth/customer/payment_successful")
    fun paymentAMCJoinSuccessAsync(@Body request: SingleAMCJoinApiRequest): Deferred<Response<ServerResponse<RazorPayResponse>>>

    @POST("v1/oauth/customer/apply_top_assist_coupon")
    fun rsaApplyCouponAsync(@Body map: RSACouponRequestModel): Deferred<Response<ServerResponse<RSAApplyCouponModel>>>

    /**
     * A suspend function despite the Async suffix. It returns Response directly, not a Deferred,
     * and must be called from a coroutine.
     */
    @GET("v5/oauth/customer/people_pair_boosters")
    suspend fun peoplePairBoostersAsync(@QueryMap queryMap: HashMap<String, String>)
            : Response<ServerResponse<PeopleAlsoBookResponseModel>>

    /**
     * Decodes EmergencyInfoModel from the car change popup path, driven by the query map.
     */
    @GET("v1/oauth/customer/car_change_popup")
    fun carChangePopUpApiAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<EmergencyInfoModel>>>

    /**
     * Posts the same SingleCartApiRequest type that checkoutAsync takes, but to the payment
     * success path, and returns the plain ServerResponse envelope.
     */
    @POST("v1/oauth/customer/payment_successful")
    fun paymentSuccessAsync(@Body request: SingleCartApiRequest): Deferred<Response<ServerResponse<RazorPayResponse>>>

    /**
     * checkoutWithoutCartAsync and checkoutAsync take the identical request type and envelope;
     * only the path and version separate the two checkout routes.
     */
    @POST("v1/oauth/customer/checkout_without_cart_flow")
    fun checkoutWithoutCartAsync(@Body request: SingleCartApiRequest): Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>>

    @POST("v4/oauth/customer/checkout")
    fun checkoutAsync(@Body request: SingleCartApiRequest): Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>>


    // Order API
    @GET("v4/oauth/customer/order_history")
    fun getOrderListingAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<OrderListingModel>>>>

    /**
     * Fetches the status history for one order_id, decoded as a list of
     * OrderStatusHistoryResponseModel.
     */
    @GET("v1/oauth/orders/retail_order_status_history")
    fun fetchOrderStatusHistoryDataAsync(@Query("order_id") orderId:String): Deferred<Response<ServerResponse<List<OrderStatusHistoryResponseModel>>>>

    /**
     * Decodes a plain list of strings for one order's job card images.
     */
    @GET("v1/oauth/order/list_job_card_images")
    fun getImagesListAsync(@Query("order_id") orderId: String): Deferred<Response<ServerResponse<List<String>>>>

    /**
     * order_detail is bound three times: GET reads the NewOrderHistoryModel for the map's filters,
     * and the PUT and POST below send different bodies to the same path.
     */
    @GET("v4/oauth/customer/order_detail")
    fun getOrderDetailAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<NewOrderHistoryModel>>>

    /**
     * PUT on order_detail with ReturnSparesRequest, while the POST on the same path carries
     * CarProblemsRequest. Each returns its own update model.
     */
    @PUT("v4/oauth/customer/order_detail")
    fun updateOrderAsync(@Body request: ReturnSparesRequest): Deferred<Response<ServerResponse<OrderUpdateResponse>>>

    @POST("v4/oauth/customer/order_detail")
    fun updateOrderCarProblemsAsync(@Body request: CarProblemsRequest): Deferred<Response<ServerResponse<CarProblemsUpdateResponse>>>

    /**
     * Posts the reschedule request and decodes OrderRescheduleResponseModel.
     */
    @POST("v4/oauth/customer/pickup_reschedule")
    fun orderRescheduleAsync(@Body request: OrderRescheduleRequestModel): Deferred<Response<ServerResponse<OrderRescheduleResponseModel>>>

    /**
     * A GET with one order_id, decoded as OrderStatusModel, is the only input this pay-after call
     * takes.
     */
    @GET("v1/oauth/customer/generate_razorpay_order_id")
    fun getPayAfterAmountAsync(@Query("order_id") orderId: String): Deferred<Response<ServerResponse<OrderStatusModel>>>

    /**
     * Adding and updating a FASTag cart use separate paths, POST and PUT, but the same
     * FastagAddCartModel body and FastagCartModel result.
     */
    @POST("v1/oauth/customer/fastag_add_to_cart")
    fun postFastagAddCartAsync(@Body request: FastagAddCartModel): Deferred<Response<ServerResponse<FastagCartModel>>>

    @PUT("v1/oauth/customer/fastag_update_cart")
    fun putFastagAddCartAsync(@Body request: FastagAddCartModel): Deferred<Response<ServerResponse<FastagCartModel>>>

    /**
     * Cancels a service order. postOrderCancelAsync reuses the same request and response types on
     * the accessories cancel path.
     */
    @POST("v1/oauth/customer/order_cancel_by_user")
    fun postCancelOrderAsync(@Body request: OrderCancelRequest): Deferred<Response<ServerResponse<OrderCancelResponse>>>

    @POST("v1/oauth/customer/fastag_checkout")
    fun checkoutFastagAsync(@Body request: SingleFastagCartApiRequest): Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>>

    // OBD ORDER
    @POST("v3/oauth/customer/get_services_by_ids")
    fun getOBDServiceAsync(@Body request: OBDServiceRequest): Deferred<Response<ServerResponse<OBDServiceResponse>>>

    /**
     * Posts ObdDTCRequest and decodes a list of ObdDtcDataModel.
     */
    @POST("v4/oauth/customer/get_dtc_data")
    fun getDTCDataAsync(@Body request: ObdDTCRequest): Deferred<Response<ServerResponse<List<ObdDtcDataModel>>>>

    /**
     * Posts a battery suggestion request and decodes OBDBatterySuggestionResponse.
     */
    @POST("v4/oauth/customer/obd_battery_suggestion_desc")
    fun getObdBatterySuggestionAsync(@Body request: OBDBatterySuggestionModel): Deferred<Response<ServerResponse<OBDBatterySuggestionResponse>>>

    //CART
    @GET("v2/oauth/customer/get_user_cart_v4")
    fun getUserCartAsync(): Deferred<Response<ServerResponse<CartResponse>>>

    /**
     * Suggested services come back as SuggestedCartResponse, separate from the CartResponse the
     * cart mutations return.
     */
    @GET("v2/oauth/customer/get_suggested_services")
    fun getSuggestedServicesAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<SuggestedCartResponse>>>

    /**
     * Removal is a POST with a body, not a DELETE. Like the other cart mutations, it returns the
     * updated CartResponse, so callers can refresh from the reply.
     */
    @POST("v2/oauth/customer/remove_from_cart_v4")
    fun removeCartAsync(@Body request: RemoveCartRequest): Deferred<Response<ServerResponse<CartResponse>>>

    @POST("v3/oauth/customer/apply_coupon_discount")
    fun applyCouponDiscountAsync(@Body request: ApplyCouponRequest): Deferred<Response<ServerResponse<CartResponse>>>

    /**
     * The Boolean goes out as action=true or action=false through toString. The trailing ? in the
     * path adds no parameter by itself.
     */
    @GET("v3/oauth/customer/apply_gom_discount?")
    fun applyGoAppMoneyAsync(@Query("action") applyGo: Boolean): Deferred<Response<ServerResponse<CartResponse>>>

    @GET("v3/oauth/customer/add_to_cart_from_notifications")
    fun addToCartFromNotificationApiAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<CartResponse>>>

    /**
     * Combo additions take AddToCartComboModel. addToCartAccessoriesComboApiAsync sends the same
     * type to the accessories cart.
     */
    @POST("v3/oauth/customer/combo_add_to_cart")
    fun addToCartComboApiAsync(@Body request: AddToCartComboModel): Deferred<Response<ServerResponse<CartResponse>>>

    /**
     * The FASTag coupon call reuses ApplyCouponRequest and CartResponse from the service cart,
     * differing only by path.
     */
    @POST("v1/oauth/customer/fastag_apply_coupon_discount")
    fun applyFastagCouponDiscountAsync(@Body request: ApplyCouponRequest): Deferred<Response<ServerResponse<CartResponse>>>

    /**
     * Same action=true or action=false encoding as applyGoAppMoneyAsync, sent on the FASTag
     * discount path.
     */
    @GET("v1/oauth/customer/fastag_apply_gom_discount")
    fun applyFastagGoAppMoneyDiscountAsync(@Query("action") applyGo: Boolean): Deferred<Response<ServerResponse<CartResponse>>>

    /**
     * The service cart add; addToAccessoriesCartAsync sends the same AddToCartRequest type to the
     * accessories cart.
     */
    @POST("v2/oauth/customer/add_to_cart_v4")
    fun addToCartAsync(@Body request: AddToCartRequest): Deferred<Response<ServerResponse<CartResponse>>>

    /**
     * Time slots come back as DateTimeModel, filtered by whatever keys the query map carries.
     */
    @GET("v5/oauth/customer/get_time_slots")
    fun dateAndTimeSlotAsync(@QueryMap queryMap: HashMap<String, String>):
            Deferred<Response<ServerResponse<DateTimeModel>>>

    /**
     * Changing the cart's city or car returns the updated CartResponse, so the cart shown can be
     * replaced with the reply.
     */
    @POST("v2/oauth/customer/change_cart_city_v4")
    fun changeCartCityAsync(@Body request: ChangeCartCityRequest): Deferred<Response<ServerResponse<CartResponse>>>

    @POST("v2/oauth/customer/change_cart_car_v4")
    fun changeCartCarAsync(@Body request: ChangeCartCarRequest): Deferred<Response<ServerResponse<CartResponse>>>

    /**
     * Another suspend call returning Response directly, decoding a list of
     * WalkthroughContentModel.
     */
    @GET("v2/oauth/customer/walkthrough_content")
    suspend fun getWalkthroughContnentAsync(@QueryMap queryMap: HashMap<String, String>)
            : Response<ServerResponse<List<WalkthroughContentModel>>>

    // RSA / VAS
    @GET("v2/oauth/customer/value-added-services")
    fun getValueAddedAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<GoStoreModel>>>

    // CHANGE CAR POPUP
    @GET("v1/oauth/customer/change_car_for_user")
    fun getChangeCarAsync(): Deferred<Response<ServerResponse<ChangeCarModel>>>

    /**
     * Streams the FASTag invoice, so the caller must read and close the ResponseBody. Its
     * parameters come from a map.
     */
    @GET("v1/oauth/customer/fastag_download_invoice")
    @Streaming
    fun downloadFastagBillAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ResponseBody>>

    // Service list flow
    @GET("v1/oauth/customer/get_service_by_ids")
    fun getServicesByIdsAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<ServicesFilterListModel>>>

    /**
     * Posts a ReferWorkshopRequest to the non_gcity_order path and decodes ReferWorkshopResponse.
     */
    @POST("v1/oauth/customer/non_gcity_order")
    fun referWorkshopApiAsync(@Body request: ReferWorkshopRequest): Deferred<Response<ServerResponse<ReferWorkshopResponse>>>

    /**
     * Decodes a list of ServiceSubCategoryModel for the category keys in the map.
     */
    @GET("v2/oauth/customer/get-services-details-by-category")
    fun servicesByCategoriesAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<List<ServiceSubCategoryModel>>>>

    //sos
    @GET("v5/oauth/customer/sos_services")
    fun getServiceListAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerSOSResponse<SOSServicesListModel>>>

    /**
     * Feedback options are read with a query map into FeedbackOptionModel.
     */
    @GET("v1/oauth/customer/get_feedback_options")
    fun getFeedbackOptionsAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<FeedbackOptionModel>>>

    @GET("v3/oauth/customer/get_warranty")
    fun getWarrantyAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<WarrantyDataModel>>>

    /**
     * Posts the claim request and decodes WarrantyClaimResponse inside the usual envelope.
     * getWarrantyListingAsync, by contrast, decodes its model with no envelope at all.
     */
    @POST("v1/oauth/customer/warranty_book_claim")
    fun postWarrantyClaimAsync(@Body request: WarrantyClaimRequest)
            : Deferred<Response<ServerResponse<WarrantyClaimResponse>>>

    // ACCESSORIES MODULE
    // ---------------------- home module-----------------------

    @GET("v1/oauth/accessories/acc_categories")
    fun accessoriesCategoriesApiAsync(@QueryMap queryMap: HashMap<String, String>):
            Deferred<Response<ServerResponse<AccessoriesCategoryModel>>>

    /**
     * Trending, combo and top-selling accessories all decode into PopularServiceModel, the model
     * the service home sections use.
     */
    @GET("v1/oauth/accessories/acc_trending_services")
    fun accessoriesPopularApiAsync(@QueryMap queryMap: HashMap<String, String>):
            Deferred<Response<ServerResponse<PopularServiceModel>>>

    @GET("v1/oauth/accessories/acc_combo_services")
    fun accessoriesComboApiAsync(@QueryMap queryMap: HashMap<String, String>):
            Deferred<Response<ServerResponse<PopularServiceModel>>>

    @GET("v1/oauth/accessories/acc_additional_services")
    fun accessoriesOffersApiAsync(@QueryMap queryMap: HashMap<String, String>):
            Deferred<Response<ServerResponse<HomeAdditional>>>

    /**
     * The top-selling accessories list is decoded as PopularServiceModel.
     */
    @GET("v1/oauth/accessories/acc_top_selling_products")
    fun accessoriesBestSellerApiAsync(@QueryMap queryMap: HashMap<String,
            String>): Deferred<Response<ServerResponse<PopularServiceModel>>>

    /**
     * Decodes a single AccessoriesModel for the id given in the query map.
     */
    @GET("v1/oauth/accessories/acc_service_details_by_id")
    fun accessoriesDetailsAsync(@QueryMap queryMap: HashMap<String, String>):
            Deferred<Response<ServerResponse<AccessoriesModel>>>

    @GET("v1/oauth/accessories/acc_service_listing_by_category")
    fun accessoriesListAsync(@QueryMap queryMap: HashMap<String, String>):
            Deferred<Response<ServerResponse<AccessoriesSubListModel>>>


    /**
     * Not the same endpoint as getServicesByIdsAsync: this is the accessories path and decodes
     * AccessoriesFilterListModel. The v3 get_services_by_ids call is a POST used for OBD.
     */
    @GET("v1/oauth/accessories/get_services_by_ids")
    fun getAccessoriesByIdsAsync(@QueryMap queryMap: HashMap<String, String>):
            Deferred<Response<ServerResponse<AccessoriesFilterListModel>>>

    /**
     * Filtering and sorting post a FilterAndSortRequest but decode the same
     * AccessoriesFilterListModel as getAccessoriesByIdsAsync, so one result type covers both.
     */
    @POST("v1/oauth/accessories/acc_apply_sort_filter")
    fun filterAccessoriesListAsync(@Body request: FilterAndSortRequest):
            Deferred<Response<ServerResponse<AccessoriesFilterListModel>>>


    /**
     * The accessories cart read takes a query map, unlike getUserCartAsync, which takes none.
     */
    @GET("v1/oauth/accessories/acc_get_user_cart")
    fun getUserAccessoriesCartAsync(@QueryMap queryMap: HashMap<String, String>):
            Deferred<Response<ServerResponse<AccessoriesCartResponse>>>


    /**
     * Reuses AddToCartRequest from the service cart, but the reply decodes as
     * AccessoriesCartResponse.
     */
    @POST("v1/oauth/accessories/acc_add_to_cart")
    fun addToAccessoriesCartAsync(@Body request: AddToCartRequest):
            Deferred<Response<ServerResponse<AccessoriesCartResponse>>>


    /**
     * Removal is a POST with RemoveCartRequest, mirroring removeCartAsync on the accessories path.
     */
    @POST("v1/oauth/accessories/acc_remove_from_cart")
    fun removeAccessoriesCartAsync(@Body request: RemoveCartRequest):
            Deferred<Response<ServerResponse<AccessoriesCartResponse>>>

    /**
     * The delivery check sends the pincode details in the map and returns DeliveryStatusModel.
     */
    @GET("v1/oauth/accessories/check_deliverable_pincode")
    fun getDeliveryTimeCheckAsync(@QueryMap queryMap: HashMap<String, String>):
            Deferred<Response<ServerResponse<DeliveryStatusModel>>>

    /**
     * Boolean action sent as true or false; the trailing ? adds no parameter.
     */
    @GET("v1/oauth/accessories/acc_apply_gom_discount?")
    fun applyGoAppMoneyAccessoriesAsync(@Query("action") applyGo: Boolean):
            Deferred<Response<ServerResponse<AccessoriesCartResponse>>>

    @POST("v1/oauth/accessories/acc_apply_coupon_discount")
    fun applyAccessoriesCouponDiscountAsync(@Body request: ApplyCouponRequest):
            Deferred<Response<ServerResponse<AccessoriesCartResponse>>>

    /**
     * Accessories checkout uses the ServerRazorPayResponse envelope. Its success call,
     * paymentAccessoriesSuccessAsync, takes the same request type but returns plain
     * ServerResponse.
     */
    @POST("v1/oauth/accessories/acc_checkout")
    fun checkoutAccessoriesAsync(@Body request: SingleAccessoriesCartApiRequest)
            : Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>>

    /**
     * Reuses OrderCancelRequest and OrderCancelResponse from postCancelOrderAsync on the
     * accessories cancel path.
     */
    @POST("v1/oauth/accessories/acc_dth_cancel_order")
    fun postOrderCancelAsync(@Body request: OrderCancelRequest)
            : Deferred<Response<ServerResponse<OrderCancelResponse>>>

    @GET("v1/oauth/accessories/acc_home_services")
    fun getAccessoriesProductsAsync(@QueryMap queryMap: HashMap<String, String>)
            : Deferred<Response<ServerResponse<HomeServicesSectionListModel>>>

    /**
     * Query values typed Any are stringified with toString before being added to the URL, as in
     * orderEstimateApproveApiAsync.
     */
    @GET("v1/oauth/accessories/acc_workshop")
    fun getWorkshopListAsync(@QueryMap queryMap: HashMap<String, Any>):
            Deferred<Response<ServerResponse<AccessoriesWorkModel>>>

    /**
     * POST and GET share acc_feedback and both decode PreferredServiceModel, unlike the service
     * pair, whose save returns a different model.
     */
    @POST("v1/oauth/accessories/acc_feedback")
    fun updateAccPreferredServiceBuddyAsync(@Body addressModel: AccPreferredServiceBuddyReqModel)
            : Deferred<Response<ServerResponse<PreferredServiceModel>>>

    @GET("v1/oauth/accessories/acc_feedback")
    fun getAccPreferredServiceBuddyAsync(@QueryMap queryMap: HashMap<String, String>)
            : Deferred<Response<ServerResponse<PreferredServiceModel>>>

    /**
     * Posts NotifyServiceReqModel to the accessories notify path; the payload is Any.
     */
    @POST("v1/oauth/accessories/acc_notify_me")
    fun notifyServiceAsync(@Body req: NotifyServiceReqModel): Deferred<Response<ServerResponse<Any>>>

    /**
     * The file part is non-null, so every upload carries the audio part along with the
     * converter-encoded map fields.
     */
    @Multipart
    @POST("v1/oauth/customer/cart_audio_remarks")
    fun cartAudioRemarksAsync(@PartMap requestHashMap: HashMap<String, String>,
                              @Part file: MultipartBody.Part): Deferred<Response<ServerResponse<Any>>>

    @HTTP(method = "DELETE", path = "v1/oauth/customer/cart_audio_remarks", hasBody = true)
    fun deleteCartAudioRemarksApiAsync(@Body map: UserCarIdReqModel): Deferred<Response<ServerResponse<Any>>>

    /**
     * A parameterless GET; no argument identifies the user whose details it targets.
     */
    @GET("v1/oauth/customer/ios_delete_user")
    fun deletePersonalDetailsAsync(): Deferred<Response<ServerResponse<Any>>>

    /**
     * Posts the same SingleAccessoriesCartApiRequest as checkoutAccessoriesAsync to the
     * accessories payment success path.
     */
    @POST("v1/oauth/accessories/acc_payment_successful")
    fun paymentAccessoriesSuccessAsync(@Body request: SingleAccessoriesCartApiRequest)
            : Deferred<Response<ServerResponse<RazorPayResponse>>>

    /**
     * Parameterless and decoded into the SOS envelope, like the other SOS calls.
     */
    @GET("v5/oauth/customer/sos_order_detail")
    fun sosLatestOrderAsync(): Deferred<Response<ServerSOSResponse<SOSPlaceOrderResponseModel>>>

    /**
     * Decodes CarNumberFoundModel for the lookup keys in the query map.
     */
    @GET("v2/oauth/customer/verified-car-data")
    fun scanCarAsync(@QueryMap queryMap: HashMap<String, String>): Deferred<Response<ServerResponse<CarNumberFoundModel>>>

    /**
     * Sends AddToCartComboModel, the same type addToCartComboApiAsync uses, but returns the
     * accessories cart model.
     */
    @POST("v1/oauth/accessories/acc_combo_add_to_cart")
    fun addToCartAccessoriesComboApiAsync(@Body addToCartComboModel: AddToCartComboModel):
            Deferred<Response<ServerResponse<AccessoriesCartResponse>>>

}
