package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
import com.squareup.moshi.JsonAdapter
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
import cyvirel.view.repoApi.CityListRepository
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CityListViewModel(private val cityListRepository: CityListRepository) : BaseScopeViewModel() {

    val addAddressStatus: LiveData<Event<ResultState>>
        get() = addAddressLiveData

    fun editAddress(addressModel: AddAddressModel) : Job = launch {
        // Only failures from await() and the parsing below become Result.Failure; the call that
        // starts the request sits outside the try.
        val deferred = cityListRepository.editAddressAsync(addressModel)
        val result: Result<*> = try {
            val response = deferred.await()
            if (response.isSuccessful) {
                when (val data = response.body()) {
                    is ServerResponse<*> ->{
                        // When status is false, a non-null error takes precedence over message.
                        if (!data.status && data.error != null) {
                            Result.Failure(data.error, data.errorCode)
                        }else if (data.status){
                            Result.Success(data, response.code())
                        }
                        else {
                            Result.Failure(data.message, data.errorCode)
                        }
                    }
                    is ServerSOSResponse<*> ->{
                        if (data.status){
                            Result.Success(data, response.code())
                        }
                        else {
                            // This failure always carries code 0, not the server's error code.
                            Result.Failure(data.message, 0)
                        }
                    }
                    is ServerRazorPayResponse<*> ->{
                        if (data.status){
                            Result.Success(data, response.code())
                        }
                        else if (!data.status && data.error != null){
                            Result.Failure(data.error, data.errorCode)
                        }
                        else {
                            Result.Failure(data.message, data.errorCode)
                        }
                    }
                    else -> {
                        Result.Success(data, response.code())
                    }
                }
            } else {
                // The error body is read once and the same string is reused for every parse below;
                // a missing body becomes "", which Moshi rejects, so each parse yields null.
                val responseEror = response.errorBody()?.source()?.readUtf8()
                val moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()
                val errorMessageJsonAdapter: JsonAdapter<RsaErrorResponse> =
                    moshi.adapter(RsaErrorResponse::class.java)
                // Each shape is tried on its own and any parse exception becomes null, so a body
                // that doesn't fit one shape still falls through to the next.
                val errorReason: String? = try {
                    errorMessageJsonAdapter.fromJson(responseEror ?: "")?.reason
                } catch (_: Exception) {
                    null
                }
                val defaultErrorJsonAdapter: JsonAdapter<DefaultErrorResponse> =
                    moshi.adapter(DefaultErrorResponse::class.java)
                val defaultErrorMessage: String? = try {
                    defaultErrorJsonAdapter.fromJson(responseEror ?: "")?.message
                } catch (_: Exception) {
                    null
                }
                val dynamicErrorJsonAdapter: JsonAdapter<DynamicErrorResponse> = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicErrorMessage = try {
                    // For {"errors":{"city":["required"],"pin":["invalid"]}} this gives "required,
                    // invalid".
                    dynamicErrorJsonAdapter.fromJson(responseEror ?: "")?.errors?.values?.flatten()?.joinToString(", ") // Convert List to String
                } catch (_: Exception) {
                    null
                }

                val singleErrorJsonAdapter: JsonAdapter<SingleErrorResponse> = moshi.adapter(SingleErrorResponse::class.java)
                val singleErrorMessage = try {
                    singleErrorJsonAdapter.fromJson(responseEror ?: "")?.error
                } catch (_: Exception) {
                    null
                }

                val jsonApiErrorJsonAdapter: JsonAdapter<JsonApiErrorResponse> = moshi.adapter(
                    JsonApiErrorResponse::class.java)
                val jsonApiErrorMessage = try {
                    // Only the first entry's message is used; an empty list throws here and is
                    // caught as null.
                    jsonApiErrorJsonAdapter.fromJson(responseEror ?: "")?.errorList?.get(0)?.message ?: null
                } catch (_: Exception) {
                    null
                }

                // The first non-null parse wins, in this order, so a body matching several shapes
                // reports the earliest one; "Internal Server Error" is used only when none of them
                // match.
                val errorMessage = errorReason ?: defaultErrorMessage ?: dynamicErrorMessage ?: singleErrorMessage?: jsonApiErrorMessage?: "Internal Server Error"
                // A 404 always reports an empty message, whatever the body parsed to, while
                // keeping the 404 code.
                val internalErrorMessage = if (response.raw().code == 404) "" else errorMessage

                Result.Failure(internalErrorMessage, response.code())
            }

        } catch (e: UnknownHostException) {
            // An unreachable host reports code 101, separate from the HTTP codes used elsewhere.
            Result.Failure(
                "Failed to connect to server",
                101
            )
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            // Any other exception reports an empty message with code 500.
            Result.Failure("", 500)
        }
        addAddressLiveData.also {
            // postValue can be called from any thread.
            it.postValue(
                Event(
                    when (result) {
                        is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                        is Result.Failure -> {
                            ResultState.Failure(result.errorMessage, result.code)
                        }
                    }
                )
            )
        }
    }

    /**
     * Unlike editAddress, this returns no Job, so callers cannot cancel or await it.
     */
    fun getAddressFromLatLong(latitude: String, longitude: String) {
        launch {
            addressFromLatLongBlock(latitude, longitude)
        }
    }

    fun getCityFromLatLong(latitude: String, longitude: String) {
        launch {
            cityFromLatLongBlock(latitude, longitude)
        }
    }
}
