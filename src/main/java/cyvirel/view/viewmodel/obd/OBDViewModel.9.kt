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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class OBDViewModel(internal val repository: ApiOBDRepository) : BaseScopeViewModel()
{
    private lateinit var emergencyContactDeleteLiveData: MutableLiveData<Event<ResultState>>

    /**
     * Deletes an emergency contact using the given fields and posts one Event with the outcome.
     * postValue lets this run off the main thread.
     */
    fun emergencyContactDelete(map: HashMap<String, String>) {
        launch {
            val result = try {
                val response = repository.deleteEmergencyContactAddAsync(map).await()

                if (response.isSuccessful)
                {
                    // A body that matches none of the three wrapper types counts as success, and
                    // so does a null body.
                    when (val body: Any? = response.body())
                    {
                        is ServerResponse<*> -> when
                        {
                            // When status is true the call succeeds, even if error is set.
                            // Otherwise error is preferred over message.
                            body.status -> Result.Success(body, response.code())
                            body.error != null -> Result.Failure(body.error!!, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> if (body.status) Result.Success(body, response.code()) else Result.Failure(body.message, 0)
                        is ServerRazorPayResponse<*> -> when
                        {
                            body.status -> Result.Success(body, response.code())
                            body.error != null -> Result.Failure(body.error!!, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(body, response.code())
                    }
                }
                else
                {
                    val json = response.errorBody()?.source()?.readUtf8()

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory()) //for kotlin classes
                        .build()

                    // Tries each known error body format in turn and takes the first message found
                    val err_message =
                        try {
                            // Every parser reads the same text. A missing error body is parsed as
                            // "", which fails and falls through. Any parse exception counts as no
                            // message, so the next format is tried.
                            moshi.adapter(RsaErrorResponse::class.java).fromJson(json ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }
                            ?: try {
                                moshi.adapter(DefaultErrorResponse::class.java).fromJson(json ?: "")?.message
                            } catch (e: Exception) {
                                null
                            }
                            ?: try {
                                // all field error messages joined with ", "
                                moshi.adapter(DynamicErrorResponse::class.java).fromJson(json ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                            } catch (e: Exception) {
                                null
                            }
                            ?: try {
                                moshi.adapter(SingleErrorResponse::class.java).fromJson(json ?: "")?.error
                            } catch (e: Exception) {
                                null
                            }
                            ?: try {
                                // Only the first error's message is used. An empty list throws
                                // here and counts as no match.
                                moshi.adapter(JsonApiErrorResponse::class.java).fromJson(json ?: "")?.errorList?.get(0)?.message
                            } catch (e: Exception) {
                                null
                            }
                            ?: "Internal Server Error"

                    // A 404 always gives an empty message, whatever the error body held.
                    if (response.raw().code() == 404)
                        Result.Failure("", response.code())
                    else
                        Result.Failure(err_message, response.code())
                }
            }
            catch (e: UnknownHostException) {
                // Network exceptions map to fixed codes: 101 for an unknown host, and 500 for a
                // timeout or any other exception.
                Result.Failure("Failed to connect to server", 101)
            }
            catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            }
            catch (e: Exception) {
                Result.Failure("", 500)
            }
            try {
                when (result) {
                    is Result.Failure -> {
                        emergencyContactDeleteLiveData.postValue(
                            Event(
                                ResultState.Failure(
                                    result.errorMessage,
                                    result.code
                                )
                            )
                        )
                    }
                    is Result.Success<*> -> {
                        // The body is cast to ServerOBDResponse. Any other body type throws here
                        // and, like any failure while posting, is only printed by the catch below,
                        // so observers get no value.
                        emergencyContactDeleteLiveData.postValue(Event(ResultState.Success((result.body as ServerOBDResponse<*>).data)))
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
