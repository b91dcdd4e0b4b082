package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class CartViewModel : BaseScopeViewModel() {
    private lateinit var referWorkshopLiveData: MutableLiveData<ResultState>
    /**
     * Must be assigned before referWorkShopApi runs. If it is not, the access throws inside the
     * try and surfaces as an empty message with code 500.
     */
    internal lateinit var api: ApiRepository

    /**
     * Create Refer Workshop
     */
    fun referWorkShopApi(name: String, number: String, address: String, city: String) {
        viewModelScope.launch {
            val result = try {
                val response = api.referWorkShopApiAsync(name, number, address, city).await()
                if (response.isSuccessful) {
                    // Any body that is not one of these wrappers, null included, counts as
                    // success.
                    when (val body = response.body()) {
                        is ServerResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }

                        is ServerSOSResponse<*> -> when {
                            // An SOS failure has no error code of its own, so 0 is reported.
                            body.status -> Result.Success(response.body(), response.code())
                            else -> Result.Failure(body.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // With no error body this is an empty string, so every parse fails and the
                    // fallback text applies.
                    val errorMessage = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val defaultErrorResponseAdapter =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val dynamicErrorResponseAdapter =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val singleErrorResponseAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val jsonApiErrorResponseAdapter =
                        moshi.adapter(JsonApiErrorResponse::class.java)

                    // Each format is parsed in its own try, so a body that fails one shape is
                    // still tried against the next instead of aborting the whole chain.
                    val error1 = try {
                        rsaAdapter.fromJson(errorMessage)?.reason
                    } catch (e: java.lang.Exception) {
                        null
                    }
                    val error2 = try {
                        defaultErrorResponseAdapter.fromJson(errorMessage)?.message
                    } catch (e: java.lang.Exception) {
                        null
                    }
                    val error3 = try {
                        dynamicErrorResponseAdapter.fromJson(errorMessage)?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: java.lang.Exception) {
                        null
                    }
                    val error4 = try {
                        singleErrorResponseAdapter.fromJson(errorMessage)?.error
                    } catch (e: java.lang.Exception) {
                        null
                    }
                    val error5 = try {
                        // An empty error list makes get(0) throw, and that is caught here as no
                        // match.
                        jsonApiErrorResponseAdapter.fromJson(errorMessage)?.errorList?.get(0)?.message
                    } catch (e: java.lang.Exception) {
                        null
                    }
                    // The first format that yields a non-null text wins, in the order RSA reason,
                    // message, joined field errors, single error, first JSON:API error. If none
                    // matches, a fixed fallback text is used.
                    val finalError = error1 ?: error2 ?: error3 ?: error4 ?: error5 ?: "Internal Server Error"
                    // A 404 always reports an empty message, whatever the body held.
                    val errorMsg = if (response.raw().code == 404) "" else finalError
                    Result.Failure(errorMsg, response.code())
                }
            } catch (e: UnknownHostException) {
                // These catches map to fixed codes: 101 for an unreachable host and 500 for a
                // timeout or any other exception.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            when (result) {
                is Result.Failure -> referWorkshopLiveData.postValue(
                    ResultState.Failure(
                        result.errorMessage,
                        result.code
                    )
                )

                is Result.Success -> {
                    referWorkshopLiveData.postValue(
                        ResultState.Success(result.body.data)
                    )
                }
            }
        }
    }
}
