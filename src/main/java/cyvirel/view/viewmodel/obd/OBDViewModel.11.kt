package cyvirel.view.viewmodel.obd

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.model.ServerOBDResponse
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.obd.ApiOBDRepository
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class OBDViewModel(): BaseScopeViewModel() {

    private val repository = ApiOBDRepository()

    private lateinit var alertsTimelineLocoLiveData: MutableLiveData<Event<ResultState>>

    fun getAlertsTimelineAsync(map: HashMap<String,String>){
        launch {
            val result = try {
                val response = repository.getAlertsTimelineAsync(map).await()
                if (response.isSuccessful) {
                    // The body's type decides how status is read. A body of any other type counts
                    // as success.
                    when (val res: Any? = response.body()) {
                        is ServerResponse<*> -> {
                            when {
                                res.status -> {
                                    Result.Success(res, response.code())
                                }
                                // When status is false, the error text is preferred over message.
                                res.error != null -> {
                                    val resError: String = res.error
                                    Result.Failure(resError, res.errorCode)
                                }
                                else -> {
                                    Result.Failure(res.message, res.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            when {
                                res.status == true -> {
                                    Result.Success(res, response.code())
                                }
                                else -> {
                                    // SOS failures always carry code 0, not a server error code.
                                    Result.Failure(res.message, 0)
                                }
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            when {
                                res.status -> {
                                    Result.Success(res, response.code())
                                }
                                res.error != null -> {
                                    val resError: String = res.error
                                    Result.Failure(resError, res.errorCode)
                                }
                                else -> {
                                    Result.Failure(res.message, res.errorCode)
                                }
                            }
                        }
                        else -> Result.Success(res, response.code())
                    }
                }else {
                    val entityStr = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val entity = entityStr ?: ""

                    // Each shape is parsed in its own try, so a malformed body or a mismatched
                    // shape gives null for that shape instead of ending the chain.
                    val entityError1 = try {
                        moshi.adapter<RsaErrorResponse>(RsaErrorResponse::class.java).fromJson(entity)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val entityError2 = try {
                        moshi.adapter<DefaultErrorResponse>(DefaultErrorResponse::class.java).fromJson(entity)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val entityError3 = try {
                        // Messages from every key are merged. For example,
                        // {"a":["x"],"b":["y","z"]} becomes "x, y, z".
                        moshi.adapter<DynamicErrorResponse>(DynamicErrorResponse::class.java).fromJson(entity)?.errors
                            ?.values
                            ?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val entityError4 = try {
                        moshi.adapter<SingleErrorResponse>(SingleErrorResponse::class.java).fromJson(entity)?.error
                    } catch (e: Exception) {
                        null
                    }
                    val entityError5 = try {
                        // Only the first entry's message is used. An empty list throws on get(0),
                        // which is caught and gives null.
                        moshi.adapter<JsonApiErrorResponse>(JsonApiErrorResponse::class.java).fromJson(entity)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first parser that yields a value wins. For example, a body that matches
                    // both the RSA and default shapes reports the RSA reason. The literal text is
                    // used only when all five give null.
                    val finalError = entityError1
                        ?: entityError2
                        ?:  entityError3
                        ?: entityError4
                        ?: entityError5
                        ?: "Internal Server Error"
                    // A 404 always reports an empty message, whatever the error body said.
                    Result.Failure(if (response.raw().code == 404) "" else finalError, response.code())
                }
            } catch (e: UnknownHostException) {
                //No Internet Connection
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException){
                //Connection TimeOut
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception gives an empty message with code 500. The more specific
                // catches above must come first to be reached.
                Result.Failure("", 500)
            }
            // A failure in the cast or the post is only logged, so it never ends the coroutine
            // with an exception.
            try {
                alertsTimelineLocoLiveData.postValue(
                    Event(
                        when(result) {
                            is Result.Success -> {
                                // Only the data of the success body is forwarded, not the whole
                                // response.
                                ResultState.Success((result.body as ServerOBDResponse<*>).data)
                            }
                            is Result.Failure -> ResultState.Failure(result.errorMessage,result.code)
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
