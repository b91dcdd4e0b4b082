package cyvirel.view.viewmodel

import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseFragment
import cyvirel.network.extension.append
import cyvirel.network.extension.notNull
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.retail.utils.Utils
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import java.util.Locale

class CityListViewModel {

    private suspend fun getCurrentCity(
        toSaveCurrentCityData: Boolean = false,
        lat: String,
        lang: String,
        addressId: String,
        address1: String,
        address2: String
    ) {
        val addressToSelect = HashMap<String,String>().apply {
            put("lat", lat)
            // The "long" key carries the lang argument.
            put("long", lang)
            put("formatted_address", address2)
            // is_bike falls back to "0" when no vehicle has been selected.
            put("is_bike", getSharedPreferencesString("selectedVehicle","0"))
            put("user_id", getSharedPreferencesString("user_id", ""))
        }
        val cityRequest = cityListRepository.getCityV1(addressToSelect)
        val returnResult = try {
            val responseData = cityRequest.await()
            val baseResponse = if (responseData.isSuccessful) {
                val body = responseData.body()
                when (body) {
                    is ServerResponse<*> -> {
                        // When status is false, error is preferred over message, and the body's
                        // errorCode is used rather than the HTTP code.
                        if (body.status)
                            Result.Success(responseData.body(), responseData.code())
                        else {
                            if (body.error != null)
                                Result.Failure(body.error, body.errorCode)
                            else Result.Failure(body.message, body.errorCode)
                        }
                    }
                    is ServerSOSResponse<*> -> {
                        // A failed SOS response always reports code 0.
                        if (body.status)
                            Result.Success(responseData.body(), responseData.code())
                        else Result.Failure(body.message, 0)
                    }
                    is ServerRazorPayResponse<*> -> {
                        if (body.status)
                            Result.Success(responseData.body(), responseData.code())
                        else {
                            if (body.error != null)
                                Result.Failure(body.error, body.errorCode)
                            else Result.Failure(body.message, body.errorCode)
                        }
                    }
                    else -> {
                        // Body types without a status flag count as success whenever the HTTP call
                        // succeeded.
                        Result.Success(responseData.body(), responseData.code())
                    }
                }
            } else {
                val errorString = responseData.errorBody()?.source()?.readUtf8()

                val moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()

                // Each error format is tried on its own, and runCatching turns a body that doesn't
                // fit that format into null, so one mismatch never stops the others from being
                // tried.
                val rsaReason = kotlin.runCatching {
                    val responseError =
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorString.orEmpty())
                    responseError?.reason
                }.getOrNull()

                val defaultMessage = kotlin.runCatching {
                    val responseError =
                        moshi.adapter(DefaultErrorResponse::class.java)
                            .fromJson(errorString.orEmpty())
                    responseError?.message
                }.getOrNull()

                val dynamicErrors = kotlin.runCatching {
                    val responseError =
                        moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(errorString.orEmpty())
                    // Every per-field list is flattened into one line, e.g.
                    // {"a":["x"],"b":["y","z"]} becomes "x, y, z".
                    responseError?.errors?.values?.flatten()?.joinToString(", ")
                }.getOrNull()

                val singleError = kotlin.runCatching{
                    val responseError =
                        moshi.adapter(SingleErrorResponse::class.java)
                            .fromJson(errorString.orEmpty())
                    responseError?.error
                }.getOrNull()

                val jsonApiMessage = kotlin.runCatching{
                    val responseError =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(errorString.orEmpty())
                    // Only the first entry's message is used; an empty list throws, and
                    // runCatching turns that into null.
                    responseError?.errorList?.get(0)?.message
                }.getOrNull()

                // the first error format that yields a message wins
                val errorMsg = rsaReason ?: defaultMessage ?: dynamicErrors ?: singleError ?: jsonApiMessage
                    ?: "Internal Server Error"

                // A 404 always yields an empty error message, whatever the body says; other
                // failing codes keep the parsed message and the HTTP code.
                Result.Failure(errorMsg.takeIf { responseData.raw().code != 404 } ?: "", responseData.code())
            }
            baseResponse
        } catch (e: UnknownHostException) {
            // The codes are this method's own values rather than HTTP codes: 101 for an
            // unreachable host, 500 for a timeout or any other exception.
            Result.Failure("Failed to connect to server", 101)
        } catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }

        // The address is saved whether or not the city request succeeded.
        if (toSaveCurrentCityData) {
            try{
                putSharedPreferencesString("selectedCityLat", lat)
                putSharedPreferencesString("selectedCityLong", lang)
                putSharedPreferencesString("selectedAddressID", addressId)
                // A non-empty address1 is stored as given; otherwise the address text comes from
                // reverse geocoding lat and lang.
                if(address1.length > 0) {
                    putSharedPreferencesString("selectAddress1", Utils.firstCapWordConverter(address1))
                    putSharedPreferencesString("selectAddress2", address2)
                    putSharedPreferencesString("address", "$address1 $address2")
                }
                else {
                    val geoCoder = if (Build.VERSION.SDK_INT >= 33) {
                        Geocoder(app, Locale.getDefault())
                    } else {
                        Geocoder(app, Locale.getDefault())
                    }
                    // From API 33 the listener overload returns at once and runs the callback
                    // later, so these preferences may be written after the result is posted below.
                    // Older versions block and return a nullable list.
                    if (Build.VERSION.SDK_INT >= 33) {
                        geoCoder.getFromLocation(
                            lat.toDouble(),
                            lang.toDouble(),
                            1
                        )
                        {
                            val place: Address? = it[0]
                            if (place != null) {
                                // selectAddress1 prefers subLocality, then locality, then
                                // featureName. If all three are empty, the previous selectAddress1
                                // is left in place.
                                if ((place.subLocality ?: "").isNotEmpty()) {
                                    putSharedPreferencesString("selectAddress1",
                                        Utils.firstCapWordConverter(place.subLocality)
                                    )
                                } else if ((place.locality ?: "").isNotEmpty()) {
                                    putSharedPreferencesString("selectAddress1",
                                        Utils.firstCapWordConverter(place.locality)
                                    )
                                } else if ((place.featureName ?: "").isNotEmpty()) {
                                    putSharedPreferencesString("selectAddress1",
                                        Utils.firstCapWordConverter(place.featureName)
                                    )
                                }

                                putSharedPreferencesString("selectAddress2",
                                    Utils.firstCapWordConverter("${place.subLocality.append()} ${place.locality.append(", ")}${place.subAdminArea.append()}${place.adminArea.append()}${place.postalCode.append(", ")}${place.countryName.append(" ")}")
                                )

                                putSharedPreferencesString("address",
                                    place.locality.notNull() + " " + place.subAdminArea.notNull() + " " + place.adminArea.append() + place.postalCode.append(", ") + place.countryName.append(" ")
                                )
                            }
                        }
                    }
                    else {
                        // A lat or lang that is not a number throws NumberFormatException here,
                        // and the catch below handles it.
                        val place: Address? = geoCoder.getFromLocation(
                            lat.toDouble(),
                            lang.toDouble(),
                            1
                        )?.get(0)

                        if (place != null) {
                            if ((place.subLocality ?: "").isNotEmpty()) {
                                putSharedPreferencesString("selectAddress1",
                                    Utils.firstCapWordConverter(place.subLocality)
                                )
                            } else if ((place.locality ?: "").isNotEmpty()) {
                                putSharedPreferencesString("selectAddress1",
                                    Utils.firstCapWordConverter(place.locality)
                                )
                            } else if ((place.featureName ?: "").isNotEmpty()) {
                                putSharedPreferencesString("selectAddress1",
                                    Utils.firstCapWordConverter(place.featureName)
                                )
                            }

                            putSharedPreferencesString("selectAddress2", Utils.firstCapWordConverter("${place.subLocality.append()}${place.locality.append(", ")}${place.subAdminArea.append()}${place.adminArea.append()}${place.postalCode.append(", ")}${place.countryName ?: "".lowercase(
                                Locale.getDefault())}"))

                            putSharedPreferencesString("address",
                                place.locality.notNull() + " " + place.subAdminArea.notNull() + " " + place.adminArea.append() + place.postalCode.append(", ") + place.countryName.append(" ")
                            )
                        }
                    }
                }
            }catch (e : Exception){
               // Any failure while saving is only reported; it does not change the network result
               // posted below.
               BaseFragment.crashException(e,"CityListViewModel")
            }
        }

        // postValue is used because this suspend function may resume off the main thread.
        currentCityLiveData.postValue(
            when (returnResult) {
                is Result.Failure -> {
                    ResultState.Failure(returnResult.errorMessage, returnResult.code)
                }
                is Result.Success -> {
                    if (toSaveCurrentCityData) {
                        // A null data skips the preference writes, but Success is still posted
                        // with that null.
                        val data = returnResult.body.data as CurrentCityResponse?
                        data?.let {
                            putSharedPreferencesString(
                                "city_is_available",
                                it.is_avilable.toString()
                            )
                            // setCityModel only runs when neither an access token nor a saved
                            // selectedCityLat is present.
                            if (getSharedPreferencesString("access_token", "").isEmpty() &&
                                getSharedPreferencesString("selectedCityLat", "").isEmpty()) {
                                setCityModel(it.city)
                            }
                        }
                    }
                    ResultState.Success(returnResult.body.data)
                }
            }
        )
    }
}
