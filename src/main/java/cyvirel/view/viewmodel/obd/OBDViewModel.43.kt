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
import cyvirel.view.model.obd.GeoFenceDataModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class OBDViewModel(
    private val repository: ApiOBDRepository
) : BaseScopeViewModel() {

    private lateinit var updateGeoFenceLiveData : MutableLiveData<Event<ResultState>>

    fun updateGeoFenceLoco(map: HashMap<String, String>, request : GeoFenceDataModel) {

        launch {

            val result = try {
                val response = repository.updateGeoFencingAsync(map,request).await()
                if (response.isSuccessful) {
                    val body = response.body()

                    if(body is ServerResponse<*>){
                        when {
                            body.status -> Result.Success(body, response.code())
                            // A failed ServerResponse reports its error text in preference to its
                            // message.
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                    }else if(body is ServerSOSResponse<*>){
                        if(body.status){
                            Result.Success(body, response.code())
                        }else{
                            // SOS failures never carry a server error code; 0 is used.
                            Result.Failure(body.message, 0)
                        }
                    }else if(body is ServerRazorPayResponse<*>){
                        when {
                            body.status -> Result.Success(body, response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                    }else {
                        // Any other body type, or a null body, counts as success with the HTTP
                        // code.
                        Result.Success(body, response.code())
                    }
                } else {
                    val errorBody = response.errorBody()?.source()
                    // The source is read once into a string so every adapter below can parse the
                    // same text.
                    val errorBodyString = errorBody?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory()).build()

                    val rsaErrorResponseAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // Each shape is tried in its own try, so a body that does not fit one shape
                    // yields null instead of ending the chain. A missing error body becomes "",
                    // which no adapter can parse.
                    val reason = try {
                        rsaErrorResponseAdapter.fromJson(errorBodyString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultErrorResponseAdapter =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultErrorResponseAdapter.fromJson(errorBodyString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val errorsListResponseAdapter =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val errorsJoined = try {
                        errorsListResponseAdapter.fromJson(errorBodyString ?: "")?.errors?.values
                            ?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorResponseAdapter =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleErrorResponseAdapter.fromJson(errorBodyString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonErrorResponseAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonError = try {
                        // An empty errorList makes get(0) throw, which is caught and gives null.
                        jsonErrorResponseAdapter.fromJson(errorBodyString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // First non-null wins, in this order: reason, message, joined errors, error,
                    // first JSON:API error. If no shape matches, "Internal Server Error" is used.
                    var finalError = reason ?: message ?: errorsJoined ?: error ?: jsonError ?: "Internal Server Error"

                    // A 404 keeps its status code but always reports an empty message, whatever
                    // the body said.
                    finalError = if(response.raw().code() == 404) ""
                    else finalError

                    Result.Failure(finalError, response.code())
                }
            } catch (e: UnknownHostException) {
                // A host that cannot be resolved maps to code 101. Timeouts and all other
                // exceptions map to 500.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }


            try {
                updateGeoFenceLiveData.postValue(Event(
                    when(result){
                        is Result.Failure -> {
                            ResultState.Failure(result.errorMessage,result.code)
                        }
                        is Result.Success -> {
                            // The cast throws for any other body type. The outer catch only prints
                            // it, so nothing is posted for that call.
                            val modelResponse = (result.body as ServerOBDResponse<*>).data
                            ResultState.Success(modelResponse)
                        }
                    }
                ))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}
