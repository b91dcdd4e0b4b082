/*
 * Wraps ApiRepository calls for AMC savings, referrals, services, miles coupons and miles
 * membership, and turns each HTTP outcome into a ResultState for the UI. The four fetch methods
 * launch a coroutine and await the deferred response. They map thrown exceptions to failure codes,
 * pass the response through toResult and then toState, and post an Event to a LiveData.
 * getMilesMember returns a shared Flow instead. Because the fetch methods write to lateinit fields
 * that only the matching getters create, each getter must be called before its request.
 */
package cyvirel.view.viewmodel.amc

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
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
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.model.amc.MilesCouponRequestModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import retrofit2.Response

class AMCViewModel(app: Application, private val repository: ApiRepository
) : BaseScopeViewModel(app) {

    /**
     * Assigned only in getAMCSavingLiveData; if getAmcSaving posts before that getter has run,
     * accessing this lateinit field throws UninitializedPropertyAccessException.
     */
    private lateinit var amcSavingLiveData: MutableLiveData<Event<ResultState>>

    private lateinit var amcReferralResponseLiveData: MutableLiveData<Event<ResultState>>

    private lateinit var amcServicesLiveData: MutableLiveData<Event<ResultState>>

    private lateinit var milesCouponLiveData: MutableLiveData<Event<ResultState>>

    var isFromWarrantyMilesEntry: Boolean = false

    /**
     * Each call builds a new flow. It starts on the first subscriber and stays active for 5000 ms
     * after the last one leaves. shareIn keeps no replay, so a collector that subscribes after the
     * single emission receives nothing, and distinctUntilChanged drops an equal consecutive state.
     */
    fun getMilesMember(map: HashMap<String, String>): Flow<ResultState> = flow {
        val result = callApiWithState { repository.getMilesMemberAsync(map) }
        // Any exception from the mapping or from emit is printed and swallowed, so the flow then
        // completes without emitting a state.
        try {
            val state = when (result) {
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                is Result.Success -> ResultState.Success(result.body)
            }
            emit(state)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000))
        .distinctUntilChanged()

    fun getAmcSaving(requestMap: HashMap<String, String>) {
        this@AMCViewModel.launch {
            val deferred = repository.getAMCSavingAsync(requestMap)
            // The try wraps await, so exceptions from the awaited request are mapped to failures.
            // An unknown host becomes code 101, a timeout becomes 500, and anything else becomes
            // 500 with an empty message.
            val result: Result<Any?> = try {
                toResult(deferred.await())
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // postValue lets the result be delivered from whatever thread the coroutine runs on;
            // the state is wrapped in an Event before posting.
            amcSavingLiveData.postValue(Event(toState(result)))
        }
    }

    fun getAmcReferral(requestMap: HashMap<String, String>) {
        this@AMCViewModel.launch {
            val deferred = repository.getMilesReferralAsync(requestMap)
            // Same exception mapping as getAmcSaving; the result goes to the referral LiveData.
            val result: Result<Any?> = try {
                toResult(deferred.await())
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            amcReferralResponseLiveData.postValue(Event(toState(result)))
        }
    }

    fun getAmcServices(requestMap: HashMap<String, String>) {
        this@AMCViewModel.launch {
            val deferred = repository.getAMCServicesAsync(requestMap)
            // Same exception mapping as getAmcSaving; the result goes to the services LiveData.
            val result: Result<Any?> = try {
                toResult(deferred.await())
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            amcServicesLiveData.postValue(Event(toState(result)))
        }
    }

    fun applyMilesCoupon(milesCouponRequestModel: MilesCouponRequestModel) {
        this@AMCViewModel.launch {
            val deferred = repository.applyMilesCouponAsync(milesCouponRequestModel)
            // Same exception mapping as getAmcSaving; the request body is the coupon model rather
            // than a map.
            val result: Result<Any?> = try {
                toResult(deferred.await())
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            milesCouponLiveData.postValue(Event(toState(result)))
        }
    }
    /**
     * Creates the LiveData on the first call and returns the same instance afterwards; this must
     * run before getAmcSaving posts to it.
     */
    fun getAMCSavingLiveData(): LiveData<Event<ResultState>> {
        if (!::amcSavingLiveData.isInitialized)
            amcSavingLiveData = MutableLiveData()
        return amcSavingLiveData
    }

    fun getAMCReferralResponseLiveData(): LiveData<Event<ResultState>> {
        if (!::amcReferralResponseLiveData.isInitialized)
            amcReferralResponseLiveData = MutableLiveData()
        return amcReferralResponseLiveData
    }

    fun getAMCServicesLiveData(): LiveData<Event<ResultState>> {
        if (!::amcServicesLiveData.isInitialized)
            amcServicesLiveData = MutableLiveData()
        return amcServicesLiveData
    }

    fun getMilesCouponLiveData(): LiveData<Event<ResultState>> {
        if (!::milesCouponLiveData.isInitialized)
            milesCouponLiveData = MutableLiveData()
        return milesCouponLiveData
    }

    /**
     * A Success body must be a ServerResponse, since only its data field is exposed. Any other
     * Success body from toResult makes the cast throw ClassCastException.
     */
    private fun toState(result: Result<Any?>): ResultState {
        return when (result) {
            is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
            is Result.Success -> {
                val body = result.body as ServerResponse<*>
                ResultState.Success(body.data)
            }
        }
    }

    /**
     * For 2xx responses, three envelope types are checked by their status flag. A true status
     * gives Success with the whole body and the HTTP code. Any other body type, including a null
     * body, passes through as Success unchanged.
     */
    private fun toResult(response: Response<*>): Result<Any?> {
        if (response.isSuccessful) {
            val body = response.body()
            if (body is ServerResponse<*>) {
                if (body.status) {
                    return Result.Success(body, response.code())
                } else {
                    // When status is false, error is preferred over message. For example, error
                    // "x" with message "y" yields Failure("x", errorCode).
                    return if (body.error != null) {
                        Result.Failure(body.error, body.errorCode)
                    } else {
                        Result.Failure(body.message, body.errorCode)
                    }
                }
            } else if (body is ServerSOSResponse<*>) {
                if (body.status) {
                    return Result.Success(body, response.code())
                } else {
                    // SOS envelopes carry no error code here, so their failures always use code 0.
                    return Result.Failure(body.message, 0)
                }
            } else if (body is ServerRazorPayResponse<*>) {
                if (body.status) {
                    return Result.Success(body, response.code())
                } else {
                    return if (body.error != null) {
                        Result.Failure(body.error, body.errorCode)
                    } else {
                        Result.Failure(body.message, body.errorCode)
                    }
                }
            } else {
                return Result.Success(body, response.code())
            }
        } else {
            // The error body is tried against each known error format in turn; the first message found wins
            val baseError = response.errorBody()?.source()?.readUtf8()

            // A new Moshi instance with Kotlin reflection support is built for every non-2xx
            // response.
            val moshi = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()

            val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
            val rsaFail = try {
                rsaAdapter.fromJson(baseError ?: "")
            } catch (e: Exception) {
                null
            }
            val rsaErrorMessage: String? = rsaFail?.reason

            val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
            val defaultError = try {
                defaultAdapter.fromJson(baseError ?: "")
            } catch (e: Exception) {
                null
            }
            val defaultErrorMessage: String? = defaultError?.message

            val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
            val dynamicError = try {
                dynamicAdapter.fromJson(baseError ?: "")
            } catch (e: Exception) {
                null
            }

            // Joins every message list in the errors map, in map iteration order. For example,
            // {"email":["taken"],"name":["short","empty"]} gives "taken, short, empty".
            val dynamicErrorMessage: String? = if (dynamicError?.errors != null) {
                dynamicError.errors?.values?.flatten()?.joinToString(", ")
            } else {
                null
            }

            val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
            val singleError = try {
                singleAdapter.fromJson(baseError ?: "")
            } catch (e: Exception) {
                null
            }
            val xmlErrorMessage: String? = singleError?.error

            val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
            val jsonDataErrorMessage: String? = try {
                // Only the first entry of errorList is used. An empty list makes get(0) throw, and
                // the catch turns that into null.
                jsonApiAdapter.fromJson(baseError ?: "")?.errorList?.get(0)?.message
            } catch (e: Exception) {
                null
            }

            // Fixed precedence: if the body yields both an RSA reason and a default message, the
            // reason wins. "Internal Server Error" is used only when none of the five formats
            // produced a message.
            val error = when {
                rsaErrorMessage != null -> rsaErrorMessage
                defaultErrorMessage != null -> defaultErrorMessage
                dynamicErrorMessage != null -> dynamicErrorMessage
                xmlErrorMessage != null -> xmlErrorMessage
                jsonDataErrorMessage != null -> jsonDataErrorMessage
                else -> "Internal Server Error"
            }
            // A 404 always yields an empty message whatever the body held. The code returned is
            // the HTTP status, so a 500 response carries 500.
            return Result.Failure(if (response.raw().code == 404) "" else error, response.code())
        }
    }


    /**
     * Passes straight through to the repository's stored preference lookup, returning default when
     * the key is absent according to the repository.
     */
    fun getSharedPreferencesString(key: String, default: String) : String {
        return repository.getSharedPreferencesString(key, default)
    }
    /**
     * The Kotlin getter for this property would compile to getAMCSavingLiveData and clash with the
     * function above, so JvmName renames it. It returns the same lazily created LiveData.
     */
    val aMCSavingLiveData @JvmName("aMCSavingLiveDataValue") get() = getAMCSavingLiveData()
}
