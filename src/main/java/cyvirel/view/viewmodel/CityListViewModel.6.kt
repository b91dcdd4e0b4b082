package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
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
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.model.remote.response.AddressDeleteResponse
import cyvirel.view.model.model.remote.response.CityData
import cyvirel.view.repoApi.CityListRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CityListViewModel(private val cityListRepository: CityListRepository) : BaseScopeViewModel() {

    companion object {
        const val TAG: String = "CityListViewModel"
    }

    private var getCityLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getLocalityLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getAddAboutLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getAddAddressLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getUpdateLocalityLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getUpdateAboutLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getLoactlityLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getAreaLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getAddressDeleteLiveData: MutableLiveData<Event<ResultState>>? = null
    private var getCityList: LiveData<PagingData<CityData>>? = null
    private var getSetAreaLiveData: MutableLiveData<Event<ResultState>>? = null


    /**
     * Created on first call and reused afterwards, so every observer shares one instance.
     */
    fun getAddressDeleteLiveData(): MutableLiveData<Event<ResultState>> {
        if (getAddressDeleteLiveData == null) {
            getAddressDeleteLiveData = MutableLiveData()
        }
        return getAddressDeleteLiveData as MutableLiveData<Event<ResultState>>
    }

    /**
     * Runs in the view model's own coroutine scope. The returned Job lets a caller cancel or join
     * the request.
     */
    fun deleteAddress(addressModel: AddAddressModel): Job = launch {
        val deferred = cityListRepository.deleteAddressAsync(addressModel)
        val result = try {
            // Awaited inside the try so that network exceptions are turned into a Result.Failure
            // instead of escaping the coroutine.
            val response = deferred.await()
            when {
                response.isSuccessful -> {
                    val clsResp: Any? = response.body()
                    // The body is matched by wrapper type. Each wrapper reports failure through
                    // its own status flag, even when the HTTP call succeeded.
                    when (clsResp) {
                        is ServerResponse<*> -> {
                            if (clsResp.status) {
                                Result.Success(clsResp, response.code())
                            } else {
                                // When status is false, error is used in preference to message.
                                clsResp.error?.let {
                                    Result.Failure(it, clsResp.errorCode)
                                } ?: run {
                                    Result.Failure(clsResp.message, clsResp.errorCode)
                                }

                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (clsResp.status) {
                                Result.Success(clsResp, response.code())
                            } else {
                                // This wrapper supplies no error code, so 0 is used.
                                Result.Failure(clsResp.message, 0)
                            }

                        }
                        is ServerRazorPayResponse<*> -> {
                            if (clsResp.status) {
                                Result.Success(clsResp, response.code())
                            } else {
                                clsResp.error?.let {
                                    Result.Failure(it, clsResp.errorCode)
                                } ?: run {
                                    Result.Failure(clsResp.message, clsResp.errorCode)
                                }
                            }
                        }
                        else->{
                            // Any other body type, including a null body, is treated as success.
                            Result.Success(clsResp, response.code())
                        }
                    }
                }
                else -> {
                    // Try each known error body format in turn
                    val errorResponse = response.errorBody()?.source()?.readUtf8()
                    val errorString = errorResponse ?: ""
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // Each parse is wrapped separately, so a body that does not fit one format
                    // yields null and falls through to the next.
                    val rsaErrorMessage = try {
                        rsaAdapter.fromJson(errorString)?.reason

                    } catch (ex: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultMessage = try {
                        defaultAdapter
                            .fromJson(errorResponse ?: "")?.message
                    } catch (ex: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorResponseMessage = try {
                        // All error lists in the map are merged into one string, e.g.
                        // {"a":["x"],"b":["y","z"]} becomes "x, y, z".
                        dynamicAdapter
                            .fromJson(errorResponse ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (ex: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorResponseMessage = try {
                        singleAdapter
                            .fromJson(errorResponse ?: "")?.error
                    } catch (ex: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorResponseMessage = try {
                        // An empty error list throws here, which is caught and yields null.
                        jsonApiAdapter
                            .fromJson(errorResponse ?: "")?.errorList?.get(0)?.message
                    } catch (ex: Exception) {
                        null
                    }

                    // The first non-null message wins, in the order the formats were tried. If
                    // none matches, a fixed fallback text is used.
                    val errorMessage =
                        rsaErrorMessage ?: defaultMessage ?: dynamicErrorResponseMessage
                        ?: singleErrorResponseMessage ?: jsonApiErrorResponseMessage
                        ?: "Internal Server Error"
                    // A 404 yields an empty message, but its status code is still passed on.
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage, response.code()
                    )
                }
            }
        } catch (e: UnknownHostException) {
            // The specific exceptions must be caught before the general Exception, or their
            // messages and codes are never reached.
            Result.Failure("Failed to connect to server", 101)

        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }
        getAddAddressLiveData().postValue(Event(when (result) {
            is Result.Success<*> -> {
                // The success payload pairs the status with the data, or with "" when the data is
                // null.
                ResultState.Success(
                    Pair(
                        (result.body as ServerResponse<*>).status,
                        ((result.body as ServerResponse<*>).data as AddressDeleteResponse?)
                            ?: ""
                    )
                )
            }
            is Result.Failure<*> -> {
                ResultState.Failure(result.errorMessage, result.code)
            }
        }))
    }

}
