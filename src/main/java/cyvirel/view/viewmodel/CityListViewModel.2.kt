package cyvirel.view.viewmodel

import android.location.Address
import android.location.Geocoder
import android.os.Build
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Result
import cyvirel.network.core.BaseFragment
import cyvirel.network.extension.append
import cyvirel.network.extension.ifBlankOrNull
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
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.HashMap
import java.util.Locale

class CityListViewModel : BaseFragment() {

    /**
     * Returns as soon as the coroutine is launched on Dispatchers.IO, so callers cannot wait for
     * the city lookup, the preference writes or the address calls to finish.
     */
    private suspend fun getCurrentLatLngData(isOnlyAddressSelection: Boolean = false, isHomeAddress: Boolean = false, lat: String, lang: String, addressId: String, address1: String, landmark: String, addressType: String, isPreferredAddress: Boolean, isEditAddress: Boolean = false) {
        CoroutineScope(Dispatchers.IO).launch {
            val result: Result<*> = try {
                val map = HashMap<String, String>()
                map["lat"] = lat
                map["long"] = lang
                map["user_id"] = getSharedPreferencesString("user_id", "")
                val cityList = cityListRepository.getCityV1(map)
                val response = cityList.await()
                if (response.isSuccessful) {

                    // Body types are checked in this order. A body of any other type counts as
                    // success without a status check.
                    if (response.body() is ServerResponse<*>) {
                        val serverResponse = response.body() as ServerResponse<*>
                        if (serverResponse.status) {
                            Result.Success<Any?>(
                                response.body(), response.code()
                            )
                        } else {
                            if (serverResponse.error != null) {
                                Result.Failure<Any?>(serverResponse.error, serverResponse.errorCode)
                            } else {
                                Result.Failure<Any?>(serverResponse.message, serverResponse.errorCode)
                            }
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val serverResponse = response.body() as ServerSOSResponse<*>
                        if (serverResponse.status) {
                            Result.Success<Any?>(
                                response.body(), response.code()
                            )
                        } else {
                            // This body type carries no error code here, so failures report code
                            // 0.
                            Result.Failure<Any?>(serverResponse.message, 0)
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val serverResponse = response.body() as ServerRazorPayResponse<*>
                        if (serverResponse.status) {
                            Result.Success<Any?>(
                                response.body(), response.code()
                            )
                        } else {
                            if (serverResponse.error != null) {
                                Result.Failure<Any?>(serverResponse.error, serverResponse.errorCode)
                            } else {
                                Result.Failure<Any?>(serverResponse.message, serverResponse.errorCode)
                            }
                        }

                    } else {
                        Result.Success<Any?>(
                            response.body(), response.code()
                        )
                    }
                } else {
                    // The error body is read once into a string, so all five parsers below can
                    // reuse it. A null body is passed on as "".
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val errorMoshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // First Priority Error Response
                    val rsaErrorAdapter: JsonAdapter<RsaErrorResponse> =
                        errorMoshi.adapter(RsaErrorResponse::class.java)
                    // Each parse is wrapped separately, so a body that does not fit one shape
                    // gives null and the next shape is still tried.
                    val rsaErrorResponse: String? = try {
                        val temp = rsaErrorAdapter.fromJson(errorBody ?: "")
                        temp?.reason
                    } catch (e: Exception) {
                        null
                    }

                    //Second Priority Error Response
                    val defaultErrorAdapter: JsonAdapter<DefaultErrorResponse> =
                        errorMoshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorResponse: String? = try {
                        val temp = defaultErrorAdapter.fromJson(errorBody ?: "")
                        temp?.message
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    //Third Priority Error Response
                    val dynamicErrorAdapter: JsonAdapter<DynamicErrorResponse> =
                        errorMoshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorResponse: String? = try {
                        val temp = dynamicErrorAdapter.fromJson(errorBody ?: "")
                        // The lists from every key are flattened into one line. For example,
                        // {"a":["x"],"b":["y","z"]} becomes "x, y, z".
                        temp?.errors?.values?.flatten()?.joinToString(separator = ", ")
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    //Forth Priority Error Response
                    val singleErrorAdapter: JsonAdapter<SingleErrorResponse> =
                        errorMoshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorResponse: String? = try {
                        val temp = singleErrorAdapter.fromJson(errorBody ?: "")
                        temp?.error
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    //Fifth Priority Error Response
                    val jsonApiErrorAdapter: JsonAdapter<JsonApiErrorResponse> =
                        errorMoshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorResponse: String? = try {
                        val temp = jsonApiErrorAdapter.fromJson(errorBody ?: "")
                        // Only the first entry of the JSON:API error list is used.
                        temp?.errorList?.get(0)?.message
                    } catch (e: java.lang.Exception) {
                        null
                    }

                    // The first error text that parses and is non-null wins, in the order RSA
                    // reason, default message, dynamic errors, single error, then the first
                    // JSON:API message. If none match, the text is "Internal Server Error".
                    val finalErrorMessage = rsaErrorResponse
                        ?: (defaultErrorResponse
                            ?: (dynamicErrorResponse
                                ?: (singleErrorResponse
                                    ?: (jsonApiErrorResponse ?: "Internal Server Error"))))
                    // A 404 always yields an empty message, whatever the body held, but it keeps
                    // the 404 code.
                    Result.Failure<Any?>(
                        if (response.raw().code == 404) "" else finalErrorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // An unreachable host is reported with code 101, and a timeout with code 500.
                Result.Failure<Any?>("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure<Any?>("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception becomes a failure with an empty message and code 500.
                Result.Failure<Any?>("", 500)
            }
            // Geocoding runs whatever the result was. Only the address request below needs a
            // Success.
            try {
                // Address-only selections change the stored city coordinates only when they are
                // for the home address. The same rule guards every preference write below.
                if (!isOnlyAddressSelection || isHomeAddress) {
                    putSharedPreferencesString("selectedCityLat", lat)
                    putSharedPreferencesString("selectedCityLong", lang)
                    putSharedPreferencesString("selectedAddressID", addressId)
                }


                val geoCoder =
                    Geocoder(app, Locale.getDefault())
                var addressList: MutableList<Address>?
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    geoCoder.getFromLocation(
                        lat.toDouble(), lang.toDouble(), 1
                    ) { address ->
                        // No geocoding result for these coordinates
                        val addressList = address.firstOrNull() ?: return@getFromLocation
                        if (!isOnlyAddressSelection || isHomeAddress) {
                            // Sub-locality is preferred over locality. If both are blank,
                            // "selectAddress1" is not written, and any earlier value stays.
                            if (!addressList.subLocality.isNullOrBlank()) {
                                putSharedPreferencesString(
                                    "selectAddress1", address1.ifBlankOrNull(Utils.firstCapWordConverter(addressList.subLocality))
                                )
                            } else if (!addressList.locality.isNullOrBlank()) {
                                putSharedPreferencesString(
                                    "selectAddress1", address1.ifBlankOrNull(Utils.firstCapWordConverter(addressList.locality))
                                )
                            }
                            putSharedPreferencesString(
                                "selectAddress2",
                                Utils.firstCapWordConverter(
                                    append(addressList.subLocality) + append(
                                        addressList.locality, ", "
                                    ) + append(addressList.subAdminArea) + append(
                                        addressList.adminArea
                                    ) + append(
                                        addressList.postalCode, ", "
                                    ) + append(addressList.countryName, " ")
                                )
                            )
                            // Locality and sub-admin area are joined with plain spaces here. The
                            // legacy branch uses append for the sub-admin area instead.
                            putSharedPreferencesString(
                                "address", notNull(addressList.locality) + " " + notNull(
                                    addressList.subAdminArea
                                ) + " " + append(addressList.adminArea) + append(
                                    addressList.postalCode, ", "
                                ) + append(
                                    addressList.countryName,
                                    " "
                                )
                            )
                            // This branch writes the postal code through append with a space. The
                            // legacy branch below stores the raw postal code, or "" when it is
                            // missing.
                            putSharedPreferencesString(
                                "PIN_CODE", append(addressList.postalCode, " ") ?: ""
                            )
                        }

                        if (result is Result.Success<*>) {
                            val addAddressRequest = AddAddressModel()

                            val longAddress =
                                (addressList.locality ?: "") + " " + (addressList.locality ?: "") + " " + (addressList.countryName ?: "")
                            val addressLine1 = try {
                                addressList.getAddressLine(0) ?: longAddress
                            } catch (e: Exception) {
                                longAddress
                            }
                            addAddressRequest.object_id =
                                getSharedPreferencesString("user_id", "0")
                            // lat and lang must be numeric strings. Parsing happens first in
                            // getFromLocation, so bad input throws there before any preference is
                            // written.
                            addAddressRequest.latitude = lat.toFloat()
                            addAddressRequest.longitude = lang.toFloat()
                            addAddressRequest.pinCode = addressList.postalCode ?: ""
                            // The caller's address1 wins when it is not blank. After that the
                            // order is sub-locality, sub-admin area, admin area, and finally the
                            // full address line.
                            addAddressRequest.address_1 =
                                if (address1.isNotBlank()) address1 else if (!addressList.subLocality.isNullOrBlank()) addressList.subLocality else if (!addressList.subAdminArea.isNullOrBlank()) addressList.subAdminArea else if (!addressList.adminArea.isNullOrBlank()) addressList.adminArea else addressLine1
                            addAddressRequest.address_2 = addressLine1
                            // Clears address_2 when it would repeat address_1, so the same text is
                            // not sent twice.
                            if (addAddressRequest.address_1.equals(addAddressRequest.address_2)) addAddressRequest.address_2 = ""
                            addAddressRequest.landmark = landmark
                            addAddressRequest.addressType = addressType
                            addAddressRequest.recommended = isPreferredAddress
                            // Only a caller-supplied address1 marks the address as deliverable.
                            addAddressRequest.deliverableAddress = address1.isNotBlank()

                            // This cast expects every successful body here to be a ServerResponse
                            // of CurrentCityResponse.
                            val data =
                                (result.body as ServerResponse<CurrentCityResponse>).data

                            // With no data, city and state keep the defaults that AddAddressModel
                            // sets.
                            if (data != null) {
                                if (!isOnlyAddressSelection || isHomeAddress) {
                                    // The city availability flag and cityModel follow the same
                                    // address-only or home-address rule as the preferences above.
                                    putSharedPreferencesString("city_is_available", data.is_avilable.toString())
                                    cityModel = data.city
                                }
                                addAddressRequest.city = data.city.name ?: ""
                                addAddressRequest.state = notNull(addressList.adminArea)
                            }
                            // isEditAddress takes precedence. Otherwise a non-empty addressId
                            // means update, and an empty one means add.
                            if (isEditAddress) {
                                addAddressRequest.id = addressId
                                editAddress(addAddressRequest)
                            } else {
                                if (addressId.isNotEmpty()) {
                                    addAddressRequest.id = addressId
                                    updateAddress(addAddressRequest)
                                } else addAddress(addAddressRequest)
                            }

                        }
                    }
                } else {
                    // The deprecated synchronous call blocks the current thread, which is a
                    // Dispatchers.IO thread here.
                    @Suppress("DEPRECATION")
                    addressList = geoCoder.getFromLocation(lat.toDouble(), lang.toDouble(), 1)
                    if (addressList != null) {
                        // An empty list makes [0] throw. The catch at the end then reports it, and
                        // no preferences are written and no address call is made.
                        val addressList = addressList[0]
                        if (addressList != null) {
                            if (!isOnlyAddressSelection || isHomeAddress) {
                                if (!addressList.subLocality.isNullOrBlank()) {
                                    putSharedPreferencesString(
                                        "selectAddress1", address1.ifBlankOrNull(Utils.firstCapWordConverter(addressList.subLocality))
                                    )
                                } else if (!addressList.locality.isNullOrBlank()) {
                                    putSharedPreferencesString(
                                        "selectAddress1", address1.ifBlankOrNull(Utils.firstCapWordConverter(addressList.locality))
                                    )
                                }
                                putSharedPreferencesString(
                                    "selectAddress2",
                                    Utils.firstCapWordConverter(
                                        append(addressList.subLocality) + append(
                                            addressList.locality, ", "
                                        ) + append(addressList.subAdminArea) + append(
                                            addressList.adminArea
                                        ) + append(
                                            addressList.postalCode, ", "
                                        ) + append(addressList.countryName, " ")
                                    )
                                )
                                putSharedPreferencesString(
                                    "address", notNull(addressList.locality) + " " + append(
                                        addressList.subAdminArea
                                    ) + append(addressList.adminArea) + append(
                                        addressList.postalCode, ", "
                                    ) + append(
                                        addressList.countryName, " "
                                    )
                                )
                                // Same preference rules as the listener branch above, but the
                                // postal code is stored as is.
                                putSharedPreferencesString("PIN_CODE", addressList.postalCode ?: "") }

                            // The address request is sent only after a successful city lookup,
                            // with the same field rules as the listener branch.
                            if (result is Result.Success<*>) {
                                val addAddressRequest = AddAddressModel()

                                val longAddress =
                                    (addressList.locality ?: "") + " " + (addressList.locality ?: "") + " " + (addressList.countryName ?: "")
                                val addressLine1 = try {
                                    addressList.getAddressLine(0) ?: longAddress
                                } catch (e: Exception) {
                                    longAddress
                                }
                                addAddressRequest.object_id =
                                    getSharedPreferencesString("user_id", "0")
                                addAddressRequest.latitude = lat.toFloat()
                                addAddressRequest.longitude = lang.toFloat()
                                addAddressRequest.pinCode = addressList.postalCode ?: ""
                                addAddressRequest.address_1 =
                                    if (address1.isNotBlank()) address1 else if (!addressList.subLocality.isNullOrBlank()) addressList.subLocality else if (!addressList.subAdminArea.isNullOrBlank()) addressList.subAdminArea else if (!addressList.adminArea.isNullOrBlank()) addressList.adminArea else addressLine1
                                addAddressRequest.address_2 = addressLine1
                                if (addAddressRequest.address_1.equals(addAddressRequest.address_2)) addAddressRequest.address_2 = ""
                                addAddressRequest.landmark = landmark
                                addAddressRequest.addressType = addressType
                                addAddressRequest.recommended = isPreferredAddress
                                addAddressRequest.deliverableAddress = address1.isNotBlank()

                                val data =
                                    (result.body as ServerResponse<CurrentCityResponse>).data

                                if (data != null) {
                                    if (!isOnlyAddressSelection || isHomeAddress) {
                                        putSharedPreferencesString("city_is_available", data.is_avilable.toString())
                                        cityModel = data.city
                                    }
                                    addAddressRequest.city = data.city.name ?: ""
                                    addAddressRequest.state = notNull(addressList.adminArea)
                                }
                                if (isEditAddress) {
                                    addAddressRequest.id = addressId
                                    editAddress(addAddressRequest)
                                } else {
                                    if (addressId.isNotEmpty()) {
                                        addAddressRequest.id = addressId
                                        updateAddress(addAddressRequest)
                                    } else addAddress(addAddressRequest)
                                }

                            }

                        }
                    }
                }
            } catch (e: Exception) {
                // Geocoder failures, bad coordinates and failed casts in this block are reported
                // here instead of ending the coroutine. Exceptions thrown inside the API 33
                // listener run outside this try.
                BaseFragment.crashException(e, "CityListViewModel")
            }
        }
    }

}
