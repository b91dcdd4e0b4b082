package cyvirel.view.viewmodel.obd

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.dateAsCalendar
import cyvirel.network.extension.getDateAsString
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
import cyvirel.retail.utils.Utils
import cyvirel.view.model.obd.ObdTrips
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Calendar
import kotlinx.coroutines.launch
import retrofit2.Response

class OBDViewModel : BaseScopeViewModel() {

    private val repository: ApiOBDRepository = ApiOBDRepository()

    private var cacheOBDTripsLiveData = MutableLiveData<Event<ResultState>>()

    /**
     * Syncs OBD trips for a ddMMyyyy date window into the local repository, then posts the stored
     * trips. It writes "from" and "to" into the caller's map.
     */
    fun cacheOBDTrips(map: HashMap<String, String>, dateToSearch: String?, checkDeviceType: String) {
        launch {

            val listTrips = repository.getAllOBDTrips()
            // An empty local table resets the stored range, so the next sync starts over with the
            // 30-day window.
            if (listTrips.isEmpty())
                clearCacheOBDTripsPref()
            var fromDate: String
            var oldDate: String
            var toDate: String
            var newDate: String

            // A search date only triggers a fetch when it is earlier than the stored old date.
            // Otherwise from/to stay empty and only cached trips are posted.
            if (!dateToSearch.isNullOrEmpty()) {
                fromDate = ""
                toDate = ""
                oldDate = getSharedPreferencesString("OBD_TRIP_OLD_DATE", "")
                newDate = getSharedPreferencesString("OBD_TRIP_NEW_DATE", "")
                val calOldDate = oldDate.dateAsCalendar("ddMMyyyy")
                val selectedFromDate = dateToSearch.dateAsCalendar("ddMMyyyy")
                // This fetches the gap between the search date and the old date, and the stored
                // range grows back to the search date.
                if (selectedFromDate.before(calOldDate)) {
                    fromDate = dateToSearch
                    toDate = oldDate
                    oldDate = fromDate
                    newDate = toDate
                }
            } else {
                oldDate = getSharedPreferencesString("OBD_TRIP_OLD_DATE", "")
                newDate = getSharedPreferencesString("OBD_TRIP_NEW_DATE", "")
                // On the first sync, with no stored range, the window covers the last 30 days up
                // to today.
                if (oldDate.isEmpty() || newDate.isEmpty()) {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_YEAR, -30)
                    fromDate = calendar.time.getDateAsString("ddMMyyyy")
                    oldDate = fromDate
                } else {
                    // Later syncs fetch only from the last stored new date up to today.
                    fromDate = newDate
                }
                toDate = Calendar.getInstance().time.getDateAsString("ddMMyyyy")
                newDate = toDate
            }

            // Empty bounds mean nothing new needs fetching, so cached trips are returned.
            if (fromDate.isEmpty() || toDate.isEmpty()) {
                cacheOBDTripsLiveData.postValue(
                    Event(
                        ResultState.Success(
                            repository.getAllOBDTrips()
                        )
                    )
                )
                return@launch
            }
            map["from"] = fromDate
            map["to"] = toDate
            val latestTripApiCall = repository.getTripsHistoryAsync(map)
            val latestTripPrimaryVehicleResponse: Result<Any?> = try {
                val response: Response<*> = latestTripApiCall.await()
                if (response.isSuccessful) {
                    if (response.body() is ServerResponse<*>) {
                        val serverResponse = response.body() as ServerResponse<*>
                        if (serverResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (serverResponse.error != null) {
                            Result.Failure(serverResponse.error, serverResponse.errorCode)
                        } else {
                            Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val sosResponse = response.body() as ServerSOSResponse<*>
                        if (sosResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(sosResponse.message, 0)
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val razorPayResponse = response.body() as ServerRazorPayResponse<*>
                        if (razorPayResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (razorPayResponse.error != null) {
                            Result.Failure(razorPayResponse.error, razorPayResponse.errorCode)
                        } else {
                            Result.Failure(razorPayResponse.message, razorPayResponse.errorCode)
                        }
                    } else {
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Try each known error body format in turn
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaJson = errorString ?: ""
                    val rsaError = try {
                        rsaAdapter.fromJson(rsaJson)?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultJson = errorString ?: ""
                    val defaultError = try {
                        defaultAdapter.fromJson(defaultJson)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicJson = errorString ?: ""
                    val dynamicError = try {
                        dynamicAdapter.fromJson(dynamicJson)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleJson = errorString ?: ""
                    val singleError = try {
                        singleAdapter.fromJson(singleJson)?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiJson = errorString ?: ""
                    val jsonApiError = try {
                        // An empty error list throws here; the catch turns that into null.
                        jsonApiAdapter.fromJson(jsonApiJson)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // Error bodies are checked in this order; the first format that parses to a
                    // non-null value wins. A null or unparseable body ends with "Internal Server
                    // Error".
                    val errorMessage = rsaError ?: defaultError ?: dynamicError ?: singleError
                    ?: jsonApiError ?: "Internal Server Error"
                    // A 404 always gets an empty message, whatever the body holds.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // Network failures get fixed codes: 101 for an unresolved host, 500 for a timeout
                // or any other exception.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            try {
                cacheOBDTripsLiveData.postValue(Event(when (latestTripPrimaryVehicleResponse) {
                    is Result.Failure -> {
                        // On failure, trips already stored are still shown. The error is posted
                        // only when the local table is empty.
                        var listTrips = repository.getAllOBDTrips()
                        if (listTrips.isEmpty()) {
                            ResultState.Failure(
                                latestTripPrimaryVehicleResponse.errorMessage,
                                latestTripPrimaryVehicleResponse.code
                            )
                        } else {
                            ResultState.Success(listTrips)
                        }
                    }
                    is Result.Success -> {
                        val trips =
                            (latestTripPrimaryVehicleResponse.body as ServerOBDResponse<*>).data as ObdTrips
                        // The stored range advances only after a successful fetch, so a failed
                        // window is requested again next time.
                        setSharedPreferences("OBD_TRIP_OLD_DATE", oldDate)
                        setSharedPreferences("OBD_TRIP_NEW_DATE", newDate)
                        // Converts each trip's time into yyyy-MM-dd HH:mm for the local copy, e.g.
                        // "Mon, 05 Jan 2015 14:30:00 GMT" becomes "2015-01-05 14:30".
                        trips.obdLatestTrips?.forEach { trip ->
                            trip.timeOfTripDB = Utils.changeDateFormat(
                                "EEE, dd MMM yyyy HH:mm:ss z",
                                "yyyy-MM-dd HH:mm",
                                trip.timeOfTrip
                            )
                        }
                        if (!trips.obdLatestTrips.isNullOrEmpty()) {
                            repository.addOBDTrips(trips.obdLatestTrips!!)
                        }
                        // Posts the whole local table, not just the trips fetched in this call.
                        ResultState.Success(repository.getAllOBDTrips())
                    }
                }))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }


}
