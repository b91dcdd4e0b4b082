/*
 * Registers an OBD device through the workforce repository on a coroutine and publishes the
 * outcome as a one-shot event on a LiveData. The HTTP response becomes an intermediate Result.
 * Successful bodies are judged by their own status flag, and failed ones are parsed against
 * several known error shapes. That Result is then narrowed to a ResultState that only counts
 * ServerOBDResponse bodies as success. The LiveData is created lazily by assignDeviceLD, and the
 * register call posts to that same field, so assignDeviceLD is expected to have been called before
 * hitObdRegisterDeviceAsync.
 */
package cyvirel.view.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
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
import cyvirel.network.retrofit.workforce.ApiWorkForceRepository
import cyvirel.view.model.obd.OBDOnboardingRequest
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class QrCodeViewModel(app: Application, val apiRepo: ApiWorkForceRepository) : BaseScopeViewModel(app) {

    /**
     * Initialised only by assignDeviceLD; until then reading it, including the post at the end of
     * the register call, raises UninitializedPropertyAccessException.
     */
    private lateinit var assignDevice: MutableLiveData<Event<ResultState>>

    /**
     * Returns the same instance on every call, so any observer and the register call share one
     * stream.
     */
    fun assignDeviceLD(): LiveData<Event<ResultState>> {
        if (!::assignDevice.isInitialized) {
            assignDevice = MutableLiveData()
        }
        return assignDevice
    }

    /**
     * Returns at once; the request, parsing and posting all happen inside the launched coroutine.
     */
    fun hitObdRegisterDeviceAsync(req: OBDOnboardingRequest) {
        launch {
            // The with block lets obdRegisterDeviceAsync resolve on apiRepo, and every branch
            // inside yields a Result that becomes the block's value.
            val result = with(apiRepo) {
                try {
                    // isSuccessful below is true only for HTTP codes 200 to 299; any other code
                    // takes the error-body path.
                    val response = obdRegisterDeviceAsync(req).await()
                    val result = if (response.isSuccessful) {
                        // Dispatches on the runtime type of the body; a null body matches no type
                        // check and falls to the else branch.
                        when (response.body()) {
                            is ServerResponse<*> -> (response.body() as ServerResponse<*>).run {
                                when {
                                    // A body with status true succeeds regardless of error or
                                    // message; otherwise error is preferred over message as the
                                    // failure text.
                                    this.status -> {
                                        Result.Success(response.body(), response.code())
                                    }
                                    this.error != null -> {
                                        Result.Failure(this.error, this.errorCode)
                                    }
                                    else -> {
                                        Result.Failure(this.message, this.errorCode)
                                    }
                                }
                            }
                            is ServerSOSResponse<*> -> (response.body() as ServerSOSResponse<*>).run {
                                when {
                                    this.status -> {
                                        Result.Success(response.body(), response.code())
                                    }
                                    else -> {
                                        // This body type carries no error code here, so its
                                        // failures are reported with code 0.
                                        Result.Failure(this.message, 0)
                                    }
                                }
                            }
                            is ServerRazorPayResponse<*> -> (response.body() as ServerRazorPayResponse<*>).run {
                                when {
                                    this.status -> {
                                        Result.Success(response.body(), response.code())
                                    }
                                    this.error != null -> {
                                        Result.Failure(this.error, this.errorCode)
                                    }
                                    else -> {
                                        Result.Failure(this.message, this.errorCode)
                                    }
                                }
                            }
                            else -> {
                                // Bodies of unlisted types, and null bodies, are passed through as
                                // success with the HTTP code.
                                Result.Success(response.body(), response.code())
                            }
                        }
                    } else {
                        // orEmpty hands the parsers a non-null string even when there is no error
                        // body.
                        val json = response.errorBody()?.source()?.readUtf8().orEmpty()
                        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                        // Each known error body format is tried; the first message found wins
                        val errorResponse: String? = try {
                            moshi.adapter(RsaErrorResponse::class.java).fromJson(json)?.reason
                        } catch (_: Exception) {
                            null
                        }

                        val error: String? = try {
                            moshi.adapter(DefaultErrorResponse::class.java).fromJson(json)?.message
                        } catch (_: Exception) {
                            null
                        }

                        val errorResponseList: String? = try {
                            moshi.adapter(DynamicErrorResponse::class.java).fromJson(json)
                                ?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (_: Exception) {
                            null
                        }

                        val errorResponseVerifyOtp: String? = try {
                            moshi.adapter(SingleErrorResponse::class.java).fromJson(json)?.error
                        } catch (_: Exception) {
                            null
                        }

                        val errorResponseJsonApi: String? = try {
                            // An empty error list makes get(0) throw, which the catch turns into
                            // null like any other mismatch.
                            moshi.adapter(JsonApiErrorResponse::class.java).fromJson(json)
                                ?.errorList?.get(0)?.message
                        } catch (_: Exception) {
                            null
                        }

                        // Example: a 400 body whose only message comes from DefaultErrorResponse,
                        // say "Bad input", gives Failure("Bad input", 400) if RsaErrorResponse
                        // yields no reason.
                        val errorMessage = errorResponse ?: error ?: errorResponseList
                            ?: errorResponseVerifyOtp ?: errorResponseJsonApi
                        // A 404 always gets an empty message but keeps its code; other codes fall
                        // back to "Internal Server Error" when no parser found a message.
                        Result.Failure(if (response.raw().code == 404) "" else (errorMessage
                            ?: "Internal Server Error"), response.code())
                    }
                    result
                } catch (e: UnknownHostException) {
                    // Host lookup failures are tagged with code 101 rather than an HTTP status.
                    Result.Failure("Failed to connect to server", 101)
                } catch (e: SocketTimeoutException) {
                    Result.Failure("Timeout", 500)
                } catch (e: Exception) {
                    Result.Failure("", 500)
                }
            }

            // Success bodies that are not ServerOBDResponse, or are null, are reported as a 500
            // failure with an empty message.
            val state = when (result) {
                is Result.Success -> (result.body as? ServerOBDResponse<*>)?.let { ResultState.Success(it.data) }
                    ?: ResultState.Failure("", 500)
                is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
            }
            // postValue is used because the coroutine may not be on the main thread; observers
            // receive the state wrapped in a new Event each call.
            assignDevice.postValue(Event(state))
        }
    }
}
