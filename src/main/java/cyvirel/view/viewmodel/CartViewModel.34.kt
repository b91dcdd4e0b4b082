package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.addAccessoriesCartDataToDB
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.model.model.local.AddRemoveCartState
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.model.remote.response.MilesSavings
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CartViewModel(val api: ApiRepository) : BaseScopeViewModel() {
    val accessoriesCartChangesLiveData = MutableLiveData<AccessoriesCartResponse>()
    private val isAccessoriesRewardsAppliedSection = MutableLiveData<Boolean>()
    private val accessoriesMilesSavings = MutableLiveData<MilesSavings?>()
    private val addRemoveAccessoriesCartLiveData = MutableLiveData<Event<AddRemoveCartState>>()

    /**
     * Only a Success result changes state; failures are built but otherwise dropped.
     */
    fun removeFromAccessoriesCartApi(serviceId: String): Job = viewModelScope.launch {
        val deferred = api.removeAccessoriesCartAsync(serviceId)
        val result = try {
            val response = deferred.await()
            if (response.isSuccessful) {
                when (val responseBody = response.body()) {
                    is ServerResponse<*> -> {
                        if (responseBody.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            if (responseBody.error != null) {
                                // A non-null error is preferred over message.
                                Result.Failure(responseBody.error!!, responseBody.errorCode)
                            } else {
                                Result.Failure(responseBody.message, responseBody.errorCode)
                            }
                        }
                    }
                    is ServerSOSResponse<*> -> {
                        if (responseBody.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            // This format carries no error code, so 0 is reported.
                            Result.Failure(responseBody.message, 0)
                        }
                    }
                    is ServerRazorPayResponse<*> -> {
                        if (responseBody.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            if (responseBody.error != null) {
                                Result.Failure(responseBody.error!!, responseBody.errorCode)
                            } else {
                                Result.Failure(responseBody.message, responseBody.errorCode)
                            }
                        }
                    }
                    else -> {
                        Result.Success(response.body(), response.code())
                    }
                }
            } else {
                // A missing error body becomes "", every parse below then yields null, and the
                // fallback message applies.
                val errorText = response.errorBody()?.source()?.readUtf8() ?: ""

                val moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()

                // Each known error format is tried in turn; a parse failure just yields null.
                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val reason1 = try {
                    rsaAdapter.fromJson(errorText)?.reason
                } catch (e: Exception) {
                    null
                }

                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val allMessage = try {
                    defaultAdapter.fromJson(errorText)?.message
                } catch (e: Exception) {
                    null
                }

                /* Dynamic multiple-error format. */
                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val reason3 = try {
                    // Every message list under every key is merged, so
                    // {"errors":{"a":["x","y"],"b":["z"]}} becomes "x, y, z".
                    dynamicAdapter.fromJson(errorText)?.errors?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }

                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val reason4 = try {
                    singleAdapter.fromJson(errorText)?.error
                } catch (e: Exception) {
                    null
                }

                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val reason2 = try {
                    jsonApiAdapter.fromJson(errorText)?.errorList
                        ?.getOrNull(0)?.message
                } catch (e: Exception) {
                    null
                }

                // Precedence is RSA reason, default message, dynamic errors, single error, then
                // the first JSON:API message; the first non-null wins, whatever the variable
                // numbering suggests.
                val parsed = reason1 ?: allMessage ?: reason3 ?: reason4 ?: reason2

                Result.Failure(
                    if (response.raw().code == 404) "" else (parsed ?: "Internal Server Error"),
                    response.code(),
                )
            }
        } catch (e: UnknownHostException) {
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        if (result is Result.Success) {
            // Any success is cast to ServerResponse here, outside the try, so a different body
            // type throws instead of becoming a Result.Failure.
            val serverResponse = result.body as ServerResponse<*>
            val response = serverResponse.data as AccessoriesCartResponse?
            api.clearAccessories()
            val services = response?.services
            // A null response, null services and an empty list all clear the cart and post
            // Success(false); only a non-empty list re-adds services, and that path posts no
            // add/remove event.
            if (response == null || services == null) {
                clearAccessoriesCart()
                addRemoveAccessoriesCartLiveData.postValue(Event(AddRemoveCartState.Success(false)))
            } else if (services.isEmpty()) {
                clearAccessoriesCart()
                addRemoveAccessoriesCartLiveData.postValue(Event(AddRemoveCartState.Success(false)))
            } else {
                api.addAccessoriesCartService(services)
            }
            // These steps run on every success, including a null response, so observers can
            // receive null data, reward flag and savings.
            api.addAccessoriesCartDataToDB(response)
            accessoriesCartChangesLiveData.postValue(response)
            isAccessoriesRewardsAppliedSection.postValue(response?.isRewardCouponApplied)
            accessoriesMilesSavings.postValue(response?.milesSavings)
        }
    }
}
