package cyvirel.view.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import cyvirel.network.common.Event
import cyvirel.network.common.Result.Failure
import cyvirel.network.common.Result.Success
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseFragment
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.view.repoApi.CityListRepository

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.launch

class CityListViewModel(application: Application) : BaseScopeViewModel(application) {
    private lateinit var currentCityLiveData: MutableLiveData<Event<ResultState>>
    private val cityListRepository = CityListRepository(application)

    private val cityListStatusLiveData = MutableLiveData<Event<ResultState>>()

    fun getCityList() {
        launch {
            val responseDeferred = cityListRepository.cityListApi(
                hashMapOf("user_id" to getSharedPreferencesString("user_id", ""))
            )
            // Exceptions from await are turned into Failure codes below: 101 for an unknown host,
            // and 500 for a timeout or anything else.
            val result = try {
                val responseDeferred = responseDeferred.await()
                if (responseDeferred.isSuccessful) {
                    // The body is checked against each wrapper type in this order, and the first
                    // match decides.
                    if (responseDeferred.body() is ServerResponse<*>) {
                        val serverResponse = responseDeferred.body() as ServerResponse<*>
                        if (serverResponse.status)
                            Success(responseDeferred.body(), responseDeferred.code())
                        else if (serverResponse.error != null)
                            // A non-null error takes priority over message.
                            Failure(serverResponse.error, serverResponse.errorCode)
                        else
                            Failure(serverResponse.message, serverResponse.errorCode)
                    } else if (responseDeferred.body() is ServerSOSResponse<*>) {
                        val serverSOSResponse = responseDeferred.body() as ServerSOSResponse<*>
                        if (serverSOSResponse.status)
                            Success(responseDeferred.body(), responseDeferred.code())
                        else
                            Failure(serverSOSResponse.message, 0)
                    } else if (responseDeferred.body() is ServerRazorPayResponse<*>) {
                        val serverRazorPayResponse = responseDeferred.body() as ServerRazorPayResponse<*>
                        if (serverRazorPayResponse.status)
                            Success(responseDeferred.body(), responseDeferred.code())
                        else if (serverRazorPayResponse.error != null)
                            Failure(serverRazorPayResponse.error, serverRazorPayResponse.errorCode)
                        else
                            Failure(serverRazorPayResponse.message, serverRazorPayResponse.errorCode)
                    } else
                        Success(responseDeferred.body(), responseDeferred.code())
                } else {
                    // The error body can be read only once, so it is read into a string first and
                    // every adapter below parses that same string. A missing body becomes "",
                    // which no adapter can parse, so the message falls back to "Internal Server
                    // Error".
                    val errorResponse: String = responseDeferred.errorBody()?.source()?.readUtf8() ?: ""

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try to parse different error formats
                    val rsaJsonAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // Each format is tried on its own and any parse error becomes null. Only the
                    // order of the elvis chain below decides which message wins.
                    val rsaErrorResponse = try {
                        rsaJsonAdapter.fromJson(errorResponse)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultJsonAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorResponse = try {
                        defaultJsonAdapter.fromJson(errorResponse)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicJsonAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorResponse = try {
                        // Every message list is joined into one line. For example, errors
                        // {"a":["x","y"],"b":["z"]} gives "x, y, z" in map order.
                        dynamicJsonAdapter.fromJson(errorResponse)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleJsonAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorResponse= try {
                        singleJsonAdapter.fromJson(errorResponse)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiJsonAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorResponse = try {
                        // An empty errorList throws on get(0). That is caught and treated as no
                        // message.
                        jsonApiJsonAdapter.fromJson(errorResponse)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // Use the first non-null error message found
                    val finalErrorMessage = rsaErrorResponse
                        ?: defaultErrorResponse
                        ?: dynamicErrorResponse
                        ?: singleErrorResponse
                        ?: jsonApiErrorResponse
                        ?: "Internal Server Error"

                    // A 404 always posts an empty message, even if one of the parsers found text
                    // in the body.
                    Failure(if (responseDeferred.raw().code() == 404) {
                        ""
                    } else {
                        finalErrorMessage
                    }, responseDeferred.code())
                }
            } catch (e: UnknownHostException) {
                Failure("Failed to connect to server",101)//no internet
            } catch (e: SocketTimeoutException) {
                Failure("Timeout",500)
            } catch (e: Exception) {
                Failure("",500)
            }
            try {
                // Only a ServerResponse body can be unwrapped here. Any other Success body fails
                // the cast, goes to crashException, and no event is posted.
                cityListStatusLiveData.postValue(
                    Event(
                        when(result) {
                            is Success<*> -> ResultState.Success((result.body as ServerResponse<*>).data)
                            is Failure -> ResultState.Failure(result.errorMessage, result.code)

                        }
                    )
                )
            }catch (e:Exception){
                BaseFragment.crashException(e, "CityListViewModel")
                e.printStackTrace()
            }

        }
    }

    /**
     * Exposed as read-only LiveData so observers cannot post values.
     */
    val cityListStatus: LiveData<Event<ResultState>> get() = cityListStatusLiveData

    fun getCurrentCity(
        lat: String,
        lang: String,
        address1: String,
        address2: String,
        addressId: String,
        toSaveCurrentCityData: Boolean
    ) {

        launch {
            currentCityFetch(
                toSaveData = toSaveCurrentCityData,
                language_id = lang,
                lat = lat,
                address_id = addressId,
                address1 = address1,
                address2 = address2
            )
        }

    }


    /**
     * The LiveData is created on the first call, so later calls return the same instance.
     */
    fun getCurrentCityLiveData(): LiveData<Event<ResultState>> {
        if (!::currentCityLiveData.isInitialized) {
            currentCityLiveData = MutableLiveData<Event<ResultState>>()
        }
        return currentCityLiveData
    }

}
