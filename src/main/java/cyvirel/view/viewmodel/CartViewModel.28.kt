package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.addCartDataToDB
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.model.model.remote.response.CartResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class CartViewModel(
    internal val api: ApiRepository
) : BaseScopeViewModel() {

    /**
     * Must be assigned before a request finishes, because posting to an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cartFastagStatusLiveData: MutableLiveData<ResultState>

    // Applies or removes the GoMCredits discount on the Fastag cart, stores the
    // returned cart locally and posts the outcome to the Fastag status LiveData.
    fun onFastagGoMCreditsSwitchChange(useGoMCredits: Boolean) {
        viewModelScope.launch {
            val deferred = api.applyFastagGoAppMoneyDiscountAsync(useGoMCredits)
            val result = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    when (body) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                body.error?.let { Result.Failure(it, body.errorCode) }
                                    ?: Result.Failure(body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // SOS responses carry no error code, so a failed status is
                                // reported with code 0.
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                body.error?.let { Result.Failure(it, body.errorCode) }
                                    ?: Result.Failure(body.message, body.errorCode)
                            }
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // Try each known error body format in turn and use the first message found
                    val errorJson = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorJson ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorJson ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(errorJson ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorJson ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // An empty error list makes get(0) throw, which is caught and gives null.
                        jsonApiAdapter.fromJson(errorJson ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first non-null wins in this order, so a body with both "reason" and
                    // "message" reports the reason.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error
                        ?: jsonApiMessage ?: "Internal Server Error"
                    // A 404 always reports an empty message, whatever the body held, leaving the
                    // code as the only detail.
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // Code 101 marks an unreachable host. Timeouts and all other exceptions use 500,
                // and only timeouts carry a message.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            when (result) {
                is Result.Success -> {
                    // This is reset on every success, even when the cart data is null.
                    setSharedPreferencesString("car_or_city_update_type", "")
                    ((result.body as ServerResponse<*>).data as CartResponse?)?.let {
                        // The stored services are cleared first, so the local cart holds only the
                        // services just returned.
                        api.clearServices()
                        it.services?.let { services -> api.addCartService(services) }
                        api.addCartDataToDB(it)
                    }
                    cartFastagStatusLiveData.postValue(
                        ResultState.Success((result.body as ServerResponse<*>).data)
                    )
                }
                is Result.Failure -> {
                    cartFastagStatusLiveData.postValue(
                        ResultState.Failure(
                            errorMessage = result.errorMessage,
                            code = result.code
                        )
                    )
                }
            }
        }
    }
}
