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
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class OBDViewModel(internal val repository: ApiOBDRepository) : BaseScopeViewModel() {
    private lateinit var setIVRStatusMD: MutableLiveData<Event<ResultState>>
    val messageToShow: MutableSharedFlow<String> = MutableSharedFlow()

    fun setAutoStatus(map: HashMap<String, Any>) {
        launch {
            val result = try {
                val response = repository.setAutoStatusAsync(map).await()
                // An HTTP success is not enough for the three wrapper types: their status must be
                // true, otherwise error (or message) and errorCode become the failure. Any other
                // body type, including null, counts as success.
                if (response.isSuccessful) {
                    when (val resultResponse = response.body()) {
                        is ServerResponse<*> -> if (resultResponse.status == true) Result.Success(response.body(), response.code()) else if(resultResponse.error!=null) Result.Failure(resultResponse.error,resultResponse.errorCode) else Result.Failure(resultResponse.message,resultResponse.errorCode)
                        is ServerSOSResponse<*> -> if (resultResponse.status == true) Result.Success(response.body(), response.code()) else Result.Failure(resultResponse.message, 0)
                        is ServerRazorPayResponse<*> -> if (resultResponse.status == true) Result.Success(response.body(), response.code()) else if(resultResponse.error!=null) Result.Failure(resultResponse.error,resultResponse.errorCode) else Result.Failure(resultResponse.message,resultResponse.errorCode)
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // The body is read once into a string so that every adapter below parses the
                    // same text. If there is no body, every attempt yields null and the default
                    // text is used.
                    val errorResponse = response.errorBody()?.source()?.readUtf8()

                    // Create a new instance of Moshi
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Attempt to deserialize with RsaErrorResponse
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaErrorMessage: String? = try {
                        rsaAdapter.fromJson(errorResponse ?: "")?.reason
                    } catch (_: Exception) { null }

                    // Attempt to deserialize with DefaultErrorResponse
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultMessage: String? = try {
                        defaultAdapter.fromJson(errorResponse ?: "")?.message
                    } catch (_: Exception) { null }

                    // Attempt to deserialize with DynamicErrorResponse
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorMessage: String? = try {
                        // All field lists are merged into one line, e.g. {"a":["x"],"b":["y","z"]}
                        // gives "x, y, z".
                        dynamicAdapter.fromJson(errorResponse ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (_: Exception) { null }

                    // Attempt to deserialize with SingleErrorResponse
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorMessage: String? = try {
                        singleAdapter.fromJson(errorResponse ?: "")?.error
                    } catch (_: Exception) { null }

                    // Attempt to deserialize with JsonApiErrorResponse; an empty error list yields null
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorMessage: String? = try {
                        jsonApiAdapter.fromJson(errorResponse ?: "")?.errorList?.get(0)?.message
                    } catch (_: Exception) { null }

                    // Take the first message that could be read
                    val errorMessage = rsaErrorMessage
                        ?: defaultMessage
                        ?: dynamicErrorMessage
                        ?: singleErrorMessage
                        ?: jsonApiErrorMessage
                        ?: "Internal Server Error"

                    // Handle the error
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e:UnknownHostException){
                // Codes 101 and 500 in these branches are set here and do not come from a server
                // reply.
                Result.Failure("Failed to connect to server",101)
            } catch (e:SocketTimeoutException){
                Result.Failure("Timeout",500)
            } catch (e: Exception) {
                // Any other failure ends with an empty message, so the UI gets only the code.
                Result.Failure("", 500)
            }
            // A body that is not a ServerOBDResponse, or is null, fails the cast below; the
            // exception is only printed, so observers then get no state.
            try {
                setIVRStatusMD.postValue(Event(
                when (result) {
                    is Result.Failure<*> -> ResultState.Failure(result.errorMessage,result.code)
                    is Result.Success<*> -> {
                        // The message goes out before the success state is posted. With no replay
                        // or buffer, emit waits for active collectors and is dropped when there
                        // are none.
                        messageToShow.emit((result.body as ServerOBDResponse<*>).message)
                        ResultState.Success((result.body as ServerOBDResponse<*>).data)
                    }
                }))
            } catch (e:Exception){ e.printStackTrace() }
        }
    }

}
