package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.model.rsa.RSAModel
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CartViewModel : BaseScopeViewModel() {

    val api = ApiRepository.getInstance(application)

    fun getRSACouponLiveData(): LiveData<Event<ResultState>> {
        // The LiveData is created the first time it is asked for, and later calls return the same
        // instance.
        if (!::rsaCouponLiveData.isInitialized) {
            rsaCouponLiveData = MutableLiveData()
        }
        return rsaCouponLiveData
    }

    fun getRSAStatusStatus(): LiveData<Event<ResultState>> {
        if (!::rsaStatusLiveData.isInitialized) {
            rsaStatusLiveData = MutableLiveData()
        }
        return rsaStatusLiveData
    }

    fun getRemoveMapLiveData(): MutableLiveData<Boolean> = removeMapLiveData

    fun getRescheduleOrderStatus(): LiveData<Event<ResultState>> {
        if (!::rescheduleOrderLiveData.isInitialized) {
            rescheduleOrderLiveData = MutableLiveData()
        }
        return rescheduleOrderLiveData
    }

    fun getReferWorkshopLiveData(): LiveData<ResultState> = referWorkshopLiveData

    private var removeMapLiveData = MutableLiveData<Boolean>()
    private lateinit var rsaCouponLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var rescheduleOrderLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var rsaStatusLiveData: MutableLiveData<Event<ResultState>>
    private var referWorkshopLiveData = MutableLiveData<ResultState>()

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
                        if (status) {
                            Result.Success(data, response.code())
                        } else {
                            // A non-null error takes precedence over message.
                            if (error != null) {
                                Result.Failure(error, errorCode)
                            } else Result.Failure(message,errorCode)
                        }
                    } else if( resp is ServerSOSResponse<*>){
                        if (resp.status) {
                            Result.Success(data, response.code())
                        } else {
                            // A failed SOS response always carries code 0, whatever the HTTP code
                            // was.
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
                        // A body of any other type, including null, counts as success.
                        Result.Success(data, response.code())
                    }
                } else {
                    /* get error response from retrofit */
                    val jsonString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()


                    // Each error shape is parsed on its own, and any failure becomes null so the
                    // next shape can still be tried. A missing error body parses "" and throws,
                    // which also yields null.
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
                        // For example, {"a":["x","y"],"b":["z"]} gives "x, y, z".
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
                        // Only the first entry of the error list is shown.
                        singleErr?.errorList?.getOrNull(0)?.message
                    } catch (ex: Exception) {
                        null
                    }
                    // The first non-null source wins, in this order. For example, a body with both
                    // "reason" and "message" shows the reason.
                    var errorMessage = reason ?: message ?: dynamicErrors ?: singleErrorString
                    ?: singleJsonErrorString ?: "Internal Server Error"

                    // A 404 always reports an empty message, even if the body held one.
                    if (response.raw().code() == 404) {
                        errorMessage = ""
                    }


                    Result.Failure(
                        errorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // The codes 101 and 500 here are set locally rather than taken from a server
                // response, and a timeout is reported as 500.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception gives an empty message with code 500.
                Result.Failure("", 500)
            }

            // rsaStatusLiveData is lateinit and is only created by getRSAStatusStatus(), so that
            // getter must run before this request finishes or the post throws.
            rsaStatusLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Success -> {
                            // The payload is taken from the body's data field, so a success must
                            // carry a ServerResponse.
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
}
