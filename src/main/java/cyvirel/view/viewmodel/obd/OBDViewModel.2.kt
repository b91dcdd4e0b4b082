package cyvirel.view.viewmodel.obd

import android.app.Application
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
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
import cyvirel.network.retrofit.obd.ApiOBDRepository
import cyvirel.view.model.model.remote.response.CouponRequestModel
import cyvirel.view.model.obd.AutoStatusIVRModel
import cyvirel.view.model.obd.OBDStreakCouponResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class OBDViewModel (
    app: Application,
    private val repository: ApiOBDRepository,
    private val apiRepository: ApiRepository,
    private val aiRepository: ApiAiRepository,
) :
    BaseScopeViewModel(app) {
    private var cacheOBDTripsLiveData = MutableLiveData<Event<ResultState>>()
    private lateinit var claimStreakCoupon: MutableLiveData<Event<ResultState>>
    private val messageToShow = MutableSharedFlow<String>()
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var notificationManager: NotificationManager? = null
    private val doNotTrack = MutableLiveData<AutoStatusIVRModel>()
    private var notificationId = -1

    fun obdclaimStreakCouponLiveData(couponModel:CouponRequestModel){
        launch {
            val result: Result<ServerResponse<OBDStreakCouponResponse>?> = try {
                val response = repository.obdClaimStreakCouponAsync(couponModel).await()
                if (response.isSuccessful) {
                    // Typed as Any? so every known response wrapper can be checked
                    val body: Any? = response.body()
                    when (body) {
                        is ServerResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            // With status false, an error field takes priority over the message.
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // This wrapper has no error code, so failures report 0.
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
                    // A missing error body becomes "" for every parser, which yields null, so the
                    // generic text is used.
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Try each known error format in turn; the first one that parses wins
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
                    val dynamicError = try {
                        // All field lists are merged, e.g. {"a":["x"],"b":["y","z"]} gives "x, y,
                        // z".
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorString ?: "")
                            ?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleError = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(errorString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiError = try {
                        // Only the first error is used; an empty list throws and counts as no
                        // match.
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorString ?: "")
                            ?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // Precedence is fixed here, not by which parser ran first: reason, then
                    // message, then dynamic errors, single error, JSON:API error, else the generic
                    // text.
                    val errorMessage = reason ?: message ?: dynamicError ?: singleError ?: jsonApiError
                        ?: "Internal Server Error"
                    // A 404 keeps its code but carries an empty message.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // Failures without an HTTP response use fixed codes: 101 for an unresolved host,
                // 500 for a timeout or any other exception.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // Any exception while mapping or posting the state is only printed, so observers get
            // no event for this call.
            try {
                val state = when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                }
                claimStreakCoupon.postValue(Event(state))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun downloadNotification(title: String) {
        // Zero max and determinate mode remove the progress bar and leave only the text.
        notificationBuilder?.setContentText(title)?.setProgress(0, 0, false)
        notificationManager?.notify(
            notificationId,
            notificationBuilder?.build()
        )
    }
}
