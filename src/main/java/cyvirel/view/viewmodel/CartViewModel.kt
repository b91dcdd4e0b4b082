/*
 * Holds the cart, accessories-cart, Fastag and checkout state and sends the cart and payment
 * requests through ApiRepository, keeping the local cart tables in step with each accepted reply.
 * Most request methods follow the same steps. They launch a coroutine and await a Retrofit
 * Deferred. They turn the body into Result.Success or Result.Failure by wrapper type and status
 * flag, or parse an error body against five error formats. Then they post a ResultState to a
 * LiveData or a shared flow. Checkout requests combine the stored cart with preference values that
 * setDefaultValue fills first. Several lateinit result fields exist only after their getter is
 * read, so a screen reads that getter before it starts the request.
 */
package cyvirel.view.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.addAccessoriesCartDataToDB
import cyvirel.network.extension.addCartDataToDB
import cyvirel.network.extension.callApiWithState
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.DBQuery
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.retail.room.entities.AccessoriesCart
import cyvirel.retail.room.entities.AccessoriesCartServices
import cyvirel.retail.room.entities.Cart
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.room.entities.HomeCategory
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.Utils
import cyvirel.view.bus.UpdateCar
import cyvirel.view.model.cart.ApplyCouponRequest
import cyvirel.view.model.cart.ChangeCartCarRequest
import cyvirel.view.model.cart.ChangeCartCityRequest
import cyvirel.view.model.cart.DateTimeModel
import cyvirel.view.model.cart.PaymentModel
import cyvirel.view.model.cart.payment.RazorPayResponse
import cyvirel.view.model.model.OrderRescheduleRequestModel
import cyvirel.view.model.model.local.AccessoriesCartStripData
import cyvirel.view.model.model.local.AddRemoveCartState
import cyvirel.view.model.model.local.CartStripData
import cyvirel.view.model.model.remote.request.SingleAMCJoinApiRequest
import cyvirel.view.model.model.remote.request.SingleAccessoriesCartApiRequest
import cyvirel.view.model.model.remote.request.SingleCartApiRequest
import cyvirel.view.model.model.remote.request.SingleFastagCartApiRequest
import cyvirel.view.model.model.remote.request.SingleJoinApiRequest
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.model.remote.response.CartAMCStripData
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.MilesSavings
import cyvirel.view.model.model.remote.response.MilesTopSectionCartModel
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.model.model.remote.response.OffersModel
import cyvirel.view.model.model.remote.response.OnlineDiscountModel
import cyvirel.view.model.model.remote.response.PickUpWalkinModel
import cyvirel.view.model.model.remote.response.SuggestedCartResponse
import cyvirel.view.model.model.remote.response.homeAdditional.BannerModel
import cyvirel.view.model.order.CarProblems
import cyvirel.view.model.referral.UserCarIdReqModel
import cyvirel.view.model.request.AddToCartRequestModel
import cyvirel.view.model.rsa.RSACouponRequestModel
import cyvirel.view.model.rsa.RSAModel
import cyvirel.view.model.servicelist.NotifyServiceReqModel
import cyvirel.view.model.subcat.GenericListAndDetailModel
import cyvirel.view.viewmodel.addToAccessoriesCartApi as addToAccessoriesCartRequest
import cyvirel.view.viewmodel.addToCartAccessoriesCombos as addToCartAccessoriesCombosRequest
import cyvirel.view.viewmodel.addToCartApi as addToCartRequest
import cyvirel.view.viewmodel.addToCartCombos as addToCartCombosRequest
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

/**
 * Takes the Application for BaseScopeViewModel and a DBQuery for direct reads of the stored cart
 * rows when checkout requests are built. Also takes an ApiRepository, which carries the network
 * calls, the local cart writes and the shared preference access used throughout the class.
 */
class CartViewModel(
    app: Application,
    private val dbQuery: DBQuery,
    internal val api: ApiRepository
) : BaseScopeViewModel(app) {
    /**
     * AMC strip from the latest reply of cartApiAsync, changeCartCar, nonLoginCartAsync or
     * removeFromCartApi. Each posts it with postValue, so a reply without amcCartStripData posts
     * null here.
     */
    private var amcCartStripLiveData = MutableLiveData<CartAMCStripData>()
    /**
     * AMC strip of the accessories cart, posted only by accessoriesCartResponseHandler and read
     * through getAccessoriesAmcCartStripLiveData.
     */
    internal var accessoriesAmcCartStripLiveData = MutableLiveData<CartAMCStripData>()
    /**
     * Cart reply after a warranty add or a removal. addWarrantyToCartApi posts null when the add
     * fails, so observers must accept a null value despite the non-null type argument.
     */
    internal var warrantyCartLiveData = MutableLiveData<CartResponse>()
    /**
     * Latest full cart reply, posted by cartApiAsync, onCouponChange and removeFromCartApi. Its
     * responseFrom field tells observers which path produced it, for example CART_RESPONSE_COUPON
     * after a coupon change.
     */
    var cartChangesLiveData: MutableLiveData<CartResponse?> =
        MutableLiveData<CartResponse?>()
    private var cartFastagChangesLiveData = MutableLiveData<CartResponse>()
    /**
     * Latest accessories cart reply, posted by accessoriesCartResponseHandler,
     * onAccessoriesCouponChange and removeFromAccessoriesCartApi. It can be null when a fetch or
     * removal reply carried no data.
     */
    internal var accessoriesCartChangesLiveData = MutableLiveData<AccessoriesCartResponse>()
    /**
     * Whether the rewards section shows. In this class only changeCartCar posts it, taking
     * showRewardSection from the reply.
     */
    internal var showCartRewardsSection = MutableLiveData<Boolean>()
    var showAccesseriesCartRewardsSection: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>()
    /**
     * Posted only by removeFromCartApi from the reply's isRewardCouponApplied, and read through
     * isRewardAppliedLiveData.
     */
    private var isRewardsAppliedSection = MutableLiveData<Boolean>()
    /**
     * Accessories counterpart of the field above, posted only by removeFromAccessoriesCartApi.
     */
    private var isAccessoriesRewardsAppliedSection = MutableLiveData<Boolean>()
    /**
     * Miles savings of the main cart. It is posted after a warranty add, a cart fetch, a car or
     * city change, a non-login fetch and a removal, so its value always follows the latest of
     * those replies.
     */
    internal var milesSavings = MutableLiveData<MilesSavings>()
    /**
     * Miles savings of the accessories cart, posted by accessoriesCartResponseHandler and
     * removeFromAccessoriesCartApi.
     */
    internal var accessoriesMilesSavings = MutableLiveData<MilesSavings>()
    private var amcStripData = MutableLiveData<CartAMCStripData>()
    /**
     * Top miles section of the cart, posted by cartApiAsync, nonLoginCartAsync and
     * removeFromCartApi.
     */
    internal var milesTopSectionCartData = MutableLiveData<MilesTopSectionCartModel>()
    /**
     * Pickup block built from a cart reply. Every path that posts it replaces missing fields with
     * empty text and a false enabled flag, so the model's parts are never null when built here.
     */
    internal var pickUpCartData = MutableLiveData<PickUpWalkinModel>()
    /**
     * Online payment discount amount and text from the cart reply, with missing fields replaced by
     * empty text.
     */
    internal var onlineCartData = MutableLiveData<OnlineDiscountModel>()
    /**
     * Outcome of joinMiles. On success it carries the razorpay order and the cancel-flow flag.
     */
    private var joinNowLiveData = MutableLiveData<Event<ResultState>>()
    /**
     * Add or remove outcome of the main cart. clearCartParentId and clearCartServiceId always post
     * Success(false). removeFromCartApi posts it when the cart becomes empty. checkoutState maps
     * it into a ResultState.
     */
    internal var addRemoveCartLiveData = MutableLiveData<Event<AddRemoveCartState>>()
    /**
     * Add or remove outcome of the accessories cart. removeFromAccessoriesCartApi posts
     * Success(false) to it when the reply leaves no services.
     */
    internal var addRemoveAccessoriesCartLiveData = MutableLiveData<Event<AddRemoveCartState>>()
    /**
     * Result of onCouponChange and onGoMCreditsSwitchChange, exposed as cartLiveDataStatus.
     */
    private var cartStatusLiveData = MutableLiveData<ResultState>()
    /**
     * Result of the two Fastag cart updates, onFastagCouponChange and
     * onFastagGoMCreditsSwitchChange, exposed as fastagCartLiveDataStatus.
     */
    private var cartFastagStatusLiveData = MutableLiveData<ResultState>()
    internal val deleteCarData = MutableLiveData<Boolean>()
    val isJoinNowFailed = MutableLiveData<Boolean>()
    val viewOrderData = MutableLiveData<HashMap<String, String>>()

    /**
     * Created only by getServiceDetailStatus. getServiceDetail posts to the field directly, so
     * that getter must be read before a detail request finishes.
     */
    private lateinit var serviceDetailLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Created only by the comboSubsStatusStatus getter or getComboSubsStatusStatus.
     * getComboSubsAsync posts to the field directly, so one of them must be read first.
     */
    private lateinit var comboSubsStatusLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Result of checkOutAsync. On success it carries the duplicate order, the token order or the
     * razorpay order, each with its cancel-flow flag.
     */
    private var checkoutStatusLiveData = MutableLiveData<Event<ResultState>>()
    /**
     * Result of onAccessoriesCouponChange and onGoMCreditsSwitchChangeAccessories, read through
     * getAccessoriesCartLiveDataStatus.
     */
    private var accessoriesCartStatusLiveData = MutableLiveData<ResultState>()
    /**
     * Result of checkOutFastagAsync, which on success carries only the razorpay order and the
     * cancel-flow flag.
     */
    private var checkoutFastagStatusLiveData = MutableLiveData<Event<ResultState>>()

    /**
     * Creates the backing field on first read. cartAudioRemarksApiAsync posts to that field
     * directly, so this getter must be read before an upload finishes.
     */
    val cartAudioRemarkLiveData: LiveData<Event<ResultState>>
        get() {
            if (!::_cartAudioRemarkLiveData.isInitialized) {
                _cartAudioRemarkLiveData = MutableLiveData()
            }
            return _cartAudioRemarkLiveData
        }
    /**
     * Nullable rather than lateinit. deleteCartAudioRemarksApiAsync posts with a safe call, so its
     * outcome is dropped unless deleteCartAudioRemarkStatusLiveData was called first.
     */
    private var deleteCartAudioRemarkLiveData: MutableLiveData<Event<ResultState>>? = null
    /**
     * Created only by getRescheduleOrderStatus, which must be read before rescheduleOrderStatus
     * posts.
     */
    private lateinit var rescheduleOrderLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Created only by the RSACouponLiveData getter, which must be read before rsaApplyCouponAsync
     * posts.
     */
    private lateinit var rsaCouponLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Created only by getRSAStatusStatus, or by RSAStatusStatus, which calls it. One of them must
     * be read before getRSAAsync posts.
     */
    private lateinit var rsaStatusLiveData: MutableLiveData<Event<ResultState>>

    private var bannersLiveData = MutableLiveData<List<BannerModel>>()

    /**
     * A replay of one keeps the latest suggested-services state, so a collector that starts after
     * suggestedServicesAsync has finished still receives that state at once.
     */
    private val _suggestedServicesFlow = MutableSharedFlow<ResultState>(replay = 1)
    /**
     * Read-only view of the flow above, so callers can collect from it but cannot emit to it.
     */
    val suggestedServicesFlow: SharedFlow<ResultState> = _suggestedServicesFlow.asSharedFlow()

    /**
     * Separate job and scope, apart from the ViewModel's own scope. With no dispatcher in the
     * context, work launched here runs on Dispatchers.Default and lasts until completableJob is
     * cancelled.
     * This is a plain Job, not a SupervisorJob. One failing child cancels the Job, which cancels
     * every other coroutine in this scope, and later launches in it will not run.
     */
    private val completableJob: CompletableJob = Job()
    private val coroutineScope: CoroutineScope = CoroutineScope(completableJob)
    /**
     * A second, independent Job and scope, used only by addToAccessoriesCartApi. Because the two
     * Jobs are separate, a failed accessories add cannot cancel cart work in coroutineScope, and a
     * cart failure cannot cancel the accessories add.
     */
    private val completableJobA: CompletableJob = Job()
    private val coroutineScopeA: CoroutineScope = CoroutineScope(completableJobA)

    /**
     * The framework cancels viewModelScope by itself. The two scopes above belong to this object,
     * so they are cancelled here, or their coroutines would keep running after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        super.onCleared()
        completableJob.cancel()
        completableJobA.cancel()
    }

    /**
     * Result of getPaymentOffers, held as a plain ResultState rather than an Event. LiveData hands
     * its last value to each new observer.
     */
    private var paymentOfferLiveData = MutableLiveData<ResultState>()
    /**
     * Shared by both successPaymentAsync overloads and by paymentAMCJoinSuccessAsync, so an
     * observer cannot tell from this field alone which of them posted.
     */
    private var successPaymentStatusLiveData = MutableLiveData<Event<ResultState>>()
    /**
     * Result of referWorkShopApi, posted as a plain ResultState.
     */
    internal var referWorkshopLiveData = MutableLiveData<ResultState>()

    // Created on first access
    private val dateAndTimeStatusLiveData by lazy { MutableLiveData<Event<ResultState>>() }
    /**
     * The lazy delegate creates these on first use, whether that is the getter or the request that
     * posts. Unlike the lateinit fields, no call order is needed.
     */
    private val paymentMethodStatusLiveData by lazy { MutableLiveData<Event<ResultState>>() }

    internal val notifPermissionData = MutableLiveData<Boolean>()
    val warrantyClaimUpdateData = MutableLiveData<Boolean>()
    private var removeMapLiveData = MutableLiveData<Boolean>()
    /**
     * Exposes the private backing field as a MutableLiveData, so callers can also set it.
     */
    val claimWarrantyLiveData: MutableLiveData<List<CarProblems>>
        get() = _claimWarrantyLiveData
    val totalAmountLiveData = MutableLiveData<String>()
    val audioFileNameLiveData: MutableLiveData<String> = MutableLiveData()
    val audioFileNameAccessoriesLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Backed by a private field but exposed as MutableLiveData, so callers can set it.
     */
    val catListHomeLiveData: MutableLiveData<List<HomeCategory>> get() = _catListHomeLiveData
    internal val accessoriesListHomeLiveData = MutableLiveData<ArrayList<HomeCategory>>()
    internal val popularListLiveData = MutableLiveData<ArrayList<GenericListAndDetailModel>>()
    internal val accessoriesBestLiveData = MutableLiveData<ArrayList<GenericListAndDetailModel>>()
    val shareLinkLiveData = MutableLiveData<Uri?>()

    /**
     * Created by the cartAudioRemarkLiveData getter on first read.
     */
    private lateinit var _cartAudioRemarkLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Created by the checkoutWithoutCartStatusStatus getter. checkOutWithoutCartAsync writes its
     * value directly.
     */
    private lateinit var _checkoutWithoutCartStatusLiveData: MutableLiveData<Event<ResultState>>
    private var _claimWarrantyLiveData = MutableLiveData<List<CarProblems>>()
    private val _catListHomeLiveData = MutableLiveData<List<HomeCategory>>()
    /**
     * Read-only views over private status fields, so only this class can post to them.
     */
    val cartLiveDataStatus: LiveData<ResultState>
        get() = cartStatusLiveData
    val checkOutLiveDataStatus: LiveData<Event<ResultState>>
        get() = checkoutStatusLiveData
    val checkOutFastagLiveDataStatus: LiveData<Event<ResultState>>
        get() = checkoutFastagStatusLiveData

    /**
     * Asks the repository on every read, using the cart id stored at that moment. Keep and observe
     * the returned LiveData rather than reading this property repeatedly.
     */
    val cartData: LiveData<Cart>
        get() {
            return api.getLiveCartData(api.getCartId())
        }

    val cartRewardSectionLiveData: LiveData<Boolean> get() = showCartRewardsSection
    /**
     * Read from the repository on every access, not cached here.
     */
    val cartServiceList: List<CartServices>?
        get() = api.getAllCartServicesData()
    /**
     * Creates the backing field on first read. checkOutWithoutCartAsync sets the field's value
     * directly, so read this getter before starting that request.
     */
    val checkoutWithoutCartStatusStatus: LiveData<Event<ResultState>>
        get() {
            if (!::_checkoutWithoutCartStatusLiveData.isInitialized) {
                _checkoutWithoutCartStatusLiveData = MutableLiveData()
            }
            return _checkoutWithoutCartStatusLiveData
        }
    /**
     * The getter gets another JVM name because getCartStripData() near the end of the class would
     * otherwise compile to the same JVM signature.
     */
    val cartStripData: LiveData<CartStripData> @JvmName("cartStripDataLive") get() = api.getCartStripData()

    private lateinit var cartLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var applyCouponLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var uploadPriscriptionLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var prescriptionStatusLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Handles the payment-success request for the cart and exposes its outcome.
     */
    // Runs the success payment request and posts its outcome to successPaymentStatusLiveData.
    fun successPaymentAsync(
        pickUp: Boolean,
        pickUpDate: String?,
        timeSlot: String?,
        addressId: String,
        paymentMode: String,
        slotAmount: String,
        isTokenApplicable: Boolean,
        tokenAmount: Int,
        subPaymentMode : String,
        orderId: String,
        paymentType: String,
        razorPayOrderId: String,
        insuranceOrderId: String,
        isAccessories: Boolean = false,
        isPreApprovedWarranty: Boolean? = null,
        isTopAssist: Boolean = false,
        isCombSubs: Boolean = false,
    ) {
        // The request is built as the first step of the coroutine, before the try below. An
        // exception from the database or preference reads inside the request builders is therefore
        // not turned into a Failure state.
        viewModelScope.launch {
            // A null pickup date or time slot is sent as empty text, because the request builders
            // take non-null strings.
            val deferred = getSuccessPaymentAsync(
                pickUp,
                pickUpDate ?: "",
                timeSlot ?: "",
                addressId,
                paymentMode,
                slotAmount,
                isTokenApplicable,
                tokenAmount,
                subPaymentMode,
                orderId,
                paymentType,
                razorPayOrderId,
                insuranceOrderId,
                isAccessories,
                isPreApprovedWarranty,
                isTopAssist,
                isCombSubs
            )
            // Each branch of this try, and each catch, ends in a Result expression, so result is a
            // single value that the post at the end maps to a ResultState.
            val result = try {
                val response = deferred.await()
                // A 2xx reply can still report a failure in its body, so the status flag inside
                // the body decides between Success and Failure.
                if (response.isSuccessful) {
                    val body = response.body()
                    // The body is tested against the known wrapper types in turn. ServerResponse
                    // carries status, error, message and errorCode.
                    if (body is ServerResponse<*>) {
                        when {
                            body.status -> {
                                Result.Success(
                                    body,
                                    response.code()
                                )
                            }
                            // When status is false, a non-null error text is preferred over
                            // message. Both kinds of failure keep the body's own errorCode, not
                            // the HTTP code.
                            body.error != null -> {
                                Result.Failure(
                                    body.error!!,
                                    body.errorCode
                                )
                            }
                            else -> {
                                Result.Failure(
                                    body.message,
                                    body.errorCode
                                )
                            }
                        }
                    } else if (body is ServerSOSResponse<*>){
                        // ServerSOSResponse failures take no code from the body and are reported
                        // with code 0.
                        if (body.status) {
                            Result.Success(
                                body,
                                response.code()
                            )
                        } else {
                            Result.Failure(
                                body.message,
                                0
                            )
                        }
                    } else {
                        // Reached for bodies that are neither ServerResponse nor
                        // ServerSOSResponse. A ServerRazorPayResponse is judged exactly like a
                        // ServerResponse.
                        when {
                            body is ServerRazorPayResponse<*> && body.status -> {
                                Result.Success(
                                    body,
                                    response.code()
                                )
                            }
                            body is ServerRazorPayResponse<*> && body.error != null -> {
                                Result.Failure(
                                    body.error!!,
                                    body.errorCode
                                )
                            }
                            body is ServerRazorPayResponse<*> -> {
                                Result.Failure(
                                    body.message,
                                    body.errorCode
                                )
                            }
                            else -> {
                                // A body of any other type, including a null body, counts as
                                // success with the HTTP code.
                                Result.Success(
                                    body,
                                    response.code()
                                )
                            }
                        }
                    }
                } else {
                    // The error body is a stream that can be read only once. It is read into one
                    // string shared by all five parses below, and a missing body becomes empty
                    // text.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    // KotlinJsonAdapterFactory lets Moshi build adapters for Kotlin classes by
                    // reflection, respecting their nullability and default values.
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try parsing RSA error first
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // Each format is parsed in its own try, because malformed JSON, empty input or
                    // a missing required field throws. A failure in one format must not stop the
                    // others from being tried.
                    val errorMessage = try {
                        rsaAdapter.fromJson(errorBody)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    // Try parsing Default error
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorMessage = try {
                        defaultAdapter.fromJson(errorBody)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Try parsing Dynamic Validation error
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorMessage = try {
                        // All validation messages are flattened into one text. For example, errors
                        // {'phone':['is invalid'],'name':['is required']} give 'is invalid, is
                        // required'.
                        dynamicAdapter.fromJson(errorBody)?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    // Try parsing Single Error
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorBody)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // get(0) on an empty errorList throws. The catch turns that into null, so
                        // the chain moves on.
                        jsonApiAdapter.fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Final resolved error message
                    val finalMessage = errorMessage
                        ?: defaultErrorMessage
                        ?: dynamicErrorMessage
                        ?: singleError
                        ?: jsonApiMessage
                        ?: "Internal Server Error"

                    // A 404 yields an empty message with code 404 whatever the body holds. Any
                    // other status keeps the first parsed message, for example Failure('expired',
                    // 400) when the RSA reason is 'expired'.
                    Result.Failure(if (response.raw().code == 404) "" else finalMessage, response.code())
                }
            } catch (exception: UnknownHostException) {
                // 101 is not an HTTP status. Here it marks a failed host lookup.
                Result.Failure(
                    "Failed to connect to server",
                    101
                )
            } catch (exception: SocketTimeoutException) {
                // Timeouts and other exceptions share code 500, and only the message tells them
                // apart: 'Timeout' against empty text.
                Result.Failure("Timeout", 500)
            } catch (exception: Exception) {
                Result.Failure("", 500)
            }
            // A Failure passes its message and code through. A Success posts only the data field
            // of the body, which is cast to ServerResponse.
            successPaymentStatusLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(
                            result.errorMessage,
                            result.code
                        )
                        is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                    }
                )
            )
        }
    }

    /**
     * Shorter overload. It sends only the order, payment, address and fastag values, without
     * reading the stored cart or preferences, and posts to the same successPaymentStatusLiveData
     * as the full overload.
     */
    fun successPaymentAsync(
        addressId: String,
        paymentMode: String,
        subPaymentMode: String,
        orderId: String,
        razorPayOrderId: String,
        isFastag: Boolean?
    ) {
        // Building this request reads no local state, so nothing before the try can throw from
        // cart or preference data.
        viewModelScope.launch {
            // Fields of SingleCartApiRequest that are not named here keep that class's default
            // values.
            val req = SingleCartApiRequest(
                orderId = orderId,
                paymentMode = paymentMode,
                subPaymentMode = subPaymentMode,
                razorPayOrderId = razorPayOrderId,
                userAddressId = addressId,
                fastag = isFastag,
            )
            // The Deferred is obtained before the try, but it is awaited inside it, so network
            // exceptions raised by the await are still mapped.
            val deferred = api.paymentSuccessAsync(req)

            val result = try {
                val response = deferred.await()

                if (response.isSuccessful) {
                    // The body is bound as Any? so that the when can test it against each wrapper
                    // type and smart-cast it in each branch.
                    when (val data: Any? = response.body()) {
                        is ServerResponse<*> -> {
                            when {
                                data.status -> {
                                    Result.Success(data, response.code())
                                }

                                // With status false, a non-null error wins over message, and the
                                // body's errorCode is kept.
                                data.error != null -> {
                                    Result.Failure(
                                        data.error,
                                        data.errorCode
                                    )
                                }

                                else -> {
                                    Result.Failure(
                                        data.message,
                                        data.errorCode
                                    )
                                }
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            // The SOS wrapper fails with code 0, as in every method of this class.
                            when {
                                data.status -> {
                                    Result.Success(data, response.code())
                                }

                                else -> {
                                    Result.Failure(
                                        data.message,
                                        0
                                    )
                                }
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            when {
                                data.status -> {
                                    Result.Success(data, response.code())
                                }

                                data.error != null -> {
                                    Result.Failure(data.error, data.errorCode)
                                }

                                else -> {
                                    Result.Failure(data.message, data.errorCode)
                                }
                            }
                        }

                        else -> {
                            // A body that matches none of the wrappers, including null, passes as
                            // success.
                            Result.Success(data, response.code())
                        }
                    }
                } else {
                    // Read once into a string, because the error stream cannot be read twice.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi: Moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Each known error body format is tried in turn; a failed parse yields null.
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaReason = try {
                        rsaAdapter.fromJson(errorBody)?.reason
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultMessage = try {
                        defaultAdapter.fromJson(errorBody)?.message
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorBody)?.error
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    // run picks the first parsed message. It is a var because a 404 replaces it
                    // with empty text just below.
                    var originalError = run {
                        rsaReason
                            ?: defaultMessage
                            ?: dynamicErrors
                            ?: singleError
                            ?: jsonApiMessage
                            ?: "Internal Server Error"
                    }
                    if (response.raw().code == 404) {
                        originalError = ""
                    }
                    Result.Failure(
                        originalError,
                        response.code(),
                    )
                }
            } catch (seException: SocketTimeoutException) {
                // The two network exceptions are matched before the general catch, which turns
                // anything else into Failure('', 500).
                Result.Failure("Timeout", 500)
            } catch (uhException: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: Exception) {
                Result.Failure(errorMessage = "", code = 500)
            }

            // Same mapping as the full overload: a Success posts the data of the ServerResponse
            // body.
            val state = when (result) {
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
            }
            successPaymentStatusLiveData.postValue(Event(state))
        }
    }

    /**
     * Chooses the checkout endpoint. isAccessories sends the accessories request to
     * checkoutAccessoriesAsync; otherwise the main cart request goes to checkoutApiAsync. The
     * pickup and online fees reach only the main request, because the accessories builder has no
     * such parameters.
     */
    private fun getCheckOutAsync(
        pickUp: Boolean,
        pickUpDate: String,
        timeSlot: String,
        addressId: String,
        paymentMode: String, slotAmount: String,
        isTokenApplicable: Boolean,
        tokenAmount: Int,
        subPaymentMode: String,
        orderId: String = "",
        paymentType: String = "",
        razorPayOrderId: String = "", isRepeat: Boolean = false, isAccessories: Boolean = false,
        pickupFees: Double = 0.0, onlineFees: Double = 0.0
    ): Deferred<Response<ServerRazorPayResponse<RazorPayResponse>>> {
        // Both branches build their request synchronously when this function is called, from the
        // stored cart and preferences. Only the returned Deferred is awaited later.
        return if (isAccessories) api.checkoutAccessoriesAsync(
            getAccessoriesCheckOutReq(
                pickUp,
                pickUpDate,
                timeSlot,
                addressId,
                paymentMode,
                slotAmount,
                isTokenApplicable,
                tokenAmount,
                subPaymentMode,
                orderId,
                paymentType,
                razorPayOrderId,
                isRepeat = isRepeat
            )
        ) else api.checkoutApiAsync(
            getCheckOutReq(
                pickUp,
                pickUpDate,
                timeSlot,
                addressId,
                paymentMode,
                slotAmount,
                isTokenApplicable,
                tokenAmount,
                subPaymentMode,
                orderId,
                paymentType,
                razorPayOrderId,
                isRepeat = isRepeat, pickupFees = pickupFees, onlineFees = onlineFees
            )
        )

    }
    /**
     * Builds the accessories checkout request from three sources: the stored accessories cart row
     * and its checked-out services, the selected car and city in preferences, and the payment
     * details passed in. A missing cart row turns the coupon, remark and audio into empty text and
     * every discount into 0.0.
     */
    private fun getAccessoriesCheckOutReq(
        pickUp: Boolean,
        pickUpDate: String,
        timeSlot: String,
        addressId: String,
        paymentMode: String,
        slotAmount: String,
        isTokenApplicable: Boolean,
        tokenAmount: Int,
        subPaymentMode: String,
        orderId: String = "",
        paymentType: String = "",
        razorPayOrderId: String = "", insuranceOrderId: String = "", isRepeat: Boolean = false
    ): SingleAccessoriesCartApiRequest{

        // Both reads go straight to the local tables, so the request reflects whatever the last
        // accessories reply stored.
        val allSelectedService = dbQuery.getAccessoriesAllCheckOutServices()
        val accessoriesCartData = dbQuery.getAccessoriesCartData()

        val couponAccessories = accessoriesCartData?.coupon ?: ""
        val audioFileName = accessoriesCartData?.audioRemarksUrl ?: ""

        // Must run before the preference reads below. It replaces stored empty car and city values
        // with defaults, so carID.toInt() and cityID.toInt() do not receive empty text.
        setDefaultValue()



        // Kept as text here and converted with toInt() when the request is built. A stored
        // non-numeric value throws at that point.
        val carID = getSharedPreferencesString("selectedCarId", "0")
        val cityID = getSharedPreferencesString("selectedCityId", "1")

        // Each discount falls back to 0.0 when there is no cart row or the row lacks it.
        val couponDiscount = accessoriesCartData?.couponDiscount ?:0.0
        val gomDiscount = accessoriesCartData?.gomDiscount ?: 0.0

        val insuranceDiscount = accessoriesCartData?.insuranceDiscount ?: 0.0

        val subscriptionDiscount = accessoriesCartData?.subscriptionDiscount ?: 0.0

        // The pickup flag is sent as the text 'true' or 'false'.
        val localPickUp = pickUp.toString()
        // The remark comes from the accessories cart row, whereas the main checkout reads the
        // 'remarks' preference.
        val remark = accessoriesCartData?.remark ?: ""
        // Empty text when no user car was ever stored.
        val selectedCarId = getSharedPreferencesString("selectedUserCarId", "")
        // Coordinates stay as text, with '0.0' as the default for each.
        val selectedCityLat = getSharedPreferencesString("selectedCityLat", "0.0")
        val selectedCityLong = getSharedPreferencesString("selectedCityLong", "0.0")
        // No cart or no total sends 0; a zero total sends 1; otherwise the computed cart total
        val totalAmount = if (accessoriesCartData?.total != null) {
            // For example, a total of 0 sends 1, and a total of 1500 with couponDiscount 200.0
            // sends 1300 through getTotalAmount.
            if (accessoriesCartData.total!!.toDouble() == 0.0) 1 else getTotalAmount(accessoriesCartData)
        } else {
            0
        }

        // The text that setCarDataToSharedPreference wrote from the car's isAmc value, or 'false'
        // if none was stored.
        val isAmcApplied = getSharedPreferencesString("isAmc", "false")

        // Amounts stay as text and are '0.0' when the cart row lacks them.
        val additionalAmount = accessoriesCartData?.additionalAmount ?: "0.0"

        val extraDiscount = accessoriesCartData?.extraAmount ?: "0.0"

        // The constructor is called positionally, so the order here must match the parameter order
        // of SingleAccessoriesCartApiRequest exactly. A parameter added there shifts every later
        // value.
        return SingleAccessoriesCartApiRequest(
            carID.toInt(),
            "retail app",
            cityID.toInt(),
            couponAccessories,
            couponDiscount,
            gomDiscount,
            insuranceDiscount,
            subscriptionDiscount,
            "apporder",
            paymentMode,
            pickUpDate,
            localPickUp,
            remark,
            timeSlot,
            selectedCarId,
            addressId,
            allSelectedService,
            selectedCityLat,
            selectedCityLong,
            totalAmount,
            slotAmount,
            isTokenApplicable,
            tokenAmount,
            subPaymentMode,
            isAmcApplied,
            0,
            orderId,
            paymentType,
            razorPayOrderId,
            insuranceOrderId,
            audioFileName,
            isRepeat,
            additionalAmount,
            extraDiscount
        )

    }

    /**
     * Builds the main checkout request from the stored cart row, four item lists read from the
     * local tables, preference values and the payment details passed in. Missing cart values fall
     * back to empty text, 0.0 or 0.
     */
    private fun getCheckOutReq(
        pickUp: Boolean,
        pickUpDate: String,
        timeSlot: String,
        addressId: String,
        paymentMode: String,
        slotAmount: String,
        isTokenApplicable: Boolean,
        tokenAmount: Int,
        subPaymentMode: String,
        orderId: String = "",
        paymentType: String = "",
        razorPayOrderId: String = "",
        insuranceOrderId: String = "",
        isRepeat: Boolean = false,
        services: List<CartServices>? = null,
        isPreApprovedWarranty: Boolean? = null,
        pickupFees: Double = 0.0,
        onlineFees: Double = 0.0,
        isTopAssist: Boolean = false,
        isCombSubs: Boolean = false
    ): SingleCartApiRequest {
        // Services, purchase items, insurance items and OBD DTC items are read separately and each
        // goes into its own request field.
        val data = dbQuery.getAllCheckOutServices()
        val puchaseData = dbQuery.getAllCheckoutPurchaseItem()
        val insuranceData = dbQuery.getAllInsuranceItemCartServices()
        val obdData = dbQuery.getAllOBDDTCItemCartServices()

        // A single cart row supplies the combo flag, the coupon, the audio URL, the discounts, the
        // total and the extra amounts. Each has its own fallback when the row is missing.
        val cartData = dbQuery.getCartData()
        // 0 when there is no stored cart row.
        val isCombo = cartData?.isComboServices ?: 0
        val coupon = cartData?.coupon ?: ""
        val audioUrl = cartData?.audioRemarksUrl ?: ""

        // This runs before the preference reads below because toInt() throws on an empty string.
        // It writes a default for every key it finds empty.
        setDefaultValue()
        // Converted to Int at once, so a stored non-numeric id throws here.
        val carId = getSharedPreferencesString("selectedCarId", "0").toInt()
        val cityId = getSharedPreferencesString("selectedCityId", "1").toInt()
        val couponDiscount = cartData?.couponDiscount ?: 0.0
        val gomDiscount = cartData?.gomDiscount ?: 0.0
        val insuranceDiscount = cartData?.insuranceDiscount ?: 0.0
        val subscriptionDiscount = cartData?.subscriptionDiscount ?: 0.0
        // Holds the pickUp flag as the text 'true' or 'false'.
        val selectedProBikePickupAmount = pickUp.toString()
        // The remark is read from preferences, not from the cart row as in the accessories
        // request.
        val remark = getSharedPreferencesString("remarks", "")
        val selectedUserCarId = getSharedPreferencesString("selectedUserCarId", "")
        val selectedCityLat = getSharedPreferencesString("selectedCityLat", "0.0")
        val selectedCityLong = getSharedPreferencesString("selectedCityLong", "0.0")
        // The value is truncated, not rounded. A total of '1499.9' sends 1499, a total of 0 sends
        // 1, and no cart row or no total sends 0.
        val totalAmount = cartData?.total?.let { if (it.toDouble() == 0.0) 1 else it.toDouble().toInt() } ?: 0
        // Stored by setCarDataToSharedPreference, and 'false' if never written.
        val isAmc = getSharedPreferencesString("isAmc", "false")
        // Both amounts are sent as stored text, or '0.0' when missing.
        val extraAmount = cartData?.extraAmount ?: "0.0"
        val additionalAmount = cartData?.additionalAmount ?: "0.0"
        // Named arguments tie each value to its field. pickupCharge and walkinCharge are the fees
        // truncated to whole numbers as text, so 49.99 becomes '49' and the default 0.0 becomes
        // '0'.
        return SingleCartApiRequest(retailId = carId,
            device = "retail app",
            cityId = cityId,
            coupon = coupon,
            couponDiscount = couponDiscount,
            gomDiscount = gomDiscount,
            insuranceDiscount = insuranceDiscount,
            subscriptionDiscount = subscriptionDiscount,
            orderType = "apporder",
            paymentMode = paymentMode,
            pickUpDate = pickUpDate,
            selectedProBikePickupAmount = selectedProBikePickupAmount,
            remarks = remark,
            timeSlot = timeSlot,
            userVehicleId = selectedUserCarId,
            userAddressId = addressId,
            insuranceData = insuranceData,
            purchaseproducts = puchaseData,
            services = data,
            selectedCityLat = selectedCityLat,
            selectedCityLong = selectedCityLong,
            totalOrderAmount = totalAmount,
            obdDctServices = obdData,
            slotAmount = slotAmount,
            isTokenApplicable = isTokenApplicable,
            tokenAmount = tokenAmount,
            subPaymentMode = subPaymentMode,
            isAmc = isAmc,
            isComboSubscription = isCombo,
            orderId = orderId,
            paymentType = paymentType,
            razorPayOrderId = razorPayOrderId,
            insuranceOrderId = insuranceOrderId,
            audioRemarksUrl = audioUrl,
            isRepeat = isRepeat,
            isPreApprovedWarranty = isPreApprovedWarranty,
            additionalAmount = additionalAmount,
            extraAmount = extraAmount,
            pickupCharge = pickupFees.toInt().toString(),
            walkinCharge = onlineFees.toInt().toString(),
            isTopAssist = isTopAssist,
            isCombSubs = isCombSubs
        )
    }

    /**
     * Builds a checkout request that does not use the stored cart. The services list, coupon code
     * and coupon discount come from the caller, and the insurance, purchase and OBD lists are
     * empty. The total is the sum of the given service prices.
     */
    private fun getCheckOutWithoutCartReq(
        pickUp: Boolean,
        pickUpDate: String,
        timeSlot: String,
        addressId: String,
        paymentMode: String,
        slotAmount: String,
        isTokenApplicable: Boolean,
        tokenAmount: Int,
        subPaymentMode: String,
        orderId: String = "",
        paymentType: String = "",
        razorPayOrderId: String = "",
        insuranceOrderId: String = "",
        isRepeat: Boolean = false,
        services: List<CartServices>? = null,
        isPreApprovedWarranty: Boolean? = null,
        address: AddressModel? = null,
        warrantyJoinNowFlow: Boolean? = null,
        isCombSubs: Boolean = false,
        couponCode: String = "",
        couponDis: String = "0.0",
    ): SingleCartApiRequest {
        // Runs first, so that the car and city ids read just below are not empty text when toInt
        // parses them.
        setDefaultValue()
        val carId = getSharedPreferencesString("selectedCarId", "0").toInt()
        val cityId = getSharedPreferencesString("selectedCityId", "1").toInt()
        // couponDis must be numeric text. '50.5' gives 50.5, and any non-number throws
        // NumberFormatException.
        val couponDiscount = couponDis.toDouble()
        // No stored cart is involved, so these three discounts are fixed at 0.0.
        val gomDiscount = 0.0
        val insuranceDiscount = 0.0
        val subscriptionDiscount = 0.0
        val selectedProBikePickupAmount = pickUp.toString()
        val selectedUserCarId = getSharedPreferencesString("selectedUserCarId", "")
        // Empty lists, because this flow sends only the services it is given.
        val insuranceData: List<CartServices> = listOf()
        val purchaseproducts: List<CartServices> = listOf()
        val selectedCityLat = getSharedPreferencesString("selectedCityLat", "0.0")
        val selectedCityLong = getSharedPreferencesString("selectedCityLong", "0.0")
        // Null prices count as 0, so prices 300, null and 200 give 500, and a null services list
        // gives 0. Unlike the stored-cart builders, a zero total is not raised to 1.
        val totalAmount = services?.sumOf { it.price ?: 0 } ?: 0
        val obdDctServices: List<CartServices> = listOf()
        val isAmc = getSharedPreferencesString("isAmc", "false")
        // Remarks and audio are empty and isComboSubscription is 0, because no cart row is read.
        // The address, the warranty flow flag and the combo claim flag are passed through as
        // given.
        return SingleCartApiRequest(carId,
            "retail app",
            cityId,
            couponCode,
            couponDiscount,
            gomDiscount,
            insuranceDiscount,
            subscriptionDiscount,
            "apporder",
            paymentMode,
            pickUpDate,
            selectedProBikePickupAmount = selectedProBikePickupAmount,
            remarks = "",
            timeSlot,
            selectedUserCarId,
            addressId,
            insuranceData,
            purchaseproducts,
            services,
            selectedCityLat,
            selectedCityLong,
            totalAmount,
            obdDctServices,
            slotAmount,
            isTokenApplicable,
            tokenAmount,
            subPaymentMode,
            isAmc,
            isComboSubscription = 0,
            orderId = orderId,
            paymentType = paymentType,
            razorPayOrderId = razorPayOrderId,
            insuranceOrderId = insuranceOrderId,
            audioRemarksUrl = "",
            isRepeat = isRepeat,
            isPreApprovedWarranty = isPreApprovedWarranty,
            address = address,
            warrantyFlow = warrantyJoinNowFlow,
            comboSubscriptionClaim = isCombSubs,
        )
    }

    /**
     * Picks the payment-success endpoint. The accessories request carries the insurance order id,
     * but not the warranty, top-assist or combo flags, which reach only the main request. Both
     * requests send isRepeat as false, and the main request's fees stay at 0.0, sent as '0'.
     */
    private fun getSuccessPaymentAsync(
        pickUp: Boolean,
        pickUpDate: String,
        timeSlot: String,
        addressId: String,
        paymentMode: String,
        slotAmount: String,
        isTokenApplicable: Boolean,
        tokenAmount: Int,
        subPaymentMode: String,
        orderId: String,
        paymentType: String,
        razorPayOrderId: String,
        insuranceOrderId: String,
        isAccessories: Boolean,
        isPreApprovedWarranty: Boolean?,
        isTopAssist: Boolean,
        isCombSubs: Boolean
    ): Deferred<Response<ServerResponse<RazorPayResponse>>> {
        // The request is built when this is called, on the caller's coroutine, before any await.
        return if (isAccessories) {
            val request = getAccessoriesCheckOutReq(
                pickUp,
                pickUpDate,
                timeSlot,
                addressId,
                paymentMode,
                slotAmount,
                isTokenApplicable,
                tokenAmount,
                subPaymentMode,
                orderId,
                paymentType,
                razorPayOrderId,
                insuranceOrderId
            )
            api.paymentAccessoriesSuccessAsync(request)
        } else {
            api.paymentSuccessAsync(
                getCheckOutReq(
                    pickUp,
                    pickUpDate,
                    timeSlot,
                    addressId,
                    paymentMode,
                    slotAmount,
                    isTokenApplicable,
                    tokenAmount,
                    subPaymentMode,
                    orderId,
                    paymentType,
                    razorPayOrderId,
                    insuranceOrderId,
                    isRepeat = false,
                    isPreApprovedWarranty = isPreApprovedWarranty,
                    isTopAssist = isTopAssist,
                    isCombSubs = isCombSubs
                )
            )
        }

    }

    /**
     * Truncates both the total and couponDiscount to whole numbers before subtracting, so a total
     * of 1500 with a discount of 200.75 gives 1500 - 200 = 1300. A discount of zero or null leaves
     * the truncated total, and a null cart or total gives 0.
     */
    private fun getTotalAmount(cartData: AccessoriesCart?): Int {
        var totalAmount = 0
        cartData?.let { data ->
            data.total?.let {
                // Only a positive discount is subtracted; a negative one leaves the total as it
                // is.
                totalAmount = if (data.couponDiscount != null && data.couponDiscount!! > 0.0) {
                    it.toInt() - data.couponDiscount!!.toInt()
                } else {
                    it.toInt()
                }
            }
        }
        return totalAmount
    }

    /**
     * Writes the given car's details into preferences as text, under the keys that the checkout
     * builders and cart syncs read back. Nullable text fields become empty text, while toString()
     * on a null value stores the text 'null'.
     */
    private fun setCarDataToSharedPreference(model: MyCarModel) {
        //here we are storing the car detail in shared preference.
        setSharedPreferencesString("is_obd_purchased", model.isObdPurchased ?: "")
        setSharedPreferencesString("is_obd_activated", model.isObdActivated ?: "")
        setSharedPreferencesString("challan_number", model.noOfChallans ?: "")
        setSharedPreferencesString("inruance_upta", model.insuranceUpto ?: "")
        // Marks the last car or city update as a car change. Several successful cart updates reset
        // this key to empty text.
        setSharedPreferencesString("car_or_city_update_type", "car")
        // An empty id stored here is turned back into '0' by setDefaultValue before checkout
        // parses it.
        setSharedPreferencesString("selectedCarId", model.car_tbl?.id ?: "")
        // If the model or its name is missing, toString() stores the text 'null', not empty text.
        setSharedPreferencesString("selectedCar", model.car_tbl?.model?.name.toString())
        setSharedPreferencesString("selectedCarBrand", model.car_tbl?.brand?.name.toString())
        setSharedPreferencesString("car_segment", model.car_tbl?.model?.Segment ?: "")
        setSharedPreferencesString("selectedCarImage", model.car_tbl?.model?.image_path.toString())
        setSharedPreferencesString("selectedFuelType", model.car_tbl?.car_type?.name.toString())
        setSharedPreferencesString("selectedCarRegistration", model.registration_no.toString())

        // cartApiAsync and nonLoginCartAsync compare this value with the car in each reply to
        // decide whether to store a new car.
        setSharedPreferencesString("selectedUserCarId", model.id.toString())
        setSharedPreferencesString("is_obd_purchased", model.isObdPurchased ?: "")
        setSharedPreferencesString("is_obd_activated", model.isObdActivated ?: "")
        // The OBD DIN, VIN and source fall back to empty text when the car has no OBD data.
        setSharedPreferencesString("selectCarObdDin", model.obdData?.obdDin ?: "")
        setSharedPreferencesString("selectCarObdVin", model.obdData?.obdVin ?: "")
        setSharedPreferencesString("selectCarObdSource", model.obd_source ?: "")
        setSharedPreferencesString("is_commercial_verified", model.is_commercial_verified.toString())
        setSharedPreferencesString("is_private_verified", model.is_private_verified.toString())
        // Stores 'Basic ' followed by Utils.getBase64 of the stored user_number value. An absent
        // number passes empty text to it.
        setSharedPreferencesString(
            "base64",
            "Basic " + Utils.getBase64(
                getSharedPreferencesString("user_number", "")
            )
        )
        // Read back as the isAmc value by each of the three checkout request builders.
        setSharedPreferencesString("isAmc", model.isAmc.toString())
    }

    /**
     * Replaces a stored empty car id, city id, latitude or longitude with '0', '1', '0.0' and
     * '0.0'. A key that was never stored is left alone, because reading it returns the non-empty
     * default. For example, an empty selectedCityId becomes '1', while an absent one stays absent.
     */
    private fun setDefaultValue() {
        if (getSharedPreferencesString("selectedCarId", "0") == "") {
            setSharedPreferencesString("selectedCarId", "0")
        }
        if (getSharedPreferencesString("selectedCityId", "1") == "") {
            setSharedPreferencesString("selectedCityId", "1")
        }
        if (getSharedPreferencesString("selectedCityLat", "0.0") == "") {
            setSharedPreferencesString("selectedCityLat", "0.0")
        }
        if (getSharedPreferencesString("selectedCityLong", "0.0") == "") {
            setSharedPreferencesString("selectedCityLong", "0.0")
        }
    }

    /**
     * Returns the stored accessories cart row from the repository, without a network call.
     */
    fun accessoriesCartApi(): AccessoriesCart? {
        return api.getAccessoriesCartData()
    }

    /**
     * Fetches the user's accessories cart. On success, accessoriesCartResponseHandler replaces the
     * stored accessories cart. A failure posts nothing and leaves the stored cart as it was.
     */
    fun accessoriesCatApiAsync(map: HashMap<String, String>) {
        viewModelScope.launch {
            // The call is started before the try, and only its await can throw into the handlers
            // below.
            val userAccessoriesCartAsync = api.getUserAccessoriesCartAsync(map)
            val result = try {
                val response = userAccessoriesCartAsync.await()

                if (response.isSuccessful) {
                    val body = response.body()
                    // The whole body is kept as the Success value, and
                    // accessoriesCartResponseHandler later reads its data field.
                    if (body is ServerResponse<*>) {
                        if (body.status)
                            Result.Success(response.body(), response.code())
                        else if (body.error != null)
                            Result.Failure(body.error, body.errorCode)
                        else
                            Result.Failure(body.message, body.errorCode)
                    } else if (body is ServerSOSResponse<*>) {
                        // SOS wrapper failures carry code 0.
                        if (body.status)
                            Result.Success(response.body(), response.code())
                        else
                            Result.Failure(body.message, 0)
                    } else if (body is ServerRazorPayResponse<*>) {

                        if (body.status)
                            Result.Success(response.body(), response.code())
                        else if (body.error != null)
                            Result.Failure(body.error, body.errorCode)
                        else
                            Result.Failure(body.message, body.errorCode)
                    } else {
                        // Any other body type, or a null body, passes as success.
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    val errorBody = response.errorBody()
                    // json stays null when there is no error body. Each json?.let below then
                    // yields null, and the chain ends at 'Internal Server Error'.
                    val json = errorBody?.source()?.readUtf8()

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Each known error body format is tried in turn; a parse failure yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // A body that parses but lacks a reason gives null here, the same as one that
                    // fails to parse.
                    val messageRsa: String? = try {
                        json?.let {
                            rsaAdapter.fromJson(it)?.reason
                        }
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val messageDynamic: String? = try {
                        json?.let {
                            defaultAdapter.fromJson(it)?.message
                        }
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val messageValidation: String? = try {
                        json?.let {
                            // Flattens every field's message list into one comma-separated text.
                            dynamicAdapter.fromJson(it)?.errors?.values?.flatten()?.joinToString(", ")
                        }
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val messageSingleError: String? = try {
                        json?.let {
                            singleAdapter.fromJson(it)?.error
                        }
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val messageJsonApiError: String? = try {
                        json?.let {
                            // An empty errorList makes get(0) throw, which the catch turns into
                            // null.
                            jsonApiAdapter.fromJson(it)?.errorList?.get(0)?.message
                        }
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null message in this order wins, so an RSA reason beats a
                    // default message even when both parse.
                    val finalMessage =
                        messageRsa
                            ?: messageDynamic
                            ?: messageValidation
                            ?: messageSingleError
                            ?: messageJsonApiError
                            ?: "Internal Server Error"

                    // A 404 replaces the message with empty text but keeps code 404.
                    val errorMessageAsP =
                        if (response.raw().code == 404)
                            ""
                        else
                            finalMessage

                    Result.Failure(errorMessageAsP, response.code())
                }

            } catch (e: UnknownHostException) {
                // Network failures get fixed messages: 101 for a failed host lookup, 500 for a
                // timeout, and 500 with empty text for anything else.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Only a Success changes anything. A Failure is dropped without a post, and the stored
            // accessories cart stays as it was.
            when (result) {
                is Result.Success<*> -> {
                    // The stored accessories are cleared before the reply is handled. If the cast
                    // or the handler throws, clearAccessoriesCart then clears the cart and its id
                    // as well.
                    api.clearAccessories()
                    try {
                        accessoriesCartResponseHandler(
                            (result.body as ServerResponse<*>).data as AccessoriesCartResponse?
                        )
                    } catch (e: Exception) {
                        clearAccessoriesCart()
                    }
                }
                is Result.Failure -> {
                }
            }
        }
    }

    /**
     * Replaces the stored accessories cart with the reply. A null reply, or a null or empty
     * services list, clears the cart and its id; otherwise the services are stored. The cart row
     * is then written in every case, and the strip, changes, savings and banners are posted.
     */
    private fun accessoriesCartResponseHandler(response: AccessoriesCartResponse?) {
        // Cleared first, so that the services stored below replace the old ones rather than adding
        // to them.
        api.clearAccessories()

        when {
            response != null -> {
                when {
                    response.services != null -> {
                        if (response.services.isEmpty())
                            clearAccessoriesCart()
                        else
                            api.addAccessoriesCartService(response.services)
                    }
                    else ->
                        clearAccessoriesCart()
                }
            }
            else ->
                clearAccessoriesCart()
        }
        // Keeps the remark already stored with the accessories cart data, falling back to an empty
        // remark when there is none.
        api.addAccessoriesCartDataToDB(response, dbQuery.getAccessoriesCartData()?.remark ?: "")

        // The tag tells observers of accessoriesCartChangesLiveData that this reply came from a
        // cart fetch rather than from a coupon change.
        response?.responseFrom = "CART_RESPONSE_USER_CART"

        // postValue works from any thread. A null reply posts null to each of these four LiveData.
        accessoriesAmcCartStripLiveData.postValue(response?.amcCartStripData)
        accessoriesCartChangesLiveData.postValue(response)
        accessoriesMilesSavings.postValue(response?.milesSavings)
        bannersLiveData.postValue(response?.banners)
    }

    /**
     * Read-only view of the accessories add and remove outcome.
     */
    fun addRemoveAccessoriesCartLiveDataStatus(): LiveData<Event<AddRemoveCartState>> {
        return addRemoveAccessoriesCartLiveData
    }

    fun addRemoveCartLiveDataStatus(): LiveData<Event<AddRemoveCartState>> {
        return addRemoveCartLiveData
    }

    /**
     * Starts the add on coroutineScopeA and returns the Job so callers can join or cancel it. That
     * scope has no dispatcher, so the add runs on Dispatchers.Default. The call goes through the
     * import alias, because a member wins over an extension of the same name and shape, so the
     * unaliased name would call this method again.
     */
    fun addToAccessoriesCartApi(model: AddToCartRequestModel, isFromCoupon: Boolean = false): Job {
        return coroutineScopeA.launch {
            this@CartViewModel.addToAccessoriesCartRequest(model, isFromCoupon)
        }
    }

    /**
     * Launched on coroutineScope without returning the Job, so callers cannot wait for or cancel
     * it.
     */
    fun addToCartAccessoriesCombos(comboId: String?) {
        coroutineScope.launch {
            this@CartViewModel.addToCartAccessoriesCombosRequest(comboId)
        }
    }

    /**
     * Returns the Job of the add. The aliased function receives isOnline before isJoinNow, the
     * reverse of this method's parameter order.
     */
    fun addToCartApi(model: AddToCartRequestModel, isJoinNow: Boolean = false, isOnline: String = ""): Job {
        return coroutineScope.launch {
            this@CartViewModel.addToCartRequest(model, isOnline, isJoinNow)
        }
    }

    /**
     * Uses the same aliasing as above and returns nothing.
     */
    fun addToCartCombos(comboId: String?) {
        coroutineScope.launch {
            this@CartViewModel.addToCartCombosRequest(comboId)
        }
    }

    /**
     * The work runs off the main thread, so results reach LiveData through postValue. The Job is
     * returned so callers can wait for or cancel the call.
     */
    fun addWarrantyToCartApi(requestModel: AddToCartRequestModel): Job = coroutineScope.launch {

        // The whole exchange sits in one try, so building the request, awaiting it and mapping its
        // body all fall under the three handlers.
        val result: Result<Any?> = try {
            val response = api.addToCartAsync(requestModel).await()

            if(response.isSuccessful){

                when (val data = response.body()) {

                    is ServerResponse<*> -> {
                        if(data.status){ //Status is true
                            // With status false, a non-null error wins over message, and the
                            // body's errorCode is kept.
                            Result.Success(data, response.code())
                        }else{
                            if(data.error != null){
                                Result.Failure(data.error, data.errorCode)
                            }else{
                                Result.Failure(data.message, data.errorCode)
                            }
                        }
                    }
                    is ServerSOSResponse<*> ->{
                        if(data.status){
                            Result.Success(data, response.code())
                        }else{
                            // SOS wrapper failures carry code 0.
                            Result.Failure(data.message, 0)
                        }
                    }


                    is ServerRazorPayResponse<*> -> {
                        if(data.status){
                            Result.Success(data, response.code())
                        }else{
                            if(data.error != null){
                                Result.Failure(data.error, data.errorCode)
                            }else{
                                Result.Failure(data.message, data.errorCode)
                            }
                        }
                    }

                    else -> Result.Success(data, response.code())
                }
            }else{

                // The error body can be null. Each parse below then receives empty text, which
                // cannot be parsed, so that parse yields null.
                val errorStr: String? = response.errorBody()?.source()?.readUtf8()

                val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Every error format is tried; the first one that yields a text wins
                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val rsaReason = try {
                    rsaAdapter.fromJson(errorStr ?: "")?.reason
                } catch (e: Exception) {
                    null
                }
                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val defaultMessage = try {
                    defaultAdapter.fromJson(errorStr ?: "")?.message
                } catch (e: Exception) {
                    null
                }
                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicErrors = try {
                    dynamicAdapter.fromJson(errorStr ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }
                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val singleError = try {
                    singleAdapter.fromJson(errorStr?:"")?.error
                } catch (e: Exception) {
                    null
                }
                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiMessage = try {
                    jsonApiAdapter.fromJson(errorStr?:"")?.errorList?.get(0)?.message
                } catch (e: Exception) {
                    null
                }

                // For example, a body holding only {'error':'blocked'} gives null from the first
                // three formats, so singleError supplies 'blocked'.
                val errorMessage = rsaReason ?: defaultMessage ?: dynamicErrors ?: singleError
                    ?: jsonApiMessage ?: "Internal Server Error"

                // A 404 gives empty text with code 404.
                Result.Failure(if(response.raw().code == 404) "" else errorMessage, response.code())
            }

        } catch (e: UnknownHostException) {
           Result.Failure("Failed to connect to server", 101)
        }catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }

        // A Success stores the returned cart as a warranty cart. A Failure undoes the local add.
        when (result) {

            is Result.Success -> {
               val body = result.body
                // A cast used as a statement. It throws if the body is of another type, and
                // otherwise smart-casts body for the next line. It sits outside the try above.
                body as ServerResponse<*>
                val cartResponse = body.data as CartResponse?
                api.clearServices()

                // Every returned service is flagged as a warranty cart before it is stored, and
                // null entries are skipped. Savings are posted only when the services list is
                // non-null.
                cartResponse?.services?.let { services ->
                    services.forEach { it?.isWarrantyCart = true }
                    api.addCartService(services)
                    milesSavings.postValue(cartResponse.milesSavings)
                }

                // save cart raw data to db
                api.addCartDataToDB(cartResponse)
                // Posted even when the reply had no data, so observers then receive null.
                warrantyCartLiveData.postValue(cartResponse)
            }


            is Result.Failure -> {
                //Delete the warrantyCart data from local on failure also
                api.deleteCartService(requestModel.parentId, requestModel.serviceId)
                warrantyCartLiveData.postValue(null)
            }
        }
    }

    /**
     * Returns the stored cart row, without a network call.
     */
    fun cartApi(): Cart? = api.getCartData()

    /**
     * Fetches the logged-in user's cart. On success it rebuilds the stored cart from the reply:
     * the pickup and online blocks, the services and the cart row. It also stores the reply's
     * first car when that car differs from the stored one. A Failure changes nothing and posts
     * nothing.
     */
    fun cartApiAsync() {
        viewModelScope.launch {
            // Typed as ServerResponse<CartResponse>, yet the success branches keep whatever body
            // arrived, so the body is cast again before use.
            val response: Result<ServerResponse<CartResponse>?> = try {
                val apiResponse = api.getUserCartAsync().await()
                if (apiResponse.isSuccessful) {
                    when (val body = apiResponse.body()) {
                        is ServerResponse<*> -> when {
                            // A ServerResponse whose status is false fails with error, or with
                            // message when error is null.
                            body.status -> Result.Success(apiResponse.body(), apiResponse.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> {
                            // SOS wrapper failures carry code 0.
                            if (body.status) Result.Success(apiResponse.body(), apiResponse.code())
                            else Result.Failure(body.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(apiResponse.body(), apiResponse.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(apiResponse.body(), apiResponse.code())
                    }
                } else {
                    // Null when there is no error body. Each parse then receives empty text and
                    // yields null.
                    val errorString = apiResponse.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Each known error format is tried in turn; parse failures count as no match
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // For example, {'message':'cart locked'} gives 'cart locked' when the RSA
                    // format finds no reason.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                    ?: "Internal Server Error"
                    // A 404 gives empty text with code 404; any other status keeps the chosen
                    // message.
                    Result.Failure(
                        if (apiResponse.raw().code == 404) "" else errorMessage,
                        apiResponse.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // A Failure is ignored, and the stored cart stays untouched.
            when (response) {
                is Result.Failure -> Unit
                is Result.Success -> {
                    /**
                     * Clear Cart
                     */
                    api.clearServices()

                    // Everything from here on is guarded. Any exception, including a body that is
                    // not a ServerResponse or data that is not a CartResponse, ends in clearCart,
                    // which clears both the cart and the cart id.
                    try {

                        val data = (response.body as ServerResponse<*>).data

                        // with makes the reply the receiver, so this? reads its fields. A null
                        // reply still runs every step, posting defaults or null.
                        with(data as CartResponse?) {
                            // Missing pickup fields become empty text and a false enabled flag.
                            pickUpCartData.postValue(
                                PickUpWalkinModel(
                                    this?.pickupFees ?: "",
                                    this?.pickupEnable ?: false,
                                    this?.pickupSubText ?: "",
                                    this?.pickupText ?: "",
                                    this?.pickupMode ?: ""
                                )
                            )
                            // Missing discount values become empty text.
                            onlineCartData.postValue(
                                OnlineDiscountModel(
                                    this?.onlinePaymentDiscount ?: "",
                                    this?.onlinePaymentDiscountText ?: ""
                                )
                            )

                            /**
                             * ClearSaveCartData
                             */
                            api.clearServices()

                            /**
                             * Save Services locally
                             */
                            val services = this?.services
                            // A null or empty list clears the cart and its id; otherwise the
                            // services are stored. The cart row is written afterwards in both
                            // cases, with the remark read from the stored cart at that moment.
                            if (services.isNullOrEmpty()) clearCart()
                            else api.addCartService(services)


                            /**
                             * Save Cart data in Cart table
                             */
                            api.addCartDataToDB(this, dbQuery.getCartData()?.remark ?: "")


                            /*
                             * Save the selected car locally when it changed
                             */

                            val cars = this?.car

                            // Only the first car of the reply is considered.
                            if (!cars.isNullOrEmpty()) {
                                val myCarModel = cars[0]
                                // The stored car is replaced only when the reply's car id differs
                                // from selectedUserCarId, so a refresh that returns the same car
                                // writes nothing and posts no UpdateCar.
                                if (getSharedPreferencesString("selectedUserCarId", "") != myCarModel.id.toString()) {
                                    setCarDataToSharedPreference(myCarModel)
                                    // Posts UpdateCar on the default EventBus with the arguments
                                    // 1, the car and true, so that subscribers elsewhere learn of
                                    // the new car.
                                    EventBus.getDefault().post(
                                        UpdateCar(
                                            1,
                                            myCarModel,
                                            true
                                        )
                                    )
                                }
                            }

                            // Tags the reply so that observers of cartChangesLiveData can tell a
                            // cart fetch from a coupon change.
                            this?.responseFrom = "CART_RESPONSE_USER_CART"
                            milesSavings.postValue(this?.milesSavings)
                            // The same AMC strip is posted to two fields.
                            amcStripData.postValue(this?.amcCartStripData)
                            amcCartStripLiveData.postValue(this?.amcCartStripData)
                            cartChangesLiveData.postValue(this)
                            bannersLiveData.postValue(this?.banners)
                            milesTopSectionCartData.postValue(this?.milesTopSection)
                        }

                    } catch (exe: Exception) {
                        // Reached for any exception in the steps above; the stored cart is then
                        // emptied.
                        clearCart()
                    }
                }
            }
        }
    }

    /**
     * Uploads an audio remark for the cart as a multipart part with the given form fields. The
     * outcome is posted to the backing field of cartAudioRemarkLiveData.
     */
    fun cartAudioRemarksApiAsync(map: HashMap<String, String>, parts: MultipartBody.Part) {
        viewModelScope.launch {
            val result = try {
                val response = api.cartAudioRemarksAsync(map, parts).await()
                if (response.isSuccessful) {
                    when (val responseBody = response.body()) {
                        is ServerResponse<*> -> {
                            // With status false, a non-null error wins over message.
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                val error = responseBody.error
                                if (error != null) Result.Failure(error, responseBody.errorCode)
                                else
                                    Result.Failure(
                                        responseBody.message,
                                        responseBody.errorCode
                                    )
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            // SOS wrapper failures carry code 0.
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                Result.Failure(responseBody.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                val error = responseBody.error
                                if (error != null) Result.Failure(error, responseBody.errorCode)
                                else
                                    Result.Failure(
                                        responseBody.message,
                                        responseBody.errorCode
                                    )
                            }
                        }
                        else -> Result.Success(responseBody, response.code())
                    }
                } else {
                    // Null when there is no error body; the local helper below then parses empty
                    // text.
                    val error = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Parses the error body as the given format; a parse failure yields null
                    fun <T : Any, R> getErrorCause(type: Class<T>, cause: (T) -> R?): R? {
                        // Each call builds an adapter for the given class, parses the shared error
                        // text and applies cause to pick out one field. Any parse exception,
                        // including one for empty text, becomes null.
                        val adapter = moshi.adapter(type)
                        val json = error ?: ""
                        return try {
                            adapter.fromJson(json)?.let(cause)
                        }
                        catch (e: Exception) {
                            null
                        }
                    }

                    // The five formats are tried in this fixed order, and the first non-null
                    // result becomes the message.
                    val reason = getErrorCause(RsaErrorResponse::class.java) { it.reason }
                    val defaultMessage = getErrorCause(DefaultErrorResponse::class.java) { it.message }
                    val dynamicErrors = getErrorCause(DynamicErrorResponse::class.java) {
                        it.errors?.values?.flatten()?.joinToString(", ")
                    }
                    val singleError = getErrorCause(SingleErrorResponse::class.java) { it.error }
                    val jsonApiMessage = getErrorCause(JsonApiErrorResponse::class.java) {
                        it.errorList?.get(0)?.message
                    }

                    val message = reason
                        ?: defaultMessage
                        ?: dynamicErrors
                        ?: singleError
                        ?: jsonApiMessage
                        ?: "Internal Server Error"

                    // A 404 sends an empty message with its code; any other status sends the
                    // chosen message.
                    if (response.raw().code == 404)
                        Result.Failure("", response.code())
                    else
                        Result.Failure(message, response.code())
                }
            } catch (exception: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (exception: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (exception: Exception) {
                Result.Failure("", 500)
            }
            val resultState = when (result) {
                is Result.Failure -> ResultState.Failure(
                    result.errorMessage,
                    result.code
                )
                is Result.Success -> ResultState.Success(
                    (result.body as ServerResponse<*>).data
                )
            }
            // Written to the lateinit backing field directly, so cartAudioRemarkLiveData must have
            // been read first.
            _cartAudioRemarkLiveData.postValue(Event(resultState))
        }
    }

    /**
     * Asks the server to switch the cart to another user car. On success it rebuilds the stored
     * cart and posts the pickup, online, savings, AMC and reward data. A failure leaves everything
     * unchanged.
     */
    fun changeCartCar(userCarId: String) {
        viewModelScope.launch {
            val deferred = api.changeCartCarAsync(ChangeCartCarRequest(userCarId))
            var changeCarRsp: Result<Any?> = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    when (body) {
                        is ServerResponse<*> -> when {
                            // Each wrapper is judged by its status flag. A failing ServerResponse
                            // or razorpay reply prefers error over message.
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            else -> Result.Failure(body.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // the error body is tried against each known error format in turn
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    // One Moshi instance serves all five adapters below.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // For example, an RSA reason 'car not eligible' wins over any later format.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: singleError ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 gives empty text with code 404.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            when (changeCarRsp) {
                is Result.Success -> {
                    // The stored services are cleared before the reply is examined, and again just
                    // before the new ones are stored. If the cast fails, clearCart runs instead.
                    api.clearServices()
                    try {
                        // Generic types are erased, so this cast checks only that the body is a
                        // ServerResponse. A data value of another type fails later, when its
                        // fields are read, and that failure is caught below.
                        val rsp = changeCarRsp.body as ServerResponse<CartResponse?>
                        pickUpCartData.postValue(
                            PickUpWalkinModel(
                                rsp.data?.pickupFees ?: "",
                                rsp.data?.pickupEnable ?: false,
                                rsp.data?.pickupSubText ?: "",
                                rsp.data?.pickupText ?: "",
                                rsp.data?.pickupMode ?: ""
                            )
                        )
                        onlineCartData.postValue(
                            OnlineDiscountModel(
                                rsp.data?.onlinePaymentDiscount ?: "",
                                rsp.data?.onlinePaymentDiscountText ?: ""
                            )
                        )
                        api.clearServices()
                        val services = rsp.data?.services

                        // A null or empty list clears the cart and its id.
                        if (!services.isNullOrEmpty()) {
                            api.addCartService(services)
                        } else {
                            clearCart()
                        }
                        // The cart row is written with the one-argument form, without passing the
                        // stored remark as cartApiAsync does.
                        api.addCartDataToDB(rsp.data)
                        milesSavings.postValue(rsp.data?.milesSavings)
                        amcStripData.postValue(rsp.data?.amcCartStripData)
                        amcCartStripLiveData.postValue(rsp.data?.amcCartStripData)
                        // changeCartCar is the only method here that posts the rewards-section
                        // flag.
                        showCartRewardsSection.postValue(rsp.data?.showRewardSection)
                    } catch (ex: Exception) {
                        clearCart()
                    }
                }
                is Result.Failure -> {
                    // failures leave the cart untouched
                }
            }
        }
    }

/**
 * Asks the server to move the cart to another city. On success it rebuilds the stored cart and
 * posts the pickup, online, savings and AMC data. A failure changes nothing.
 */
fun changeCartCity(cityId: String) {
        val changeCityRequest = ChangeCartCityRequest(
            cityId = cityId
        )
        viewModelScope.launch {
            val deferred = api.changeCartCityAsync(
                changeCityRequest
            )
            val typeData = try {
                val response = deferred.await()

                if (response.isSuccessful) {
                    when (response.body()) {
                        is ServerResponse<*> -> {
                            // The body is read again and cast, because the when above matched on
                            // the call's result without binding it.
                            val serverResponse = response.body() as ServerResponse<*>
                            if (serverResponse.status)
                                Result.Success(
                                    response.body(),
                                    response.code()
                                )
                            else {
                                // With status false, a non-null error wins over message.
                                if(serverResponse.error != null) {
                                    Result.Failure(
                                        errorMessage = serverResponse.error,
                                        code = serverResponse.errorCode
                                    )
                                }else{
                                    Result.Failure(
                                        errorMessage = serverResponse.message,
                                        code = serverResponse.errorCode
                                    )
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            // SOS wrapper failures carry code 0.
                            val serverResponse = response.body() as ServerSOSResponse<*>
                            if (serverResponse.status)
                                Result.Success(
                                    response.body(),
                                    response.code()
                                )
                            else
                                Result.Failure(
                                    errorMessage = serverResponse.message,
                                    code = 0
                                )
                        }
                        is ServerRazorPayResponse<*> -> {
                            val serverResponse = response.body() as ServerRazorPayResponse<*>
                            if (serverResponse.status)
                                Result.Success(
                                    response.body(),
                                    response.code()
                                )
                            else {
                                if(serverResponse.error != null) {
                                    Result.Failure(
                                        errorMessage = serverResponse.error,
                                        code = serverResponse.errorCode
                                    )
                                }else{
                                    Result.Failure(
                                        errorMessage = serverResponse.message,
                                        code = serverResponse.errorCode
                                    )
                                }
                            }

                        }
                        else -> Result.Success(
                            response.body(),
                            response.code()
                        )
                    }
                } else {
                    // orEmpty turns a missing error body into empty text before parsing.
                    val resData = response.errorBody()?.source()?.readUtf8().orEmpty()
                    val moshi = Moshi.Builder().add(
                        KotlinJsonAdapterFactory()
                    ).build()
                    val jsonAdapter = moshi.adapter<RsaErrorResponse>(
                        RsaErrorResponse::class.java
                    )
                    val message = try {
                        jsonAdapter.fromJson(resData)?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter<DefaultErrorResponse>(
                        DefaultErrorResponse::class.java
                    )
                    val message2 = try {
                        defaultAdapter.fromJson(resData)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter<DynamicErrorResponse>(
                        DynamicErrorResponse::class.java
                    )
                    val message3 = try {
                        // Joins all per-field validation messages with ', '.
                        dynamicAdapter.fromJson(resData)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter<SingleErrorResponse>(
                        SingleErrorResponse::class.java
                    )
                    val message4 = try {
                        singleAdapter.fromJson(resData)?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter<JsonApiErrorResponse>(
                        JsonApiErrorResponse::class.java
                    )
                    val message5 = try {
                        jsonApiAdapter.fromJson(resData)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // The message chain is evaluated only when the code is not 404; a 404 sends
                    // empty text.
                    Result.Failure(
                        errorMessage = if (response.raw().code == 404) "" else (message ?: message2 ?: message3
                        ?: message4 ?: message5 ?: "Internal Server Error"),
                        code = response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure(
                    errorMessage = "Failed to connect to server",
                    code = 101
                )
            } catch (e: SocketTimeoutException) {
                Result.Failure(
                    errorMessage = "Timeout",
                    code = 500
                )
            } catch (e: Exception) {
                Result.Failure(
                    errorMessage = "",
                    code = 500
                )
            }
            // Only a Success changes local state.
            when (typeData) {
                is Result.Success -> {
                    // Resets the update-type marker that setCarDataToSharedPreference sets to
                    // 'car'.
                    setSharedPreferencesString("car_or_city_update_type", "")
                    api.clearServices()
                    try {
                        // A null data value skips the whole block, so the services cleared just
                        // before stay cleared and nothing is posted.
                        val response = (typeData.body as ServerResponse<*>).data as CartResponse?
                        response?.let {
                            val pickUpWalkinData = PickUpWalkinModel(
                                        pickup_drop_fee_amount =  it.pickupFees?:"",
                                        pickup_drop_fee_enabled =  it.pickupEnable?:false,
                                    pickup_drop_sub_text = it.pickupSubText?:"",
                                pickup_drop_text =  it.pickupText?:"",
                            pickup_mode =  it.pickupMode?:""
                                        )
                            pickUpCartData.postValue(pickUpWalkinData)
                            val onlineDiscountData = OnlineDiscountModel(
                                online_payment_discount = it.onlinePaymentDiscount?:"",
                                online_payment_discount_text =  it.onlinePaymentDiscountText?:""
                            )
                            onlineCartData.postValue(onlineDiscountData)
                            api.clearServices()
                            // An empty list clears the cart inside let, and a null list reaches
                            // the run branch through the Elvis operator.
                            it.services?.let { it1 ->
                                if (it1.isEmpty()) {
                                    clearCart()
                                } else {
                                    api.addCartService(it1)
                                }
                            } ?: run {
                                clearCart()
                            }
                            // The cart row is written with the one-argument form.
                            api.addCartDataToDB(it)
                            milesSavings.postValue(it.milesSavings)
                            amcStripData.postValue(it.amcCartStripData)
                        }
                    } catch (e: Exception) {
                        clearCart()
                    }
                }

                is Result.Failure -> {
                }
            }
        }
    }

    /**
     * Starts checkout for the main or the accessories cart and posts the chosen order to
     * checkoutStatusLiveData. It returns the Job so callers can wait for it.
     */
    fun checkOutAsync(
        pickUp: Boolean, pickUpDate: String, timeSlot: String, addressId: String,
        paymentMode: String, slotAmount: String, isTokenApplicable: Boolean, tokenAmount: Int, subPaymentMode: String,
        orderId: String = "", paymentType: String = "", isRepeat: Boolean, isAccessories: Boolean,
        pickupFees: Double = 0.0, onlineFees: Double = 0.0
    ): Job = viewModelScope.launch {
        val result: Result<*> = try {
            // Building and awaiting the request both happen inside the try, so an exception while
            // reading the stored cart or preferences becomes Failure('', 500).
            val response = getCheckOutAsync(pickUp, pickUpDate, timeSlot, addressId, paymentMode, slotAmount,
                isTokenApplicable, tokenAmount, subPaymentMode, orderId, paymentType, isRepeat = isRepeat,
                isAccessories = isAccessories, pickupFees = pickupFees, onlineFees = onlineFees).await()
            if (response.isSuccessful) {
                val data: Any? = response.body()
                when (data) {
                    is ServerResponse<*> -> {
                        // With status false, a non-null error wins over message.
                        if (data.status)
                            Result.Success(data, response.code())
                        else if (data.error != null)
                            Result.Failure(data.error, data.errorCode)
                        else
                            Result.Failure(data.message, data.errorCode)
                    }
                    is ServerSOSResponse<*> -> {
                        // SOS wrapper failures carry code 0.
                        if (data.status)
                            Result.Success(data, response.code())
                        else
                            Result.Failure(data.message, 0)
                    }
                    is ServerRazorPayResponse<*> -> {
                        if (data.status)
                            Result.Success(data, response.code())
                        else if (data.error != null)
                            Result.Failure(data.error, data.errorCode)
                        else
                            Result.Failure(data.message, data.errorCode)
                    }
                    else ->
                        Result.Success(data, response.code())
                }
            } else {
                // orEmpty turns a missing error body into empty text, which every parse below
                // rejects.
                val errorBody = response.errorBody()?.source()?.readUtf8().orEmpty()
                val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Each known error format is tried in turn; the first message found wins.
                val rzp = moshi.adapter(RsaErrorResponse::class.java).let { adapter ->
                    try { adapter.fromJson(errorBody)?.reason }
                    catch (_: Exception) { null }
                }
                val def = moshi.adapter(DefaultErrorResponse::class.java).let { adapter ->
                    try { adapter.fromJson(errorBody)?.message }
                    catch (_: Exception) { null }
                }
                val dynamic = moshi.adapter(DynamicErrorResponse::class.java).let { adapter ->
                    try {
                        val parsed = adapter.fromJson(errorBody)
                        parsed?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (_: Exception) { null }
                }
                val single = moshi.adapter(SingleErrorResponse::class.java).let { adapter ->
                    try { adapter.fromJson(errorBody)?.error }
                    catch (_: Exception) { null }
                }
                val jsonApi = moshi.adapter(JsonApiErrorResponse::class.java).let { adapter ->
                    try {
                        val parsed = adapter.fromJson(errorBody)
                        // getOrNull avoids an exception on an empty errorList.
                        parsed?.errorList?.getOrNull(0)?.message
                    } catch (_: Exception) { null }
                }

                // For example, the error body {'errors':{'slot':['is full']}} gives null for the
                // first two formats, so dynamic supplies 'is full'.
                val finalMessage = rzp ?: def ?: dynamic ?: single ?: jsonApi ?: "Internal Server Error"

                // A 404 keeps its code but sends an empty message.
                val errorMessage =
                    if (response.raw().code == 404) "" else finalMessage
                Result.Failure(errorMessage, response.code())
            }
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: UnknownHostException) {
            Result.Failure("Failed to connect to server", 101)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }

        checkoutStatusLiveData.postValue(
            Event(
                when (result) {
                    is Result.Failure -> {
                        ResultState.Failure(result.errorMessage, result.code)
                    }
                    is Result.Success<*> -> {
                        // The Success body is cast to the razorpay wrapper, because both checkout
                        // endpoints are typed to return ServerRazorPayResponse.
                        val data = result.body as ServerRazorPayResponse<RazorPayResponse>
                        // A duplicate order wins. Otherwise isTokenApplicable picks the token
                        // order over the plain razorpay order. A null isCancelFlow is sent as
                        // false.
                        if (data.duplicate != null) {
                            ResultState.Success(data.duplicate, data.isCancelFlow ?: false)
                        } else {
                            if (isTokenApplicable)
                                ResultState.Success(data.tokenRazorPayOrder, data.isCancelFlow ?: false)
                            else
                                ResultState.Success(data.razorpayOrder, data.isCancelFlow ?: false)
                        }
                    }
                }
            )
        )
    }

    // Runs the Fastag checkout request, maps the response or error to a result and posts its state.
    fun checkOutFastagAsync(
        addressId: String,
        paymentMode: String,
        subPaymentMode: String,
        enumMethod: String
    ): Job = viewModelScope.launch {
        // Fills empty car and city values before they are parsed below.
        setDefaultValue()
        // The city default here is '0', unlike '1' elsewhere. setDefaultValue rewrites only stored
        // empty values, so an absent selectedCityId is sent as 0.
        val deferred = api.checkoutFastagAsync(
            SingleFastagCartApiRequest(
                addressId,
                getSharedPreferencesString(
                    "selectedCarId",
                    "0"
                ).toInt(),
                "retail app",
                paymentMode,
                subPaymentMode,
                enumMethod,
                getSharedPreferencesString(
                    "selectedCityId",
                    "0"
                ).toInt(),
            )
        )
        // Only the await and the mapping are inside the try; the request above was built before
        // it.
        val apiResult = try {
            val response = deferred.await()

            if (response.isSuccessful) {

                when (val serverResponse = response.body()) {

                    is ServerResponse<*> -> {
                        // With status false, a non-null error wins over message.
                        if (serverResponse.status) {
                            Result.Success(serverResponse, response.code())
                        } else {
                            if (serverResponse.error != null) {
                                Result.Failure(
                                    serverResponse.error,
                                    serverResponse.errorCode
                                )
                            } else {
                                Result.Failure(
                                    serverResponse.message,
                                    serverResponse.errorCode
                                )
                            }
                        }
                    }

                    is ServerSOSResponse<*> -> {
                        // SOS wrapper failures carry code 0.
                        if (serverResponse.status) {
                            Result.Success(serverResponse, response.code())
                        } else {
                            Result.Failure(serverResponse.message, 0)
                        }
                    }

                    is ServerRazorPayResponse<*> -> {
                        if (serverResponse.status) {
                            Result.Success(serverResponse, response.code())
                        } else {
                            if (serverResponse.error != null) {
                                Result.Failure(
                                    serverResponse.error,
                                    serverResponse.errorCode
                                )
                            } else {
                                Result.Failure(
                                    serverResponse.message,
                                    serverResponse.errorCode
                                )
                            }
                        }
                    }

                    else -> Result.Success(serverResponse, response.code())
                }

            } else {

                // Read once into a string, with empty text for a missing body.
                val responseError =
                    response.errorBody()?.source()?.readUtf8() ?: ""

                val moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()

                // Try parsing custom error styles one by one

                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val rsaError = try {
                    rsaAdapter.fromJson(responseError)?.reason
                } catch (_: Exception) {
                    null
                }

                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val defaultError = try {
                    defaultAdapter.fromJson(responseError)?.message
                } catch (_: Exception) {
                    null
                }

                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicError = try {
                    dynamicAdapter.fromJson(responseError)?.errors?.values?.flatten()
                        ?.joinToString(", ")
                } catch (_: Exception) {
                    null
                }

                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val singleError = try {
                    singleAdapter.fromJson(responseError)?.error
                } catch (_: Exception) {
                    null
                }

                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiError = try {
                    jsonApiAdapter.fromJson(responseError)?.errorList?.get(0)?.message
                } catch (_: Exception) {
                    null
                }

                // The first non-null message wins, in the order RSA, default, dynamic, single,
                // JSON API.
                val errorMessage =
                    rsaError
                        ?: defaultError
                        ?: dynamicError
                        ?: singleError
                        ?: jsonApiError
                        ?: "Internal Server Error"

                // A 404 gives empty text with code 404.
                Result.Failure(
                    if (response.raw().code == 404) "" else errorMessage,
                    response.code()
                )
            }

        } catch (e: UnknownHostException) {
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }

        checkoutFastagStatusLiveData.postValue(
            Event(
                when (apiResult) {
                    is Result.Failure -> ResultState.Failure(
                        apiResult.errorMessage,
                        apiResult.code
                    )

                    is Result.Success -> {
                        // On this path only razorpayOrder is posted; the token and duplicate
                        // fields are not read.
                        val response =
                            apiResult.body as ServerRazorPayResponse<*>
                        ResultState.Success(
                            response.razorpayOrder,
                            response.isCancelFlow ?: false
                        )
                    }
                }
            )
        )
    }

    // This file holds the checkout-without-cart flow of the view model: it builds the request,
    // sends it, turns the server or error reply into a result and posts that result to live data.
    fun checkOutWithoutCartAsync(pickUp: Boolean, pickUpDate: String, timeSlot: String,
                                 addressId: String,
                                 paymentMode: String, slotAmount: String, isTokenApplicable: Boolean,
                                 tokenAmount: Int, subPaymentMode: String, orderId: String, paymentType: String,
                                 isRepeat: Boolean = false, isAccessories: Boolean = false, services: List<CartServices> = emptyList(),
                                 preApprovedWarranty: Boolean? = null,
                                 address: AddressModel? = null,
                                 warrantyJoinNowFlow:Boolean? = null,
                                 comboSubscriptionClaim: Boolean = false, couponCode: String = "", couponDis:String = "0.0") {
        // The request is built as the argument of the call, before the try, so a non-numeric
        // couponDis or car id throws here rather than becoming a Failure.
        viewModelScope.launch {
            val newDropResponse = api.checkoutWithoutCartAsync(
                getCheckOutWithoutCartReq(pickUp, pickUpDate, timeSlot, addressId, paymentMode, slotAmount, isTokenApplicable, tokenAmount, subPaymentMode, orderId, paymentType, isRepeat = isRepeat, services = services, isPreApprovedWarranty = preApprovedWarranty, address = address, warrantyJoinNowFlow = warrantyJoinNowFlow, isCombSubs = comboSubscriptionClaim, couponCode = couponCode, couponDis = couponDis)
            )

            val result = try {
                val response = newDropResponse.await()
                if (response.isSuccessful) {
                    val serverResponse: Any? = response.body()
                    when (serverResponse) {
                        is ServerResponse<*> -> {
                            // With status false, a non-null error wins over message.
                            when {
                                serverResponse.status -> Result.Success(
                                    response.body(),
                                    response.code()
                                )

                                serverResponse.error != null -> Result.Failure(
                                    serverResponse.error,
                                    serverResponse.errorCode
                                )

                                else -> Result.Failure(
                                    serverResponse.message,
                                    serverResponse.errorCode
                                )
                            }
                        }

                        is ServerSOSResponse<*> -> when {
                            // SOS wrapper failures carry code 0.
                            serverResponse.status -> Result.Success(
                                response.body(),
                                response.code()
                            )

                            else -> Result.Failure(serverResponse.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> when {
                            serverResponse.status -> Result.Success(
                                response.body(),
                                response.code()
                            )

                            serverResponse.error != null -> Result.Failure(
                                serverResponse.error,
                                serverResponse.errorCode
                            )

                            else -> Result.Failure(
                                serverResponse.message,
                                serverResponse.errorCode
                            )
                        }

                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // Read once into a string, with empty text for a missing body.
                    val errorBodyString = response?.errorBody()?.source()?.readUtf8() ?: ""

                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val rsaErrorResponseAdapter: JsonAdapter<RsaErrorResponse> =
                        moshi.adapter(RsaErrorResponse::class.java)
                    val customErrorBody: String? = try {
                        rsaErrorResponseAdapter.fromJson(errorBodyString)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val errorResponseAdapter: JsonAdapter<DefaultErrorResponse> =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val safeErrorBody = try {
                        errorResponseAdapter.fromJson(errorBodyString)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicErrorResponseAdapter: JsonAdapter<DynamicErrorResponse> =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val safeErrorBodyDynamic = try {
                        dynamicErrorResponseAdapter.fromJson(errorBodyString)?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorResponseAdapter: JsonAdapter<SingleErrorResponse> =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val safeErrorBodySingle = try {
                        singleErrorResponseAdapter.fromJson(errorBodyString)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiErrorResponseAdapter: JsonAdapter<JsonApiErrorResponse> =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorString = try {
                        val errorResponse = jsonApiErrorResponseAdapter.fromJson(errorBodyString)
                        errorResponse?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        // Handle any errors during deserialization
                        null
                    }

                    // For example, {'reason':'expired','message':'x'} gives 'expired', because the
                    // RSA reason is taken first.
                    val finalErrorMessage = customErrorBody ?: safeErrorBody ?: safeErrorBodyDynamic
                        ?: safeErrorBodySingle ?: jsonApiErrorString ?: "Internal Server Error"
                    // A 404 gives empty text with code 404.
                    val errorBody = if (response.raw().code == 404) {
                        ""
                    } else {
                        finalErrorMessage
                    }

                    Result.Failure(errorBody, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Set through value rather than postValue. viewModelScope runs on the main dispatcher,
            // where setValue is allowed and delivers at once. The backing field is lateinit, so
            // checkoutWithoutCartStatusStatus must be read before this runs.
            _checkoutWithoutCartStatusLiveData.value = Event(when (result) {
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                is Result.Success -> {
                    val body = result.body as ServerRazorPayResponse<*>
                    val isCancelFlow = body.isCancelFlow ?: false
                    // A duplicate order wins. Otherwise isTokenApplicable picks the token order
                    // over the razorpay order, and a null isCancelFlow becomes false.
                    when (body.duplicate) {
                        null -> when (isTokenApplicable) {
                            true -> ResultState.Success(
                                body.tokenRazorPayOrder,
                                isCancelFlow
                            )

                            false -> ResultState.Success(
                                body.razorpayOrder,
                                isCancelFlow
                            )
                        }

                        else -> ResultState.Success(
                            body.duplicate,
                            isCancelFlow
                        )
                    }
                }
            })
        }
    }

    /**
     * Creates the LiveData on the first call. The delete request posts to it only if it already
     * exists.
     */
    fun deleteCartAudioRemarkStatusLiveData(): LiveData<Event<ResultState>> {
        if (deleteCartAudioRemarkLiveData == null)
            deleteCartAudioRemarkLiveData = MutableLiveData()

        return deleteCartAudioRemarkLiveData!!
    }

    /**
     * Clears the stored cart contents and then the cart id.
     */
    fun clearCart() {
        api.clearCart()
        api.clearCartId()
    }

    /**
     * Removes the stored services under parentId without a network call, then posts
     * Success(false). The count is read before the removal, so the cart id is cleared only when
     * the cart held no services before this call.
     */
    fun clearCartParentId(parentId: String) {
        if (api.cartServicesCount() == 0) api.clearCartId()

        api.clearCartParentId(parentId)
        addRemoveCartLiveData.postValue(Event(AddRemoveCartState.Success(false)))
    }

    /**
     * Removes one stored service without a network call. As in clearCartParentId, the count check
     * comes before the removal.
     */
    fun clearCartServiceId(parentId: String, serviceId: String) {
        if (api.cartServicesCount() == 0) api.clearCartId()

        api.deleteCartService(parentId, serviceId);
        addRemoveCartLiveData.postValue(Event(AddRemoveCartState.Success(false)))
    }

    /**
     * Accessories counterpart of clearCart: clears the contents, then the accessories cart id.
     */
    fun clearAccessoriesCart() {
        api.clearAccessoriesCart()
        api.clearAccessoriesCartId()
    }

    /**
     * Requests the available dates and time slots for the given query. The data, or the failure,
     * is posted to dateAndTimeStatusLiveData.
     */
    fun dateAndTimeSlotAsync(map: HashMap<String, String>) {
        viewModelScope.launch {
            val deferred = api.dateAndTimeSlotAsync(map)
            val result: Result<ServerResponse<DateTimeModel>?> = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    // body() is read again for each test and cast. Retrofit returns the same
                    // parsed object each time.
                    if (response.body() is ServerResponse<*>) {
                        val serverResponse = response.body() as ServerResponse<*>
                        if (serverResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (serverResponse.error != null) {
                            // With status false, a non-null error wins over message.
                            Result.Failure(serverResponse.error, serverResponse.errorCode)
                        } else {
                            Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val sosResponse = response.body() as ServerSOSResponse<*>
                        if (sosResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // SOS wrapper failures carry code 0.
                            Result.Failure(sosResponse.message, 0)
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val razorPayResponse = response.body() as ServerRazorPayResponse<*>
                        if (razorPayResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (razorPayResponse.error != null) {
                            Result.Failure(razorPayResponse.error, razorPayResponse.errorCode)
                        } else {
                            Result.Failure(razorPayResponse.message, razorPayResponse.errorCode)
                        }
                    } else {
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    // Null when there is no error body; each parse below then receives empty text.
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error body format in turn
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorBody ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultMessage = try {
                        defaultAdapter.fromJson(errorBody ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorBody ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null message in this order wins.
                    val errorMessage = reason ?: defaultMessage ?: dynamicErrors ?: singleError ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 gives empty text with code 404.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // body?.data means that a Success with a null body posts Success(null) instead of
            // throwing.
            val state = when (result) {
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                is Result.Success -> ResultState.Success(result.body?.data)
            }
            // The lazy field is created here if no observer has read it yet.
            dateAndTimeStatusLiveData.postValue(Event(state))
        }
    }

    /**
     * Deletes the cart's audio remark for the given user car. The outcome is posted to
     * deleteCartAudioRemarkLiveData, if that field has been created.
     */
    fun deleteCartAudioRemarksApiAsync(map: UserCarIdReqModel) {
        viewModelScope.launch {
            val result: Result<Any?> = try {
                val apiResponse = api.deleteCartAudioRemarksApiAsync(map).await()
                if (apiResponse.isSuccessful) {
                    val body: Any? = apiResponse.body()
                    when (body) {
                        is ServerResponse<*> -> when {
                            // With status false, a non-null error wins over message.
                            body.status -> Result.Success(apiResponse.body(), apiResponse.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }

                        is ServerSOSResponse<*> -> if (body.status) {
                            Result.Success(apiResponse.body(), apiResponse.code())
                        } else {
                            // SOS wrapper failures carry code 0.
                            Result.Failure(body.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(apiResponse.body(), apiResponse.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }

                        else -> Result.Success(apiResponse.body(), apiResponse.code())
                    }
                } else {
                    // Null when there is no error body; each parse then receives empty text.
                    val errorString = apiResponse.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error body format in turn
                    val reason = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val message = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val errors = try {
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorString ?: "")
                            ?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val error = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(errorString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiMessage = try {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorString ?: "")
                            ?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // For example, a body with only {'error':'not found'} gives 'not found' from
                    // the single-error format.
                    val errorMessage = reason ?: message ?: errors ?: error ?: jsonApiMessage
                    ?: "Internal Server Error"
                    // A 404 gives empty text with code 404.
                    Result.Failure(
                        if (apiResponse.raw().code == 404) "" else errorMessage,
                        apiResponse.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Safe call: when deleteCartAudioRemarkStatusLiveData was never called, the field is
            // null and the outcome is dropped.
            deleteCartAudioRemarkLiveData?.postValue(
                Event(
                    when (val response = result) {
                        is Result.Failure -> {
                            ResultState.Failure(response.errorMessage, response.code)
                        }

                        is Result.Success -> {
                            ResultState.Success((response.body as ServerResponse<*>).data)
                        }
                    }
                )
            )
        }
    }

    /**
     * Delegates to the repository, with no local caching.
     */
    fun getAccessoriesCartStripData(): LiveData<AccessoriesCartStripData> {
        return api.getAccessoriesCartStripData()
    }

    /**
     * Looks up the accessories cart row by api.getCartId(), the same id that cartData uses.
     */
    val accessoriesCartData: LiveData<AccessoriesCart> get() {
        return api.getAccessoriesLiveCartData(api.getCartId())
    }

    /**
     * Returns the stored accessories service for the parent and service ids, without a network
     * call.
     */
    fun getAccessoriesCartService(
        parentId: String,
        serviceId: String
    ): AccessoriesCartServices? {
        return api.getAccessoriesCartService(parentId, serviceId)
    }

    fun getAccessoriesCartServiceList(): List<AccessoriesCartServices>? {
        return api.getAllAccessoriesCartServicesData()
    }

    /**
     * Read-only view of the accessories coupon and credits results.
     */
    fun getAccessoriesCartLiveDataStatus(): LiveData<ResultState> {
        return accessoriesCartStatusLiveData
    }
    fun getAccessoriesAmcCartStripLiveData(): LiveData<CartAMCStripData> {
        return accessoriesAmcCartStripLiveData
    }

    val accessoriesCartRewardSectionLiveData: LiveData<Boolean> get() {
        return showAccesseriesCartRewardsSection
    }

    fun getAccessoriesMilesSavings(): LiveData<MilesSavings> {
        return accessoriesMilesSavings
    }

    fun getAccessoriesCartChangesLiveData(): LiveData<AccessoriesCartResponse> {
        return accessoriesCartChangesLiveData
    }

    fun getAccessoriesListHomeLiveData(): MutableLiveData<ArrayList<HomeCategory>> {
        return accessoriesListHomeLiveData
    }

    fun getAccessoriesBestLiveData(): MutableLiveData<ArrayList<GenericListAndDetailModel>> {
        return accessoriesBestLiveData
    }

    /**
     * Returns the stored cart service for the two ids, without a network call.
     */
    fun getCartService(parentId: String, serviceId: String): CartServices? {
        return api.getCartService(parentId, serviceId)
    }

    /**
     * The spread operator passes the vararg ids on to the repository unchanged.
     */
    fun getCartServiceForIds(parentId: String, vararg serviceIds: String): CartServices? {
        return api.getCartServiceForIds(parentId, *serviceIds)
    }

    /**
     * Requests the combo subscription data and posts it to comboSubsStatusLiveData, which
     * comboSubsStatusStatus must have created first.
     */
    fun getComboSubsAsync(map: HashMap<String, String>) {
        viewModelScope.launch {
            val result = try {
                val response = api.getComboSubsAsync(map).await()
                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    if (body is ServerResponse<*>) {
                        // With status false, a non-null error wins over message.
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else if (body.error != null) {
                            Result.Failure(body.error, body.errorCode)
                        } else {
                            Result.Failure(body.message, body.errorCode)
                        }
                    } else if (body is ServerSOSResponse<*>) {
                        // SOS wrapper failures carry code 0.
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(body.message, 0)
                        }
                    } else if (body is ServerRazorPayResponse<*>) {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else if (body.error != null) {
                            Result.Failure(body.error, body.errorCode)
                        } else {
                            Result.Failure(body.message, body.errorCode)
                        }
                    } else {
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    // Read once into a string, with empty text for a missing body.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try each known error body format in turn; the first one that yields a message wins
                    val rsaError = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorBody)?.reason
                    } catch (_: Exception) {
                        null
                    }

                    val defaultError = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorBody)?.message
                    } catch (_: Exception) {
                        null
                    }

                    val dynamicError = try {
                        moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (_: Exception) {
                        null
                    }

                    val singleErrorResponse = try {
                        moshi.adapter(SingleErrorResponse::class.java)
                            .fromJson(errorBody)?.error
                    } catch (_: Exception) {
                        null
                    }

                    val apiErrorResponse = try {
                        // firstOrNull keeps an empty errorList from throwing.
                        moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(errorBody)
                            ?.errorList
                            ?.firstOrNull()
                            ?.message
                    } catch (_: Exception) {
                        null
                    }

                    // Left nullable, so the fallback text can be applied after the 404 check.
                    val errorMessage =
                        rsaError ?: defaultError ?: dynamicError ?: singleErrorResponse
                        ?: apiErrorResponse

                    // The result matches the other methods: empty text for a 404, and otherwise
                    // the parsed message or 'Internal Server Error'.
                    val finalMessage = if (response.raw().code == 404) {
                        ""
                    } else {
                        errorMessage ?: "Internal Server Error"
                    }

                    Result.Failure(finalMessage, response.code())
                }
            } catch (_: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (_: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (_: Exception) {
                Result.Failure("", 500)
            }
            val resultState = when (result) {
                is Result.Success<*> -> {
                    val serverResponse = result.body as ServerResponse<*>
                    ResultState.Success(serverResponse.data)
                }
                is Result.Failure -> {
                    ResultState.Failure(result.errorMessage, result.code)
                }
            }
            // Posted to the lateinit field directly.
            comboSubsStatusLiveData.postValue(Event(resultState))
        }
    }

    /**
     * Requests the payment offers and posts the offers data, or the failure, to
     * paymentOfferLiveData without an Event wrapper.
     */
    fun getPaymentOffers(map: HashMap<String, String>) {
        viewModelScope.launch {
            val paymentOffersAsync = api.getPaymentOffersAsync(map)
            val result = try {
                val responseAsync = paymentOffersAsync.await()
                if (responseAsync.isSuccessful) {
                    when (val responseBody = responseAsync.body()) {
                        is ServerResponse<*> -> {
                            // With status false, a non-null error wins over message.
                            if (responseBody.status) {
                                Result.Success(
                                        responseAsync.body(),
                                        responseAsync.code()
                                )
                            } else {
                                if (responseBody.error != null)
                                    Result.Failure(
                                            responseBody.error,
                                            responseBody.errorCode
                                    )
                                else
                                    Result.Failure(
                                            responseBody.message,
                                            responseBody.errorCode
                                    )
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            // SOS wrapper failures carry code 0.
                            if (responseBody.status)
                                Result.Success(
                                        responseAsync.body(),
                                        responseAsync.code()
                                )
                            else
                                Result.Failure(
                                        responseBody.message,
                                        0
                                )
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(
                                        responseAsync.body(),
                                        responseAsync.code()
                                )
                            } else {
                                if (responseBody.error != null)
                                    Result.Failure(
                                            responseBody.error,
                                            responseBody.errorCode
                                    )
                                else
                                    Result.Failure(
                                            responseBody.message,
                                            responseBody.errorCode
                                    )
                            }
                        }
                        else -> {
                            Result.Success(
                                    responseAsync.body(),
                                    responseAsync.code()
                            )
                        }
                    }
                } else {

                    // Try each known error body format in turn and use the first message found
                    val respondBodyString =
                        responseAsync.errorBody()?.source()?.readUtf8()
                    val moshi =
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Each parse receives empty text when there is no error body, which makes it
                    // yield null.
                    val rsaErrorResponse: String? = try {
                        moshi.adapter(RsaErrorResponse::class.java)
                            .fromJson(
                                respondBodyString ?: ""
                            )?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultErrorResponse: String? = try {
                        moshi.adapter(DefaultErrorResponse::class.java)
                            .fromJson(
                                respondBodyString ?: ""
                            )?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicErrorResponse: String? = try {
                        moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(
                                respondBodyString ?: ""
                            )?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleErrorResponse: String? = try {
                        moshi.adapter(SingleErrorResponse::class.java)
                            .fromJson(
                                respondBodyString ?: ""
                            )?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiErrorResponse: String? = try {
                        moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(
                                respondBodyString ?: ""
                            )?.errorList?.get(0)?.message
                    } catch (e: java.lang.Exception) {
                        null
                    }
                    // The first non-null message wins, ending at 'Internal Server Error'.
                    val errorMessage =
                        rsaErrorResponse
                                ?: defaultErrorResponse
                                ?: dynamicErrorResponse
                                ?: singleErrorResponse
                                ?: jsonApiErrorResponse
                                ?: "Internal Server Error"


                    // A 404 gives empty text with code 404.
                    Result.Failure(
                            if (responseAsync.raw().code == 404) "" else errorMessage,
                            responseAsync.code()
                    )
                }
            } catch (err: UnknownHostException) {
                Result.Failure(
                        "Failed to connect to server",
                        101
                )
            } catch (err: SocketTimeoutException) {
                Result.Failure(
                        "Timeout",
                        500
                )
            } catch (err: Exception) {
                Result.Failure(
                        "",
                        500
                )
            }

            when (result) {
                is Result.Failure -> {
                    paymentOfferLiveData.postValue(
                            ResultState.Failure(
                                    result.errorMessage, result.code
                            )
                    )
                }
                is Result.Success -> {
                    // Generic types are erased, so this cast checks only the ServerResponse type,
                    // and data is posted as an OffersModel without a further check.
                    paymentOfferLiveData.postValue(
                            ResultState.Success(
                                    (result.body as ServerResponse<OffersModel>).data
                            )
                    )
                }
            }
        }
    }

    /**
     * Creates the LiveData on first read. getComboSubsAsync relies on this having run.
     */
    val comboSubsStatusStatus: LiveData<Event<ResultState>> get() {
        if(!::comboSubsStatusLiveData.isInitialized)
            comboSubsStatusLiveData = MutableLiveData<Event<ResultState>>()
        return comboSubsStatusLiveData
    }

    /**
     * Reading this also creates the lazy field if it does not exist yet.
     */
    val dateAndTimeStatus: LiveData<Event<ResultState>> get() {
        return dateAndTimeStatusLiveData
    }

    val paymentMethodStatus: LiveData<Event<ResultState>> get() {
        return paymentMethodStatusLiveData
    }

    /**
     * Read-only view of the Fastag cart update results.
     */
    val fastagCartLiveDataStatus: LiveData<ResultState> get() {
        return cartFastagStatusLiveData
    }

    fun getPaymentOfferLiveDataStatus(): LiveData<ResultState> {
        return paymentOfferLiveData
    }

    fun getPopularListLiveData(): MutableLiveData<ArrayList<GenericListAndDetailModel>> {
        return this.popularListLiveData
    }

    val milesTopSectionCartDataData: LiveData<MilesTopSectionCartModel> get() {

        return this.milesTopSectionCartData

    }
    fun getMilesSavings() : LiveData<MilesSavings>{
        return  this.milesSavings
    }
    val pickUpDataData : LiveData<PickUpWalkinModel> get() {
        return  this.pickUpCartData
    }

    val onlineDataData : LiveData<OnlineDiscountModel> get() {
        return  this.onlineCartData
    }

    fun getNotifPermissionData(): MutableLiveData<Boolean> {
        return this.notifPermissionData
    }

    fun getDeleteCarData(): MutableLiveData<Boolean> {
        return this.deleteCarData
    }

    /**
     * Creates the LiveData on first read. rsaApplyCouponAsync posts to the field directly.
     */
    val RSACouponLiveData: LiveData<Event<ResultState>> get() {
        if (!::rsaCouponLiveData.isInitialized) {
            rsaCouponLiveData = MutableLiveData()
        }
        return rsaCouponLiveData
    }

    /**
     * Creates the LiveData on first read. getRSAAsync posts to the field directly, so call this
     * before the request finishes.
     */
    fun getRSAStatusStatus(): LiveData<Event<ResultState>> {
        if (!::rsaStatusLiveData.isInitialized) {
            rsaStatusLiveData = MutableLiveData()
        }
        return rsaStatusLiveData
    }

    fun getRemoveMapLiveData(): MutableLiveData<Boolean> = removeMapLiveData

    /**
     * Creates the LiveData on first read, before rescheduleOrderStatus posts to it.
     */
    fun getRescheduleOrderStatus(): LiveData<Event<ResultState>> {
        if (!::rescheduleOrderLiveData.isInitialized) {
            rescheduleOrderLiveData = MutableLiveData()
        }
        return rescheduleOrderLiveData
    }

    fun getReferWorkshopLiveData(): LiveData<ResultState> = referWorkshopLiveData

    /**
     * Fetches RSA data for the given query and posts its data, or the failure, to
     * rsaStatusLiveData.
     */
    fun getRSAAsync(map: HashMap<String, String>){
        viewModelScope.launch {

            val rsaAsync = api.getRSAAsync(map)
            val result: Result<*> = try {
                val response = rsaAsync.await()
                if (response.isSuccessful) {
                    val data = response.body()
                    val resp = data
                    if (resp is ServerResponse<*>) {
                        val status = resp.status
                        val error = resp.error
                        val message = resp.message
                        val errorCode = resp.errorCode
                        // With status false, a non-null error wins over message, and the body's
                        // errorCode is kept.
                        if (status) {
                            Result.Success(data, response.code())
                        } else {
                            if (error != null) {
                                Result.Failure(error, errorCode)
                            } else Result.Failure(message,errorCode)
                        }
                    } else if( resp is ServerSOSResponse<*>){
                        // SOS wrapper failures carry code 0.
                        if (resp.status) {
                            Result.Success(data, response.code())
                        } else {
                            Result.Failure(resp.message, 0)
                        }
                    }
                    else if (resp is ServerRazorPayResponse<*>) {
                        val error = resp.error
                        val status = resp.status
                        if (status) {
                            Result.Success(data, response.code())
                        } else {
                            if (error != null) {
                                Result.Failure(error, resp.errorCode)
                            } else
                                Result.Failure(resp.message, resp.errorCode)
                        }
                    }
                    else {
                        Result.Success(data, response.code())
                    }
                } else {
                    /* get error response from retrofit */
                    val jsonString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()


                    val reason = try {
                        moshi.adapter(RsaErrorResponse::class.java)
                            .fromJson(jsonString ?: "")?.reason
                    } catch (ex: Exception) {
                        null
                    }

                    val message = try {
                        moshi.adapter(DefaultErrorResponse::class.java)
                            .fromJson(jsonString ?: "")?.message
                    } catch (ex: Exception) {
                        null
                    }

                    /* Handle dynamic per-field error lists */
                    val dynamicErrors = try {
                        val dynamicResp = moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(jsonString ?: "")
                        dynamicResp?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (ex: Exception) {
                        null
                    }

                    val singleErrorString = try {
                        val singleErr = moshi.adapter(SingleErrorResponse::class.java)
                            .fromJson(jsonString ?: "")
                        singleErr?.error
                    } catch (ex: Exception) {
                        null
                    }
                    val singleJsonErrorString = try {
                        val singleErr = moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(jsonString ?: "")
                        // getOrNull avoids an exception on an empty errorList.
                        singleErr?.errorList?.getOrNull(0)?.message
                    } catch (ex: Exception) {
                        null
                    }
                    // A var, because a 404 replaces the chosen message with empty text just below.
                    var errorMessage = reason ?: message ?: dynamicErrors ?: singleErrorString
                    ?: singleJsonErrorString ?: "Internal Server Error"

                    if (response.raw().code == 404) {
                        errorMessage = ""
                    }


                    Result.Failure(
                        errorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // rsaStatusLiveData is lateinit, so getRSAStatusStatus or RSAStatusStatus must have
            // created it.
            rsaStatusLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Success -> {
                            ResultState.Success((result.body as ServerResponse<*>).data)
                        }
                        is Result.Failure -> {
                            ResultState.Failure(result.errorMessage, result.code)
                        }
                    }
                )
            )
        }
    }

    /**
     * Fetches a service's details for the given query and posts the detail data, or the failure,
     * to serviceDetailLiveData.
     */
    fun getServiceDetail(hashMap: HashMap<String, String>) {
        viewModelScope.launch {
            val serviceDetailAsync = api.getServiceDetailAsync(hashMap)
            val result: Result<ServerResponse<ServiceDetails>?> = try {
                val response = serviceDetailAsync.await()
                if (response.isSuccessful) {
                    when (val body: Any? = response.body()) {
                        is ServerResponse<*> -> when {
                            // With status false, a non-null error wins over message.
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> when {
                            // SOS wrapper failures carry code 0.
                            body.status -> Result.Success(response.body(), response.code())
                            else -> Result.Failure(body.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // Null when there is no error body; each parse then receives empty text.
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error format in turn and take the first message found.
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicError = try {
                        dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiError = try {
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // For example, an RSA reason wins even when the default message also parses.
                    val errorMessage = reason ?: message ?: dynamicError ?: singleError ?: jsonApiError
                        ?: "Internal Server Error"
                    // A 404 gives empty text with code 404.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            when (result) {
                is Result.Failure -> {
                    serviceDetailLiveData.postValue(
                        Event(
                            ResultState.Failure(
                                result.errorMessage, result.code
                            )
                        )
                    )
                }
                is Result.Success -> {
                    // body!! asserts a non-null body. In the wrapper branches above, the Success
                    // body is the non-null parsed reply.
                    serviceDetailLiveData.postValue(Event(ResultState.Success(result.body!!.data)))
                }
            }
        }
    }

    /**
     * Creates the LiveData on first read. getServiceDetail posts to the field directly.
     */
    fun getServiceDetailStatus(): LiveData<Event<ResultState>> {
        if (!::serviceDetailLiveData.isInitialized) {
            serviceDetailLiveData = MutableLiveData()
        }
        return serviceDetailLiveData
    }

    /**
     * Starts loadShareImage in viewModelScope and returns without waiting for it.
     */
    fun image(imageURL: String): Uri? {
        viewModelScope.launch {
            loadShareImage(imageURL)

        }
        return null
    }

    /**
     * Read-only view of the warranty cart reply, which can be null.
     */
    fun getWarrantyCartLiveData(): LiveData<CartResponse> = warrantyCartLiveData

    val successPaymentLiveDataStatus: LiveData<Event<ResultState>> get() {
        return successPaymentStatusLiveData
    }

    /**
     * Preference reads go through the repository with the given key and default.
     */
    fun getSharedPreferencesBoolean(key: String, defaultValue: Boolean): Boolean {
        return api.getSharedPreferencesBoolean(key, defaultValue)
    }

    fun getSharedPreferencesString(key: String, default: String): String {
        return api.getSharedPreferencesString(key, default)
    }

    fun isRewardAppliedLiveData(): LiveData<Boolean> {
        return isRewardsAppliedSection
    }

    fun isAccessoriesRewardAppliedLiveData(): LiveData<Boolean> {
        return isAccessoriesRewardsAppliedSection
    }

    /**
     * True when the repository finds a stored cart service for the id, and false when the lookup
     * gives null.
     */
    fun isAddedToCart(serviceId: String): Boolean {
        val service = api.isAddedToCart(serviceId)
        return service != null
    }

    /**
     * Accessories counterpart of isAddedToCart.
     */
    fun isAddedToAccessoriesCart(serviceId: String): Boolean {
        val service = api.isAddedToAccessoriesCart(serviceId)
        return service != null
    }

    /**
     * Sends the join request. It posts the razorpay order and cancel-flow flag from the reply, or
     * the failure, to joinNowLiveData.
     */
    fun joinMiles(model: SingleJoinApiRequest) {
        viewModelScope.launch {
            val result = try {
                val response = api.joinMilesAsync(model).await()
                if (response.isSuccessful) {
                    val data = response.body()
                    when (data) {
                        is ServerResponse<*> -> {
                            // A non-null error becomes the failure message; otherwise the Elvis
                            // operator falls back to message.
                            if (data.status) Result.Success(data, response.code())
                            else data.error?.let { Result.Failure(it, data.errorCode) }
                                ?: Result.Failure(data.message, data.errorCode)
                        }

                        is ServerSOSResponse<*> -> {
                            // SOS wrapper failures carry code 0.
                            if (data.status) Result.Success(data, response.code())
                            else Result.Failure(data.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (data.status) Result.Success(data, response.code())
                            else data.error?.let { Result.Failure(it, data.errorCode) }
                                ?: Result.Failure(data.message, data.errorCode)
                        }

                        else -> {
                            Result.Success(data, response.code())
                        }
                    }
                } else {
                    // Null when there is no error body; each parse then receives empty text.
                    val errorResponseBody = response.errorBody()?.source()?.readUtf8()
                    val moshi =
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error format in turn; a format that fails to parse yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaReason = try {
                        rsaAdapter.fromJson(errorResponseBody ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultMessage = try {
                        defaultAdapter.fromJson(errorResponseBody ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(errorResponseBody ?: "")?.errors?.values
                            ?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorResponseBody ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorResponseBody ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null message in this order wins.
                    val errorMessage = rsaReason
                        ?: defaultMessage
                        ?: dynamicErrors
                        ?: singleError
                        ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 gives empty text with code 404.
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // On success the body is cast to ServerRazorPayResponse, and a null isCancelFlow posts
            // false.
            joinNowLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        is Result.Success -> ResultState.Success(
                            (result.body as ServerRazorPayResponse<*>).razorpayOrder,
                            (result.body as ServerRazorPayResponse<*>).isCancelFlow ?: false
                        )
                    }
                )
            )
        }
    }

    /**
     * Read-only view of the join result.
     */
    fun joinNowLiveDataStatus(): LiveData<Event<ResultState>> = joinNowLiveData

    /**
     * Fetches the accessories cart for a user who is not logged in and replaces the stored
     * accessories cart. Nothing is posted, and a failure leaves the cart unchanged.
     */
    fun nonLoginAccessoriesCartAsync() {
        viewModelScope.launch {
            val result = try {
                val response = api.nonLoginAccessoriesCartAsync().await()
                if (response.isSuccessful) {
                    if (response.body() is ServerResponse<*>) {
                        val baseResponse = response.body() as ServerResponse<*>
                        // With status false, a non-null error wins over message.
                        if (baseResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            if (baseResponse.error != null) {
                                Result.Failure(baseResponse.error, baseResponse.errorCode)
                            } else {
                                Result.Failure(baseResponse.message, baseResponse.errorCode)
                            }
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val baseResponse = response.body() as ServerSOSResponse<*>
                        if (baseResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // SOS wrapper failures carry code 0.
                            Result.Failure(baseResponse.message, 0)
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val baseResponse = response.body() as ServerRazorPayResponse<*>
                        if (baseResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            if (baseResponse.error != null) {
                                Result.Failure(baseResponse.error, baseResponse.errorCode)
                            } else {
                                Result.Failure(baseResponse.message, baseResponse.errorCode)
                            }
                        }
                    } else {
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    val errorBody = response.errorBody()

                    // readUtf8 blocks on the body stream. The annotation only silences the
                    // inspection that flags blocking calls inside coroutines.
                    @Suppress("BlockingMethodInNonBlockingContext")
                    val errorString = errorBody?.source()?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errors = try {
                        // flatMap over the map entries gives the same flattened list as
                        // values.flatten() does elsewhere.
                        dynamicAdapter.fromJson(errorString ?: "")?.errors
                            ?.flatMap { it.value }
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val errorList = try {
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList
                            ?.get(0)
                            ?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null message in this order wins.
                    val errorMessage = reason ?: message ?: errors ?: error ?: errorList
                    ?: "Internal Server Error"

                    // A 404 gives empty text with code 404.
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            when (result) {
                is Result.Success -> {
                    // Refresh Cart Data
                    api.clearAccessories()
                    // Any exception, including a cast of a body that is not a ServerResponse, ends
                    // in clearAccessoriesCart.
                    try {
                        val responseData =
                            (result.body as ServerResponse<*>).data as AccessoriesCartResponse?
                        if (responseData != null) {
                            // Runs only for non-null data. A null data value skips storage, so the
                            // accessories cleared just before stay cleared.
                            api.clearAccessories()
                            if (responseData.services != null) {
                                if (responseData.services.isEmpty()) {
                                    clearAccessoriesCart()
                                } else {
                                    api.addAccessoriesCartService(responseData.services)
                                }
                            } else {
                                clearAccessoriesCart()
                            }
                            // Stored with the one-argument form, without carrying over the stored
                            // remark.
                            api.addAccessoriesCartDataToDB(responseData)
                        }
                    } catch (e: Exception) {
                        clearAccessoriesCart()
                    }
                }
                is Result.Failure -> {
                }
            }
        }
    }

    /**
     * Fetches the cart for a user who is not logged in. On success it stores the services, the
     * cart row and possibly a new selected car, then posts the savings, AMC, banners and top miles
     * section. A failure changes nothing.
     */
    fun nonLoginCartAsync() {
        viewModelScope.launch {
            val deferred = api.nonLoginCartAsync()
            val result = try {
                // with makes the Response the receiver, so isSuccessful, body(), code(), raw() and
                // errorBody() below all refer to it.
                with(deferred.await()) {
                    if (isSuccessful) {
                        when (body()) {
                            is ServerResponse<*> -> {
                                val serverResponse = body() as ServerResponse<*>
                                // With status false, a non-null error wins over message.
                                if (serverResponse.status) Result.Success(
                                    this.body(),
                                    this.code()
                                ) else if (serverResponse.error != null) {
                                    Result.Failure(serverResponse.error, serverResponse.errorCode)
                                } else Result.Failure(serverResponse.message, serverResponse.errorCode)
                            }
                            is ServerSOSResponse<*> -> {
                                val sosServerResponse = body() as ServerSOSResponse<*>
                                if (sosServerResponse.status) {
                                    Result.Success(this.body(), this.code())
                                } else {
                                    // SOS wrapper failures carry code 0.
                                    Result.Failure(sosServerResponse.message, 0)
                                }
                            }
                            is ServerRazorPayResponse<*> -> {
                                val orderSummary = body() as ServerRazorPayResponse<*>
                                if (orderSummary.status) {
                                    Result.Success(this.body(), this.code())
                                } else {
                                    if (orderSummary.error != null) {
                                        Result.Failure(orderSummary.error, orderSummary.errorCode)
                                    } else {
                                        Result.Failure(orderSummary.message, orderSummary.errorCode)
                                    }
                                }
                            }
                            else -> {
                                Result.Success(this.body(), this.code())
                            }
                        }
                    } else {
                        val errorString = errorBody()?.source()?.readUtf8() ?: ""
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        // Local helper: parses the shared error text with the given adapter and
                        // turns any parse exception into null.
                        fun <T> parse(adapter: JsonAdapter<T>): T? {
                            return try {
                                adapter.fromJson(errorString)
                            } catch (e: Exception) {
                                null
                            }
                        }
                        val error1 = parse(moshi.adapter(RsaErrorResponse::class.java))?.reason
                        val error2 = parse(moshi.adapter(DefaultErrorResponse::class.java))?.message
                        val error3 = parse(moshi.adapter(DynamicErrorResponse::class.java))
                            ?.errors?.values?.flatten()?.joinToString(", ")
                        val error4 = parse(moshi.adapter(SingleErrorResponse::class.java))?.error

                        // an empty error list falls back to the next message instead of failing
                        val error5 = try {
                            // parse covers only the fromJson step; this outer try covers the list
                            // access that follows it.
                            parse(moshi.adapter(JsonApiErrorResponse::class.java))?.errorList?.get(0)?.message
                        } catch (e: Exception) {
                            null
                        }

                        // The first non-null message in this order wins.
                        val errorMessage =
                            error1 ?: error2 ?: error3 ?: error4 ?: error5 ?: "Internal Server Error"
                        Result.Failure(if (raw().code == 404) "" else errorMessage, code())
                    }
                }

            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            when (result) {
                is Result.Failure -> {}
                is Result.Success -> {
                    // Clears the car-or-city update marker once a cart has arrived.
                    setSharedPreferencesString("car_or_city_update_type", "")
                    api.clearServices()
                    try {
                        val data = result.body as ServerResponse<*>
                        val cartResponse = data.data as CartResponse?
                        if (cartResponse != null) {
                            // Cleared again just before storing, so that the new services replace
                            // the old ones.
                            api.clearServices()
                            cartResponse.services?.let {
                                if (it.isEmpty()) {
                                    clearCart()
                                } else
                                    api.addCartService(it)
                            } ?: run {
                                clearCart()
                            }
                            api.addCartDataToDB(cartResponse)
                            // A null or empty car list leaves the stored car alone.
                            cartResponse.car?.let {
                                if (it.isNotEmpty()) {
                                    val serverCar = it[0]
                                    // Only a different car id triggers the preference write and
                                    // the UpdateCar event.
                                    if (getSharedPreferencesString(
                                            "selectedUserCarId",
                                            ""
                                        ) != serverCar.id.toString()
                                    ) {
                                        setCarDataToSharedPreference(serverCar)
                                        EventBus.getDefault()
                                            .post(UpdateCar(1, serverCar, true))
                                    }
                                }
                            }
                            // Unlike cartApiAsync, this path does not post to cartChangesLiveData
                            // or the pickup and online blocks.
                            milesSavings.postValue(cartResponse.milesSavings)
                            amcStripData.postValue(cartResponse.amcCartStripData)
                            amcCartStripLiveData.postValue(cartResponse.amcCartStripData)
                            bannersLiveData.postValue(cartResponse.banners)
                            milesTopSectionCartData.postValue(cartResponse.milesTopSection)
                        }
                    } catch (e: Exception) {
                        // Any exception in the storing steps empties the cart and clears its id.
                        clearCart()
                    }
                }
            }
        }
    }

    // Sends the notify-service request and maps the response or any failure to a result.
    fun notifyService(map: NotifyServiceReqModel) {
        // The call is started before the try, and only its await and the mapping are guarded.
        viewModelScope.launch {
            val deferred = api.notifyServiceAsync(map)
            try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    //Need to parse success messsage and data both
                    when (val responses = response.body()) {
                        is ServerResponse<*> -> {
                            // With status false, a non-null error wins over message.
                            if (responses.status) {
                                Result.Success(
                                    response.body(),
                                    response.code()
                                )
                            } else {
                                responses.error?.let {
                                    Result.Failure(
                                        it,
                                        responses.errorCode
                                    )
                                } ?: run {
                                    Result.Failure(
                                        responses.message,
                                        responses.errorCode
                                    )
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            // SOS wrapper failures carry code 0.
                            if (responses.status) {
                                Result.Success(
                                    response.body(),
                                    response.code()
                                )
                            } else {
                                Result.Failure(
                                    responses.message,
                                    0
                                )
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (responses.status) {
                                Result.Success(
                                    response.body(),
                                    response.code()
                                )
                            } else {
                                responses.error?.let {
                                    Result.Failure(
                                        it,
                                        responses.errorCode
                                    )
                                } ?: run {
                                    Result.Failure(
                                        responses.message,
                                        responses.errorCode
                                    )
                                }
                            }
                        }
                        else -> {
                            Result.Success(
                                response.body(),
                                response.code()
                            )
                        }
                    }
                } else {
                    // Null when there is no error body. Each pattern below then parses empty text
                    // and yields null.
                    val error = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    //Pattern1
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaJson = error ?: ""
                    val rsaReason = try {
                        rsaAdapter.fromJson(rsaJson)?.reason
                    } catch (ignored: Exception) {
                        null
                    }
                    //Pattern2
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultJson = error ?: ""
                    val defaultMessage = try {
                        defaultAdapter.fromJson(defaultJson)?.message
                    } catch (ignored: Exception) {
                        null
                    }
                    //pattern4
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicJson = error ?: ""
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(dynamicJson)?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (ignored: Exception) {
                        null
                    }

                    //pattern5
//            {"error": "... has been blocked!"}
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleJson = error ?: ""
                    val singleError = try {
                        singleAdapter.fromJson(singleJson)?.error
                    } catch (ignored: Exception) {
                        null
                    }

                    //pattern6 Json Api
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiJson = error ?: ""
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(jsonApiJson)?.errorList?.get(0)?.message
                    } catch (ignored: Exception) {
                        null
                    }
                    // The first non-null message wins, in the order the patterns appear.
                    val errorMessage = rsaReason ?: defaultMessage ?: dynamicErrors ?: singleError
                        ?: jsonApiMessage ?: "Internal Server Error"
                    // A 404 gives empty text with code 404.
                    val errorValue = if (response.raw().code == 404) "" else errorMessage
                    Result.Failure(errorValue, response.code())
                }

            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
        }
    }

    // Applies or removes an accessories coupon, then stores the returned cart and publishes it.
    fun onAccessoriesCouponChange(couponCode: String, isRemove: Boolean, showCouponToast: Boolean? = false) {
        // The request carries the coupon code, empty text in its second field, the remove flag and
        // the toast flag.
        viewModelScope.launch {
            val body = ApplyCouponRequest(couponCode, "", isRemove, showCouponToast)
            val deferred = api.applyAccessoriesCouponDiscountAsync(body)
            val result = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    when (val data = response.body()) {
                        is ServerResponse<*> -> {
                            // With status false, a non-null error wins over message.
                            if (data.status) Result.Success(data, response.code())
                            else if (data.error != null) Result.Failure(data.error, data.errorCode)
                            else Result.Failure(data.message, data.errorCode)
                        }
                        is ServerSOSResponse<*> -> {
                            if (data.status) Result.Success(data, response.code())
                            else Result.Failure(data.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (data.status) Result.Success(data, response.code())
                            else if (data.error != null) Result.Failure(data.error, data.errorCode)
                            else Result.Failure(data.message, data.errorCode)
                        }

                        else -> {
                            Result.Success(data, response.code())
                        }
                    }
                }
                else {
                    // Read once into a string, with empty text for a missing body.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Every known error format is parsed; the first one that yields a message wins.
                    val parsedErrors: List<String?> = listOf(
                        try { moshi.adapter(RsaErrorResponse::class.java).fromJson(errorBody)?.reason } catch (_: Exception) { null },
                        try { moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorBody)?.message } catch (_: Exception) { null },
                        try {
                            moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (_: Exception) { null },
                        try { moshi.adapter(SingleErrorResponse::class.java).fromJson(errorBody)?.error } catch (_: Exception) { null },
                        try { moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorBody)?.errorList?.get(0)?.message } catch (_: Exception) { null }
                    )
                    // All five parses run before the choice is made. firstNotNullOfOrNull then
                    // takes the first non-null in list order.
                    val chosenMessage = parsedErrors.firstNotNullOfOrNull { it }?: "Internal Server Error"

                    var errorToShow = chosenMessage
                    // A 404 replaces the chosen text with empty text.
                    if(response.raw().code == 404) {
                        errorToShow = ""
                    }

                    Result.Failure(errorToShow, response.code())
                }
            }
            catch (e: SocketTimeoutException) { Result.Failure("Timeout", 500) }
            catch (e: UnknownHostException) { Result.Failure("Failed to connect to server", 101) }
            catch (e: Exception) { Result.Failure("", 500) }

            when (result) {
                is Result.Success -> {
                    // Clears the car-or-city update marker once a coupon is accepted.
                    setSharedPreferencesString("car_or_city_update_type", "")
                    val data = (result.body as ServerResponse<*>).data as AccessoriesCartResponse?
                    if (data != null) {
                        // Runs only when data is present. A null services list after
                        // clearAccessories leaves the stored accessories empty.
                        api.clearAccessories()
                        data.services?.let { api.addAccessoriesCartService(it) }
                        api.addAccessoriesCartDataToDB(data)
                        // Tags the reply so observers of the changes LiveData know it came from a
                        // coupon change.
                        data.responseFrom = "CART_RESPONSE_COUPON"
                        // A null data value posts nothing at all, not even to the status LiveData.
                        accessoriesCartStatusLiveData.postValue(ResultState.Success(data))
                        accessoriesCartChangesLiveData.postValue(data)
                    }
                }

                is Result.Failure -> accessoriesCartStatusLiveData.postValue(ResultState.Failure(result.errorMessage, result.code))
            }
        }
    }

    /**
     * Applies or removes a coupon on the main cart. On success it stores the returned cart and
     * posts it to cartStatusLiveData and cartChangesLiveData; on failure it posts only the
     * failure.
     */
    fun onCouponChange(couponCode: String, isRemove: Boolean, showCouponToast: Boolean? = false) {
        viewModelScope.launch {
            val result: Result<*> = try {
                val response = api.applyCouponDiscountAsync(ApplyCouponRequest(couponCode, "", isRemove, showCouponToast)).await()
                if (response.isSuccessful) {
                    when (val data = response.body()) {
                        is ServerResponse<*> -> {
                            when {
                                // With status false, a non-null error wins over message.
                                data.status -> Result.Success(data, response.code())
                                data.error != null -> Result.Failure(data.error!!, data.errorCode)
                                else -> Result.Failure(data.message, data.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            // SOS wrapper failures carry code 0.
                            if (data.status) Result.Success(data, response.code())
                            else Result.Failure(data.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> {
                            when {
                                data.status -> Result.Success(data, response.code())
                                data.error != null -> Result.Failure(data.error!!, data.errorCode)
                                else -> Result.Failure(data.message, data.errorCode)
                            }
                        }
                        else -> {
                            Result.Success(data, response.code())
                        }
                    }
                } else {
                    val errorResponseBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try each known error body format in turn; the first one that yields a message wins
                    val rsaErrorResponse = try { moshi.adapter(RsaErrorResponse::class.java).fromJson(errorResponseBody ?: "")?.reason } catch (e: Exception) { null }
                    val defaultErrorResponse = try { moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorResponseBody ?: "")?.message } catch (e: Exception) { null }
                    val dynamicErrorResponse = try { moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorResponseBody ?: "")?.errors?.values?.flatten()?.joinToString(", ") } catch (e: Exception) { null }
                    val singleErrorResponse = try { moshi.adapter(SingleErrorResponse::class.java).fromJson(errorResponseBody ?: "")?.error } catch (e: Exception) { null }
                    val jsonApiErrorResponse = try { moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorResponseBody ?: "")?.errorList?.get(0)?.message } catch (e: Exception) { null }

                    // A var, because a 404 replaces the message with empty text.
                    var errorMessage = rsaErrorResponse ?: defaultErrorResponse ?: dynamicErrorResponse ?: singleErrorResponse ?: jsonApiErrorResponse ?: "Internal Server Error"
                    if (response.raw().code == 404){
                        errorMessage  = ""
                    }
                    Result.Failure(errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            when(result) {
                is Result.Failure -> cartStatusLiveData.postValue(ResultState.Failure(result.errorMessage, result.code))
                is Result.Success -> {
                    setSharedPreferencesString("car_or_city_update_type", "")
                    // A null data value skips storage and posting, so a successful reply without
                    // data reports nothing.
                    val data = (result.body as ServerResponse<*>).data as CartResponse?
                    if (data != null) {
                        api.clearServices()
                        // A null services list leaves the stored services empty, since they were
                        // just cleared. Unlike the fetch paths, the cart id is not cleared.
                        data.services?.let { api.addCartService(it) }

                        api.addCartDataToDB(data)
                        // The tag lets observers of cartChangesLiveData tell a coupon change from
                        // a fetch.
                        data.responseFrom = "CART_RESPONSE_COUPON"
                        cartStatusLiveData.postValue(ResultState.Success(data))

                        cartChangesLiveData.postValue(data)
                    }
                }
            }
        }
    }

    /**
     * Applies or removes a coupon on the Fastag cart and posts the result. Unlike the main coupon
     * path, nothing is written to the local cart tables.
     */
    fun onFastagCouponChange(couponCode: String, isRemove: Boolean, showCouponToast: Boolean? = false) {
        viewModelScope.launch {
            val result = try{
                // Holds the chosen error text. It is declared here so that the error branch can
                // overwrite it for a 404.
                var error: String? = null
                val response = api.applyFastagCouponDiscountAsync(
                    ApplyCouponRequest(couponCode, "", isRemove, showCouponToast)
                ).await()
                if(response.isSuccessful){
                    when(val body = response.body()){
                        is ServerResponse<*> -> when {
                            // Result is written with its full package name; it is the same class
                            // as the imported Result.
                            body.status -> cyvirel.network.common.Result.Success(response.body(), response.code())
                            body.error != null -> cyvirel.network.common.Result.Failure(body.error, body.errorCode)
                            else -> cyvirel.network.common.Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> when(body.status){
                            // SOS wrapper failures carry code 0.
                            true -> cyvirel.network.common.Result.Success(response.body(), response.code())
                            else -> cyvirel.network.common.Result.Failure(body.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> when {
                            body.status -> cyvirel.network.common.Result.Success(response.body(), response.code())
                            body.error != null -> cyvirel.network.common.Result.Failure(body.error, body.errorCode)
                            else -> cyvirel.network.common.Result.Failure(body.message, body.errorCode)
                        }
                        else -> {
                            cyvirel.network.common.Result.Success(response.body(), response.code())
                        }
                    }
                }else{
                    // Read once into a string, with empty text for a missing body.
                    val errorMsg = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val adapterRsaError = moshi.adapter(RsaErrorResponse::class.java)
                    val adapterDefaultError = moshi.adapter(DefaultErrorResponse::class.java)
                    val adapterRestError = moshi.adapter(DynamicErrorResponse::class.java)
                    val adapterSingleError = moshi.adapter(SingleErrorResponse::class.java)
                    val adapterJsonApiError = moshi.adapter(JsonApiErrorResponse::class.java)

                    // Each error format is tried on its own; the first non-null message wins.
                    error = try{
                        // The Elvis chain is lazy: a later format is parsed only when every
                        // earlier one gave null, so parsing stops at the first match.
                        val requestRsaError = adapterRsaError.fromJson(errorMsg)
                        requestRsaError?.reason
                    }catch (e: Exception){
                        null
                    } ?: try {
                        val requestRsaError = adapterDefaultError.fromJson(errorMsg)
                        requestRsaError?.message
                    } catch (e: Exception){
                        null
                    } ?: try {
                        val requestRestError = adapterRestError.fromJson(errorMsg)
                        requestRestError?.errors?.values?.flatten()?.joinToString(", ")
                    }catch (e: Exception){
                        null
                    } ?: try {
                        val requestSingleError = adapterSingleError.fromJson(errorMsg)
                        requestSingleError?.error
                    }catch (e: Exception) {
                        null
                    } ?: try {
                        val jsonApiError = adapterJsonApiError.fromJson(errorMsg)
                        jsonApiError?.errorList?.getOrNull(0)?.message
                    } catch (e: Exception) {
                        null
                    } ?: "Internal Server Error"
                    // A 404 still overrides the chosen text with empty text.
                    if (response.raw().code == 404) {
                        error = ""
                    }
                    cyvirel.network.common.Result.Failure(error, response.code())
                }
            } catch (e: UnknownHostException) {
                cyvirel.network.common.Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                cyvirel.network.common.Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                cyvirel.network.common.Result.Failure("", 500)
            }
            when(result){
                is cyvirel.network.common.Result.Failure -> {
                    cartFastagStatusLiveData.postValue(ResultState.Failure(result.errorMessage, result.code))
                }

                is cyvirel.network.common.Result.Success<*> -> {
                    // Clears the car-or-city update marker once a Fastag coupon is accepted.
                    setSharedPreferencesString(
                        "car_or_city_update_type",
                        ""
                    )
                    (result.body as ServerResponse<CartResponse>).data?.let {
                        // A null data value posts nothing.
                        it.responseFrom = "CART_RESPONSE_COUPON"
                        cartFastagStatusLiveData.postValue(ResultState.Success(it))
                        cartFastagChangesLiveData.postValue(it)
                    }
                }
            }
        }
    }

    // Applies or removes the GoMCredits discount on the Fastag cart, stores the
    // returned cart locally and posts the outcome to the Fastag status LiveData.
    fun onFastagGoMCreditsSwitchChange(useGoMCredits: Boolean) {
        viewModelScope.launch {
            // The request carries only the switch state.
            val deferred = api.applyFastagGoAppMoneyDiscountAsync(useGoMCredits)
            val result = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    when (body) {
                        is ServerResponse<*> -> {
                            // With status false, a non-null error wins over message.
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                body.error?.let { Result.Failure(it, body.errorCode) }
                                    ?: Result.Failure(body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            // SOS wrapper failures carry code 0.
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                body.error?.let { Result.Failure(it, body.errorCode) }
                                    ?: Result.Failure(body.message, body.errorCode)
                            }
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // Try each known error body format in turn and use the first message found
                    val errorJson = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorJson ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorJson ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(errorJson ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorJson ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorJson ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null message in this order wins.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error
                        ?: jsonApiMessage ?: "Internal Server Error"
                    // A 404 gives empty text with code 404.
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            when (result) {
                is Result.Success -> {
                    // Clears the update marker. Then, when data is present, it rebuilds the stored
                    // services and cart row from the Fastag reply, using the same calls as the
                    // main cart.
                    setSharedPreferencesString("car_or_city_update_type", "")
                    ((result.body as ServerResponse<*>).data as CartResponse?)?.let {
                        api.clearServices()
                        it.services?.let { services -> api.addCartService(services) }
                        api.addCartDataToDB(it)
                    }
                    // Posted even when data was null, as Success(null).
                    cartFastagStatusLiveData.postValue(
                        ResultState.Success((result.body as ServerResponse<*>).data)
                    )
                }
                is Result.Failure -> {
                    cartFastagStatusLiveData.postValue(
                        ResultState.Failure(
                            errorMessage = result.errorMessage,
                            errorCode = result.code
                        )
                    )
                }
            }
        }
    }

    /**
     * Turns the credits discount on or off for the main cart. Success rebuilds the stored services
     * and cart row and posts the data to cartStatusLiveData; failure posts the failure there.
     */
    fun onGoMCreditsSwitchChange(useGoMCredits: Boolean) {
        viewModelScope.launch {
            // Declared without a value. The compiler checks that every branch and catch below
            // assigns it before the final when reads it.
            var result: Result<*>
            try {
                // Typed as Response<*>, so the body is cast again in each test below.
                val response: Response<*> = api.applyGoAppMoneyAsync(useGoMCredits).await()

                if (response.isSuccessful) {
                    when {
                        response.body() is ServerResponse<*> -> {
                            // With status false, message is used only when error is null.
                            result = if ((response.body() as ServerResponse<*>).status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                if ((response.body() as ServerResponse<*>).error == null) {
                                    Result.Failure(
                                        (response.body() as ServerResponse<*>).message,
                                        (response.body() as ServerResponse<*>).errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        (response.body() as ServerResponse<*>).error,
                                        (response.body() as ServerResponse<*>).errorCode
                                    )
                                }
                            }
                        }
                        response.body() is ServerSOSResponse<*> -> {
                            result = if ((response.body() as ServerSOSResponse<*>).status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // SOS wrapper failures carry code 0.
                                Result.Failure((response.body() as ServerSOSResponse<*>).message, 0)
                            }
                        }
                        response.body() is ServerRazorPayResponse<*> -> {
                            result = if ((response.body() as ServerRazorPayResponse<*>).status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                if ((response.body() as ServerRazorPayResponse<*>).error == null) {
                                    Result.Failure((response.body() as ServerRazorPayResponse<*>).message, (response.body() as ServerRazorPayResponse<*>).errorCode)
                                } else {
                                    Result.Failure((response.body() as ServerRazorPayResponse<*>).error, (response.body() as ServerRazorPayResponse<*>).errorCode)
                                }
                            }
                        }
                        else -> {
                            result = Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // Read once into a string, with empty text for a missing body.
                    val errorString = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try parsing each known structure
                    val rsaError = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorString)?.reason
                    } catch (_: Exception) { null }

                    val defaultError = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorString)?.message
                    } catch (_: Exception) { null }

                    val dynamicError = try {
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorString)
                            ?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (_: Exception) { null }

                    val singleError = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(errorString)?.error
                    } catch (_: Exception) { null }

                    val jsonapiError = try {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorString)
                            ?.errorList?.get(0)?.message
                    } catch (_: Exception) { null }

                    // Return the first non-null found error message
                    val errorMessage = rsaError
                        ?: defaultError
                        ?: dynamicError
                        ?: singleError
                        ?: jsonapiError
                        ?: "Internal Server Error"

                    // A 404 gives empty text with code 404.
                    result = Result.Failure(
                        if (response.raw().code == 404) {
                            ""
                        } else {
                            errorMessage
                        },
                        response.code()
                    )
                }

            } catch (e: UnknownHostException) {
                result = Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                result = Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                result = Result.Failure("", 500)
            }

            when (result) {
                is Result.Failure -> cartStatusLiveData.postValue(
                    ResultState.Failure(
                        result.errorMessage,
                        result.code
                    )
                )
                is Result.Success ->
                {
                    setSharedPreferencesString(
                        "car_or_city_update_type", "")
                    (result.body as ServerResponse<*>).data?.let {
                        // The services are cleared only when data is present. A null data value
                        // leaves the stored cart as it was.
                        api.clearServices()
                        (it as CartResponse).services?.let { cartServices ->
                            api.addCartService(cartServices)
                        }
                        api.addCartDataToDB(it)
                    }
                    // Posts the same data, or null, as the success state.
                    cartStatusLiveData.postValue(
                        ResultState.Success(
                            (result.body as ServerResponse<*>).data
                        )
                    )
                }
            }

        }
    }

    /**
     * Credits switch for the accessories cart. Success replaces the stored accessories and posts
     * the data to accessoriesCartStatusLiveData; failure posts the failure there.
     */
    fun onGoMCreditsSwitchChangeAccessories(useGoMCredits: Boolean) {
        viewModelScope.launch {
            val result = try {
                val response = api.applyGoAppMoneyAccessoriesAsync(useGoMCredits).await()
                if (response.isSuccessful) {
                    when (val responseBody = response.body()) {
                        is ServerResponse<*> -> {
                            // With status false, a non-null error wins over message.
                            if (responseBody.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                responseBody.error?.let { Result.Failure(it, responseBody.errorCode) }
                                    ?: Result.Failure(responseBody.message, responseBody.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            // SOS wrapper failures carry code 0.
                            if (responseBody.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                Result.Failure(responseBody.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                responseBody.error?.let { it1 ->
                                    Result.Failure(
                                        it1,
                                        responseBody.errorCode
                                    )
                                }
                                    ?: Result.Failure(responseBody.message, responseBody.errorCode)
                            }
                        }

                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // Null when there is no error body; each parse then receives empty text.
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Try each known error format in turn; a body that does not parse yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorBody ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorBody ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errors = try {
                        dynamicAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorBody ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // The first non-null message in this order wins.
                    val errorMessage = reason ?: message ?: errors ?: error ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 gives empty text with code 404.
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            when (result) {
                is Result.Success -> {
                    // Replace the stored accessories cart with the one returned by the server
                    ((result.body as ServerResponse<*>).data as AccessoriesCartResponse?)?.let { res ->
                        api.clearAccessories()
                        res.services?.let { api.addAccessoriesCartService(it) }
                        api.addAccessoriesCartDataToDB(res)
                    }
                    // Posted even when data was null, as Success(null).
                    accessoriesCartStatusLiveData.postValue(ResultState.Success((result.body as ServerResponse<*>).data))
                }

                is Result.Failure -> accessoriesCartStatusLiveData.postValue(
                    ResultState.Failure(
                        result.errorMessage,
                        result.code
                    )
                )
            }
        }
    }

    /**
     * Reports a completed AMC join payment, built from the stored car, city and user car plus the
     * order ids. The result is posted to successPaymentStatusLiveData.
     */
    fun paymentAMCJoinSuccessAsync(orderId: String, razorPayOrderId: String, joinFlow: String) {
        viewModelScope.launch {
            val result = try {
                // Built inside the try, so exceptions from the preference reads reach the
                // handlers. carId and cityId are sent as text, with the defaults '0' and '1'.
                val apiRequest = SingleAMCJoinApiRequest(
                    carId = getSharedPreferencesString("selectedCarId", "0"),
                    cityId = getSharedPreferencesString("selectedCityId", "1"),
                    userCarId = getSharedPreferencesString("selectedUserCarId", ""),
                    orderId = orderId,
                    joinFlow = joinFlow,
                    rId = razorPayOrderId
                )
                val response = api.paymentAMCJoinSuccessAsync(apiRequest).await()
                // Read before the success check. For an error status Retrofit gives a null body,
                // and only errorBody is used then.
                val responseBody = response.body()
                if (response.isSuccessful) {
                     when (responseBody) {
                        is ServerResponse<*> -> {
                            // With status false, a non-null error wins over message.
                            if (responseBody.status) {
                                val result = responseBody
                                Result.Success(result, response.code())
                            } else {
                                if (responseBody.error != null)
                                    Result.Failure(responseBody.error, responseBody.errorCode)
                                else
                                    Result.Failure(responseBody.message, responseBody.errorCode)

                            }
                        }
                        is ServerSOSResponse<*> -> {
                            // SOS wrapper failures carry code 0.
                            if (responseBody.status) {
                                val result = responseBody
                                Result.Success(result, response.code())
                            } else
                                Result.Failure(responseBody.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (responseBody.status) {
                                val result = responseBody
                                Result.Success(result, response.code())
                            }
                                else if (responseBody.error != null)
                                    Result.Failure(responseBody.error, responseBody.errorCode)
                                else
                                    Result.Failure(responseBody.message, responseBody.errorCode)
                        }
                         else ->{
                            Result.Success(responseBody, response.code())
                        }
                    }

                } else {
                    val string = response.errorBody()?.source()?.readUtf8()
                    val moshi: Moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try each known error body format in turn

                    val errorReason = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(
                            string ?: ""
                        )?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val errorMessage = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(
                            string ?: ""
                        )?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The dynamic format is parsed inside the try and flattened after it.
                    // Flattening and joining a parsed map do not throw.
                    val dynamicResponse = try {
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(
                            string ?: ""
                        )
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicErrorMessage = dynamicResponse?.errors?.values?.flatten()?.joinToString(", ")

                    val errorReasonSingle = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(
                            string ?: ""
                        )?.error
                    } catch (e: Exception) {
                        null
                    }

                    val errorReasonJsonApi = try {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(
                            string ?: ""
                        )?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null message in this order wins.
                    val failureReason = errorReason
                        ?: errorMessage ?: dynamicErrorMessage ?: errorReasonSingle
                        ?: errorReasonJsonApi ?: "Internal Server Error"

                    // A 404 gives empty text with code 404.
                    Result.Failure(
                        if (response.raw().code == 404) "" else failureReason,
                        response.code()
                    )
                }
            } catch (e: Exception) {
                // One catch with type tests gives the same results as the three catch blocks used
                // elsewhere: 101 for a failed host lookup, 500 with 'Timeout', and 500 with empty
                // text.
                if (e is UnknownHostException) {
                    Result.Failure("Failed to connect to server", 101)
                } else if (e is SocketTimeoutException) {
                    Result.Failure("Timeout", 500)
                } else {
                    Result.Failure("", 500)
                }
            }
            // A Success posts only the data field of the ServerResponse body.
            successPaymentStatusLiveData.postValue((Event(when (result) {
                is Result.Failure -> {
                    ResultState.Failure(result.errorMessage, result.code)
                }
                is Result.Success<*> -> {
                    val resultData = result.body as ServerResponse<*>
                    ResultState.Success(resultData.data)
                }
            })))
        }
    }

    /**
     * Maps a Retrofit response to a Result the way the inline blocks elsewhere do. A 2xx reply is
     * judged by wrapper type and status flag, other replies by the five error formats, and a 404
     * gets an empty message. In this class only paymentMethodAsync calls it.
     */
    private fun parseResponse(response: Response<*>): Result<*> {

        if (response.isSuccessful) {
            // A body that matches none of the wrappers, including null, passes as success.
            when (val body = response.body()) {
                is ServerResponse<*> -> {
                    return when {
                        body.status -> {
                            Result.Success(response.body(), response.code())
                        }
                        body.error != null -> {
                            Result.Failure(body.error, body.errorCode)
                        }
                        else -> {
                            Result.Failure(body.message, body.errorCode)
                        }
                    }
                }
                is ServerSOSResponse<*> -> {
                    // SOS wrapper failures carry code 0.
                    return when {
                        body.status -> {
                            Result.Success(response.body(), response.code())
                        }
                        else -> {
                            Result.Failure(body.message, 0)
                        }
                    }
                }

                is ServerRazorPayResponse<*> -> {
                    return when {
                        body.status -> {
                            Result.Success(response.body(), response.code())
                        }
                        body.error != null -> {
                            Result.Failure(body.error, body.errorCode)
                        }
                        else -> {
                            Result.Failure(body.message, body.errorCode)
                        }
                    }
                }

                else -> return Result.Success(body, response.code())
            }
        } else {
            // Read once into a string, with empty text for a missing body.
            val errorText = response.errorBody()?.source()?.readUtf8() ?: ""

            val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()

            // All five adapters are built once here and reused by the parses below.
            val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
            val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
            val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
            val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
            val jsonApiErrorAdapter = moshi.adapter(JsonApiErrorResponse::class.java)

            // Each known error format is tried in turn; a body that does not parse yields null
            val rsaMessage = try {
                rsaAdapter.fromJson(errorText)?.reason
            } catch (_: Exception) {
                null
            }

            val defaultMessage = try {
                defaultAdapter.fromJson(errorText)?.message
            } catch (_: Exception) {
                null
            }

            val dynamicMessage = try {
                dynamicAdapter.fromJson(errorText)?.errors?.values?.flatten()?.joinToString(", ")
            } catch (_: Exception) {
                null
            }

            val singleErrorMessage = try {
                singleErrorAdapter.fromJson(errorText)?.error
            } catch (_: Exception) {
                null
            }

            val errorMessage = try {
                // firstOrNull keeps an empty errorList from throwing.
                jsonApiErrorAdapter.fromJson(errorText)?.errorList?.firstOrNull()?.message
            } catch (_: Exception) {
                null
            }

            // For example, an error body with only {'errors':{'pin':['is invalid']}} gives 'is
            // invalid'.
            val finalMessage = rsaMessage
                ?: defaultMessage
                ?: dynamicMessage
                ?: singleErrorMessage
                ?: errorMessage
                ?: "Internal Server Error"

            // A 404 gives empty text with code 404.
            val msg = if (response.raw().code == 404) {
                ""
            } else {
                finalMessage
            }

            return Result.Failure(msg, response.code())
        }
    }

    /**
     * Fetches payment methods for the query and posts the payment model data, or the failure, to
     * paymentMethodStatusLiveData.
     */
    fun paymentMethodAsync(map: HashMap<String, String>) {
        viewModelScope.launch {
            val result=  try {
                val apiResult = api.getPaymentMethodAsync(map).await()
                // Only the await can throw network exceptions; parseResponse catches its own parse
                // errors.
                parseResponse(apiResult)
            } catch (identifier: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (socket: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (exception: Exception) {
                Result.Failure("", 500)
            }

            val resultState = when (result) {
                is Result.Success -> {
                    // The body cast checks only the ServerResponse type, because generic arguments
                    // are erased at run time.
                    val body = (result as Result.Success).body as ServerResponse<PaymentModel>
                    ResultState.Success(body.data)
                }

                is Result.Failure -> ResultState.Failure(
                    (result as Result.Failure).errorMessage,
                    (result as Result.Failure).code
                )
            }
            paymentMethodStatusLiveData.postValue(Event(resultState))
        }
    }

    /**
     * Returns a new flow on each call. The request runs on the IO dispatcher when the first
     * collector subscribes, and the result is shared in viewModelScope until 5 seconds after the
     * last collector leaves. With replay 0, a collector that joins after the value was emitted
     * does not receive it.
     */
    fun peopleAlsoBookGetData(map: HashMap<String, String>): Flow<ResultState> {
        return flow {
            // callApiWithState wraps the peopleAlsoBookData call and yields a Result, which the
            // when below maps.
            val result = callApiWithState {
                peopleAlsoBookData(map)
            }
            try {
                val resultState = when (result) {
                    is Result.Success -> {
                        // Unlike the other methods, the whole body is passed as the success data,
                        // not its data field.
                        ResultState.Success(result.body)
                    }
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }
                emit(resultState)
            } catch (ex: Exception) {
                // Exceptions while mapping or emitting are printed and then swallowed, so
                // collectors receive no value in that case.
                ex.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
            .shareIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                replay = 0
            )
            .distinctUntilChanged()
    }

    /**
     * Create Refer Workshop
     */
    fun referWorkShopApi(name: String, number: String, address: String, city: String) {
        // Submits a workshop referral and posts the data, or the failure, to
        // referWorkshopLiveData.
        viewModelScope.launch {
            val result = try {
                val response = api.referWorkShopApiAsync(name, number, address, city).await()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> when {
                            // With status false, a non-null error wins over message.
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }

                        is ServerSOSResponse<*> -> when {
                            // SOS wrapper failures carry code 0.
                            body.status -> Result.Success(response.body(), response.code())
                            else -> Result.Failure(body.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // Despite its name, this holds the raw error body text, which the five
                    // adapters below parse.
                    val errorMessage = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val defaultErrorResponseAdapter =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val dynamicErrorResponseAdapter =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val singleErrorResponseAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val jsonApiErrorResponseAdapter =
                        moshi.adapter(JsonApiErrorResponse::class.java)

                    val error1 = try {
                        rsaAdapter.fromJson(errorMessage)?.reason
                    } catch (e: java.lang.Exception) {
                        null
                    }
                    val error2 = try {
                        defaultErrorResponseAdapter.fromJson(errorMessage)?.message
                    } catch (e: java.lang.Exception) {
                        null
                    }
                    val error3 = try {
                        dynamicErrorResponseAdapter.fromJson(errorMessage)?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: java.lang.Exception) {
                        null
                    }
                    val error4 = try {
                        singleErrorResponseAdapter.fromJson(errorMessage)?.error
                    } catch (e: java.lang.Exception) {
                        null
                    }
                    val error5 = try {
                        jsonApiErrorResponseAdapter.fromJson(errorMessage)?.errorList?.get(0)?.message
                    } catch (e: java.lang.Exception) {
                        null
                    }
                    // The first non-null message in this order wins.
                    val finalError = error1 ?: error2 ?: error3 ?: error4 ?: error5 ?: "Internal Server Error"
                    // A 404 gives empty text with code 404.
                    val errorMsg = if (response.raw().code == 404) "" else finalError
                    Result.Failure(errorMsg, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            when (result) {
                is Result.Failure -> referWorkshopLiveData.postValue(
                    ResultState.Failure(
                        result.errorMessage,
                        result.code
                    )
                )

                is Result.Success -> {
                    // body?.data posts Success(null) when the body was null.
                    referWorkshopLiveData.postValue(
                        ResultState.Success(result.body?.data)
                    )
                }
            }
        }
    }

    /**
     * Removes a service from the accessories cart on the server. On success it rebuilds the stored
     * accessories from the reply and posts the changes, reward and savings values. A failure is
     * dropped.
     */
    fun removeFromAccessoriesCartApi(serviceId: String): Job = viewModelScope.launch {
        val deferred = api.removeAccessoriesCartAsync(serviceId)
        val result = try {
            val response = deferred.await()
            if (response.isSuccessful) {
                when (val responseBody = response.body()) {
                    is ServerResponse<*> -> {
                        // With status false, a non-null error wins over message.
                        if (responseBody.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            if (responseBody.error != null) {
                                Result.Failure(responseBody.error!!, responseBody.errorCode)
                            } else {
                                Result.Failure(responseBody.message, responseBody.errorCode)
                            }
                        }
                    }
                    is ServerSOSResponse<*> -> {
                        // SOS wrapper failures carry code 0.
                        if (responseBody.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(responseBody.message, 0)
                        }
                    }
                    is ServerRazorPayResponse<*> -> {
                        if (responseBody.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            if (responseBody.error != null) {
                                Result.Failure(responseBody.error!!, responseBody.errorCode)
                            } else {
                                Result.Failure(responseBody.message, responseBody.errorCode)
                            }
                        }
                    }
                    else -> {
                        Result.Success(response.body(), response.code())
                    }
                }
            } else {
                // Read once into a string, with empty text for a missing body.
                val errorText = response.errorBody()?.source()?.readUtf8() ?: ""

                val moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()

                // Each known error format is tried in turn; a parse failure just yields null.
                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val reason1 = try {
                    rsaAdapter.fromJson(errorText)?.reason
                } catch (e: Exception) {
                    null
                }

                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val allMessage = try {
                    defaultAdapter.fromJson(errorText)?.message
                } catch (e: Exception) {
                    null
                }

                /* Dynamic multiple-error format. */
                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val reason3 = try {
                    dynamicAdapter.fromJson(errorText)?.errors?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }

                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val reason4 = try {
                    singleAdapter.fromJson(errorText)?.error
                } catch (e: Exception) {
                    null
                }

                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val reason2 = try {
                    // getOrNull avoids an exception on an empty errorList.
                    jsonApiAdapter.fromJson(errorText)?.errorList
                        ?.getOrNull(0)?.message
                } catch (e: Exception) {
                    null
                }

                // Left nullable, so that the fallback text is applied only when the code is not
                // 404.
                val parsed = reason1 ?: allMessage ?: reason3 ?: reason4 ?: reason2

                Result.Failure(
                    if (response.raw().code == 404) "" else (parsed ?: "Internal Server Error"),
                    response.code(),
                )
            }
        } catch (e: UnknownHostException) {
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        // Only a Success changes local state; a failure posts nothing.
        if (result is Result.Success) {
            val serverResponse = result.body as ServerResponse<*>
            // data can be null. The checks below treat a null reply like a missing services list.
            val response = serverResponse.data as AccessoriesCartResponse?
            api.clearAccessories()
            val services = response?.services
            // A null reply, a null services list or an empty one clears the accessories cart and
            // its id, then posts Success(false) to addRemoveAccessoriesCartLiveData.
            if (response == null || services == null) {
                clearAccessoriesCart()
                addRemoveAccessoriesCartLiveData.postValue(Event(AddRemoveCartState.Success(false)))
            } else if (services.isEmpty()) {
                clearAccessoriesCart()
                addRemoveAccessoriesCartLiveData.postValue(Event(AddRemoveCartState.Success(false)))
            } else {
                api.addAccessoriesCartService(services)
            }
            // The cart row is written even for a null reply, and the changes LiveData then
            // receives null.
            api.addAccessoriesCartDataToDB(response)
            accessoriesCartChangesLiveData.postValue(response)
            isAccessoriesRewardsAppliedSection.postValue(response?.isRewardCouponApplied)
            accessoriesMilesSavings.postValue(response?.milesSavings)
        }
    }

    /**
     * Removes a service from the main cart on the server. On success it rebuilds the stored cart
     * and posts the pickup, online, savings, reward, warranty, AMC, changes and miles data. A
     * failure is dropped.
     */
    fun removeFromCartApi(serviceId: String): Job  {
        return viewModelScope.launch() {
            val deferred = api.removeCartAsync(serviceId)
            val result: Result<ServerResponse<CartResponse>?> = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    // The body is matched as Any so each known response wrapper can be told apart
                    val body: Any? = response.body()
                    when (body) {
                        is ServerResponse<*> -> when {
                            // With status false, a non-null error wins over message.
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> if (body.status) {
                            // SOS wrapper failures carry code 0.
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(body.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // Null when there is no error body; each parse then receives empty text.
                    val errorJson = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error format in turn; a format that does not parse yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorJson ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorJson ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(errorJson ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorJson ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorJson ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val errorMessage = reason ?: message ?: dynamicErrors ?: singleError ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 gives empty text with code 404.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            when (result) {
                is Result.Success -> {
                    // Clears the update marker before the reply is applied.
                    setSharedPreferencesString("car_or_city_update_type", "")
                    // body!! asserts that the success body is present. data can still be null, and
                    // each field read below allows for that.
                    val data = result.body!!.data
                    // Missing pickup fields become empty text and a false enabled flag.
                    val pickUpsection =PickUpWalkinModel(data?.pickupFees?:"",data?.pickupEnable?:false,
                        data?.pickupSubText?:"",data?.pickupText?:"",data?.pickupMode?:"")
                    pickUpCartData.postValue(pickUpsection)

                    onlineCartData.postValue(OnlineDiscountModel(data?.onlinePaymentDiscount?:"",data?.onlinePaymentDiscountText?:""))

                    api.clearServices()

                    // An empty or missing services list clears the cart and its id, and posts
                    // Success(false) to addRemoveCartLiveData.
                    data?.services?.let {
                        if(it.isEmpty()){
                            clearCart()
                            addRemoveCartLiveData.postValue(Event(AddRemoveCartState.Success(false)))
                        }else{
                            api.addCartService(it)
                        }
                    }?:run{
                        clearCart()
                        addRemoveCartLiveData.postValue(Event(AddRemoveCartState.Success(false)))
                    }


                    // The cart row and every posted value use the same reply, which can be null.
                    api.addCartDataToDB(data)
                    milesSavings.postValue(data?.milesSavings)
                    isRewardsAppliedSection.postValue(data?.isRewardCouponApplied)
                    // The same reply also goes to warrantyCartLiveData, so warranty observers see
                    // removals as well.
                    warrantyCartLiveData.postValue(data)
                    amcCartStripLiveData.postValue(data?.amcCartStripData)
                    cartChangesLiveData.postValue(data)

                    milesTopSectionCartData.postValue(data?.milesTopSection)

                }

                is Result.Failure -> {
                    // Failures are not reported
                }
            }
        }
    }

    /**
     * Sends an order reschedule and posts the reply data, or the failure, to
     * rescheduleOrderLiveData, which getRescheduleOrderStatus must have created.
     */
    fun rescheduleOrderStatus(orderRescheduleRequestModel: OrderRescheduleRequestModel) {
        viewModelScope.launch {
            val response: Result<*> = try {
                var response = api.rescheduleOrderAsync(orderRescheduleRequestModel).await()
                if (response.isSuccessful) {
                    when (response.body()) {
                        is ServerResponse<*> -> {
                            val body = response.body() as ServerResponse<*>
                            val data = body.error
                            // With status false, a non-null error wins over message.
                            if (body.status)
                                Result.Success(body, response.code())
                            else if (data != null) {
                                Result.Failure(data, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            val body = response.body() as ServerSOSResponse<*>
                            // SOS wrapper failures carry code 0.
                            if (body.status)
                                Result.Success(body, response.code())
                            else {
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            val body: ServerRazorPayResponse<*> =
                                response.body() as ServerRazorPayResponse<*>
                            val data = body.error
                            if (body.status)
                                Result.Success(body, response.code())
                            else if (data != null) {
                                Result.Failure(data, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }
                        }
                        else -> {
                            // Any other body type is passed through as a success
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // Null when there is no error body; each parse then receives empty text.
                    val string = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    val adapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaError = try {
                        adapter.fromJson(string ?:"")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultErrorAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorMessage = try {
                        defaultErrorAdapter.fromJson(string ?:"")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicErrorAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorMssg = try {
                        dynamicErrorAdapter.fromJson(string ?:"")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorMssg = try {
                        singleErrorAdapter.fromJson(string ?:"")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorMessage = try {
                        jsonApiAdapter.fromJson(string ?:"")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null message in this order wins.
                    val errorMessage = rsaError
                        ?: defaultErrorMessage
                        ?: dynamicErrorMssg
                        ?: singleErrorMssg
                        ?: jsonApiErrorMessage
                        ?: "Internal Server Error"
                    // A 404 gives empty text with code 404.
                    if (response.raw().code == 404) {
                        Result.Failure("", response.code())
                    } else
                        Result.Failure(errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            when (response) {
                is Result.Failure -> {
                    rescheduleOrderLiveData.postValue(
                        Event(
                            ResultState.Failure(
                                response.errorMessage,
                                response.code
                            )
                        )
                    )
                }

                is Result.Success -> {
                    // A Success posts only the data field of the body, cast to ServerResponse.
                    rescheduleOrderLiveData.postValue(
                        Event(
                            ResultState.Success(
                                data = (response.body as ServerResponse<*>).data
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Applies an RSA coupon and posts the result to rsaCouponLiveData, which RSACouponLiveData
     * must have created.
     */
    fun rsaApplyCouponAsync(model: RSACouponRequestModel) {
        // launch is called on this ViewModel itself, so the coroutine runs in the scope that
        // BaseScopeViewModel gives the class, not in viewModelScope.
        launch {
            val deferredResponse = api.rsaApplyCouponAsync(model)
            val result: Result<*> = try {
                val response = deferredResponse.await()
                if (response.isSuccessful) {
                    // Each test reads body() again and casts it; Retrofit returns the same object
                    // each time.
                    when {
                        response.body() is ServerResponse<*> ->
                            if ((response.body() as ServerResponse<*>).status)
                                // With status false, a non-null error wins over message.
                                Result.Success(response.body(), response.code())
                            else
                                if ((response.body() as ServerResponse<*>).error != null)
                                    Result.Failure(
                                        (response.body() as ServerResponse<*>).error,
                                        (response.body() as ServerResponse<*>).errorCode
                                    )
                                else
                                    Result.Failure(
                                        (response.body() as ServerResponse<*>).message,
                                        (response.body() as ServerResponse<*>).errorCode
                                    )
                        response.body() is ServerSOSResponse<*> ->
                            if ((response.body() as ServerSOSResponse<*>).status)
                                // SOS wrapper failures carry code 0.
                                Result.Success(response.body(), response.code())
                            else
                                Result.Failure(
                                    (response.body() as ServerSOSResponse<*>).message,
                                    0
                                )
                        response.body() is ServerRazorPayResponse<*> ->
                            if ((response.body() as ServerRazorPayResponse<*>).status)
                                Result.Success(response.body(), response.code())
                            else
                                if ((response.body() as ServerRazorPayResponse<*>).error != null)
                                    Result.Failure(
                                        (response.body() as ServerRazorPayResponse<*>).error,
                                        (response.body() as ServerRazorPayResponse<*>).errorCode
                                    )
                                else
                                    Result.Failure(
                                        (response.body() as ServerRazorPayResponse<*>).message,
                                        (response.body() as ServerRazorPayResponse<*>).errorCode
                                    )
                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // Null when there is no error body; each parse then receives empty text.
                    val errorResponse = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Each known error format is tried; a body that does not parse as it yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorResponse ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorResponse ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(errorResponse ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorResponse ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorResponse ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // The first non-null message in this order wins.
                    val error = reason ?: message ?: dynamicErrors ?: singleError ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 gives empty text; any other status gives the chosen message.
                    val data = if (response.raw().code == 404) {
                        ""
                    } else {
                        error
                    }
                    Result.Failure(data, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (timeOut: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            (when (result) {
                is Result.Success<*> -> ResultState.Success((result.body as ServerResponse<*>).data)
                is Result.Failure ->
                    ResultState.Failure(
                        result.errorMessage,
                        result.code
                    )
            }).also { rsaCouponLiveData.postValue(Event(it)) }
        }
    }

    /**
     * Preference writes go through the repository, and the getters above read them back.
     */
    fun setSharedPreferencesBoolean(key: String, value: Boolean) {
        api.setSharedPreferencesBoolean(key, value)
    }

    /**
     * String values are written through api.setSharedPreferences.
     */
    fun setSharedPreferencesString(key: String, value: String) {
        api.setSharedPreferences(key, value)
    }

    /**
     * Requests the suggested services, turns the response or its error body into a Result
     * and emits it as a ResultState on the shared flow.
     */
    fun suggestedServicesAsync(map: HashMap<String, String>): Job {
        // Returns the Job so callers can cancel the request or wait for it. The result goes to the
        // shared flow, not to a LiveData.
        return viewModelScope.launch {
            val result: Result<Any?> = try {
                val response = api.getSuggestedServicesAsync(map).await()

                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    when (body) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                // A null error falls back to message, and either way the body's
                                // errorCode is kept.
                                val errorMessage = body.error ?: body.message
                                Result.Failure(errorMessage, body.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                // SOS wrapper failures carry code 0.
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                val errorMessage = body.error ?: body.message
                                Result.Failure(errorMessage, body.errorCode)
                            }
                        }

                        else -> Result.Success(body, response.code())
                    }
                } else {
                    // Read once into a string, with empty text for a missing body.
                    val errorBodyString = response.errorBody()?.source()?.readUtf8() ?: ""

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Each known error format is tried in turn; a parse failure just yields null.
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsa = try {
                        rsaAdapter.fromJson(errorBodyString)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val default = try {
                        defaultAdapter.fromJson(errorBodyString)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter
                            .fromJson(errorBodyString)
                            ?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val single = try {
                        singleAdapter.fromJson(errorBodyString)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApi = try {
                        // firstOrNull keeps an empty errorList from throwing.
                        val jsonApiList = jsonApiAdapter.fromJson(errorBodyString)?.errorList
                        jsonApiList?.firstOrNull()?.message
                    } catch (e: Exception) {
                        null
                    }

                    // A 404 gives empty text; otherwise the first parsed message or 'Internal
                    // Server Error' is used.
                    val errorMessage =
                        if (response.raw().code == 404) "" else (rsa ?: default ?: dynamicErrors ?: single ?: jsonApi ?: "Internal Server Error")
                    Result.Failure(errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: Exception) {
                Result.Failure("", 500)
            }

            // Only the ServerResponse type is checked at run time, and data is emitted as a
            // SuggestedCartResponse.
            val finalResult = when (result) {
                is Result.Success -> ResultState.Success(
                    (result.body as ServerResponse<SuggestedCartResponse>).data
                )

                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
            }
            // The replay of one keeps this value for collectors that start later.
            _suggestedServicesFlow.emit(finalResult)
        }
    }
    /**
     * The getter's JVM name is changed because a property named RSAStatusStatus would otherwise
     * compile to getRSAStatusStatus, clashing with the function of that name.
     */
    val RSAStatusStatus @JvmName("RSAStatusStatusValue") get() = getRSAStatusStatus()
    /**
     * Renamed on the JVM to avoid a clash with the getAccessoriesCartStripData function.
     */
    val accessoriesCartStripData @JvmName("accessoriesCartStripDataValue") get() = getAccessoriesCartStripData()
    /**
     * Kotlin callers use getCartData(). The JVM name differs because the getter of the cartData
     * property already compiles to getCartData.
     */
    @JvmName("getCartDataValue") fun getCartData() = cartData
    /**
     * Renamed on the JVM because the getter of cartServiceList already compiles to
     * getCartServiceList.
     */
    @JvmName("getCartServiceListValue") fun getCartServiceList() = cartServiceList
    /**
     * Kotlin callers see getCartStripData(). Its JVM name is changed so that it cannot clash with
     * the cartStripData property, whose getter is renamed as well.
     */
    @JvmName("getCartStripDataValue") fun getCartStripData() = cartStripData

    /** The outcome of the last cart add or remove; CartFragment re-enables checkout on it. */
    val checkoutState: LiveData<ResultState?>
        get() = addRemoveCartLiveData.map { event ->
            when (val state = event.peekContent()) {
                is AddRemoveCartState.Success -> ResultState.Success(state.result)
                is AddRemoveCartState.Failure -> ResultState.Failure(state.errorMessage, state.errorCode)
            }
        }
    /**
     * Renamed on the JVM because the property getter of the same name already exists.
     */
    @JvmName("getAccessoriesCartRewardSectionLiveDataValue") fun getAccessoriesCartRewardSectionLiveData() = accessoriesCartRewardSectionLiveData
    /**
     * Returns the comboSubsStatusStatus getter, so calling it also creates comboSubsStatusLiveData
     * when needed.
     */
    @JvmName("getComboSubsStatusStatusValue") fun getComboSubsStatusStatus() = comboSubsStatusStatus
    /**
     * Renamed on the JVM because the property getter of the same name already exists.
     */
    @JvmName("getMilesTopSectionCartDataDataValue") fun getMilesTopSectionCartDataData() = milesTopSectionCartDataData
    /**
     * Renamed on the JVM because the getter of accessoriesCartData already compiles to
     * getAccessoriesCartData.
     */
    @JvmName("getAccessoriesCartDataValue") fun getAccessoriesCartData() = accessoriesCartData
    /**
     * Renamed on the JVM because the getter of successPaymentLiveDataStatus already compiles to
     * this name.
     */
    @JvmName("getSuccessPaymentLiveDataStatusValue") fun getSuccessPaymentLiveDataStatus() = successPaymentLiveDataStatus
}
