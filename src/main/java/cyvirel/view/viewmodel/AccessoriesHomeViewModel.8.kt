package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiRepository
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class AccessoriesHomeViewModel(private val repository: ApiRepository) : BaseScopeViewModel() {
    private lateinit var deliveryLocationLiveData: MutableLiveData<Event<ResultState>>

    fun checkDeliveryLocationAsync(hashMap: HashMap<String,String>) {
        launch {
            // The call is created outside the try, so only failures from await and response
            // handling become a Failure.
            val call = repository.getDeliveryTimeCheckAsync(hashMap)
            val result = try {
                val response = call.await()
                if (response.isSuccessful) {
                    // In case of success response
                    when (val resp = response.body()) {
                        is cyvirel.network.model.ServerResponse<*> -> {
                            val errorMsg = resp.error
                            if (resp.status) {
                                // The whole body is kept. Its data is unwrapped only when the
                                // result is posted.
                                Result.Success<Any>(
                                    response.body(), response.code()
                                )
                            } else {
                                // A non-null error field takes priority over message.
                                if (errorMsg != null) {
                                    Result.Failure(
                                        errorMsg, resp.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        // In case of server error response
                                        resp.message, resp.errorCode
                                    )
                                }
                            }
                        }
                        is cyvirel.network.model.ServerSOSResponse<*> -> {
                            if (resp.status) {
                                Result.Success<Any>(
                                    response.body(), response.code()
                                )
                            } else {
                                // This response type carries no error code, so 0 is reported.
                                Result.Failure(
                                    // In case of server error response
                                    resp.message, 0
                                )
                            }
                        }
                        is cyvirel.network.model.ServerRazorPayResponse<*> -> {
                            val errorMsg = resp.error
                            if (resp.status) {
                                Result.Success<Any>(
                                    response.body(), response.code()
                                )
                            } else {
                                if (errorMsg != null) {
                                    Result.Failure(
                                        errorMsg, resp.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        // In case of server error response
                                        resp.message, resp.errorCode
                                    )
                                }
                            }
                        }
                        else -> {
                            Result.Success<Any>(
                                response.body(), response.code()
                            )
                        }
                    }
                } else {
                    // In case of failure error response
                    val errorResponse = response.errorBody()
                    // If there is no error body, this is null and every "!!" below throws, so all
                    // five parses give null and the fallback text is used.
                    val stringResponse = errorResponse?.source()?.readUtf8()
                    // A new Moshi instance is built for each error response.
                    val moshiObj = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val adapter =
                        moshiObj.adapter(RsaErrorResponse::class.java)
                    // Each format is parsed on its own. A parse that fails, or a missing field,
                    // yields null instead of aborting the others.
                    val rsaErrorResponse: String? =
                        try{adapter.fromJson(stringResponse!!)!!.reason}catch (ex:Exception){
                            null
                        }


                    val adapter1 =
                        moshiObj.adapter(DefaultErrorResponse::class.java)
                    val message: String? = try {
                        adapter1.fromJson(stringResponse!!)!!.message
                    }catch (ex:Exception){
                        null
                    }

                    val adapter2 =
                        moshiObj.adapter(DynamicErrorResponse::class.java)
                    val error: String? = try {
                        // Joins every message across all keys, e.g. {"a":["x"],"b":["y","z"]}
                        // gives "x, y, z".
                        adapter2.fromJson(stringResponse!!)!!.errors!!.values.flatten().joinToString(", ")
                    }catch (ex:Exception){
                        null
                    }

                    val adapter3 =
                        moshiObj.adapter(SingleErrorResponse::class.java)
                    val serverError: String? = try {
                        adapter3.fromJson(stringResponse!!)!!.error
                    }catch (ex:Exception){
                        null
                    }


                    val adapter4 =
                        moshiObj.adapter(JsonApiErrorResponse::class.java)
                    val errorMessage: String? = try {
                        // Only the first entry is used. An empty list throws and counts as null.
                        adapter4.fromJson(stringResponse!!)!!.errorList!![0].message
                    }catch (ex:Exception){
                        null
                    }

                    // The first error format that parsed wins
                    var finalMessage = rsaErrorResponse ?: message ?: error ?: serverError ?: errorMessage
                        ?: "Internal Server Error"

                    // A 404 always reports an empty message, even when one of the formats parsed.
                    if(response.raw().code == 404) finalMessage = ""




                    // The code here is the HTTP status, not a server error code.
                    Result.Failure(
                        finalMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // Fixed codes tell apart no host (101), a timeout (500) and any other error (500,
                // empty message).
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // Catches anything thrown while building or posting the event, so no exception here
            // escapes the coroutine.
            try {
                deliveryLocationLiveData.postValue(Event(when (result) {
                    is Result.Success<*> -> {
                        val data = result.body
                        var responseData: ResultState =
                            ResultState.Success((data as cyvirel.network.model.ServerResponse<*>).data)
                        responseData
                    }
                    is Result.Failure -> {
                        ResultState.Failure(result.errorMessage, result.code)
                    }
                }))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
