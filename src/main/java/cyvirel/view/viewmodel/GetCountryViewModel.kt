/*
 * Fetches the country configuration from the repository inside a coroutine, turns the HTTP outcome
 * into a Result, and posts it to observers as a one-shot Event holding a BaseResultState. A 2xx
 * response is judged by the status flag of its body envelope. A non-2xx response has its error
 * body tried against several JSON error shapes to find a message. Network exceptions map to fixed
 * failure messages and codes. The LiveData is only created by getCountryLiveDataStatus or
 * countryLiveDataStatus, so one of them must be called before getCountry posts its result.
 */
package cyvirel.view.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.retail.base.BaseResultState
import cyvirel.view.repoApi.GetCountryRespository

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.launch

class GetCountryViewModel(
    app: Application,
    private val getCountryRespository: GetCountryRespository
) : BaseScopeViewModel(app) {

    /**
     * Left unassigned until the first call to getCountryLiveDataStatus, which creates the single
     * instance that both accessors and getCountry share.
     */
    private lateinit var getCountryLiveData: MutableLiveData<Event<BaseResultState>>

    fun getCountry() {
        launch {
            val result = try {
                // await suspends until the response arrives, and any exception it raises is
                // handled by the catch clauses at the end of this try.
                getCountryRespository.getConfigPhoneApiAsync().await()
                    .run {
                        if (isSuccessful) {
                            // body() can be null, and a null body matches none of the typed
                            // branches, so it ends up in the else branch.
                            when (val response = run {
                                return@run body()
                            }) {

                                is ServerResponse<*> -> {
                                    // Only a status of exactly true counts as success; false or
                                    // null falls through to the error text if present, otherwise
                                    // to the message.
                                    if (response.status == true) {
                                        Result.Success(body(), code())
                                    } else if (response.error != null) Result.Failure(
                                        response.error.orEmpty(),
                                        response.errorCode
                                    )
                                    else Result.Failure(response.message, response.errorCode)

                                }
                                is ServerSOSResponse<*> -> {
                                    // Failures in this envelope always carry code 0 and never its
                                    // own error code.
                                    if (response.status == true) {
                                        Result.Success(body(), code())
                                    } else Result.Failure(errorMessage = response.message, code = 0)

                                }
                                is ServerRazorPayResponse<*> -> {
                                    if (response.status == true) {
                                        Result.Success(body(), code())
                                    } else if (response.error != null) Result.Failure(
                                        response.error,
                                        response.errorCode
                                    )
                                    else Result.Failure(response.message, response.errorCode)

                                }
                                else -> {
                                    // Any other body type, including a null body, is treated as
                                    // success with the HTTP code.
                                    return@run Result.Success(body(), code())
                                }
                            }
                        } else {

                            // With no error body the text is empty, so every adapter below fails
                            // or returns null and the fixed fallback message is used.
                            val errorResponse = errorBody()?.source()?.readUtf8() ?: ""
                            val moshi =
                                Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                            // Try each known error body format in turn
                            val rsaResponseErrorMessage = try {
                                moshi.adapter(RsaErrorResponse::class.java)
                                    .fromJson(errorResponse)?.reason
                            } catch (e: Exception) {
                                null
                            }

                            val defaultResponseErrorMessage = try {
                                moshi.adapter(DefaultErrorResponse::class.java)
                                    .fromJson(errorResponse)?.message
                            } catch (e: Exception) {
                                null
                            }

                            val dynamicResponseErrorMessage = try {
                                // Joins all per-field messages into one string; for example
                                // {"errors":{"phone":["a","b"],"code":["c"]}} becomes "a, b, c".
                                moshi.adapter(DynamicErrorResponse::class.java)
                                    .fromJson(errorResponse)?.errors?.values?.flatten()
                                    ?.joinToString(", ")
                            } catch (e: Exception) {
                                null
                            }

                            val singleErrorMessage = try {
                                moshi.adapter(SingleErrorResponse::class.java)
                                    .fromJson(errorResponse)?.error
                            } catch (e: Exception) {
                                null
                            }

                            val jsonApiErrorMessage = try {
                                // An empty error list makes get(0) throw, and the catch below
                                // turns that into null.
                                moshi.adapter(JsonApiErrorResponse::class.java)
                                    .fromJson(errorResponse)?.errorList?.get(0)?.message
                            } catch (e: Exception) {
                                null
                            }

                            // The first non-null message wins in this order; for example, if no
                            // reason is parsed but a message "Bad" is, the error is "Bad".
                            var error =
                                rsaResponseErrorMessage ?: defaultResponseErrorMessage
                                ?: dynamicResponseErrorMessage ?: singleErrorMessage
                                ?: jsonApiErrorMessage ?: "Internal Server Error"
                            // A 404 always gets an empty message, whatever was parsed, while the
                            // code stays 404.
                            if (raw().code == 404) {
                                error = ""
                            }

                            Result.Failure(
                                errorMessage = error,
                                code = code()
                            )
                        }
                    }

            } catch (e: UnknownHostException) {
                // Code 101 marks an unreachable host; the timeout and catch-all cases below both
                // use 500 and differ only by message.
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
                Result.Failure(errorMessage = "", code = 500)

            }

            // postValue allows posting from a coroutine thread, and Event wraps the state so it
            // can be told apart as a one-shot delivery.
            getCountryLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> {
                            BaseResultState.Failure(result.errorMessage, result.code)
                        }
                        is Result.Success<*> -> {
                            // Success unwraps the data field of the ServerResponse envelope.
                            val response = result.body as ServerResponse<*>
                            BaseResultState.Success(response.data)
                        }
                    }
                )

            )

        }
    }


    fun getCountryLiveDataStatus(): LiveData<Event<BaseResultState>> {
        // Creating the instance lazily here means every observer and getCountry use the same
        // LiveData.
        if (!::getCountryLiveData.isInitialized) {
            getCountryLiveData = MutableLiveData()
        }
        return getCountryLiveData
    }


    /**
     * The JvmName is needed because this property's default getter would be named
     * getCountryLiveDataStatus, clashing with the function above on the JVM.
     */
    val countryLiveDataStatus @JvmName("countryLiveDataStatusValue") get() = getCountryLiveDataStatus()
}
