package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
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
import cyvirel.view.model.model.remote.request.CommercialCarVerificationRequest
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import retrofit2.Response

class HomeViewModel(val repository: ApiRepository) : BaseScopeViewModel() {

    /*For Commercial Vehicle Verification*/
    private lateinit var verifyCommercialCarLiveData: MutableLiveData<Event<ResultState>>

    fun verifyCommercialCar(commercialCarVerificationRequest: CommercialCarVerificationRequest) {
        launch {
            // API call
            val deferred = repository.verifyCommercialCarSAsync(commercialCarVerificationRequest)
            val result = try {
                val response: Response<*> = deferred.await()
                if (response.isSuccessful) {
                    // The body type decides how status is read; a body of any other type counts as
                    // success as it stands.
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
                            // SOS responses carry no error code, so failures always report 0.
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
                    // Any parse failure gives null so the next format is still tried.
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
                        // All field lists are merged into one line, e.g. {"a":["x"],"b":["y","z"]}
                        // becomes "x, y, z".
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
                        // An empty error list throws here, which is caught like a parse failure
                        // and gives null.
                        jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first format that parsed wins, in this order; when none matched, the
                    // fixed fallback text is used.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: singleError ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 always carries an empty message, whatever the body said.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // 101 marks an unreachable host; timeouts and all other errors report 500.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // Handling success/failure
            try {
                // Reading this before verifyCommercialCarStatus() has created it throws, which the
                // catch below reports, and the result is never posted, so observers must subscribe
                // first.
                val liveData = verifyCommercialCarLiveData
                val state = when (result) {
                    is Result.Failure -> {
                        val errorMessage = result.errorMessage
                        val code = result.code
                        ResultState.Failure(errorMessage, code)
                    }
                    is Result.Success -> {
                        // Only a ServerResponse body yields data here; any other success body
                        // throws on this cast and ends in the catch below without posting.
                        val data = (result.body as ServerResponse<*>).data
                        ResultState.Success(data)
                    }
                }
                // postValue works from any thread, but when several values are posted before the
                // main thread runs, observers see only the last.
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
            // Created once and reused, so every caller observes the same instance.
            verifyCommercialCarLiveData = MutableLiveData()
        }
        //return
        return verifyCommercialCarLiveData
    }

}
