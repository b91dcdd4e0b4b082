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
import cyvirel.view.model.obd.OBDContactModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import kotlinx.coroutines.launch

class OBDViewModel(private val repository: ApiOBDRepository) : BaseScopeViewModel() {


    private lateinit var emergencyContactAddedLiveData: MutableLiveData<Event<ResultState>>




    fun emergencyContactAdd(map: HashMap<String, String>, contactList: List<OBDContactModel>) {

        launch {

            val request = repository.addEmergencyContactAddAsync(map, contactList)

            val result = try {

                val response = request.await()

                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                // The HTTP status code is kept with the successful body.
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
                                // SOS responses carry no error code, so failures always report 0.
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> ->{
                            if(body.status){
                                Result.Success(body,response.code())
                            }else{
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }

                        else -> {
                            // Any other body type counts as success whatever its content.
                            Result.Success(body, response.code())
                        }
                    }

                } else {
                    // With no error body this is an empty string; each parse below then throws or
                    // returns null, and the chain ends at the generic text.
                    val errorText = response.errorBody()?.source()
                        ?.readUtf8() ?: ""

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // The error body is tried against each known error format in turn
                    val rsaErrorReason: String? = try {
                        moshi.adapter<RsaErrorResponse>(
                            RsaErrorResponse::class.java
                        ).fromJson(errorText)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultErrorResponse: String? = try {
                        moshi.adapter<DefaultErrorResponse>(
                            DefaultErrorResponse::class.java
                        ).fromJson(errorText)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicErrorResponse: String? = try {
                        moshi.adapter<DynamicErrorResponse>(
                            DynamicErrorResponse::class.java
                        ).fromJson(errorText)?.errors?.values
                            ?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorResponse: String? = try {
                        moshi.adapter<SingleErrorResponse>(
                            SingleErrorResponse::class.java
                        ).fromJson(errorText)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiErrorResponse: String? = try {
                        moshi.adapter<JsonApiErrorResponse>(
                            JsonApiErrorResponse::class.java
                        ).fromJson(errorText)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first format that parses with a non-null message wins, in this order;
                    // when none match, the generic text is used.
                    val error = rsaErrorReason
                        ?: defaultErrorResponse
                        ?: dynamicErrorResponse
                        ?: singleErrorResponse
                        ?: jsonApiErrorResponse
                        ?: "Internal Server Error"

                    // A 404 keeps its status code but carries an empty message.
                    val errorMessage: String =
                        if (response.raw().code != 404) error else
                            ""

                    Result.Failure(errorMessage, response.code())
                }

            } catch (e: UnknownHostException) {
                // An unreachable host is reported as code 101, while timeouts and any other
                // exception share code 500.
                Result.Failure(
                    errorMessage = "Failed to connect to server",
                    code = 101
                )
            } catch (e: SocketTimeoutException) {
                Result.Failure(
                    errorMessage = "Timeout",
                    code = 500
                )
            } catch (e: Exception) {
                // Exceptions other than the two above give an empty message.
                Result.Failure(errorMessage = "", code = 500)
            }
            // A success body that is not a ServerOBDResponse fails the cast here; the exception is
            // only printed and nothing is posted.
            try {
                when (result) {
                    is Result.Success -> {
                        val response = result.body as ServerOBDResponse<*>
                        // postValue is used because this runs inside a coroutine that may not be
                        // on the main thread.
                        emergencyContactAddedLiveData.postValue(Event(ResultState.Success( response.data)))
                    }
                    is Result.Failure -> {
                        emergencyContactAddedLiveData.postValue(Event(ResultState.Failure(result.errorMessage, result.code)))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
