package cyvirel.view.viewmodel

import android.app.Application
import android.location.Address
import androidx.lifecycle.MutableLiveData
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
import cyvirel.view.model.sos.RevGeoCodeState
import cyvirel.view.model.view.GeocodingState
import cyvirel.view.repoApi.CityListRepository
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CityListViewModel(
    app: Application,
    private val cityListRepository: CityListRepository
) :
    BaseScopeViewModel(app) {

    private lateinit var currentCityLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var currentCitySOSLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var currentFuelLocationLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var currentLocationLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var geoCodeLiveData: MutableLiveData<RevGeoCodeState>
    private lateinit var patchAddressLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var revGeoCodeLiveData: MutableLiveData<RevGeoCodeState>

    private val geoCodingLiveData = MutableLiveData<GeocodingState>()
    private val cityListStatusLiveData = MutableLiveData<Event<ResultState>>()
    /**
     * Created on first use, which here is the first post.
     */
    private val addAddressLiveData by lazy {
        MutableLiveData<Event<ResultState>>()
    }

    private fun addAddress(addressModel: AddAddressModel) {
        launch {
            // The request is created before the guarded block, only awaiting it is guarded
            val deferred = cityListRepository.addAddressAsync(addressModel)
            var result: Result<*> = try {
                //---------------API Calling--------------------
                val response = deferred.await()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            val err = body.error
                            val message = body.message
                            val code = body.errorCode
                            // status takes priority; otherwise error is preferred over message.
                            when {
                                body.status -> Result.Success(body, response.code())
                                err != null -> Result.Failure(err, code)
                                else -> Result.Failure(message, code)
                            }
                        }

                        is ServerSOSResponse -> {
                            when {
                                body.status -> Result.Success(body, response.code())
                                else -> Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse -> {
                            val err = body.error
                            val message = body.message
                            val code = body.errorCode
                            when {
                                body.status -> Result.Success(body, response.code())
                                err != null -> Result.Failure(err, code)
                                else -> Result.Failure(message, code)
                            }
                        }

                        else -> {
                            // Any other body type, including a null body, counts as success
                            // without a status check.
                            Result.Success(body, response.code())
                        }
                    }
                } else {
                    // A missing error body becomes an empty string, which every parser then fails
                    // on or maps to null.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Each error shape is parsed in its own try, so a body that fails one shape is
                    // still tried against the rest.
                    val probableError1 = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorBody)?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val probableError2 = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorBody)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val probableError3 = try {
                        // All messages of all fields are joined, e.g. {"a":["x","y"],"b":["z"]}
                        // gives "x, y, z".
                        moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(separator = ", ")
                    } catch (e: Exception) {
                        null
                    }

                    val probableError4 = try {
                        moshi.adapter(SingleErrorResponse::class.java)
                            .fromJson(errorBody)?.error
                    } catch (e: Exception) {
                        null
                    }
                    val probableError5 = try {
                        moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // The first parser that yields a message wins, so the order here sets
                    // precedence; when none match, including an empty body, the generic text is
                    // used.
                    val error =
                        probableError1 ?: probableError2 ?: probableError3 ?: probableError4 ?: probableError5
                        ?: "Internal Server Error"

                    // A 404 keeps its status code but carries an empty message instead of the
                    // parsed one.
                    Result.Failure(
                        if (response.raw().code == 404) "" else error, response.code()
                    )

                }
                //------------------Exception Handling-------------------------
            } catch (e: UnknownHostException) {
                // An unresolved host reports code 101, while a timeout and any other exception
                // both report 500.
                Result.Failure(
                    "Failed to connect to server", 101
                )
            } catch (e: SocketTimeoutException) {
                Result.Failure(
                    "Timeout", 500
                )
            } catch (e: Exception) {
                Result.Failure(
                    "", 500
                )
            }
            // Success is unwrapped to the data of a ServerResponse before posting.
            addAddressLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        is Result.Success ->
                            ResultState.Success((result.body as ServerResponse<*>).data)
                    }
                )
            )
        }
    }

    /**
     * The first non-empty field wins: locality, then subAdminArea, then adminArea; if all are
     * empty, name is returned unchanged.
     */
    private fun getLocationNameFromAddress(address: Address, name: String): String {
        var lName = name
        when {
            !address.locality.isNullOrEmpty() -> {
                lName = address.locality
            }

            !address.subAdminArea.isNullOrEmpty() -> {
                lName = address.subAdminArea
            }
            !address.adminArea.isNullOrEmpty() -> {
                lName = address.adminArea
            }
        }
        return lName
    }
}
