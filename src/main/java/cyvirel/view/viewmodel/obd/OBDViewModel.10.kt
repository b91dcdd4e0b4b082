package cyvirel.view.viewmodel.obd

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonAdapter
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
import cyvirel.view.model.obd.OBDAlertSettingModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import kotlinx.coroutines.launch

class OBDViewModel(
    /*--Repo*/
    internal val repository: ApiOBDRepository
) : BaseScopeViewModel() {

    /**
     * Stays uninitialised until getAlertSettingsLiveData() runs; a fetch that finishes before then
     * fails at postValue, lands in the catch below, and its result is dropped.
     */
    private lateinit var alertSettingsLiveData: MutableLiveData<Event<ResultState>>

    fun fetchAlertSettings(map: HashMap<String, String>) {
        launch {
            var iSwimLaneRsp: Result<Any?>?
            try {
                val response = repository.getAlertSettingsAsync(map).await()
                when {
                    response.isSuccessful -> {
                        // The checks run in this order, and a body that matches none of these
                        // wrappers is passed through as a success unchanged.
                        if (response.body() is ServerResponse<*>) {
                            val serverResponse = response.body() as ServerResponse<*>
                            val errorMessage = serverResponse.error
                            val message = serverResponse.message
                            val errorCode = serverResponse.errorCode

                            iSwimLaneRsp = when {
                                serverResponse.status -> {
                                    Result.Success(serverResponse, response.code())
                                }

                                errorMessage != null -> {
                                    Result.Failure(errorMessage, errorCode)
                                }

                                else -> {
                                    Result.Failure(message, errorCode)
                                }
                            }
                        } else if (response.body() is ServerSOSResponse<*>) {
                            val serverResponse = response.body() as ServerSOSResponse<*>
                            iSwimLaneRsp = when {
                                // Failures in this format carry no error code, so 0 is reported.
                                serverResponse.status -> Result.Success(serverResponse, response.code())
                                else -> Result.Failure(serverResponse.message, 0)
                            }

                        } else if (response.body() is ServerRazorPayResponse<*>) {
                            val serverResponse = response.body() as ServerRazorPayResponse<*>
                            val errorMessage = serverResponse.error
                            val message = serverResponse.message
                            val errorCode = serverResponse.errorCode
                            iSwimLaneRsp = when {
                                serverResponse.status -> Result.Success(serverResponse, response.code())
                                errorMessage != null -> Result.Failure(errorMessage, errorCode)
                                else -> Result.Failure(message, errorCode)
                            }
                        } else
                            iSwimLaneRsp = Result.Success(response.body(), response.code())
                    }

                    else -> {
                        // The error body can be read only once, so it is copied into a string that
                        // each adapter below parses separately.
                        val errorResponse: String? = response.errorBody()?.source()?.readUtf8()

                        val moshi: Moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()

                        val errorResponseAdapter: JsonAdapter<RsaErrorResponse> =
                            moshi.adapter(RsaErrorResponse::class.java)

                        val error1 = try {
                            // A missing body becomes "", which Moshi rejects with an exception;
                            // that is caught and gives null, so the next format is tried.
                            errorResponseAdapter.fromJson(errorResponse ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }

                        val errorResponseAdapter2: JsonAdapter<DefaultErrorResponse> =
                            moshi.adapter(DefaultErrorResponse::class.java)

                        val error2 = try {
                            errorResponseAdapter2.fromJson(errorResponse ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }

                        val errorResponseAdapter3: JsonAdapter<DynamicErrorResponse> =
                            moshi.adapter(DynamicErrorResponse::class.java)

                        val error3 = try {
                            errorResponseAdapter3.fromJson(errorResponse ?: "")?.errors?.values?.flatten()
                                ?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }


                        val errorResponseAdapter4: JsonAdapter<SingleErrorResponse> =
                            moshi.adapter(SingleErrorResponse::class.java)

                        val error4 = try {
                            errorResponseAdapter4.fromJson(errorResponse ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }


                        val errorResponseAdapter5: JsonAdapter<JsonApiErrorResponse> =
                            moshi.adapter(JsonApiErrorResponse::class.java)

                        val error5 =
                            try {
                                // An empty error list makes get(0) throw, which counts as no
                                // message.
                                errorResponseAdapter5.fromJson(errorResponse ?: "")?.errorList?.get(0)
                                    ?.message
                            } catch (e: Exception) {
                                null
                            }

                        // The first format that parses and yields a non-null message wins, in the
                        // order the adapters are tried. The fixed text is used only when none of
                        // them match.
                        val errorMessage =
                            error1 ?: error2 ?: error3 ?: error4 ?: error5 ?: "Internal Server Error"
                        iSwimLaneRsp = Result.Failure(
                            if (response.raw().code == 404) "" else errorMessage,
                            response.code()
                        )
                    }
                }
            } catch (e: UnknownHostException) {
                // Code 101 means the host could not be resolved. Timeouts and all other exceptions
                // report 500 and differ only in the message.
                iSwimLaneRsp = Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                iSwimLaneRsp = Result.Failure("Timeout", 500)
            } catch (e: java.lang.Exception) {
                iSwimLaneRsp = Result.Failure("", 500)
            }

            try {
                alertSettingsLiveData.postValue(Event(
                    when (iSwimLaneRsp) {
                        is Result.Success -> {
                            // Every success branch above ends up here, but only a
                            // ServerOBDResponse body gets through this cast; any other body type
                            // throws into the catch below and nothing is posted.
                            val data = (iSwimLaneRsp as Result.Success<*>).body as ServerOBDResponse<OBDAlertSettingModel>

                            ResultState.Success(data.data)
                        }
                        is Result.Failure -> {
                            val errorMessage = (iSwimLaneRsp as Result.Failure).errorMessage
                            val errorCode = (iSwimLaneRsp as Result.Failure).code
                            ResultState.Failure(errorMessage, errorCode)
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

     /**
      * Returns "" when nothing resolves or any step throws. The four parts are always joined with
      * single spaces, so a null part leaves a blank gap, e.g. featureName "12" with a null
      * adminArea gives "12  " followed by the rest.
      */
     fun getAddressFromLatLong(latitude: Double, longitude: Double) : String{
        var address = ""
        try {
            val geocoder = Geocoder(getApp().baseContext, Locale.getDefault())
            if (Build.VERSION.SDK_INT >= 33) {
                // The listener is called asynchronously, so the result may arrive after returning
                geocoder.getFromLocation(
                    latitude,
                    longitude,
                    1
                ) { addresses ->
                    val firstAddress = addresses.getOrNull(0)
                    if (firstAddress != null) {
                        address = (firstAddress.featureName ?: "") + " " + (firstAddress.adminArea ?: "") + " " + (firstAddress.locality ?: "") + " " + (firstAddress.subAdminArea ?: "")
                    }
                }
            } else {
                // This overload blocks the calling thread until the geocoder answers.
                val addresses: List<Address>? =
                    geocoder.getFromLocation(latitude, longitude, 1)

                // An empty list makes get(0) throw, which the catch turns into the "" result.
                val firstAddress: Address? = addresses?.get(0)
                if (firstAddress != null) {
                    val cityName: String = firstAddress.featureName ?: "".lowercase(Locale.getDefault())
                    val stateName: String = firstAddress.adminArea ?: "".lowercase(Locale.getDefault())
                    val countryName: String = firstAddress.locality ?: "".lowercase(Locale.getDefault())
                    val postalCode: String = firstAddress.subAdminArea ?: "".lowercase(Locale.getDefault())
                    address = cityName + " " + stateName + " " + countryName + " " + postalCode
                }
            }
        }catch (e: Exception){
            e.toString()
        }
        return address
    }

    /*--Alert settings Live Data*/
    fun getAlertSettingsLiveData(): LiveData<Event<ResultState>> {
        // The holder is created on first access, and later calls return the same instance, so
        // every observer sees the same stream.
        if (!::alertSettingsLiveData.isInitialized) alertSettingsLiveData = MutableLiveData()
        return alertSettingsLiveData
    }
}
