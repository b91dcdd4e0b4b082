/*
 * Fetches home-screen data over HTTP and hands each outcome to screens through LiveData holders or
 * SharedFlows, while local calls for challan searches, layout positions and preferences pass
 * straight to ApiRepository. Most request methods do the same steps in order. They await a
 * Deferred Retrofit Response and judge a 2xx body by its wrapper's status flag. They turn an error
 * body into text by trying five error formats in a fixed order, and map network exceptions to
 * fixed codes. Last, they post ResultState or BaseResultState inside an Event. The lateinit
 * holders are assigned only inside their getters, so a screen must read the matching getter before
 * the request posts. getOrderStatus picks its target holder from an argument.
 */
package cyvirel.view.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseFragment
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.callApiWithState
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiAiRepository
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.retail.base.BaseResultState
import cyvirel.retail.room.entities.AccountIcons
import cyvirel.retail.room.entities.Cart
import cyvirel.retail.room.entities.ChatSupport
import cyvirel.retail.room.entities.HomeStaticContentModel
import cyvirel.retail.room.entities.User
import cyvirel.view.adapter.faq.FaqQueryModel
import cyvirel.view.bus.AddToCartEventBus
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.FaqTncDataModel
import cyvirel.view.model.WarrantyInfoModel
import cyvirel.view.model.challan.RecentChallanSearchModel
import cyvirel.view.model.home.AccountGreeting
import cyvirel.view.model.home.ChangeCarModel
import cyvirel.view.model.home.HomeBannersModel
import cyvirel.view.model.home.HomeMilesSectionModel
import cyvirel.view.model.home.HomePageLiveStripListModel
import cyvirel.view.model.home.HomePageLiveStripModel
import cyvirel.view.model.home.HomePageLiveStripPostDataReqModel
import cyvirel.view.model.home.HomeServicesSectionListModel
import cyvirel.view.model.home.PreferredServiceBuddyReqModel
import cyvirel.view.model.model.MarkPopupFalseRequestModel
import cyvirel.view.model.model.remote.request.CommercialCarVerificationRequest
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.OnlineDiscountModel
import cyvirel.view.model.model.remote.response.PickUpWalkinModel
import cyvirel.view.model.model.remote.response.homeAdditional.VerticalOfferModel
import cyvirel.view.model.model.remote.response.homeCategories.OilBrands
import cyvirel.view.model.position.LayoutPositionEntity
import cyvirel.view.model.referral.LeaderBoardDataModel
import cyvirel.view.model.remote.response.GoAppMoneyResponse
import cyvirel.view.model.servicelist.VideoDataListModel
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList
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
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

/**
 * Loads home screen data through the repository and publishes results as one-shot Event wrappers.
 *
 * LiveData holders here keep their last value for each new observer, while the SharedFlows replay
 * nothing to late collectors.
 *
 * The view model talks to the network only through repository and runs its calls with launch.
 */
class HomeViewModel(app: Application, val repository: ApiRepository, private val aiRepository: ApiAiRepository) :
    BaseScopeViewModel(app) {

    /**
     * Holder for homeAdditionalApi results, assigned only when homePageAdditionalStatus is first
     * read. homeAdditionalApi posts inside a try block, so if no screen has read that getter yet,
     * the UninitializedPropertyAccessException is caught and handed to BaseFragment.crashException
     * instead of ending the coroutine.
     */
    private lateinit var homePageAdditionalLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Target of getVideos, assigned on the first read of videoStatus. getVideos posts to it with
     * no surrounding try, so videoStatus must be read before getVideos is called; otherwise the
     * launched coroutine throws on the unassigned property and no observer receives anything.
     */
    private lateinit var videoStatusLiveData: MutableLiveData<Event<ResultState>>

    /**
     * serviceReminderList posts here; serviceReminderStatus assigns it on first read, and the post
     * sits in a try whose catch reports an unassigned holder to crashException.
     */
    private lateinit var serviceReminderLiveData: MutableLiveData<Event<ResultState>>

    /**
     * offersData posts here with no try around the post, so offersStatus() must have been called
     * first to assign the holder.
     */
    private lateinit var offersStatusLiveData: MutableLiveData<Event<ResultState>>
    /**
     * getEVStations posts here directly, so evStationsStatus() has to run before it; otherwise the
     * post throws inside the coroutine.
     */
    private lateinit var evStationStatusLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Result holder for homeBannerApi, assigned by the homeBannersStatus getter. The post in
     * homeBannerApi is guarded, so a holder that was never assigned ends in crashException rather
     * than in an uncaught exception.
     */
    private lateinit var homeBannersLiveData: MutableLiveData<Event<ResultState>>
    /**
     * homeCategoriesApi posts here in both of its branches without a try, which makes reading
     * homeCategoriesStatus before calling it a precondition.
     */
    private lateinit var homeCategoriesStatusLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Unlike the lateinit holders, this one is nullable with a getter that fills the backing field
     * on first read. Every read through the property therefore returns the same non-null holder,
     * so the ?.postValue in homeServicesApi never skips and the cast in homeServicesStatus never
     * meets null.
     */
    private var homeServicesStatusLiveData: MutableLiveData<Event<ResultState>>? = null
        get() {
            if (field == null) {
                field = MutableLiveData<Event<ResultState>>()
            }
            return field
        }

    /**
     * Same self-filling pattern as homeServicesStatusLiveData: the backing field is created on the
     * first read. That lets getHomeStaticContentModel(hashMap) post through ?. without losing a
     * value, and lets homeStaticContentStatus cast it without meeting null.
     */
    private var homeStaticContentLiveData: MutableLiveData<Event<ResultState>>? = null
        get() {
            if (field == null) {
                field = MutableLiveData()
            }
            return field
        }
    /**
     * monsoonData posts here without a try, so monsoonStatus() must be called before it to assign
     * the holder.
     */
    private lateinit var monsoonStatusLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Posted by getMiscellaneousImagePath with no try; the miscellaneousImagePathLiveData getter
     * is what assigns it, so that getter must be read before the request runs.
     */
    private lateinit var _miscellaneousImagePathLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Receives getOrderStatus results when from is 0; orderDetailStatusLiveData assigns it on its
     * first read.
     */
    private lateinit var _orderDetailStatusLiveData: MutableLiveData<Event<BaseResultState>>
    /**
     * searchTopAccessoriesApiAsync posts here inside a try, so a holder not yet assigned by
     * searchAccessoriesStatus ends up in crashException instead of propagating.
     */
    private lateinit var searchAccessoriesStatusLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Both getLiveStripStatus() and liveStripStatus return this one holder;
     * getLiveStripDataForHome posts to it inside a try.
     */
    private lateinit var liveStripLiveData: MutableLiveData<Event<ResultState>>

    /**
     * fetchChallanDetail posts here; getChallanDetailStatus() and challanDetailStatus both assign
     * and return this same holder.
     */
    private lateinit var challanDetailsLiveData: MutableLiveData<Event<ResultState>>
    /**
     * getSosFaqTnc posts here without a guard, so getSosFaqTncLiveData() has to have assigned it
     * first.
     */
    private lateinit var sosFaqTncLiveData: MutableLiveData<Event<ResultState>>
    /*For Commercial Vehicle Verification*/
    private lateinit var verifyCommercialCarLiveData: MutableLiveData<Event<ResultState>>
    /**
     * valueAddedService posts here with no try, so valueAddedServiceStatus must be read before
     * that request is made.
     */
    private lateinit var valueAddedServiceLiveData: MutableLiveData<Event<ResultState>>

    /**
     * getChangeCar posts to this holder without a try; changeCarStatus is the only place that
     * assigns it.
     */
    private lateinit var changeCarLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Target of chatSupportApi; chatSupportStatus assigns it, and the post in chatSupportApi is
     * wrapped so that an unassigned holder is reported through crashException.
     */
    private lateinit var chatSupportLiveData: MutableLiveData<Event<ResultState>>

    // ---------------------------------------------------
    // Home preferred service buddy
    // ---------------------------------------------------
    private lateinit var preferredServiceBuddyLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Kept apart from preferredServiceBuddyLiveData: postPreferredServiceBuddyAsync posts the
     * update outcome here, while preferredServiceBuddy posts the fetched data to the other holder,
     * so an observer of one never receives the other's events.
     */
    private lateinit var updatePreferredServiceBuddyLiveData: MutableLiveData<Event<ResultState>>

    /**
     * The order holders carry BaseResultState rather than ResultState, so their observers must
     * expect that type.
     *
     * Each stream must be assigned before getOrderStatus posts to it; reading a lateinit property
     * before assignment throws UninitializedPropertyAccessException inside the coroutine.
     */
    private lateinit var orderStatusLiveData: MutableLiveData<Event<BaseResultState>>
    private lateinit var orderListStatusLiveData: MutableLiveData<Event<BaseResultState>>
    private lateinit var orderAMCStatusLiveData: MutableLiveData<Event<BaseResultState>>
    private lateinit var orderHealthCardStatusLiveData: MutableLiveData<Event<BaseResultState>>
    private lateinit var orderServiceDetailStatusLiveData: MutableLiveData<Event<BaseResultState>>
    /**
     * getOrderStatus never writes here; getOrderFaq is the one method that posts to it, after
     * getOrderFaqStatusLiveData() has assigned it.
     */
    private lateinit var orderFaqStatusLiveData: MutableLiveData<Event<BaseResultState>>

    //Mutable LiveData
    val goMoneyViewModel = MutableLiveData<GoAppMoneyResponse>()


    /**
     * Created with the MutableSharedFlow defaults of no replay and no extra buffer. emit therefore
     * suspends until every current collector has taken the value, and a value emitted while
     * nothing collects is dropped. getAccountGreetingFlow hands out this mutable instance itself.
     */
    private val accountGreetingFlow = MutableSharedFlow<AccountGreeting>()

    /**
     * getHomeServices emits here instead of posting to homeServicesStatusLiveData. With no buffer,
     * the emit in that coroutine waits for each active collector to receive the state before the
     * coroutine can finish.
     */
    private val _homeServicesSectionFlow = MutableSharedFlow<ResultState>()

    /**
     * asSharedFlow gives collectors a read-only view of the same stream, so values emitted on
     * _homeServicesSectionFlow arrive here while code outside the class cannot emit through this
     * property.
     */
    val homeServicesSectionFlow: SharedFlow<ResultState> = _homeServicesSectionFlow.asSharedFlow()

    val homeMilesSectionModel = MutableLiveData<HomeMilesSectionModel>()
    /**
     * Backs the no-argument getHomeStaticContentModel(). The network overload of the same name
     * never writes here; it posts its result to homeStaticContentLiveData instead.
     */
    private val homeStaticContentModel = MutableLiveData<HomeStaticContentModel>()

    val getLiveSubscriptionData = MutableLiveData<String>()

    val goAppMoneyAmountLiveData = MutableLiveData<String>()
    private val isChallanEnableLiveData = MutableLiveData<Boolean>()
    private val isAMCStripSOSLiveData = MutableLiveData<EmergencyInfoModel>()
    val shareDataLiveData: MutableLiveData<EmergencyInfoModel> =
        MutableLiveData()

    val shareAccountData: MutableLiveData<AccountIcons> =
        MutableLiveData()

    val shareChatData: MutableLiveData<ChatSupport> =
        MutableLiveData()

    val userLiveData: MutableLiveData<User> =
        MutableLiveData()
    val warrantyInfoModel: MutableLiveData<WarrantyInfoModel?> =
        MutableLiveData()
    private val isAMCSavingLiveData = MutableLiveData<Boolean>()
    /**
     * Seeded with false, as is isAMCClaim below, so an observer receives false as soon as it
     * subscribes, whereas holders such as isChallanEnableLiveData hold no value until something
     * sets one.
     */
    private val isOBDScanAvailable = MutableLiveData(false)
    private val isAMCClaim = MutableLiveData(false)
    private val isAMCClaimFromOTP = MutableLiveData<LeaderBoardDataModel>()

    private val isAddressChange = MutableLiveData<Boolean>()
    private val isAddBackHandle = MutableLiveData<Boolean>()

    private val isBottomTabEnabled = MutableLiveData<Boolean>()
    private val isBottomTabChangeLiveData = MutableLiveData<String>()
    /**
     * Public and seeded with false, so observers get false immediately on subscription and any
     * caller can change it.
     */
    val isSetPreferenceEnabled = MutableLiveData(false)
    private val isOverRevvingLiveData = MutableLiveData<String>()
    private val isCouponAppliedLiveData = MutableLiveData<CartResponse>()
    private val isFastagCouponAppliedLiveData = MutableLiveData<CartResponse>()
    private val isAccessoriesCouponAppliedLiveData = MutableLiveData<AccessoriesCartResponse>()
    private val isEngineOilPreferenceLiveData = MutableLiveData<OilBrands>()
    val liveStripForSOSLiveData: MutableLiveData<HomePageLiveStripModel> = MutableLiveData()
    val liveStripForAccessoriesLiveData: MutableLiveData<ArrayList<HomePageLiveStripModel>> = MutableLiveData()
    /**
     * Given a value at construction through apply, so it already holds one when
     * getApplyCouponLiveData() first hands it out, and an observer is called straight away.
     */
    private val applyCouponLiveData: MutableLiveData<String> = MutableLiveData<String>().apply {
        this.value = ""
    }

    // Created on first use; the public-facing flow below is its read-only view
    private val _filteredServiceListFlow by lazy { MutableSharedFlow<ResultState>() }
    /**
     * Initializing this property reads the lazy delegate, so the backing flow is in fact created
     * while the view model is being constructed, not at a later first use. getServicesByIds emits
     * into that backing flow.
     */
    val filteredServiceListFlow: SharedFlow<ResultState> = _filteredServiceListFlow.asSharedFlow()

    /**
     * Returns the holder itself, so callers can both observe and set the static content; the
     * overload below that takes a map is the one that calls the network.
     */
    fun getHomeStaticContentModel(): MutableLiveData<HomeStaticContentModel> {
        return homeStaticContentModel
    }

    /**
     *  ** Get Home page static content
     * */
    fun getHomeStaticContentModel(hashMap: HashMap<String, String>): Job {
        // viewModelScope.launch ties the request to the view model, so it is cancelled when the
        // view model is cleared, and the returned Job lets a caller cancel or join it.
        return viewModelScope.launch {
            val result: Result<Any?> = try {
                // await suspends until the Deferred finishes and rethrows its failure, which the
                // catch blocks at the end of this try turn into Result.Failure.
                val response: Response<*> = repository.getHomepageStaticContentAsync(hashMap).await()
                // isSuccessful covers HTTP 200 to 299. A 2xx answer can still become a Failure
                // when the wrapper's status flag is false: a 200 with status false, error null and
                // message "Invalid request" gives Failure("Invalid request", errorCode).
                if (response.isSuccessful) {
                    // The wrapper types are tested in a fixed order; a body that is none of them,
                    // including a null body, falls to the last branch and counts as success with
                    // the HTTP code.
                    if (response.body() is ServerResponse<*>) {
                        val serverResponse = response.body() as ServerResponse<*>
                        if (serverResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (serverResponse.error != null) {
                            Result.Failure(serverResponse.error, serverResponse.errorCode)
                        } else {
                            Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val sosResponse = response.body() as ServerSOSResponse<*>
                        if (sosResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // ServerSOSResponse failures take only its message and use code 0 in
                            // place of a server error code.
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
                    // Reading the source consumes the error body, so it is read once into a string
                    // that all five adapters reuse. The string is null when there is no error
                    // body, and each adapter then parses an empty string instead.
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    // KotlinJsonAdapterFactory lets Moshi fill Kotlin classes by reflection; a new
                    // Moshi instance is built for every error response handled here.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error body format in turn; a format that fails to parse yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        // Moshi skips JSON names it does not know, so a body in another format
                        // often parses here with reason null instead of throwing, and the chain
                        // below moves on to the next format.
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
                        // Worked example: if errors parses as phone → [is required] and pin → [too
                        // short, not numeric], the lists are flattened in the map's order and
                        // joined into "is required, too short, not numeric".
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
                        // get(0) on an empty errorList throws IndexOutOfBoundsException; the catch
                        // turns that into null, so an empty list counts as no message.
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The earlier format wins when several match: a body that yields both reason
                    // "A" and message "B" gives "A", because RsaErrorResponse is checked before
                    // DefaultErrorResponse. Only when all five yield null is the fixed fallback
                    // text used.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: singleError ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 replaces any parsed text with an empty message but keeps code 404.
                    // Other codes keep their text, so a 422 whose body yields message "Bad pin"
                    // becomes Failure("Bad pin", 422).
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // Network exceptions map to fixed pairs. An unknown host gives code 101 and a
                // timeout gives 500 with "Timeout". Any other exception gives 500 with an empty
                // message, so the two 500 cases differ only by their message.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // This catch also covers exceptions thrown while reading the error body or while
                // building the Result, not only failures of await.
                Result.Failure("", 500)
            }

            // postValue can be called from the coroutine's thread and is delivered on the main
            // thread; if two results are posted before delivery, observers see only the later one.
            // The success branch unwraps a ServerResponse and passes on only its data, so the body
            // must be that wrapper.
            homeStaticContentLiveData?.postValue(
                Event(
                    when (result) {
                        is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    }
                )
            )
        }
    }

    /**
     * Runs on the caller's thread; no coroutine is started and no result holder is touched.
     */
    fun addRecentChallanDetail(recentChallanSearchModel: RecentChallanSearchModel) {
        repository.addRecentChallanDetail(recentChallanSearchModel)
    }

    fun addToCartNotificationApi(hashMap: HashMap<String, String>, parentId: String, id: String) {
        launch {
            // The Deferred is obtained before the try block, so an exception thrown while creating
            // the request is not turned into a Result.Failure; only awaiting and mapping are
            // covered.
            val call = repository.addToCartFromNotificationApiAsync(hashMap, parentId, id)
            val result: Result<Any?> = try {
                val response = call.await()
                // The body is read once into a local val so that the is checks below can
                // smart-cast it, which a repeated response.body() call would not allow.
                val body: Any? = response.body()
                if (response.isSuccessful) {
                    if (body is ServerResponse<*>) {
                        if (body.status) {
                            val data = body
                            Result.Success(data, response.code())
                        } else {
                            // error ?: message makes the same choice as the if/else used
                            // elsewhere: the server's error text when present, otherwise its
                            // message.
                            Result.Failure(body.error ?: body.message, body.errorCode)
                        }
                    } else if (body is ServerSOSResponse<*>) {
                        if (body.status) {
                            val data = body
                            Result.Success(data, response.code())
                        } else {
                            Result.Failure(body.message, 0)
                        }
                    } else if (body is ServerRazorPayResponse<*>) {
                        if (body.status) {
                            val data = body
                            Result.Success(data, response.code())
                        } else {
                            Result.Failure(body.error ?: body.message, body.errorCode)
                        }
                    } else {
                        Result.Success(body, response.code())
                    }
                } else {
                    // Parsing error body
                    val errorObj = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build() // Instantiating a Moshi
                    // With an empty string in place of a missing body, every adapter still runs on
                    // the same text; none of them can yield a message from it, so the fallback
                    // text is used.
                    val actualBody = errorObj ?: ""

                    //SERVER ERROR - 1
                    val type1 = moshi.adapter(RsaErrorResponse::class.java)
                    val errorResponse1 = try {
                        type1.fromJson(actualBody)
                            ?.reason
                    } catch (e: Exception) {
                        null
                    }

                    //SERVER ERROR - 2
                    val type2 = moshi.adapter(DefaultErrorResponse::class.java)
                    val errorResponse2 = try {
                        type2.fromJson(actualBody)
                            ?.message
                    } catch (e: Exception) {
                        null
                    }

                    //SERVER ERROR - 3
                    val type3 = moshi.adapter(DynamicErrorResponse::class.java)
                    val errorResponse3 = try {
                        type3.fromJson(actualBody)
                            ?.errors
                            ?.values
                            ?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    //SERVER ERROR - 4
                    val type4 = moshi.adapter(SingleErrorResponse::class.java)
                    val errorResponse4 = try {
                        type4.fromJson(actualBody)
                            ?.error
                    } catch (e: Exception) {
                        null
                    }

                    //SERVER ERROR - 5
                    val type5 = moshi.adapter(JsonApiErrorResponse::class.java)
                    val errorResponse5 = try {
                        type5.fromJson(actualBody)
                            ?.errorList
                            ?.get(0)
                            ?.message
                    } catch (e: Exception) {
                        null
                    }

                    //fallback to default error text
                    val error = errorResponse1
                        ?: errorResponse2
                        ?: errorResponse3
                        ?: errorResponse4
                        ?: errorResponse5
                        ?: ("Internal Server Error")

                    // A 404 keeps its code but loses the message, so observers see an empty text
                    // for not-found replies while other codes keep the parsed text.
                    val actualError = if (response.raw().code == 404)
                        ""
                    else
                        error

                    Result.Failure(actualError, response.code())
                }
            } catch (error: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (error: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (error: Exception) {
                Result.Failure("", 500)
            }
            // Only a success changes stored state; the cart row and services written below come
            // from this response alone.
            when (result) {
                is Result.Success -> {
                    // The cast is unchecked for the CartResponse type argument: only the
                    // ServerResponse wrapper is tested at run time, and a success body of another
                    // wrapper type fails this cast.
                    val body = result.body as ServerResponse<CartResponse>
                    val data = body.data
                    // A success with null data writes nothing, so the stored cart and services
                    // stay as they were.
                    if (data != null) {
                        // Missing pickup fields default to an empty string or false, so none of
                        // these five PickUpWalkinModel arguments is ever null.
                        val pickUp = PickUpWalkinModel(data?.pickupFees ?: "",
                            data?.pickupEnable ?: false,
                            data?.pickupSubText ?: "",
                            data?.pickupText ?: "",
                            data?.pickupMode ?: ""
                        )
                        val discount = OnlineDiscountModel(data?.onlinePaymentDiscount ?: "",
                            data?.onlinePaymentDiscountText ?: "")
                        // The cart row is rebuilt from the response: absent amounts become 0.0 and
                        // absent coupon texts an empty string. Fields such as newCouponText,
                        // isSubscription and the additional and extra amount fields pass through
                        // as they are, including null.
                        repository.addCartData(
                            Cart(1,
                                data?.coupon ?: "",
                                data?.couponMessage ?: "",
                                data?.couponDiscount ?: 0.0,
                                data?.newCouponText,
                                data?.gomDescription,
                                data?.gomDiscount ?: 0.0,
                                data?.insuranceDiscount ?: 0.0,
                                data?.insuranceSubscriptionDiscount ?: 0.0,
                                data?.isSubscription,
                                data?.subscriptionDiscount,
                                services = data?.services,
                                total = data?.total ?: 0.0,
                                "",
                                goAppMoney = data?.goAppMoney ?: 0.0,
                                audioRemarksUrl = data?.audioRemarksUrl,
                                isComboServices = data?.isComboServicesCart,
                                additionalAmountDisplayKey = data?.additionalAmountDisplayKey,
                                additionalAmount = data?.additionalAmount,
                                additionalAmountInfo = data?.additionalAmountInfo,
                                extraAmountDisplayKey = data?.extraAmountDisplayKey,
                                extraAmount = data?.extraAmount,
                                extraAmountInfo = data?.extraAmountInfo,
                                showWidgetBanner = data?.showWidgetBanner,
                                pickUpModel = pickUp,
                                onlineDisModel = discount
                            )
                        )
                        // clearServices is called for every success that has data, before and
                        // independently of addCartService, which runs only when the services list
                        // is non-null.
                        repository.clearServices()
                        // A null services list skips both the add and the event. An empty list is
                        // passed to addCartService but posts no event. Two services with coupon
                        // "SAVE10" post AddToCartEventBus("SAVE10").
                        data?.services?.let { services ->
                            repository.addCartService(services)
                            if (services.isNotEmpty()) {
                                // The event goes to the default EventBus, so every subscriber
                                // registered on it receives this post, on the posting thread
                                // unless its ThreadMode says otherwise.
                                EventBus.getDefault().post(AddToCartEventBus(data?.coupon ?: ""))
                            }
                        }
                    }
                }
                is Result.Failure -> {
                }
            }
        }
    }

  fun callMarkPopupFalseApi(markPopupFalseRequestModel: MarkPopupFalseRequestModel) {
    // Runs in viewModelScope, so the request is cancelled if the view model is cleared before it
    // finishes.
    viewModelScope.launch {
      try {
        // await rethrows a failed request, and the catch blocks at the end of this method map that
        // to the fixed exception results.
        val apiResponse = repository.markPopupFalse(markPopupFalseRequestModel).await()

        if (apiResponse.isSuccessful) {
          val response: Any? = apiResponse.body()
          // response holds the body once so each is branch smart-casts it; a null body reaches the
          // else branch and counts as success.
          when (response) {
            is ServerResponse<*> -> {
              when (response.status) {
                true -> Result.Success(apiResponse.body(), apiResponse.code())
                false -> when {
                  response.error != null -> Result.Failure(response.error, response.errorCode)
                  else -> Result.Failure(response.message, response.errorCode)
                }
              }
            }
            is ServerSOSResponse<*> -> {
              when (response.status) {
                true -> Result.Success(apiResponse.body(), apiResponse.code())
                false -> Result.Failure(response.message, 0)
              }
            }
            is ServerRazorPayResponse<*> -> {
              when (response.status) {
                true -> Result.Success(apiResponse.body(), apiResponse.code())
                false -> when {
                  response.error != null -> Result.Failure(response.error, response.errorCode)
                  else -> Result.Failure(response.message, response.errorCode)
                }
              }
            }
            else -> {
              Result.Success(
                  apiResponse.body(),
                  apiResponse.code()
              )
            }
          }
        } else {
          val remoteException = apiResponse.errorBody()
          // errorMessage starts as the raw error body and is overwritten below with the chosen
          // text, so after the chain it no longer holds the raw JSON.
          var errorMessage = remoteException?.source()?.readUtf8()

          // Tries each known error body shape in turn; the first message found wins.
          var rsaErrorMessage: String? = null
          val moshiBuilder = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
          val rsaAdapter = moshiBuilder.adapter(RsaErrorResponse::class.java)
          try {
            // let runs only when fromJson returns an object, so rsaErrorMessage stays null both
            // for a body that does not parse and for one without a reason.
            rsaAdapter.fromJson(errorMessage ?: "")?.let {
              rsaErrorMessage = it.reason
            }
          } catch (e: Exception) {
          }
          var routeDeviationMessage: String? = null
          val routeDeviationAdapter = moshiBuilder.adapter(DefaultErrorResponse::class.java)
          try {
            routeDeviationAdapter.fromJson(errorMessage ?: "")?.let {
              routeDeviationMessage = it.message
            }
          } catch (e: Exception) {
          }
          var dynamicErrorMessage: String? = null
          val dynamicErrorAdapter = moshiBuilder.adapter(DynamicErrorResponse::class.java)
          try {
            dynamicErrorAdapter.fromJson(errorMessage ?: "")?.let { dynamicErrorResponse ->
              dynamicErrorResponse.errors?.values
                ?.flatten()
                ?.joinToString(separator = ", ")
                ?.let { errorMsgs ->
                  dynamicErrorMessage = errorMsgs
                }
            }
          } catch (e: Exception) {
          }

          var singleErrorMessage: String? = null
          val singleErrorAdapter = moshiBuilder.adapter(SingleErrorResponse::class.java)
          try {
            singleErrorAdapter.fromJson(errorMessage ?: "")?.let {
              singleErrorMessage = it.error
            }
          } catch (e: Exception) {
          }

          var jsonApiErrorMessage: String? = null
          val jsonApiErrorAdapter = moshiBuilder.adapter(JsonApiErrorResponse::class.java)
          try {
            // Here let is called without ?., so the block runs even when fromJson returns null,
            // and it?. then yields null; an empty errorList makes get(0) throw, which the catch
            // swallows.
            jsonApiErrorAdapter.fromJson(errorMessage ?: "").let {
              jsonApiErrorMessage = it?.errorList?.get(0)?.message
            }
          } catch (e: Exception) {
          }

          errorMessage = rsaErrorMessage
              ?: routeDeviationMessage
              ?: dynamicErrorMessage
              ?: singleErrorMessage
              ?: jsonApiErrorMessage
              ?: "Internal Server Error"

          // The 404 check comes after the chain, so it overrides whatever text was found, the
          // fallback included.
          if (apiResponse.raw().code == 404) {
            errorMessage = ""
          }

          Result.Failure(errorMessage, apiResponse.code())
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


    // Requests the car change pop-up data and posts the outcome to the car change status LiveData.
    fun carChangePopUpApi(map: HashMap<String, String>) {
        launch {
            // Declared without a value; every branch of the try and each catch assigns it, which
            // Kotlin's definite-assignment rule requires before the post below reads it.
            var videosResult: Result<Any?>
            try {
                val response = repository.carChangePopUpApiAsync(map).await()
                videosResult =
                    if (response.isSuccessful) {
                        // Binding the body in the when subject lets each branch smart-cast
                        // serverResponse to its wrapper type.
                        when (val serverResponse = response.body()) {
                            is ServerResponse<*> -> {
                                val isServerRespSuccess = serverResponse.status
                                val errorResponseMsg = serverResponse.error
                                if (isServerRespSuccess) Result.Success(
                                    serverResponse,
                                    response.code()
                                )
                                else if (errorResponseMsg != null) Result.Failure(
                                    serverResponse.error,
                                    serverResponse.errorCode
                                )
                                else Result.Failure(serverResponse.message, serverResponse.errorCode)
                            }
                            is ServerSOSResponse<*> -> {
                                val isServerRespSuccess = serverResponse.status
                                if (isServerRespSuccess) Result.Success(
                                    serverResponse,
                                    response.code()
                                )
                                else Result.Failure(serverResponse.message, 0)
                            }
                            is ServerRazorPayResponse<*> -> {
                                val isServerRespSuccess = serverResponse.status
                                val errorResponseMsg = serverResponse.error
                                if (isServerRespSuccess) Result.Success(
                                    serverResponse,
                                    response.code()
                                )
                                else if (errorResponseMsg != null) Result.Failure(
                                    serverResponse.error,
                                    serverResponse.errorCode
                                )
                                else Result.Failure(serverResponse.message, serverResponse.errorCode)
                            }
                            else -> {
                                Result.Success(serverResponse, response.code())
                            }
                        }
                    } else {
                        val errorBody = response.errorBody()?.source()?.readUtf8()
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        // The formats are chained with ?: around each try, so a later adapter runs
                        // only when every earlier one yielded null. The chosen text is the same as
                        // when all five are parsed first, but a body that matches RsaErrorResponse
                        // is parsed only once.
                        val error =
                            try { // RSA error response
                                val safeString = errorBody ?: ""
                                moshi.adapter(RsaErrorResponse::class.java).fromJson(safeString)?.reason
                            } catch (e: Exception) {
                                null
                            }
                                ?: try { // Default error response
                                    val safeBody = errorBody ?: ""
                                    moshi.adapter(DefaultErrorResponse::class.java)
                                        .fromJson(safeBody)?.message
                                } catch (e: Exception) {
                                    null
                                }
                                ?: try { // Dynamic error response
                                    val safeBody = errorBody ?: ""
                                    moshi.adapter(DynamicErrorResponse::class.java)
                                        .fromJson(safeBody)?.errors?.values?.flatten()
                                        ?.joinToString(", ")
                                } catch (e: Exception) {
                                    null
                                }
                                ?: try { // Another Single Error Response
                                    val safeBody = errorBody ?: ""
                                    moshi.adapter(SingleErrorResponse::class.java)
                                        .fromJson(safeBody)?.error
                                } catch (e: Exception) {
                                    null
                                }
                                ?: try { // JSON API error response
                                    val safeBody = errorBody ?: ""
                                    val jsonApiErrorResponse =
                                        moshi.adapter(JsonApiErrorResponse::class.java)
                                            .fromJson(safeBody)
                                    jsonApiErrorResponse?.errorList?.get(0)?.message
                                } catch (e: Exception) {
                                    null
                                }
                                ?: // safe error message
                                "Internal Server Error"
                        // Checked after the chain, so a 404 body is still parsed, but its text is
                        // discarded and the Failure carries an empty message.
                        if ((response.raw().code == 404)) // Not Found Errors
                            Result.Failure("", response.code())
                        else Result.Failure(error, response.code())
                    }
            } catch (ex: UnknownHostException) {
                videosResult = Result.Failure("Failed to connect to server",101)
            } catch (ex: SocketTimeoutException) {
                videosResult = Result.Failure("Timeout",500)
            } catch (ex: Exception) {
                videosResult = Result.Failure("",500)
            }

            // Posts to carChangeStatusLiveData, declared below and assigned only by
            // carChangeStatus(); that function must run before this request, as the post has no
            // try. A success must carry a ServerResponse, whose data alone is posted.
            carChangeStatusLiveData.postValue(
                Event(
                    when (videosResult) {
                        is Result.Failure -> ResultState.Failure(
                            videosResult.errorMessage,
                            videosResult.code
                        )
                        is Result.Success -> ResultState.Success((videosResult.body as ServerResponse<*>).data)
                    }
                )
            )

        }
    }

    /**
     * Declared after its writer carChangePopUpApi; as a lateinit without an initializer, its
     * position has no effect, and only carChangeStatus() assigns it.
     */
    private lateinit var carChangeStatusLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Assigns the holder on the first call and returns the same instance afterwards, typed as
     * LiveData so callers get no public setter.
     */
    fun carChangeStatus(): LiveData<Event<ResultState>> {
        if (!::carChangeStatusLiveData.isInitialized) {
            carChangeStatusLiveData = MutableLiveData()
        }
        return carChangeStatusLiveData
    }

    /**
     * An expression body, so the Job returned by launch is what the method returns.
     */
    fun chatSupportApi(map: HashMap<String, String>) = launch {
        val result = try {
            val payload = repository.chatSupportApiAsync(map).await()
            // Success and error bodies go to the shared helpers successResult and parseError, so
            // this method keeps only the exception mapping and the post.
            if (payload.isSuccessful) successResult(payload) else parseError(payload)
        } catch (e: UnknownHostException) {
            Result.Failure(errorMessage = "Failed to connect to server", code = 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure(errorMessage = "Timeout", code = 500)
        } catch (e: Exception) {
            Result.Failure(errorMessage = "", code = 500)
        }

        // The try covers both the lateinit read and the cast to ServerResponse. An unassigned
        // chatSupportLiveData or a success body of another wrapper type is logged through
        // crashException instead of ending the coroutine.
        try {
            chatSupportLiveData.postValue(
                when (result) {
                    is Result.Success -> ResultState.Success((result.body as ServerResponse<Any>).data)
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }.let {
                    Event(it)
                })
        } catch (e: Exception) {
            // simpleName is nullable, so the ?: gives crashException a non-null tag in every case.
            BaseFragment.crashException(e, HomeViewModel::class.simpleName ?: "")
            e.printStackTrace()
        }
    }

    /**
     * let names the body so the is checks can smart-cast it. The mapping matches the inline
     * versions in the other methods, including code 0 for a ServerSOSResponse failure.
     */
    private fun successResult(success: Response<*>): Result<*> {
        return success.body().let { payload ->
            when (payload) {
                is ServerResponse<*> -> {
                    when {
                        payload.status -> {
                            Result.Success(payload, success.code())
                        }
                        // Reached only when status is false: the error text is preferred, and the
                        // message is the fallback.
                        payload.error != null -> Result.Failure(payload.error, payload.errorCode)
                        else -> Result.Failure(payload.message, payload.errorCode)
                    }
                }
                is ServerSOSResponse<*> -> {
                    when {
                        payload.status -> {
                            Result.Success(payload, success.code())
                        }
                        else -> Result.Failure(payload.message, 0)
                    }
                }
                is ServerRazorPayResponse<*> -> {
                    when {
                        payload.status -> {
                            Result.Success(payload, success.code())
                        }
                        payload.error != null -> Result.Failure(payload.error, payload.errorCode)
                        else -> Result.Failure(payload.message, payload.errorCode)
                    }
                }
                else -> {
                    Result.Success(payload, success.code())
                }
            }
        }
    }

    /**
     * errorText is read once, because reading the source consumes the error body.
     */
    private fun parseError(failure: Response<*>): Result<*> {
        val errorText = failure.errorBody()?.source()?.readUtf8()
        // sequenceOf receives its arguments as already computed values, so all five parses run
        // before any filtering. filterNot drops the nulls and first() takes the earliest format
        // that produced text. The last element is the fixed fallback, so first() always has an
        // element and does not throw.
        val msg = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
            .let { moshi ->
                // Each known error format is tried in turn; a body that does not parse yields null
                sequenceOf(
                    moshi.adapter(RsaErrorResponse::class.java).let { adapter ->
                        try {
                            adapter.fromJson(errorText ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }
                    },
                    moshi.adapter(DefaultErrorResponse::class.java).let { adapter ->
                        try {
                            adapter.fromJson(errorText ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }
                    },
                    moshi.adapter(DynamicErrorResponse::class.java).let { adapter ->
                        try {
                            // Worked example: an errors map with the single entry email → [taken]
                            // yields "taken"; with two entries their lists are joined with ", " in
                            // map order.
                            adapter.fromJson(errorText ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }
                    },
                    moshi.adapter(SingleErrorResponse::class.java).let { adapter ->
                        try {
                            adapter.fromJson(errorText ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }
                    },
                    moshi.adapter(JsonApiErrorResponse::class.java).let { adapter ->
                        try {
                            adapter.fromJson(errorText ?: "")?.errorList?.get(0)?.message
                        } catch (e: Exception) {
                            null
                        }
                    },
                    "Internal Server Error"
                ).filterNot { it == null }.toList().first()?.toString()
            }
        // The 404 rule is applied last: the body is parsed, but a not-found reply is returned with
        // an empty message and code 404.
        return Result.Failure(
            errorMessage = if (failure.raw().code == 404) "" else msg.toString(),
            code = failure.code()
        )
    }

    /**
     * Synchronous pass-through to the repository; no coroutine or result holder is involved.
     */
    fun deleteFirstChallanSearch() {
        repository.deleteFirstChallanSearch()
    }

    /**
     * Creates the holder on the first call; getEVStations relies on this having run, because it
     * posts without checking.
     */
    fun evStationsStatus(): LiveData<Event<ResultState>> {
        if (!::evStationStatusLiveData.isInitialized) {
            evStationStatusLiveData = MutableLiveData()
        }
        return evStationStatusLiveData
    }


    fun fetchChallanDetail(rcNumber: HashMap<String, String>) {
        launch {
            // Obtained outside the try, so only await and the mapping are covered by the catches
            // below.
            val challanDetailAsync = repository.getChallanDetailAsync(rcNumber)
            val result: Result<*> = try {
                val response = challanDetailAsync.await()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> if (body.status == true) Result.Success(body, response.code()) else {
                            if(body.error != null)
                                Result.Failure(body.error, body.errorCode)
                            else
                                Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> if (body.status == true) Result.Success(body, response.code()) else Result.Failure(body.message, 0)
                        is ServerRazorPayResponse<*> -> if (body.status == true) Result.Success(body, response.code()) else {
                            if(body.error != null)
                                Result.Failure(body.error, body.errorCode)
                            else
                                Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(body, response.code())
                    }
                } else {
                    // The ?: "" is applied once here, so the five adapters below take errorBody
                    // directly.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Each known error body format is tried in turn; a body that fails to parse gives no message.
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorBody)?.reason
                    } catch (e: Exception) { null }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorBody)?.message
                    } catch (e: Exception) { null }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) { null }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorBody)?.error
                    } catch (e: Exception) { null }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (e: Exception) { null }

                    // Worked case: a 500 whose body yields only a single error "RC not valid" gets
                    // null from the first three formats and ends as Failure("RC not valid", 500).
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage ?: "Internal Server Error"

                    val finalMessage = if (response.raw().code == 404) {
                        ""
                    } else {
                        errorMessage
                    }

                    Result.Failure(finalMessage, response.code())
                }
            } catch (e: UnknownHostException) {
               Result.Failure("Failed to connect to server", 101)
            } catch(e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // The post is guarded: an unassigned challanDetailsLiveData or a success body that is
            // not a ServerResponse goes to crashException instead of ending the coroutine.
            try{
            challanDetailsLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        is Result.Success -> ResultState.Success(((result).body as ServerResponse<*>).data)
                    }
                )
            )
            }catch (e: Exception){
                BaseFragment.crashException(e, "HomeViewModel")
                e.printStackTrace()
            }
        }
    }

    /**
     * Read side of orderAMCStatusLiveData, which getOrderStatus fills when from is 2; reading this
     * property is what assigns the holder.
     */
    val aMCStatusLiveData: LiveData<Event<BaseResultState>> get() {
        if (!::orderAMCStatusLiveData.isInitialized) {
            orderAMCStatusLiveData = MutableLiveData()
        }
        return orderAMCStatusLiveData
    }
    /**
     * Returns the mutable flow itself rather than a read-only view, so callers may emit as well as
     * collect.
     */
    fun getAccountGreetingFlow(): MutableSharedFlow<AccountGreeting> {
        return accountGreetingFlow
    }
    /**
     * Hands out the mutable holder, so any caller can change the coupon text that other observers
     * see.
     */
    fun getApplyCouponLiveData(): MutableLiveData<String> {
        return applyCouponLiveData
    }
    /**
     * Assigns challanDetailsLiveData on the first call; challanDetailStatus at the end of the
     * class reaches the same holder through this method.
     */
    fun getChallanDetailStatus(): LiveData<Event<ResultState>> {
        if (!::challanDetailsLiveData.isInitialized) {
            challanDetailsLiveData= MutableLiveData()
        }
        return challanDetailsLiveData
    }

    fun getChangeCar() {
        launch {
            // The request object is created before the try, so only awaiting and mapping are
            // caught.
            val changeCarAsync = repository.getChangeCarAsync()
            val result = try {

                val response = changeCarAsync.await()
                if (response.isSuccessful) {
                    val res = response.body()
                    when (res) {
                        is ServerResponse<*> -> {
                            when {
                                res.status -> {
                                    Result.Success(res, response.code())
                                }
                                res.error != null -> {
                                    Result.Failure(res.error, res.errorCode)
                                }
                                else -> {
                                    Result.Failure(res.message, res.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (res.status) {
                                Result.Success(res, response.code())
                            } else {
                                Result.Failure(res.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> ->
                            when {
                                res.status -> {
                                    Result.Success(res, response.code())
                                }
                                res.error != null -> {
                                    Result.Failure(res.error, res.errorCode)
                                }
                                else -> {
                                    Result.Failure(res.message, res.errorCode)
                                }
                            }
                        else -> {
                            Result.Success(res, response.code())
                        }
                    }
                } else {
                    // orEmpty turns a missing error body into an empty string once, for all the
                    // parses below.
                    val errResponse = response.errorBody()?.source()?.readUtf8().orEmpty()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Takes the first error text found among the known error body formats
                    fun parseError(vararg adapters: () -> String?): String {
                        return adapters.firstNotNullOfOrNull { it() } ?: "Internal Server Error"
                    }

                    // runCatching catches any Throwable, not only Exception, and getOrNull turns
                    // that into null.
                    val reasonError = runCatching {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errResponse)?.reason
                    }.getOrNull()
                    val defaultE = runCatching {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errResponse)?.message
                    }.getOrNull()
                    val dynamicError = runCatching {
                        val dynamicErrorParsed =
                            moshi.adapter(DynamicErrorResponse::class.java).fromJson(errResponse)
                        dynamicErrorParsed?.errors?.values?.flatten()?.joinToString(", ")
                    }.getOrNull()
                    val singleError = runCatching {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(errResponse)?.error
                    }.getOrNull()
                    val jsonApiError = runCatching {
                        // firstOrNull gives null for an empty errorList directly, without the
                        // exception that get(0) raises in the other methods.
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errResponse)?.errorList?.firstOrNull()?.message
                    }.getOrNull()

                    // The lambdas only return values computed above, so every parse has already
                    // run; their vararg order sets which text wins.
                    val result = parseError({ reasonError }, { defaultE }, { dynamicError }, { singleError }, { jsonApiError })
                    Result.Failure(if (response.raw().code == 404) "" else result, response.code())


                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // Unguarded post: changeCarStatus must have been read first, and a success must carry
            // a ServerResponse for its data to be unwrapped.
            changeCarLiveData.postValue(Event(when (result) {
                is Result.Failure -> {
                    ResultState.Failure(result.errorMessage, result.code)
                }
                is Result.Success<*> -> {
                    ResultState.Success((result.body as ServerResponse<*>).data)
                }
            }))
        }
    }

    /**
     * Assigns changeCarLiveData on the first read and returns it; this::changeCarLiveData is the
     * same property reference as ::changeCarLiveData.
     */
    val changeCarStatus: LiveData<Event<ResultState>> get() {
        if (!this::changeCarLiveData.isInitialized) {
            changeCarLiveData = MutableLiveData()
        }
        return changeCarLiveData
    }

    /**
     * The first read assigns chatSupportLiveData, which chatSupportApi then posts to.
     */
    val chatSupportStatus: LiveData<Event<ResultState>> get() {
        if (!this::chatSupportLiveData.isInitialized) {
            chatSupportLiveData = MutableLiveData()
        }
        return chatSupportLiveData
    }

    fun getEVStations(map: HashMap<String, String>) {
        launch {
            val response: Result<Any?> = try {
                // The request is both created and awaited inside the try, so an exception from
                // either step becomes a Result.Failure.
                val apiResponse = repository.getEVStationAsync(
                    map
                ).await()

                if (apiResponse.isSuccessful) {
                    when (val responseBody = apiResponse.body()) {
                        is ServerResponse<*> -> {
                            when {
                                responseBody.status -> {
                                    Result.Success(responseBody, apiResponse.code())
                                }
                                responseBody.error != null -> {
                                    Result.Failure(
                                        responseBody.error, responseBody.errorCode
                                    )
                                }
                                else -> {
                                    Result.Failure(responseBody.message, responseBody.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, apiResponse.code())
                            } else {
                                Result.Failure(responseBody.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            when {
                                responseBody.status -> {
                                    Result.Success(responseBody, apiResponse.code())
                                }
                                responseBody.error != null -> {
                                    Result.Failure(
                                        responseBody.error, responseBody.errorCode
                                    )
                                }
                                else -> {
                                    Result.Failure(responseBody.message, responseBody.errorCode)
                                }
                            }
                        }
                        else -> {
                            Result.Success(responseBody, apiResponse.code())
                        }
                    }
                } else {

                    var responseString = apiResponse.errorBody()?.source()?.readUtf8()

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // All five adapters are created before any parse; creating an adapter does not
                    // read the body.
                    val rsaErrorAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val defaultErrorAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val dynamicErrorAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val jsonApiErrorAdapter = moshi.adapter(JsonApiErrorResponse::class.java)

                    // responseString is reassigned to a non-null value here, so the parses below
                    // use it without a ?: each time.
                    responseString = responseString ?: ""

                    // Each known error body format is tried in turn; the first message found wins.
                    val parsedRsaErrorResponse = try {
                        rsaErrorAdapter.fromJson(responseString)
                    } catch (e: Exception) {
                        null
                    }
                    // The field is read after the try, so a body that parses as RsaErrorResponse
                    // but has no reason still yields null and the next format is consulted.
                    val rsaError = parsedRsaErrorResponse?.reason

                    val parsedDefaultErrorResponse = try {
                        defaultErrorAdapter.fromJson(responseString)
                    } catch (e: Exception) {
                        null
                    }
                    val defaultError = parsedDefaultErrorResponse?.message

                    val parsedDynamicErrorResponse = try {
                        dynamicErrorAdapter.fromJson(responseString)
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicError =
                        parsedDynamicErrorResponse?.errors?.values?.flatten()?.joinToString(", ")

                    val parsedSingleErrorResponse = try {
                        singleErrorAdapter.fromJson(responseString)
                    } catch (e: Exception) {
                        null
                    }
                    val singleError = parsedSingleErrorResponse?.error

                    val jsonApiError = try {
                        jsonApiErrorAdapter.fromJson(responseString)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Worked case: a 400 whose body yields no reason but message "Outside service
                    // area" gets its text from DefaultErrorResponse and ends as Failure("Outside
                    // service area", 400).
                    val errorMessage = rsaError ?: defaultError ?: dynamicError
                    ?: singleError ?: jsonApiError ?: "Internal Server Error"

                    Result.Failure(
                        if (apiResponse.raw().code == 404) "" else errorMessage,
                        apiResponse.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: Exception) {
                Result.Failure("", 500)
            }

            // No try around this post: evStationsStatus() must have assigned the holder, and only
            // a ServerResponse body can be unwrapped on success.
            evStationStatusLiveData.postValue(
                Event(
                    when (response) {
                        is Result.Failure -> ResultState.Failure(response.errorMessage, response.code)
                        is Result.Success -> ResultState.Success((response.body as ServerResponse<*>).data)
                    }
                )
            )
        }
    }
    /**
     * Creates the banner holder on the first read; this. refers to the same property the other
     * getters use.
     */
    val homeBannersStatus: LiveData<Event<ResultState>> get() {
        if (!::homeBannersLiveData.isInitialized) {
            this.homeBannersLiveData = MutableLiveData()
        }
        return homeBannersLiveData
    }

    /**
     * Read side of orderHealthCardStatusLiveData, which getOrderStatus fills when from is 3.
     */
    val healthCardStatusLiveData: LiveData<Event<BaseResultState>> get() {
        if (!::orderHealthCardStatusLiveData.isInitialized) {
            this.orderHealthCardStatusLiveData = MutableLiveData()
        }
        return orderHealthCardStatusLiveData
    }
    /**
     * The first read assigns the holder homeCategoriesApi posts to.
     */
    val homeCategoriesStatus: LiveData<Event<ResultState>> get() {
        if (!::homeCategoriesStatusLiveData.isInitialized) {
            this.homeCategoriesStatusLiveData = MutableLiveData()
        }
        return homeCategoriesStatusLiveData
    }
    /**
     * The first read assigns the holder homeAdditionalApi posts to.
     */
    val homePageAdditionalStatus: LiveData<Event<ResultState>> get() {
        if (!::homePageAdditionalLiveData.isInitialized) {
            this.homePageAdditionalLiveData = MutableLiveData()
        }
        return homePageAdditionalLiveData
    }

    /**
     * The cast turns the nullable property into the non-null type; it cannot meet null because the
     * property's getter creates the holder on first read.
     */
    val homeServicesStatus: LiveData<Event<ResultState>> get() = homeServicesStatusLiveData as MutableLiveData<Event<ResultState>>

    /**
     * Same cast as above; homeStaticContentLiveData's getter also fills it on first read, so the
     * network overload and this property share one holder.
     */
    val homeStaticContentStatus: LiveData<Event<ResultState>> get() = homeStaticContentLiveData as MutableLiveData<Event<ResultState>>

    /**
     * Runs the repository lookup on the calling thread and returns whatever the repository gives,
     * which may be null.
     */
    fun getLayoutPosition(layoutName: String): LayoutPositionEntity? = repository.getLayoutPositions(layoutName)

    /**
     * Returns the launch Job. The result goes to _homeServicesSectionFlow rather than to
     * homeServicesStatusLiveData, which homeServicesApi uses.
     */
    fun getHomeServices(hashMap: HashMap<String, String>) =
        launch {
            val result: Result<*> = try {
                val response = repository.getHomeServicesAsync(hashMap).await()
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data is ServerResponse<*>) {
                        if (data.status)
                            // The whole body is kept on success; the emit below later unwraps its
                            // data.
                            Result.Success(response.body(), response.code())
                        else {
                            if (data.error != null)
                                Result.Failure(data.error, data.errorCode)
                            else
                                Result.Failure(data.message, data.errorCode)
                        }
                    } else if (data is ServerSOSResponse<*>) {
                        if (data.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(data.message, 0)
                        }

                    } else if (data is ServerRazorPayResponse<*>) {
                        if (data.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            if (data.error != null)
                                Result.Failure(data.error, data.errorCode)
                            else
                                Result.Failure(data.message, data.errorCode)
                        }
                    } else {
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    // Try each known error body format in turn; the first readable message wins
                    val jsonString = response.errorBody()?.source()?.readUtf8() ?: ""
                    // jsonString already holds an empty string in place of a missing body, so the
                    // adapters below take it as is.
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    val rsaErrorResponse = try {
                        moshi.adapter(RsaErrorResponse::class.java)
                            .fromJson(jsonString)
                            ?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultErrorResponse = try {

                        moshi.adapter(DefaultErrorResponse::class.java)
                            .fromJson(jsonString)
                            ?.message
                    } catch (e: Exception) {
                        null
                    }

                    // let applies flatten and join only when values is present; an errors map with
                    // slot → [full] yields "full".
                    val dynamicErrorResponse = try {
                        moshi
                            .adapter(DynamicErrorResponse::class.java)
                            .fromJson(jsonString)
                            ?.errors
                            ?.values
                            ?.let { errorsMap ->
                                errorsMap.flatten().joinToString(", ")
                            }
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorResponse = try {
                        moshi
                            .adapter(SingleErrorResponse::class.java)
                            .fromJson(jsonString)
                            ?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiErrorResponse = try {
                        moshi
                            .adapter(JsonApiErrorResponse::class.java)
                            .fromJson(jsonString)
                            ?.errorList
                            ?.get(0)
                            ?.message
                    } catch (e: Exception) {
                        null
                    }

                    val errorMessage =
                        rsaErrorResponse ?: defaultErrorResponse ?: dynamicErrorResponse
                        ?: singleErrorResponse ?: jsonApiErrorResponse
                        ?: "Internal Server Error"

                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // emit suspends this coroutine until every current collector has received the state;
            // with no collector the state is dropped. No try surrounds it, and only the
            // ServerResponse wrapper of the HomeServicesSectionListModel cast is checked at run
            // time.
            _homeServicesSectionFlow.emit(
                when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success((result.body as ServerResponse<HomeServicesSectionListModel>).data)
                }
            )
        }


    fun getLiveStripDataForHome(map: HashMap<String, String>) {
        launch {
            // Created outside the try; only await and the mapping are covered by the catches.
            val deferredResponse = repository.getLiveStripAsync(map)
            val output = try {
                val response = deferredResponse.await()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            // On a false status the error text is used when present, otherwise the
                            // message, the same choice as the if/else form elsewhere.
                            if (body.status)
                                Result.Success(body, response.code())
                            else
                                Result.Failure(
                                    body.error ?: body.message,
                                    body.errorCode
                                )

                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status)
                                Result.Success(body, response.code())
                            else
                                Result.Failure(
                                    body.message,
                                    0
                                )

                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status)
                                Result.Success(body, response.code())
                            else
                                Result.Failure(
                                    body.error ?: body.message,
                                    body.errorCode
                                )

                        }
                        else -> {
                            Result.Success(body, response.code())
                        }
                    }

                } else {
                    // Try each known error body format in turn
                    val res = response.errorBody()?.source()?.readUtf8()
                    // res stays nullable, and each adapter call below substitutes an empty string
                    // for a missing body.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val adapter = moshi.adapter(RsaErrorResponse::class.java)
                    val error = try {
                        adapter.fromJson(res ?: "")?.reason ?: null
                    } catch (e: Exception) {
                        null
                    }
                    val adapter1 = moshi.adapter(DefaultErrorResponse::class.java)
                    val error1 = try {
                        adapter1.fromJson(res ?: "")?.message ?: null
                    } catch (e: Exception) {
                        null
                    }
                    val adapter2 = moshi.adapter(DynamicErrorResponse::class.java)
                    val error2 = try {
                        adapter2.fromJson(res ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                            ?: null
                    } catch (e: Exception) {
                        null
                    }
                    val adapter3 = moshi.adapter(SingleErrorResponse::class.java)
                    val error3 = try {
                        adapter3.fromJson(res ?: "")?.error ?: null
                    } catch (e: Exception) {
                        null
                    }
                    val adapter4 = moshi.adapter(JsonApiErrorResponse::class.java)
                    val error4 = try {
                        adapter4.fromJson(res ?: "")?.errorList?.get(0)?.message ?: null
                    } catch (e: Exception) {
                        null
                    }
                    // A var so that the 404 check below can clear it after the chain has picked a
                    // text.
                    var finalMessage =
                        error ?: error1 ?: error2 ?: error3 ?: error4 ?: "Internal Server Error"
                    if (response.raw().code == 404) {
                        finalMessage = ""
                    }
                    Result.Failure(
                        finalMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            }   catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Guarded post: an unassigned liveStripLiveData or a success body that is not a
            // ServerResponse is reported through crashException.
            try {

                liveStripLiveData.postValue(
                    Event(
                        when (output) {
                            is Result.Failure -> ResultState.Failure(
                                output.errorMessage,
                                output.code
                            )
                            is Result.Success<*> -> ResultState.Success((output.body as ServerResponse<*>).data)
                        }
                    )
                )
            } catch (e: Exception) {
                BaseFragment.crashException(e, "HomeViewModel")
                e.printStackTrace()
            }
        }
    }

   /**
    * Creates the holder on the first call; liveStripStatus at the end of the class delegates here,
    * so both return the same instance.
    */
   fun getLiveStripStatus(): LiveData<Event<ResultState>> {
        if (!::liveStripLiveData.isInitialized)
            liveStripLiveData =
                MutableLiveData<Event<ResultState>>()

        return liveStripLiveData
    }


    fun getMiscellaneousImagePath(requestMap: HashMap<String, String>) {
        launch {
            // Goes through aiRepository, not repository; the request is created before the try, so
            // only its await is covered.
            val miscellaneousImagePathAsync = aiRepository.getMiscellaneousImagePathAsync(requestMap)
            val result = try {
                val response = miscellaneousImagePathAsync.await()
                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    when (body) {
                        is ServerResponse<*> -> when {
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
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // The error body may come in one of several formats; the first one that yields a text wins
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
                    val joinedErrors = try {
                        dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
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

                    // Worked case: a 400 whose body yields only the single error "No images" gives
                    // Failure("No images", 400); the same body with code 404 gives an empty
                    // message.
                    val errorMessage = reason ?: message ?: joinedErrors ?: error ?: jsonApiMessage
                        ?: "Internal Server Error"
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // Unguarded post, so miscellaneousImagePathLiveData must have been read first; the
            // List<String> type argument is not checked at run time, only the ServerResponse
            // wrapper.
            _miscellaneousImagePathLiveData.postValue(Event(
                when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> {
                        ResultState.Success((result.body as ServerResponse<List<String>>).data)
                    }
                }
            ))
        }
    }

    /**
     * Assigns the private backing holder on first read and exposes it as read-only LiveData.
     */
    val miscellaneousImagePathLiveData: LiveData<Event<ResultState>>
        get() {
            if (!::_miscellaneousImagePathLiveData.isInitialized)
                _miscellaneousImagePathLiveData = MutableLiveData()
            return _miscellaneousImagePathLiveData
        }

    /**
     * Read side for getOrderStatus with from 0; the first read assigns the holder.
     */
    val orderDetailStatusLiveData: LiveData<Event<BaseResultState>>
        get() {
            if (!::_orderDetailStatusLiveData.isInitialized)
                _orderDetailStatusLiveData = MutableLiveData()
            return _orderDetailStatusLiveData
        }

    /**
     * The first call assigns the holder that getOrderFaq posts to.
     */
    fun getOrderFaqStatusLiveData(): LiveData<Event<BaseResultState>> {
        if (!::orderFaqStatusLiveData.isInitialized) {
            orderFaqStatusLiveData = MutableLiveData<Event<BaseResultState>>()
        }
        return orderFaqStatusLiveData
    }

    /**
     * Read side for getOrderStatus with from 1; getOrderListLiveData() at the end of the class
     * returns this same property.
     */
    val orderListLiveData: LiveData<Event<BaseResultState>> get() {
        if (!::orderListStatusLiveData.isInitialized) {
            orderListStatusLiveData = MutableLiveData<Event<BaseResultState>>()
        }
        return orderListStatusLiveData
    }

    fun getOrderFaq(requestMap: HashMap<String, String>) {

        launch {
            // Uses aiRepository; the Deferred is created outside the try, so only awaiting and
            // mapping are caught.
            val orderFaqAsync = aiRepository.getOrderFaqAsync(requestMap)
            val result = try {
                val response = orderFaqAsync.await()
                // The nested result values shadow the outer one; this if/else yields the inner
                // Result, and a later line returns it as the try's value.
                val result = if (response.isSuccessful) {
                    val result = response.body()
                    if (result is ServerResponse<*>) {
                        if (result.status) {
                            Result.Success(result, response.code())
                        } else {
                            when {
                                result.error != null -> {
                                    Result.Failure(result.error, result.errorCode)
                                }
                                else -> {
                                    Result.Failure(result.message, result.errorCode)
                                }
                            }
                        }
                    } else if (result is ServerSOSResponse<*>) {
                        if (result.status) {
                            Result.Success(result, response.code())
                        } else {
                            Result.Failure(
                                result.message,
                                0
                            )
                        }
                    } else if (result is ServerRazorPayResponse<*>) {
                        if (result.status) {
                            Result.Success(result, response.code())
                        } else {
                            when {
                                result.error != null -> {
                                    Result.Failure(
                                        result.error,
                                        result.errorCode
                                    )
                                }
                                else -> {
                                    Result.Failure(
                                        result.message,
                                        result.errorCode
                                    )
                                }
                            }
                        }
                    } else {
                        Result.Success(result, response.code())
                    }
                } else {
                    // The ?: "" is applied once, so every adapter below parses requestFail
                    // directly.
                    val requestFail = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Each known error format is tried in turn; the first one that yields a message wins
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // This result is a String? that shadows the Result-typed names above; it holds
                    // only the RsaErrorResponse reason.
                    val result = try {
                        rsaAdapter.fromJson(requestFail)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val result2 = try {
                        defaultAdapter.fromJson(requestFail)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val result3 = try {
                        dynamicAdapter.fromJson(requestFail)
                            ?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val result4 = try {
                        singleAdapter.fromJson(requestFail)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val result5 = try {
                        jsonApiAdapter.fromJson(requestFail)
                            ?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null text wins in the order reason, message, dynamic errors,
                    // single error, JSON:API message, then the fixed fallback.
                    val error = result ?: result2 ?: result3 ?: result4 ?: result5 ?: "Internal Server Error"
                    Result.Failure(if (response.raw().code == 404) "" else error, response.code())
                }
                result
            } catch (e: UnknownHostException) {
                Result.Failure(
                    "Failed to connect to server",
                    101
                )
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // Posts BaseResultState rather than ResultState, unlike most methods here. The post
            // has no try, so getOrderFaqStatusLiveData() must have been called first.
            orderFaqStatusLiveData.postValue(Event(
                when (result) {
                    is Result.Failure -> BaseResultState.Failure(
                        result.errorMessage,
                        result.code
                    )
                    is Result.Success -> BaseResultState.Success((result.body as ServerResponse<List<FaqQueryModel>>).data)
                }
            ))

        }
    }


    /**
     * Fetches order status and routes the outcome to one of several LiveData streams chosen by the
     * caller.
     *
     * from picks the target stream: 0 detail, 1 list, 2 AMC, 3 health card, 4 service detail; -1
     * and any other value post to orderStatusLiveData.
     */
    fun getOrderStatus(
        requestMap: HashMap<String, String>,
        from: Int=-1
    ) {
        launch {
            val orderStatusResponse: Result<Any?> = try {
                // Uses aiRepository, and both creating and awaiting the request sit inside the
                // try.
                val response = aiRepository.getOrderStatusAsync(requestMap).await()
                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    when (body) {
                        is ServerResponse<*> -> {
                            when {
                                body.status -> Result.Success(body, response.code())
                                body.error != null -> Result.Failure(body.error, body.errorCode)
                                else -> Result.Failure(body.message, body.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            when {
                                body.status -> Result.Success(body, response.code())
                                body.error != null -> Result.Failure(body.error, body.errorCode)
                                else -> Result.Failure(body.message, body.errorCode)
                            }
                        }

                        else -> Result.Success(body, response.code())
                    }
                } else {
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error format in turn; the first one that yields a message wins.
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
                        dynamicAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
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

                    val errorMessage = reason ?: defaultMessage ?: dynamicErrors ?: singleError
                        ?: jsonApiMessage ?: "Internal Server Error"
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
            // from only chooses the holder; the mapping is the same in every branch. from = 3
            // posts to orderHealthCardStatusLiveData, which healthCardStatusLiveData must already
            // have assigned, and from = 7 falls to orderStatusLiveData. No try surrounds these
            // posts.
            when (from) {
                0->  _orderDetailStatusLiveData.postValue(
                    Event(
                        when (orderStatusResponse) {
                            is Result.Failure -> BaseResultState.Failure(
                                orderStatusResponse.errorMessage,
                                orderStatusResponse.code
                            )

                            is Result.Success -> {
                                // Only the ServerResponse data is passed on; a success body of
                                // another wrapper type fails this cast.
                                val successData = orderStatusResponse.body as ServerResponse<*>
                                BaseResultState.Success(successData.data)
                            }
                        }
                    )
                )
                1-> orderListStatusLiveData.postValue(
                    Event(
                        when (orderStatusResponse) {
                            is Result.Failure -> BaseResultState.Failure(
                                orderStatusResponse.errorMessage,
                                orderStatusResponse.code
                            )

                            is Result.Success -> {
                                val successData = orderStatusResponse.body as ServerResponse<*>
                                BaseResultState.Success(successData.data)
                            }
                        }
                    )
                )
                2-> orderAMCStatusLiveData.postValue(
                    Event(
                        when (orderStatusResponse) {
                            is Result.Failure -> BaseResultState.Failure(
                                orderStatusResponse.errorMessage,
                                orderStatusResponse.code
                            )

                            is Result.Success -> {
                                val successData = orderStatusResponse.body as ServerResponse<*>
                                BaseResultState.Success(successData.data)
                            }
                        }
                    )
                )
                3-> orderHealthCardStatusLiveData.postValue(
                    Event(
                        when (orderStatusResponse) {
                            is Result.Failure -> BaseResultState.Failure(
                                orderStatusResponse.errorMessage,
                                orderStatusResponse.code
                            )

                            is Result.Success -> {
                                val successData = orderStatusResponse.body as ServerResponse<*>
                                BaseResultState.Success(successData.data)
                            }
                        }
                    )
                )
                4-> orderServiceDetailStatusLiveData.postValue(
                    Event(
                        when (orderStatusResponse) {
                            is Result.Failure -> BaseResultState.Failure(
                                orderStatusResponse.errorMessage,
                                orderStatusResponse.code
                            )

                            is Result.Success -> {
                                val successData = orderStatusResponse.body as ServerResponse<*>
                                BaseResultState.Success(successData.data)
                            }
                        }
                    )
                )
                else-> orderStatusLiveData.postValue(
                    Event(
                        when (orderStatusResponse) {
                            is Result.Failure -> BaseResultState.Failure(
                                orderStatusResponse.errorMessage,
                                orderStatusResponse.code
                            )

                            is Result.Success -> {
                                val successData = orderStatusResponse.body as ServerResponse<*>
                                BaseResultState.Success(successData.data)
                            }
                        }
                    )
                )
            }
        }
    }


    /**
     * The first call assigns the holder that receives getOrderStatus results for from = -1 or any
     * value outside 0 to 4.
     */
    fun getOrderStatusLiveData(): LiveData<Event<BaseResultState>> {
        if (!::orderStatusLiveData.isInitialized) {
            orderStatusLiveData = MutableLiveData()
        }
        return orderStatusLiveData
    }

    /**
     * The first read assigns the holder that preferredServiceBuddy posts the fetched data to.
     */
    val preferredServiceBuddyStatus: LiveData<Event<ResultState>>
        get() {
            if (!::preferredServiceBuddyLiveData.isInitialized) {
                preferredServiceBuddyLiveData = MutableLiveData()
            }
            return preferredServiceBuddyLiveData
        }

    /**
     * Each read calls the repository again on the calling thread; nothing is cached in the view
     * model.
     */
    val recentChallanSearches: List<RecentChallanSearchModel>? get() = repository.getRecentChallanSearches()

    val referralAmountViewModel = MutableLiveData<String>()


    /**
     * Assigns searchAccessoriesStatusLiveData on first read, which searchTopAccessoriesApiAsync
     * needs before it posts.
     */
    val searchAccessoriesStatus: LiveData<Event<ResultState>>
        get() {
            if (!::searchAccessoriesStatusLiveData.isInitialized) {
                searchAccessoriesStatusLiveData = MutableLiveData()
            }
            return searchAccessoriesStatusLiveData
        }

    /**
     * Runs in viewModelScope and returns its Job, so a caller can cancel a filter request that is
     * still running before starting another.
     */
    fun getServicesByIds(map: HashMap<String, String>): Job {
        return viewModelScope.launch {
            // The request is created outside the guarded block; only awaiting it is guarded
            val servicesByIdsAsync = repository.getServicesByIdsAsync(map)
            val response: Result<Any?> = try {
                // This local response shadows the Result named response outside the try; inside
                // it, the name means the HTTP reply.
                val response = servicesByIdsAsync.await()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> ->
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else if (body.error != null) {
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }

                        is ServerSOSResponse<*> -> if (body.status) {
                            Result.Success(body, response.code())
                        } else {
                            Result.Failure(body.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> if (body.status) {
                            Result.Success(body, response.code())

                        } else if (body.error != null) {
                            Result.Failure(body.error, body.errorCode)
                        } else {
                            Result.Failure(body.message, body.errorCode)
                        }


                        else -> Result.Success(body, response.code())
                    }
                } else {
                    val errorMessage: String? = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    // defaultErrorReason holds the RsaErrorResponse reason, which is the first
                    // format tried.
                    val defaultErrorReason = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorMessage ?: "")
                            ?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultErrorMessage = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorMessage ?: "")
                            ?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicErrorMessage = try {
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorMessage ?: "")
                            ?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleErrorMessage = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(errorMessage ?: "")
                            ?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiErrorMessage = try {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorMessage ?: "")
                            ?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // Worked case: a 401 whose body yields no reason but message "Session expired"
                    // ends as Failure("Session expired", 401).
                    val error = defaultErrorReason
                        ?: defaultErrorMessage
                        ?: dynamicErrorMessage
                        ?: singleErrorMessage
                        ?: jsonApiErrorMessage
                        ?: "Internal Server Error"
                    Result.Failure(
                        if (response.raw().code == 404) "" else error,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: java.net.SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: java.lang.Exception) {
                Result.Failure("", 500)
            }
            // emit waits for the collectors of filteredServiceListFlow; the try reports a failed
            // cast of the success body through crashException.
            try {
                _filteredServiceListFlow.emit(when (response) {
                    is Result.Failure -> ResultState.Failure(response.errorMessage, response.code)
                    is Result.Success -> ResultState.Success((response.body as ServerResponse<*>).data)
                })
            } catch (ex: Exception) {
                BaseFragment.crashException(ex, "HomeViewModel")
                ex.printStackTrace()
            }
        }
    }

    /**
     * The first read assigns the holder that serviceReminderList posts to.
     */
    val serviceReminderStatus: LiveData<Event<ResultState>>
        get() {
            if (!::serviceReminderLiveData.isInitialized) {
                serviceReminderLiveData = MutableLiveData()
            }
            return serviceReminderLiveData
        }

    /**
     * Read side for getOrderStatus with from 4; the first read assigns the holder.
     */
    val serviceDetailStatusLiveData: LiveData<Event<BaseResultState>>
        get() {
            if (!::orderServiceDetailStatusLiveData.isInitialized) {
                orderServiceDetailStatusLiveData = MutableLiveData()
            }
            return orderServiceDetailStatusLiveData
        }

    /**
     * Synchronous pass-through that returns whatever the repository gives for key, with default
     * handed on unchanged.
     */
    fun getSharedPreferencesString(key: String, default: String): String =
        repository.getSharedPreferencesString(key, default)

    fun getSosFaqTnc(requestMap: HashMap<String, String>) {
        launch {
            // The request is created before the guarded block, so only awaiting and parsing are caught
            val sosFaqTncAsync = aiRepository.getSosFaqTncAsync(requestMap)
            val response = try {
                val response = sosFaqTncAsync.await()
                if (response.isSuccessful) {
                    when (val serverResponse: Any? = response.body()) {
                        is ServerResponse<*> -> {
                            when {
                                serverResponse.status -> {
                                    // The cast to ServerResponse<FaqTncDataModel> is unchecked,
                                    // hence the suppression: is tested only the wrapper class, and
                                    // the type argument is not verified at run time.
                                    @Suppress("UNCHECKED_CAST")
                                    Result.Success(
                                        (serverResponse) as ServerResponse<FaqTncDataModel>,
                                        response.code()
                                    )
                                }
                                serverResponse.error != null -> {
                                    Result.Failure(
                                        serverResponse.error!!,
                                        serverResponse.errorCode
                                    )
                                }
                                else -> {
                                    Result.Failure(
                                        serverResponse.message,
                                        serverResponse.errorCode
                                    )
                                }
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            when {
                                serverResponse.status -> {
                                    @Suppress("UNCHECKED_CAST")
                                    Result.Success(
                                        (serverResponse) as ServerSOSResponse<FaqTncDataModel>,
                                        response.code()
                                    )
                                }
                                else -> {
                                    Result.Failure(
                                        serverResponse.message,
                                        0
                                    )
                                }
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            when {
                                serverResponse.status -> {
                                    @Suppress("UNCHECKED_CAST")
                                    Result.Success(
                                        (serverResponse) as ServerRazorPayResponse<FaqTncDataModel>,
                                        response.code()
                                    )
                                }
                                serverResponse.error != null -> {
                                    Result.Failure(
                                        serverResponse.error!!,
                                        serverResponse.errorCode
                                    )
                                }
                                else -> {
                                    Result.Failure(
                                        serverResponse.message,
                                        serverResponse.errorCode
                                    )
                                }
                            }
                        }

                        else ->  Result.Success(
                            response.body(),
                            response.code()
                        )
                    }
                } else {
                    val rawString = response.errorBody()?.source()?.readUtf8()

                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Each try runs only when all earlier ones produced null, because they are
                    // joined by ?:, and the fixed fallback applies after the parenthesised chain.
                    val errorMessage = (try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(rawString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    } ?: try {
                        moshi.adapter(DefaultErrorResponse::class.java)
                            .fromJson(rawString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                        ?: try {
                            moshi.adapter(DynamicErrorResponse::class.java)
                                .fromJson(rawString ?: "")?.errors?.values?.flatten()
                                ?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        } ?: try {
                            moshi.adapter(SingleErrorResponse::class.java)
                                .fromJson(rawString ?: "")?.error
                        } catch (e: Exception) {
                            null
                        } ?: try {
                            moshi.adapter(JsonApiErrorResponse::class.java)
                                .fromJson(rawString ?: "")
                                ?.errorList?.get(0)?.message
                        } catch (e: Exception) {
                            null
                        })
                        ?: "Internal Server Error"

                    // A 404 replaces the chosen text with an empty one; the Failure still carries
                    // the code.
                    val finalMessage = if (response.raw().code == 404) {
                        ""
                    } else {
                        errorMessage
                    }

                    Result.Failure(
                        finalMessage,
                        response.code()
                    )
                }
            } catch (exe: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (exe: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (exe: Exception) {
                Result.Failure("", 500)
            }

            // Here the Event is built inside each branch rather than around the when. The post is
            // unguarded, so getSosFaqTncLiveData() must run first, and a successful SOS or
            // RazorPay wrapper does not pass the ServerResponse cast.
            sosFaqTncLiveData.postValue(
                when (response) {
                    is Result.Failure -> Event(
                        ResultState.Failure(
                            response.errorMessage,
                            response.code
                        )
                    )
                    is Result.Success -> Event(ResultState.Success((response.body as ServerResponse<*>).data))
                }
            )
        }
    }

    /**
     * Assigns sosFaqTncLiveData on the first call.
     */
    fun getSosFaqTncLiveData(): LiveData<Event<ResultState>> {
        if (!::sosFaqTncLiveData.isInitialized) {
            sosFaqTncLiveData = MutableLiveData()
        }
        return sosFaqTncLiveData
    }

    /**
     * The first read assigns the holder that valueAddedService posts to.
     */
    val valueAddedServiceStatus: LiveData<Event<ResultState>> get() {
        if (!::valueAddedServiceLiveData.isInitialized) {
            valueAddedServiceLiveData = MutableLiveData()
        }
        return valueAddedServiceLiveData
    }

    /**
     * The first read assigns the holder that getVideos posts to, which getVideos needs.
     */
    val videoStatus: LiveData<Event<ResultState>> get() {
        if (!::videoStatusLiveData.isInitialized) {
            videoStatusLiveData = MutableLiveData()
        }
        return videoStatusLiveData
    }


    fun getVideos(map: HashMap<String, String>) {
        launch {
            val result: Result<Any?> = try {
                // toResult does all mapping of the HTTP reply; only exceptions from creating,
                // awaiting or mapping are handled here.
                toResult(repository.getServiceListVideoAsync(map).await())
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // Unguarded post to videoStatusLiveData, so videoStatus must have been read before
            // getVideos runs.
            videoStatusLiveData.postValue(Event(when (result) {
                is Result.Failure -> {
                    ResultState.Failure(result.errorMessage,
                        result.code)
                }

                is Result.Success -> {
                    ResultState.Success((result.body as ServerResponse<*>).data)

                }
            }))
        }
    }

    /**
     * Maps a reply to Result by the same rules as the inline code elsewhere: status flags for 2xx
     * bodies, the five-format error chain otherwise, and an empty message for 404.
     */
    private fun toResult(response: Response<ServerResponse<VideoDataListModel>>): Result<Any?> {
        return if (response.isSuccessful) when (val data: Any? = response.body()) {
            is ServerResponse<*> -> {
                // error?.let yields the error Failure when error is non-null; otherwise the ?:
                // falls back to the message Failure.
                if (data.status) Result.Success(data, response.code())
                else data.error?.let { Result.Failure(it, data.errorCode) }
                    ?: Result.Failure(data.message, data.errorCode)
            }

            is ServerSOSResponse<*> -> {
                if (data.status) Result.Success(data, response.code())
                else Result.Failure(data.message, 0)
            }

            is ServerRazorPayResponse<*> -> {
                if (data.status) Result.Success(data, response.code())
                else data.error?.let { Result.Failure(it, data.errorCode) }
                    ?: Result.Failure(data.message, data.errorCode)
            }

            else -> Result.Success(data, response.code())
        } else {
            // The body string defaults to empty, so each adapter parses it without further null
            // handling.
            val body = response.errorBody()?.source()?.readUtf8() ?: ""
            val marshall = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            // Each error format is tried on its own; a body that does not fit one yields null
            val rsaAdapter = marshall.adapter(RsaErrorResponse::class.java)
            val reason = try {
                rsaAdapter.fromJson(body)?.reason
            } catch (e: Exception) {
                null
            }
            val defaultAdapter = marshall.adapter(DefaultErrorResponse::class.java)
            val message = try {
                defaultAdapter.fromJson(body)?.message
            } catch (e: Exception) {
                null
            }
            val dynamicAdapter = marshall.adapter(DynamicErrorResponse::class.java)
            val errors = try {
                dynamicAdapter.fromJson(body)?.errors?.values?.flatten()
                    ?.joinToString(", ")
            } catch (e: Exception) {
                null
            }
            val singleAdapter = marshall.adapter(SingleErrorResponse::class.java)
            val singleError = try {
                singleAdapter.fromJson(body)?.error
            } catch (e: Exception) {
                null
            }
            val jsonApiAdapter = marshall.adapter(JsonApiErrorResponse::class.java)
            val jsonApiMessage = try {
                jsonApiAdapter.fromJson(body)?.errorList?.get(0)?.message
            } catch (e: Exception) {
                null
            }
            // The first format that yields a message wins
            val error = reason ?: message ?: errors ?: singleError ?: jsonApiMessage
                ?: "Internal Server Error"
            Result.Failure(if (response.raw().code == 404) "" else error, response.code())
        }
    }
    /**
     * Builds a new cold flow on each call, so each call starts its own request once something
     * subscribes. Unlike the other methods, success passes response.body on as is, with no
     * ServerResponse unwrapping.
     */
    fun getWalkthroughContent(map: HashMap<String, String>): Flow<ResultState> = flow {
            // flowOn(Dispatchers.IO) makes this call and the emit run on the IO dispatcher.
            // shareIn with WhileSubscribed(5000) starts upstream on the first subscriber and keeps
            // it 5 s after the last one leaves. Replay is 0, so late subscribers miss the state,
            // and distinctUntilChanged drops a state equal to the previous one.
            val response = callApiWithState { repository.getWalkthroughContnentAsync(map) }
            try {
                emit(when (response) {
                    is Result.Failure -> {
                        ResultState.Failure(
                            response.errorMessage,
                            response.code
                        )
                    }

                    is Result.Success -> ResultState.Success(response.body)
                })
            } catch (exception: Exception) {
                // Only an exception raised while emitting is caught and printed; an exception from
                // callApiWithState is outside this try.
                exception.printStackTrace()
            }
        }.flowOn(Dispatchers.IO).shareIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000), 0
        ).distinctUntilChanged()


    /**
     * An expression body returning the Job from launch.
     */
    fun homeAdditionalApi(map: HashMap<String, String>): Job = launch {
        val baseResulter: Result<*> = try {
            // Creating the request is inside the try here, so a failure to create it is mapped
            // like any other exception.
            val data = repository.homePageAdditionalServicesApiAsync(map)
            val response = data.await()
            if (response.isSuccessful) {
                when (val body = response.body()) {
                    is ServerResponse<*> -> {
                        if (body.status) {
                            Result.Success(body, response.code())
                        } else {
                            if (body.error != null) {
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(
                                    body.message,
                                    body.errorCode
                                )
                            }
                        }
                    }
                    is ServerSOSResponse<*> -> {
                        if (body.status) {
                            Result.Success(body, response.code())
                        } else {
                            Result.Failure(
                                body.message, 0
                            )
                        }
                    }
                    is ServerRazorPayResponse<*> -> {
                        if (body.status) {
                            Result.Success(body, response.code())
                        } else {
                            if (body.error != null) {
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(
                                    body.message, body.errorCode
                                )
                            }
                        }
                    }
                    else -> {
                        Result.Success(body, response.code())
                    }
                }
            } else {
                // Reads the error body once, with an empty string in place of a missing body, into
                // the text every adapter parses.
                val errorBody1: String = response.errorBody()?.source()?.readUtf8() ?: ""
                val moshi: Moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()

                // Each known error body format is tried in turn; a format that fails to parse yields null
                val rsaData = moshi.adapter(RsaErrorResponse::class.java).run {
                    // run makes the adapter the receiver, so fromJson is called on it directly,
                    // and any parse exception becomes null.
                    try { fromJson(errorBody1)?.reason } catch (e: Exception) { null }
                }

                val defaultData = moshi.adapter(DefaultErrorResponse::class.java).run {
                    try { fromJson(errorBody1)?.message } catch (e: Exception) { null }
                }

                val dynamicErrorData = moshi.adapter(DynamicErrorResponse::class.java).run {
                    try {
                        fromJson(errorBody1)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) { null }
                }

                val singleErrorData = moshi.adapter(SingleErrorResponse::class.java).run {
                    try { fromJson(errorBody1)?.error } catch (e: Exception) { null }
                }

                val jsonApiErrorData = moshi.adapter(JsonApiErrorResponse::class.java).run {
                    try { fromJson(errorBody1)?.errorList?.get(0)?.message } catch (e: Exception) { null }
                }


                // Worked case: a 500 body that is not JSON fails every adapter, so the Failure
                // carries the fixed fallback text and code 500.
                val finalErrorMessage = (rsaData
                    ?: defaultData
                    ?: dynamicErrorData
                    ?: singleErrorData
                    ?: jsonApiErrorData
                    ?: "Internal Server Error")


                val errorMessage = if (response.raw().code == 404) {
                    ""
                } else {
                    finalErrorMessage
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

        // Guarded post: an unassigned holder or a success body of another wrapper type goes to
        // crashException instead of ending the coroutine.
        try {
            homePageAdditionalLiveData.postValue(
                Event(
                    when (baseResulter) {
                        is Result.Failure -> ResultState.Failure(
                            baseResulter.errorMessage,
                            baseResulter.code
                        )
                        is Result.Success -> ResultState.Success((baseResulter.body as ServerResponse<*>).data)
                    }
                )
            )
        } catch (e: Exception) {
            BaseFragment.crashException(e, "HomeViewModel")
            e.printStackTrace()
        }
    }


    // Loads the home page banners and posts the outcome to homeBannersLiveData.
    fun homeBannerApi(map: HashMap<String, String>): Job = launch {
        // The request is created before the try, so only await and the mapping are covered.
        val apiServer = repository.homePageBannersApiAsync(map)
        val response = try {
            val response = apiServer.await()
            if (response.isSuccessful) {
                // Here the when tests response.body() directly and each branch casts it again,
                // since a function result cannot be smart-cast.
                when (response.body()) {
                    is ServerResponse<*> -> {
                        val serverResponse = response.body() as ServerResponse<*>
                        if (serverResponse.status) {
                            Result.Success<Any?>(serverResponse, response.code())
                        } else {
                            if (serverResponse.error != null) {
                                Result.Failure(serverResponse.error, serverResponse.errorCode)
                            } else Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                    }
                    is ServerSOSResponse<*> -> {
                        val sosResponse = response.body() as ServerSOSResponse<*>
                        if (sosResponse.status) {
                            Result.Success<Any?>(sosResponse, response.code())
                        } else {
                            Result.Failure(sosResponse.message, 0)
                        }
                    }
                    is ServerRazorPayResponse<*> -> {
                        val razorpayResponse = response.body() as ServerRazorPayResponse<*>
                        if (razorpayResponse.status) {
                            Result.Success<Any?>(razorpayResponse, response.code())
                        } else {
                            if (razorpayResponse.error != null) {
                                Result.Failure(razorpayResponse.error, razorpayResponse.errorCode)
                            } else Result.Failure(
                                razorpayResponse.message,
                                razorpayResponse.errorCode
                            )
                        }
                    }
                    else -> {
                        Result.Success<Any?>(response.body(), response.code())
                    }
                }
            } else {
                val errorResponse = response.errorBody()?.source()?.readUtf8() ?: ""
                val moshi =
                    Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                // Every known error format is tried; the first one that yields a text wins.
                val adapter = moshi.adapter(RsaErrorResponse::class.java)
                val rsaReason: String? = try {
                    adapter.fromJson(errorResponse)?.reason
                } catch (e: Exception) {
                    null
                }
                val defaultErrorResponse = moshi.adapter(DefaultErrorResponse::class.java)
                val defaultMessage: String? = try {
                    defaultErrorResponse.fromJson(errorResponse)?.message
                } catch (e: Exception) {
                    null
                }
                // singleErrorResponse here holds the DynamicErrorResponse adapter, and
                // dErrorResponse below holds the SingleErrorResponse one; the order of formats is
                // the same as in the other methods.
                val singleErrorResponse = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicErrors: String? = try {
                    singleErrorResponse.fromJson(errorResponse)?.errors?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }
                val dErrorResponse = moshi.adapter(SingleErrorResponse::class.java)
                val singleError: String? = try {
                    dErrorResponse.fromJson(errorResponse)?.error
                } catch (e: Exception) {
                    null
                }
                val errorListAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val apiErrorMessage: String? = try {
                    errorListAdapter.fromJson(errorResponse)?.errorList?.get(0)?.message
                } catch (e: Exception){
                    null
                }
                // A var so the 404 check can clear it: a 404 whose body yields reason "Banner
                // missing" still parses, then error becomes empty while the code stays 404.
                var error: String = rsaReason ?: defaultMessage ?: dynamicErrors ?: singleError
                    ?: apiErrorMessage ?: "Internal Server Error"
                if (response.raw().code==404){
                    error = ""
                }
                Result.Failure( error, response.code())
            }
        } catch (ex: UnknownHostException) {
            Result.Failure("Failed to connect to server", 101)
        } catch (ex: java.net.SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (ex: Exception) {
            Result.Failure("", 500)
        }
        // Guarded mapping and post: a failed ServerResponse cast or an unassigned
        // homeBannersLiveData is logged through crashException.
        try {
            val serverResponse = when (response) {
                is Result.Failure -> {
                    ResultState.Failure(response.errorMessage, response.code)
                }
                is Result.Success -> {
                    ResultState.Success((response.body as ServerResponse<*>).data)
                }
            }
            homeBannersLiveData.postValue(Event(serverResponse))
        } catch (e: Exception) {
            BaseFragment.crashException(e,"HomeViewModel")
            e.printStackTrace()
        }
    }
    fun homeCategoriesApi(map: HashMap<String, String>) {
        launch {
            // response first names the Deferred; inside the try a new response shadows it, and
            // that line's initializer still refers to the outer Deferred, so await runs on the
            // request.
            val response = repository.homeCategoriesApiAsync(map)
            val result = try {
                val response = response.await()
                if (response.isSuccessful) {
                    val body = response.body()
                    // The inner result is the value of the if branch, returned on the line after
                    // the when.
                    val result = when (body) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }
                        else -> {
                            Result.Success(body, response.code())
                        }
                    }
                    result
                } else {
                    val errorBodyReason = response.errorBody()?.source()?.readUtf8()
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val adapterReason: JsonAdapter<RsaErrorResponse> =
                        moshi.adapter(RsaErrorResponse::class.java)
                    // REASON, MSG and ERROR hold texts from the first three formats; csError holds
                    // the JSON:API message.
                    val REASON =
                        try {
                            adapterReason.fromJson(errorBodyReason ?: "")?.reason
                        } catch (ex: Exception) {
                            null
                        }
                    val adapterMsg: JsonAdapter<DefaultErrorResponse> =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val MSG =
                        try {
                            adapterMsg.fromJson(errorBodyReason ?: "")?.message
                        } catch (ex: Exception) {
                            null
                        }
                    val adapterDynamic: JsonAdapter<DynamicErrorResponse> =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val ERROR =
                        try {
                            adapterDynamic.fromJson(errorBodyReason ?: "")?.errors?.values?.flatten()
                                ?.joinToString(", ")
                        } catch (ex: Exception) {
                            null
                        }
                    val adapter: JsonAdapter<SingleErrorResponse> =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        adapter.fromJson(errorBodyReason ?: "")?.error
                    } catch (ex: Exception) {
                        null
                    }
                    //JSONAPI
                    val adapterjsonApi: JsonAdapter<JsonApiErrorResponse> =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    val csError = try {
                        adapterjsonApi.fromJson(errorBodyReason ?: "")?.errorList?.get(0)?.message
                    } catch (ex: Exception) {
                        null
                    }
                    // Worked case: a 403 whose body yields neither reason nor message but an
                    // errors map with city → [unsupported] takes "unsupported" from ERROR.
                    val finalReason =
                        REASON ?: MSG ?: ERROR ?: singleError ?: csError ?: "Internal Server Error"
                    val errorMsg = if (response.raw().code == 404) {
                        ""
                    } else {
                        finalReason
                    }
                    Result.Failure(errorMsg, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (ste: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // Both branches post without a try, so homeCategoriesStatus must have been read first;
            // only the success branch needs a ServerResponse body.
            when (result) {
                is Result.Success<*> -> {
                    homeCategoriesStatusLiveData.postValue(Event(ResultState.Success((result.body as ServerResponse<*>).data)))
                }
                is Result.Failure -> {
                    homeCategoriesStatusLiveData.postValue(Event(ResultState.Failure(result.errorMessage, result.code)))
                }
            }
        }
    }


    /**
     * These accessors return the mutable holders themselves, so a caller can set as well as
     * observe them; of these, only isOBDScanAvailable and isAMCClaim start with a value, which is
     * false.
     */
    fun isChallanEnableLiveData(): MutableLiveData<Boolean> = isChallanEnableLiveData

    fun isEngineOilPreferenceLiveData(): MutableLiveData<OilBrands> = isEngineOilPreferenceLiveData

    fun isAMCStripSOSLiveData(): MutableLiveData<EmergencyInfoModel> = isAMCStripSOSLiveData

    fun isAMCClaim(): MutableLiveData<Boolean> = isAMCClaim

    fun isAMCSavingLiveData(): MutableLiveData<Boolean> = isAMCSavingLiveData

    fun isOBDScanAvailable(): MutableLiveData<Boolean> = isOBDScanAvailable

    fun isAMCClaimFromOTP(): MutableLiveData<LeaderBoardDataModel> = isAMCClaimFromOTP

    /**
     * isCouponAppliedLiveData and isFastagCouponAppliedLiveData are separate holders of the same
     * CartResponse type, so a value set on one is not seen by observers of the other.
     */
    fun isCouponAppliedLiveData(): MutableLiveData<CartResponse> = isCouponAppliedLiveData

    fun isFastagCouponAppliedLiveData(): MutableLiveData<CartResponse> = isFastagCouponAppliedLiveData

    fun isAccessoriesCouponAppliedLiveData(): MutableLiveData<AccessoriesCartResponse> = isAccessoriesCouponAppliedLiveData

    fun isAddressChange(): MutableLiveData<Boolean> = isAddressChange

    fun isAddBackHandle(): MutableLiveData<Boolean> = isAddBackHandle

    fun isBottomTabEnabled(): MutableLiveData<Boolean> = isBottomTabEnabled

    fun isBottomTabChangeLiveData(): MutableLiveData<String> = isBottomTabChangeLiveData

    fun isOverRevvingLiveData(): MutableLiveData<String> = isOverRevvingLiveData

    /**
     * java.util.HashMap is the same class Kotlin's HashMap names, so callers pass the same maps as
     * to the other methods.
     */
    fun homeServicesApi(map: java.util.HashMap<String, String>) {
        launch {
            // Created before the try; only await and the mapping are caught.
            val deferred = repository.homeServicesApiAsync(map)
            val response = try {
                val data = deferred.await()
                if (data.isSuccessful) {
                    when (val body = data.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, data.code())
                            } else {
                                Result.Failure(body.error ?: body.message, body.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, data.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, data.code())
                            } else {
                                Result.Failure(body.error ?: body.message, body.errorCode)
                            }
                        }

                        else -> {
                            Result.Success(body, data.code())
                        }
                    }
                } else {
                    // source may be null; each adapter call below substitutes an empty string for
                    // it.
                    val source = data?.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // The error body may follow any of several formats; each one is tried in turn.
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaErrorMessage = try {
                        rsaAdapter.fromJson(source ?: "")?.reason
                    } catch (ex: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorMessage = try {
                        defaultAdapter.fromJson(source ?: "")?.message
                    } catch (ex: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorMessage = try {
                        dynamicAdapter.fromJson(source ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (ex: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorMessage = try {
                        singleAdapter.fromJson(source ?: "")?.error
                    } catch (ex: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonErrorMessage = try {
                        // firstOrNull gives null for an empty errorList without throwing, unlike
                        // get(0).
                        jsonApiAdapter.fromJson(source ?: "")?.errorList?.firstOrNull()?.message
                    } catch (ex: Exception) {
                        null
                    }

                    val errorMsg = rsaErrorMessage ?: defaultErrorMessage ?: dynamicErrorMessage ?: singleErrorMessage ?: jsonErrorMessage ?: "Internal Server Error"

                    // HTTP_NOT_FOUND is the constant 404, so this is the same not-found rule as
                    // the literal checks elsewhere.
                    val message = if (data.raw().code == HttpURLConnection.HTTP_NOT_FOUND) {
                        ""
                    } else {
                        errorMsg
                    }
                    Result.Failure(message, data.code())
                }
            } catch (ex: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: Exception) {
                Result.Failure("", 500)
            }

            try {
                val state = when (response) {
                    is Result.Failure -> {
                        ResultState.Failure(response.errorMessage, response.code)
                    }

                    is Result.Success -> {
                        ResultState.Success((response.body as ServerResponse<*>).data)
                    }
                }
                // The ?. never skips, because the property's getter creates the holder on first
                // read; a failed ServerResponse cast just above is caught and logged.
                homeServicesStatusLiveData?.postValue(Event(state))
            } catch (e: Exception) {
                BaseFragment.crashException(e, "HomeViewModel")
                e.printStackTrace()
            }
        }
    }

    /**
     * Synchronous pass-through to the repository; no coroutine is started.
     */
    fun insertLayoutPosition(layoutPositionEntity: LayoutPositionEntity) {
        repository.insertLayoutPosition(layoutPositionEntity)
    }


    fun monsoonData(map: HashMap<String, String>) {
        launch {
            // Created outside the try, so only awaiting and mapping are covered.
            val deferred = repository.monsoonServiceAsync(map)
            val result = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    // Handle successful response
                    val responseBody: Any? = response.body()
                    when (responseBody) {
                        is ServerResponse<*> -> {
                            val error = responseBody.error
                            val message = responseBody.message
                            val errorCode = responseBody.errorCode

                            if (responseBody.status) {
                                Result.Success(
                                    responseBody,
                                    response.code()
                                ) // Success with data
                            } else if (error != null) {
                                Result.Failure(
                                    error,
                                    errorCode
                                ) // Server returned an explicit error
                            } else {
                                Result.Failure(
                                    message,
                                    errorCode
                                ) // Failure with message
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(
                                    responseBody,
                                    response.code()
                                ) // Success with data
                            } else {
                                Result.Failure(
                                    responseBody.message,
                                    0
                                ) // Failure with message
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            val error = responseBody.error
                            val message = responseBody.message
                            val errorCode = responseBody.errorCode

                            if (responseBody.status) {
                                Result.Success(
                                    responseBody,
                                    response.code()
                                ) // Success with data
                            } else if (error != null) {
                                Result.Failure(
                                    error,
                                    errorCode
                                ) // Server returned an explicit error
                            } else {
                                Result.Failure(
                                    message,
                                    errorCode
                                ) // Failure with message
                            }
                        }

                        else -> {
                            // Any other body type counts as success
                            Result.Success(responseBody, response.code())
                        }
                    }
                } else {
                    // Handle error response
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    val rsaErrorAdapter =
                        moshi.adapter(RsaErrorResponse::class.java)
                    val defaultErrorAdapter =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val dynamicErrorAdapter =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val singleErrorAdapter =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val jsonApiErrorAdapter =
                        moshi.adapter(JsonApiErrorResponse::class.java)

                    // listOfNotNull evaluates all five tries before filtering, drops the nulls,
                    // and firstOrNull takes the earliest text. With no text at all it returns null
                    // and the fallback applies. If only SingleErrorResponse yields "Slot closed",
                    // that text is used.
                    val errorMessage = listOfNotNull(
                        // Try parsing as RsaErrorResponse
                        try {
                            rsaErrorAdapter.fromJson(errorBody ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        },
                        // Try parsing as DefaultErrorResponse
                        try {
                            defaultErrorAdapter.fromJson(errorBody ?: "")?.message
                        } catch (e: Exception) {
                            null
                        },
                        // Try parsing as DynamicErrorResponse
                        try {
                            dynamicErrorAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()
                                ?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        },
                        // Try parsing as SingleErrorResponse
                        try {
                            singleErrorAdapter.fromJson(errorBody ?: "")?.error
                        } catch (e: Exception) {
                            null
                        },
                        // Try parsing as JsonApiErrorResponse
                        try {
                            jsonApiErrorAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)
                                ?.message
                        } catch (e: Exception) {
                            null
                        }
                    ).firstOrNull()
                        ?: "Internal Server Error" // Fallback if no valid error response is matched

                    // A 404 is reported with an empty message
                    val code = response.raw().code
                    // code is compared with 404, but the Failure carries response.code(), which
                    // reports the same HTTP status.
                    val error = if (code == 404) "" else errorMessage
                    Result.Failure(
                        error,
                        response.code()
                    ) // Failure
                }
            } catch (e: UnknownHostException) {
                Result.Failure(
                    "Failed to connect to server",
                    101
                ) // No server connection
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Unguarded post: monsoonStatus() must have assigned the holder before this runs, and
            // a success must carry a ServerResponse.
            monsoonStatusLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Success<*> -> {
                            val responseBody = result.body as ServerResponse<*>
                            ResultState.Success(responseBody.data)
                        }

                        is Result.Failure -> ResultState.Failure(
                            result.errorMessage,
                            result.code
                        )
                    }
                )
            )
        }
    }

    /**
     * The first call assigns monsoonStatusLiveData.
     */
    fun monsoonStatus(): LiveData<Event<ResultState>> {
        if (!::monsoonStatusLiveData.isInitialized) {
            monsoonStatusLiveData = MutableLiveData()
        }
        return monsoonStatusLiveData
    }

    // Requests the offers, maps the response to a result and posts it to the offers status.
    fun offersData(map: HashMap<String, String>) {
        launch {
            val response: Result<*> = try {
                // The Deferred is typed to ServerResponse<VerticalOfferModel> and is created
                // inside the try, so an exception from creating it is mapped too.
                val deferred: Deferred<Response<ServerResponse<VerticalOfferModel>>> =
                    repository.offersServiceAsync(map)
                val response = deferred.await()
                // A local generic helper declared inside the try and called once below with the
                // awaited reply; it returns the mapped Result.
                fun <T> transformResponse(response: Response<T>): Result<*> {
                    return if (response.isSuccessful) when {
                        // Each condition calls response.body() again and then casts it, since a
                        // function result cannot be smart-cast.
                        response.body() is ServerResponse<*> -> {
                            (response.body() as ServerResponse<*>).run {
                                // return@run ends only the run lambda, making its value the value
                                // of that when branch; it does not return from transformResponse.
                                return@run if (this.status) Result.Success(
                                    this,
                                    response.code()
                                )
                                else{
                                    if (this.error!=null){
                                        Result.Failure(this.error, this.errorCode)
                                    }else{
                                        Result.Failure(this.message, this.errorCode)
                                    }

                                }
                            }
                        }

                        response.body() is ServerSOSResponse<*> -> {
                            (response.body() as ServerSOSResponse<*>).run {
                                return@run if (this.status) Result.Success(
                                    this,
                                    response.code()
                                )
                                else
                                    Result.Failure(this.message, 0)
                            }
                        }

                        response.body() is ServerRazorPayResponse<*> -> {
                            (response.body() as ServerRazorPayResponse<*>).run {
                                return@run if (this.status) Result.Success(
                                    this,
                                    response.code()
                                )
                                else{
                                    if (this.error!=null){
                                        Result.Failure(this.error, this.errorCode)
                                    }else{
                                        Result.Failure(this.message, this.errorCode)
                                    }
                                }
                            }
                        }

                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    } else {
                        val jsonError = response.errorBody()?.source()?.readUtf8() ?: ""
                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()
                        val response1 = try {
                            val rsaErrorResponse =
                                moshi.adapter(RsaErrorResponse::class.java).fromJson(jsonError)
                            rsaErrorResponse?.reason
                        } catch (e: Exception) {
                            null
                        }
                        val response2 = try {
                            val defaultErrorResponse =
                                moshi.adapter(DefaultErrorResponse::class.java).fromJson(jsonError)
                            defaultErrorResponse?.message
                        } catch (e: Exception) {
                            null
                        }
                        val response3 = try {
                            val serverRSAResponse =
                                moshi.adapter(DynamicErrorResponse::class.java).fromJson(jsonError)
                            serverRSAResponse?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }

                        val response4 = try {
                            val serverResponse =
                                moshi.adapter(SingleErrorResponse::class.java).fromJson(jsonError)
                            serverResponse?.error

                        } catch (e: Exception) {
                            null
                        }
                        val response5 = try {
                            val serverResponse =
                                moshi.adapter(JsonApiErrorResponse::class.java).fromJson(jsonError)
                            serverResponse?.errorList?.get(0)?.message

                        } catch (e: Exception) {
                            null
                        }

                        val finalErrorMessage =
                            response1 ?: response2 ?: response3 ?: response4 ?: response5
                            ?: "Internal Server Error"
                        // Worked case: a 404 whose body yields message "No offers" ends as a
                        // Failure with an empty text and code 404, while the same body with 400
                        // keeps "No offers".
                        val errorMessage = if (response.raw()
                                .code == 404
                        ) "" else finalErrorMessage
                        Result.Failure(errorMessage, response.code())
                    }

                }
                transformResponse(response)
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // Unguarded post; offersStatus() must have run first, and a success must carry a
            // ServerResponse.
            offersStatusLiveData.postValue(
                Event(
                    when (response) {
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
     * The first call assigns offersStatusLiveData.
     */
    fun offersStatus(): LiveData<Event<ResultState>> {
        if (!::offersStatusLiveData.isInitialized) {
            offersStatusLiveData = MutableLiveData()
        }
        return offersStatusLiveData
    }


    fun postLiveStripHome(req: HomePageLiveStripPostDataReqModel) {
        launch {
            // A lateinit local: each path through the try and each catch assigns it.
            lateinit var resultLiveStripData: Result<ServerResponse<Any>?>
            val deferredLiveStripData: Deferred<Response<ServerResponse<Any>>> =
                repository.postLiveStripAsync(req)
            var errorMessage = ""
            try {
                val response: Response<ServerResponse<Any>> = deferredLiveStripData.await()
                if (response.isSuccessful) {
                    // The if chain tests response.body() and casts it again in each branch,
                    // because a call result cannot be smart-cast.
                    if (response.body() is ServerResponse<*>) {
                        val serverResponse = response.body() as ServerResponse<*>
                        when {
                            serverResponse.status -> {
                                resultLiveStripData = Result.Success(response.body(), response.code())
                            }
                            serverResponse.error!=null -> {
                                resultLiveStripData = Result.Failure(serverResponse.error, serverResponse.errorCode)
                            }
                            else -> {
                                resultLiveStripData = Result.Failure(serverResponse.message, serverResponse.errorCode)
                            }
                        }
                    }else if (response.body() is ServerSOSResponse<*>) {
                        val serverResponse = response.body() as ServerSOSResponse<*>
                        when {
                            serverResponse.status -> {
                                resultLiveStripData = Result.Success(response.body(), response.code())
                            }
                            else -> {
                                resultLiveStripData = Result.Failure(serverResponse.message, 0)
                            }
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val serverResponse = response.body() as ServerRazorPayResponse<*>
                        when {
                            serverResponse.status -> {
                                resultLiveStripData = Result.Success(response.body(), response.code())
                            }
                            serverResponse.error != null -> {
                                resultLiveStripData = Result.Failure(serverResponse.error, serverResponse.errorCode)
                            }
                            else -> {
                                resultLiveStripData = Result.Failure(serverResponse.message, serverResponse.errorCode)
                            }
                        }
                    }
                    else {
                        resultLiveStripData = Result.Success(response.body(), response.code())
                    }
                } else {
                    // Try each known error body format in turn; the first one that yields a message wins
                    val errorResponse = response.errorBody()?.source()?.readUtf8()
                    // Starts null and is filled by the first format that yields text; the null
                    // checks below stop later formats from overwriting it, even though all five
                    // parses run.
                    var finalErrorMessage: String? = null
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val jsonAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    try {
                    val errorModel = jsonAdapter.fromJson(errorResponse ?: "")
                    if (finalErrorMessage == null) {
                        finalErrorMessage = errorModel?.reason
                    }
                    } catch (e: Exception) { /* do nothing, it's ok if we can't parse the error message */ }
                    val jsonAdapter1 = moshi.adapter(DefaultErrorResponse::class.java)
                    try {
                        val errorModel = jsonAdapter1.fromJson(errorResponse ?: "")
                        // Worked case: if RsaErrorResponse already gave "Strip closed",
                        // DefaultErrorResponse may still parse, but this check keeps "Strip
                        // closed".
                        if (finalErrorMessage == null) {
                            finalErrorMessage = errorModel?.message
                        }
                    } catch (e: Exception) { /* do nothing, it's ok if we can't parse the error message */ }
                    val jsonAdapter2 = moshi.adapter(DynamicErrorResponse::class.java)
                    try {
                        val errorModel = jsonAdapter2.fromJson(errorResponse ?: "")
                        if (finalErrorMessage == null) {
                            finalErrorMessage = errorModel?.errors?.values?.flatten()?.joinToString(", ")
                        }
                    } catch (e: Exception) { /* do nothing, it's ok if we can't parse the error message */ }
                    val jsonAdapter3 = moshi.adapter(SingleErrorResponse::class.java)
                    try {
                        val errorModel = jsonAdapter3.fromJson(errorResponse ?: "")
                        if (finalErrorMessage == null) {
                            finalErrorMessage = errorModel?.error
                        }
                    } catch (e: Exception) { /* do nothing, it's ok if we can't parse the error message */ }
                    val jsonAdapter4 = moshi.adapter(JsonApiErrorResponse::class.java)
                    try {
                        val errorModel = jsonAdapter4.fromJson(errorResponse ?: "")
                        if (finalErrorMessage == null) {
                            finalErrorMessage = errorModel?.errorList?.get(0)?.message
                        }
                    } catch (e: Exception) { /* do nothing, it's ok if we can't parse the error message */ }
                    finalErrorMessage = finalErrorMessage ?: "Internal Server Error"
                    // Cleared for 404 after the fallback, so the Failure keeps the code with an
                    // empty message.
                    if (response.raw().code == 404) {
                        finalErrorMessage = ""
                    }
                    resultLiveStripData = Result.Failure(finalErrorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                resultLiveStripData = Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                resultLiveStripData = Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                resultLiveStripData = Result.Failure(errorMessage, 500)
            }
        }
    }
    /**
     * Sends the chosen service buddy and posts the outcome to updatePreferredServiceBuddyLiveData,
     * not to the holder that preferredServiceBuddy uses.
     */
    fun postPreferredServiceBuddyAsync(model: PreferredServiceBuddyReqModel) {
        launch {
        val result = try {
            // Creating and awaiting the request are both inside the try.
            val response = repository.postPreferredServiceBuddyAsync(
                model
            ).await()
            // A when without a subject picks the first true condition, so isSuccessful alone
            // decides between body mapping and error parsing.
            when {
                response.isSuccessful -> {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            val code = response.code()
                            if (body.status)
                                Result.Success(body, code)
                            else if (body.error != null)
                                Result.Failure(body.error, body.errorCode)
                            else
                                Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status)
                                Result.Success(body, response.code())
                            else
                                Result.Failure(body.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status)
                                Result.Success(body, response.code())
                            else if (body.error != null)
                                Result.Failure(body.error, body.errorCode)
                            else
                                Result.Failure(body.message, body.errorCode)
                        }
                        else -> {
                            Result.Success(body, response.code())
                        }
                    }
                }
                else -> {
                    // Try each known error body format in turn and keep the first message found
                    val jsonString: String? = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val reason = try {
                        val adapter = moshi.adapter(RsaErrorResponse::class.java)
                        val errorResponse = adapter.fromJson(jsonString ?: "")
                        // let returns the reason or null, the same as the plain ?.reason form
                        // elsewhere.
                        errorResponse?.let { it.reason }
                    } catch (e: Exception) {
                        null
                    }

                    val message = try {
                        val adapter = moshi.adapter(DefaultErrorResponse::class.java)
                        val errorResponse = adapter.fromJson(jsonString ?: "")
                        errorResponse?.let { it.message }
                    } catch (e: Exception) {
                        null
                    }

                    val errors = try {
                        val adapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val errorResponse = adapter.fromJson(jsonString ?: "")
                        errorResponse?.let {
                            it.errors?.values?.flatten()?.joinToString(", ")
                        }
                    } catch (e: Exception) {
                        null
                    }

                    val error = try {
                        val adapter = moshi.adapter(SingleErrorResponse::class.java)
                        val errorResponse = adapter.fromJson(jsonString ?: "")
                        errorResponse?.let { it.error }
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApi = try {
                        val adapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        val errorResponse = adapter.fromJson(jsonString ?: "")
                        errorResponse?.let { it ->
                            it.errorList?.get(0)?.let { it.message }
                        }
                    } catch (e: Exception) {
                        null
                    }

                    // Worked case: a 409 whose body yields only the single error "Already set"
                    // gives that text, as reason, message and errors are absent.
                    val defaultMessage = reason ?: message ?: errors ?: error ?: jsonApi ?: "Internal Server Error"

                    val finalMessage = if (response.raw().code == 404) "" else defaultMessage

                    Result.Failure(
                        finalMessage, response.code()
                    )
                }
            }
        } catch (e: UnknownHostException) {
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        // The guarded when posts to updatePreferredServiceBuddyLiveData in both branches; an
        // unassigned holder or a failed cast is logged instead of ending the coroutine.
        try {
            when (result) {
                is Result.Failure -> {
                    updatePreferredServiceBuddyLiveData.postValue(
                        Event(ResultState.Failure(result.errorMessage, result.code))
                    )
                }
                is Result.Success -> {
                    updatePreferredServiceBuddyLiveData.postValue(
                        Event(ResultState.Success((result.body as ServerResponse<*>).data))
                    )
                }
            }
        } catch (e: Exception) {
            BaseFragment.crashException(e,"HomeViewModel")
            e.printStackTrace()
        }

        }
    }


    fun preferredServiceBuddy(map: HashMap<String, String>) {
        launch {
            val result = try {
                // Created and awaited inside the try.
                val response = repository.getPreferredServiceBuddyAsync(map).await()
                if (response.isSuccessful) {
                    when (val serverResp = response.body()) {
                        is ServerResponse<*> -> {
                            if (serverResp.status) {
                                // The whole body is kept on success; the post below unwraps its
                                // data.
                                Result.Success(response.body(), response.code())
                            } else {
                                if (serverResp.error != null)
                                    Result.Failure(serverResp.error, serverResp.errorCode)
                                else
                                    Result.Failure(serverResp.message, serverResp.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (serverResp.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                Result.Failure(serverResp.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (serverResp.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                if (serverResp.error != null)
                                    Result.Failure(serverResp.error, serverResp.errorCode)
                                else
                                    Result.Failure(serverResp.message, serverResp.errorCode)
                            }
                        }
                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    val responseError = response.errorBody()?.source()?.readUtf8()

                    // We will try with multiple format of response
                    // There is heterogenious nature to error response in api
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Type 1 - RSA error
                    val rsaResponseError = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaError = try {
                        rsaResponseError.fromJson(responseError ?: "")?.reason
                    } catch (exp: Exception) {
                        null
                    }

                    // Type 2 - Default error response
                    val defaultResponseError =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultError = try {
                        defaultResponseError.fromJson(responseError ?: "")?.message
                    } catch (exp: Exception) {
                        null
                    }

                    // Type 3 - Dynamic error response
                    val dynamicResponseError =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicError = try {
                        dynamicResponseError.fromJson(responseError ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (exp: Exception) {
                        null
                    }

                    // Type 4 - Single error response
                    val singleResponseError =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleResponseError.fromJson(responseError ?: "")?.error
                    } catch (exp: Exception) {
                        null
                    }

                    // Type 5 - JSON:API error response
                    val jsonApiResponseError =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonAPiError = try {
                        jsonApiResponseError.fromJson(responseError ?: "")?.errorList?.get(
                            0
                        )?.message
                    } catch (exp: Exception) {
                        null
                    }

                    // When only the JSON:API format yields text, the message of its first entry is
                    // used; with none at all, the fixed fallback applies.
                    val errorMessage = rsaError
                        ?: defaultError
                        ?: dynamicError
                        ?: singleError
                        ?: jsonAPiError ?: "Internal Server Error"

                    val finalError =
                        if (response.raw().code == 404) "" else errorMessage
                    Result.Failure(finalError, response.code())
                }
            } catch (exception: UnknownHostException) {
                Result.Failure(
                    "Failed to connect to server",
                    101
                )
            } catch (exception: SocketTimeoutException) {
                Result.Failure(
                    "Timeout",
                    500
                )
            } catch (exception: Exception) {
                Result.Failure("", 500)
            }
            // Guarded post to preferredServiceBuddyLiveData; an unassigned holder or a
            // non-ServerResponse success body is logged through crashException.
            try {
                val resultStateData = when (result) {
                    is Result.Failure -> {
                        ResultState.Failure(result.errorMessage, result.code)
                    }
                    is Result.Success -> {
                        ResultState.Success((result.body as ServerResponse<*>).data)
                    }
                }
                preferredServiceBuddyLiveData.postValue(Event(resultStateData))
            } catch (e: Exception) {
                BaseFragment.crashException(e, "HomeViewModel")
                e.printStackTrace()
            }
        }
    }


    fun searchTopAccessoriesApiAsync(map: HashMap<String, String>) {
        launch {
            // Created outside the try; only await and the mapping are covered.
            val networkCall = repository.searchTopAccessoriesApiAsync(map)
            val result: Result<Any?> = try {
                val response = networkCall.await()
                if (response.isSuccessful) {
                    // Typed Any? so the is checks below apply to the runtime class of the body.
                    val body: Any? = response.body()
                    when (body) {
                        is ServerResponse<*> -> when {
                            body.status -> Result.Success(body, response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }

                        is ServerSOSResponse<*> ->
                            if (body.status) Result.Success(body, response.code())
                            else Result.Failure(body.message, 0)

                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(body, response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }

                        else -> Result.Success(body, response.code())
                    }
                } else {
                    // Try each known error body format; the first message found is used.
                    val errorString = response.errorBody()?.source()?.readUtf8()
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

                    // Worked case: a 400 whose body yields only the single error "Out of stock"
                    // gives Failure("Out of stock", 400).
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                    ?: "Internal Server Error"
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

            // Guarded post: an unassigned searchAccessoriesStatusLiveData or a failed cast goes to
            // crashException.
            try {
                searchAccessoriesStatusLiveData.postValue(
                    Event(
                        when (result) {
                            is Result.Failure ->
                                ResultState.Failure(result.errorMessage, result.code)

                            is Result.Success -> {
                                val r = result.body as ServerResponse<*>
                                val data = r.data
                                ResultState.Success(data)
                            }
                        }
                    )
                )
            } catch (e: Exception) {
                BaseFragment.crashException(e, "HomeViewModel")
                e.printStackTrace()
            }
        }
    }

    fun serviceReminderList() {
        launch {
            // Takes no request map; the Deferred is created outside the try.
            val serviceReminderListAsync = repository.getServiceReminderListAsync()
            val result = try {
                val response = serviceReminderListAsync.await()

                if (response.isSuccessful) {
                    val data = response.body()

                    when (data) {
                        is ServerResponse<*> -> {
                            if (data.status) {
                                Result.Success(data, response.code())
                            } else {
                                // The null test is written the other way round from the other
                                // methods, with the same outcome: error when present, otherwise
                                // message.
                                if (data.error == null)
                                    Result.Failure(
                                        data.message,
                                        data.errorCode
                                    )
                                else
                                    Result.Failure(
                                        data.error,
                                        data.errorCode
                                    )
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (data.status) {
                                Result.Success(data, response.code())
                            } else {
                                Result.Failure(data.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (data.status) {
                                Result.Success(data, response.code())
                            } else {
                                if (data.error == null)
                                    Result.Failure(
                                        data.message,
                                        data.errorCode
                                    )
                                else
                                    Result.Failure(
                                        data.error,
                                        data.errorCode
                                    )
                            }
                        }
                        else -> {
                            Result.Success(data, response.code())
                        }

                    }
                } else {
                    val errorResponse = response.errorBody()?.source()?.readUtf8()
                    val moshi: Moshi =
                        Moshi.Builder().add(KotlinJsonAdapterFactory())
                            .build()
                    // Each known error format is tried in turn; a parse failure yields null.
                    val rsaJsonAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // Whole parsed objects are kept and their fields read only at the end, so a
                    // body that parses into a format but lacks that format's field still moves on
                    // to the next one.
                    val rsaErrorResponse: RsaErrorResponse? =
                        try {
                            rsaJsonAdapter.fromJson(errorResponse ?: "")
                        } catch (ignored: Exception) {
                            null
                        }
                    val defaultJsonAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorResponse: DefaultErrorResponse? =
                        try {
                            defaultJsonAdapter.fromJson(errorResponse ?: "")
                        } catch (ignored: Exception) {
                            null
                        }
                    val dynamicJsonAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorResponse: DynamicErrorResponse? =
                        try {
                            dynamicJsonAdapter.fromJson(errorResponse ?: "")
                        } catch (ignored: Exception) {
                            null
                        }
                    val singleJsonAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val errorResponseError: SingleErrorResponse? =
                        try {
                            singleJsonAdapter.fromJson(errorResponse ?: "")
                        } catch (ignored: Exception) {
                            null
                        }
                    val jsonApiJsonAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorResponse =
                        try {
                            jsonApiJsonAdapter.fromJson(errorResponse ?: "")
                        } catch (ignored: Exception) {
                            null
                        }
                    // JSON:API uses firstOrNull here, so an empty errorList gives null without an
                    // exception.
                    val errorMessage = rsaErrorResponse?.reason
                        ?: defaultErrorResponse?.message ?: dynamicErrorResponse?.errors?.values?.flatten()
                            ?.joinToString(", ") ?: errorResponseError?.error
                        ?: jsonApiErrorResponse?.errorList?.firstOrNull()?.message ?: "Internal Server Error"
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage,
                        response.code()
                    )
                }

            } catch (error1: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (exception: Exception) {
                Result.Failure("", 500)
            }
            try {
                serviceReminderLiveData.postValue(Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(
                            result.errorMessage,
                            result.code
                        )
                        is Result.Success -> {
                            // The body is cast to a nullable ServerResponse and then asserted
                            // non-null with !!, so a null success body throws here and the
                            // surrounding try logs it through crashException.
                            ResultState.Success((result.body as ServerResponse<*>?)!!.data)
                        }
                    }
                ))
            } catch (e: Exception) {
                BaseFragment.crashException(e, "HomeViewModel")
                e.printStackTrace()
            }
        }
    }

    /**
     * Synchronous pass-through to the repository; no coroutine is started.
     */
    fun setSharedPreferences(key: String, value: String) {
        repository.setSharedPreferences(key, value)
    }

    /**
     * The first call assigns the holder that postPreferredServiceBuddyAsync posts to.
     */
    fun updatePreferredServiceBuddyStatus(): LiveData<Event<ResultState>> {
        if (!::updatePreferredServiceBuddyLiveData.isInitialized) {
            updatePreferredServiceBuddyLiveData = MutableLiveData()
        }
        return updatePreferredServiceBuddyLiveData
    }

    // Requests the value-added services, maps the response or the error to a result,
    // and posts that result to the live data.
    fun valueAddedService(map: HashMap<String, String>) {
        launch {
            // Created outside the try; only await and the mapping are covered.
            val valueAddedAsync = repository.getValueAddedAsync(map)
            val result = try {
                val response = valueAddedAsync.await()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                // error ?: message picks the server's error text when present,
                                // else its message.
                                Result.Failure(body.error ?: body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                Result.Failure(body.error ?: body.message, body.errorCode)
                            }
                        }
                        else -> {
                            Result.Success(body, response.code())
                        }
                    }
                } else {
                    // The ?: "" is applied once, so every adapter below parses errorBody directly.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    // Every known error format is parsed; the first one that yields a text wins.
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorBody)?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorBody)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errors = try {
                        dynamicAdapter.fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorBody)?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorBody)?.errorList?.firstOrNull()?.message
                    } catch (e: Exception) {
                        null
                    }
                    // Worked case: if only the dynamic errors yield text, such as plan →
                    // [inactive], the Failure carries "inactive".
                    val error = reason ?: message ?: errors ?: singleError ?: jsonApiMessage ?: "Internal Server Error"
                    Result.Failure(if (response.raw().code == 404) "" else error, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure(errorMessage = "Failed to connect to server", code = 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure(errorMessage = "Timeout", code = 500)
            } catch (e: Exception) {
                Result.Failure(errorMessage = "", code = 500)
            }
            // Unguarded post: valueAddedServiceStatus must have been read first, and a success
            // must carry a ServerResponse.
            valueAddedServiceLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)

                    }
                )
            )
        }
    }

    fun verifyCommercialCar(commercialCarVerificationRequest: CommercialCarVerificationRequest) {
        launch {
            // API call
            val deferred = repository.verifyCommercialCarSAsync(commercialCarVerificationRequest)
            val result = try {
                // Typed Response<*> so the body checks below work on any wrapper; the Deferred was
                // created before the try, so only this await is covered.
                val response: Response<*> = deferred.await()
                if (response.isSuccessful) {
                    // body() is tested and then called again for the cast, because a function
                    // result cannot be smart-cast.
                    if (response.body() is ServerResponse<*>) {
                        val serverResponse = response.body() as ServerResponse<*>
                        if (serverResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (serverResponse.error != null) {
                            Result.Failure(serverResponse.error, serverResponse.errorCode)
                        } else {
                            Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val sosResponse = response.body() as ServerSOSResponse<*>
                        if (sosResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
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
                    // Try each known error body format in turn
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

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

                    // Worked case: a 503 whose body yields nothing in any format ends as
                    // Failure("Internal Server Error", 503).
                    val errorMessage = reason ?: message ?: dynamicErrors ?: singleError ?: jsonApiMessage
                        ?: "Internal Server Error"
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // Handling success/failure
            try {
                // Reading the lateinit inside the try means an unassigned holder is caught and
                // logged rather than ending the coroutine; verifyCommercialCarStatus() is what
                // assigns it.
                val liveData = verifyCommercialCarLiveData
                val state = when (result) {
                    is Result.Failure -> {
                        val errorMessage = result.errorMessage
                        val code = result.code
                        ResultState.Failure(errorMessage, code)
                    }
                    is Result.Success -> {
                        val data = (result.body as ServerResponse<*>).data
                        ResultState.Success(data)
                    }
                }
                liveData.postValue(Event(state))
            } catch (e: Exception) {
                BaseFragment.crashException(e, "HomeViewModel")
                e.printStackTrace()
            }
        }
    }

    /*To Fetch Commercial Car Verified Status*/
    fun verifyCommercialCarStatus() : LiveData<Event<ResultState>> {
        // initialize
        if (!::verifyCommercialCarLiveData.isInitialized) {
            // The only assignment of verifyCommercialCarLiveData, made on the first call.
            verifyCommercialCarLiveData = MutableLiveData()
        }
        //return
        return verifyCommercialCarLiveData
    }

    val challanDetailStatus @JvmName("challanDetailStatusValue") get() = getChallanDetailStatus()
    /**
     * The property recentChallanSearches has a JVM getter named getRecentChallanSearches, so this
     * function takes another JVM name; Kotlin callers still write getRecentChallanSearches().
     */
    @JvmName("getRecentChallanSearchesValue") fun getRecentChallanSearches() = recentChallanSearches
    /**
     * The same clash is avoided here: shareAccountData's getter already has the JVM name
     * getShareAccountData, so this function returns that holder under another JVM name.
     */
    @JvmName("getShareAccountDataValue") fun getShareAccountData() = shareAccountData
    /**
     * Returns shareDataLiveData under a JVM name that does not clash with that property's own
     * getter.
     */
    @JvmName("getShareDataLiveDataValue") fun getShareDataLiveData() = shareDataLiveData
    /**
     * Returns warrantyInfoModel under a JVM name that does not clash with that property's own
     * getter.
     */
    @JvmName("getWarrantyInfoModelValue") fun getWarrantyInfoModel() = warrantyInfoModel
    /**
     * Delegates to getLiveStripStatus(), so reading liveStripStatus assigns liveStripLiveData just
     * as calling the function does; the renamed getter avoids a JVM name clash with that function.
     */
    val liveStripStatus @JvmName("liveStripStatusValue") get() = getLiveStripStatus()

    /** Drops a replayed filter result, so a restarted collector does not apply it again. */
    fun clearFilteredServiceListFlow() = _filteredServiceListFlow.resetReplayCache()
    /**
     * orderListLiveData's getter is getOrderListLiveData on the JVM, so this function gets another
     * JVM name; it returns that same property and so also assigns orderListStatusLiveData on first
     * use.
     */
    @JvmName("getOrderListLiveDataValue") fun getOrderListLiveData() = orderListLiveData
}
