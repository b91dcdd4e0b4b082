package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseFragment
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.homeCategories.OilBrands
import cyvirel.view.model.position.LayoutPositionEntity
import cyvirel.view.model.referral.LeaderBoardDataModel
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class HomeViewModel(internal val repository: ApiRepository) : BaseScopeViewModel() {


     //LiveData
    private val isChallanEnableLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val isAMCStripSOSLiveData: MutableLiveData<EmergencyInfoModel> = MutableLiveData()
    private val isAMCSavingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val isOBDScanAvailable: MutableLiveData<Boolean> = MutableLiveData()
    private val isAMCClaim: MutableLiveData<Boolean> = MutableLiveData()
    private val isAMCClaimFromOTP: MutableLiveData<LeaderBoardDataModel> = MutableLiveData()
    private val isAddressChange: MutableLiveData<Boolean> = MutableLiveData()
    private val isAddBackHandle: MutableLiveData<Boolean> = MutableLiveData()
    private val isBottomTabEnabled: MutableLiveData<Boolean> = MutableLiveData()
    private val isBottomTabChangeLiveData: MutableLiveData<String> = MutableLiveData()
    private val isOverRevvingLiveData: MutableLiveData<String> = MutableLiveData()
    private val isCouponAppliedLiveData: MutableLiveData<CartResponse> = MutableLiveData()
    private val isFastagCouponAppliedLiveData: MutableLiveData<CartResponse> = MutableLiveData()
    private val isAccessoriesCouponAppliedLiveData: MutableLiveData<AccessoriesCartResponse> = MutableLiveData()
    private val isEngineOilPreferenceLiveData: MutableLiveData<OilBrands> = MutableLiveData()
    /**
     * Must be assigned before a result arrives, otherwise postValue throws and the catch below
     * swallows it.
     */
    private lateinit var homeServicesStatusLiveData : MutableLiveData<Event<ResultState>>


    fun isChallanEnableLiveData(): MutableLiveData<Boolean> = isChallanEnableLiveData

    fun isEngineOilPreferenceLiveData(): MutableLiveData<OilBrands> = isEngineOilPreferenceLiveData

    fun isAMCStripSOSLiveData(): MutableLiveData<EmergencyInfoModel> = isAMCStripSOSLiveData

    fun isAMCClaim(): MutableLiveData<Boolean> = isAMCClaim

    fun isAMCSavingLiveData(): MutableLiveData<Boolean> = isAMCSavingLiveData

    fun isOBDScanAvailable(): MutableLiveData<Boolean> = isOBDScanAvailable

    fun isAMCClaimFromOTP(): MutableLiveData<LeaderBoardDataModel> = isAMCClaimFromOTP

    fun isCouponAppliedLiveData(): MutableLiveData<CartResponse> = isCouponAppliedLiveData

    fun isFastagCouponAppliedLiveData(): MutableLiveData<CartResponse> = isFastagCouponAppliedLiveData

    fun isAccessoriesCouponAppliedLiveData(): MutableLiveData<AccessoriesCartResponse> = isAccessoriesCouponAppliedLiveData

    fun isAddressChange(): MutableLiveData<Boolean> = isAddressChange

    fun isAddBackHandle(): MutableLiveData<Boolean> = isAddBackHandle

    fun isBottomTabEnabled(): MutableLiveData<Boolean> = isBottomTabEnabled

    fun isBottomTabChangeLiveData(): MutableLiveData<String> = isBottomTabChangeLiveData

    fun isOverRevvingLiveData(): MutableLiveData<String> = isOverRevvingLiveData

    fun homeServicesApi(map: java.util.HashMap<String, String>) {
        launch {
            // The call is made outside the try, so anything thrown while starting the request
            // escapes the catches below.
            val deferred = repository.homeServicesApiAsync(map)
            val response = try {
                val data = deferred.await()
                if (data.isSuccessful) {
                    when (val body = data.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, data.code())
                            } else {
                                // The error field takes priority over message when both are
                                // present.
                                Result.Failure(body.error ?: body.message, body.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, data.code())
                            } else {
                                // SOS responses carry no error code, so failures always report 0.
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
                            // Other body types, including a null body, count as success with the
                            // HTTP code.
                            Result.Success(body, data.code())
                        }
                    }
                } else {
                    // The error body stream can be read only once, so it is read into one string
                    // that every adapter below reuses.
                    val source = data?.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // The error body may follow any of several formats; each one is tried in turn.
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // A null or unparsable body makes each adapter throw or return null, which
                    // becomes null here so the next format is tried.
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
                        // All messages under every key are merged, e.g. {"a":["x","y"],"b":["z"]}
                        // gives "x, y, z".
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
                        // Only the first listed error is shown.
                        jsonApiAdapter.fromJson(source ?: "")?.errorList?.firstOrNull()?.message
                    } catch (ex: Exception) {
                        null
                    }

                    // The first format that yields a non-null message wins, in this fixed order;
                    // reordering changes which text the user sees when a body fits more than one
                    // format.
                    val errorMsg = rsaErrorMessage ?: defaultErrorMessage ?: dynamicErrorMessage ?: singleErrorMessage ?: jsonErrorMessage ?: "Internal Server Error"

                    // A 404 always reports an empty message, whatever the body parsed to.
                    val message = if (data.raw().code() == HttpURLConnection.HTTP_NOT_FOUND) {
                        ""
                    } else {
                        errorMsg
                    }
                    Result.Failure(message, data.code())
                }
            } catch (ex: UnknownHostException) {
                // Fixed codes: 101 for an unreachable host, 500 for a timeout or any other
                // failure; the catch order must keep the specific types before Exception.
                Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: Exception) {
                // Any other exception gives an empty message.
                Result.Failure("", 500)
            }

            // A separate try keeps a failed mapping or post from escaping the coroutine; it is
            // logged instead.
            try {
                val state = when (response) {
                    is Result.Failure -> {
                        ResultState.Failure(response.errorMessage, response.code)
                    }

                    is Result.Success -> {
                        // Only ServerResponse bodies can pass this cast; a success holding an SOS,
                        // RazorPay, other or null body throws here and ends in the catch below, so
                        // nothing is posted for it.
                        ResultState.Success((response.body as ServerResponse<*>).data)
                    }
                }
                // postValue is used because this coroutine may run off the main thread.
                homeServicesStatusLiveData.postValue(Event(state))
            } catch (e: Exception) {
                BaseFragment.crashException(e, "HomeViewModel")
                e.printStackTrace()
            }
        }
    }

    fun insertLayoutPosition(layoutPositionEntity: LayoutPositionEntity) {
        repository.insertLayoutPosition(layoutPositionEntity)
    }

}
