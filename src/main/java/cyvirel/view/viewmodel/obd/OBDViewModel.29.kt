package cyvirel.view.viewmodel.obd

import androidx.lifecycle.LiveData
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
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.network.retrofit.obd.ApiOBDRepository
import cyvirel.view.model.obd.ObdDTCRequest
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class OBDViewModel(
    private val repository: ApiOBDRepository,
    private val apiRepository: ApiRepository
) : BaseScopeViewModel() {

    /**
     * These fields are created only by their getters, which must run before any result is posted.
     */
    private lateinit var obdErrorDataLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var obdNotificationsLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var obdWeeklyNotificationsLiveData: MutableLiveData<Event<ResultState>>

    fun getObdErrorData(checkDeviceType: String, errorList: List<String>) {
        launch {
            val dtcDataAsync =
                apiRepository.getDTCDataAsync(
                    ObdDTCRequest(
                        checkDeviceType,
                        getSharedPreferencesString("selectedCarId", ""),
                        getSharedPreferencesString("selectedUserCarId", ""),
                        getSharedPreferencesString("selectedCityId", "1"),
                        errorList
                    )
                )
            val result: Result<*> =
                try {
                    val response = dtcDataAsync.await()
                    if (response.isSuccessful) {
                        when (val body: Any? = response.body()) {
                            is ServerResponse<*> -> {
                                val errorMessage = body.error
                                when {
                                    body.status -> response.run {
                                        Result.Success(
                                            this.body(), code()
                                        )
                                    }

                                    // When status is false, a non-null error takes precedence over
                                    // message.
                                    errorMessage != null -> Result.Failure(
                                        errorMessage,
                                        body.errorCode
                                    )

                                    else -> Result.Failure(body.message, body.errorCode)
                                }
                            }

                            is ServerSOSResponse<*> -> {
                                if (body.status) {
                                    response.run {
                                        Result.Success(
                                            this.body(), code()
                                        )
                                    }
                                } else {
                                    // A failed SOS response always reports code 0, not the
                                    // server's code.
                                    Result.Failure(body.message, 0)
                                }
                            }

                            is ServerRazorPayResponse<*> -> {
                                val errorMessage = body.error
                                when {
                                    body.status -> response.run {
                                        Result.Success(
                                            this.body(), code()
                                        )
                                    }

                                    errorMessage != null -> Result.Failure(
                                        errorMessage,
                                        body.errorCode
                                    )

                                    else -> Result.Failure(body.message, body.errorCode)
                                }
                            }

                            else -> {
                                // Unrecognised body types, including null, count as success with
                                // the HTTP code.
                                Result.Success(body, response.code())
                            }
                        }
                    } else {
                        // This consumes the error body stream, so it can be read only once.
                        val jsonString = response.errorBody()?.source()?.readUtf8()

                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        // A missing error body becomes "", on which every adapter throws, so each
                        // message comes out null.
                        val safeJson = jsonString ?: ""
                        
                        val adapter1 = moshi.adapter(RsaErrorResponse::class.java)
                        val adapter2 = moshi.adapter(DefaultErrorResponse::class.java)
                        val adapter3 = moshi.adapter(DynamicErrorResponse::class.java)
                        val adapter4 = moshi.adapter(SingleErrorResponse::class.java)
                        val adapter5 = moshi.adapter(JsonApiErrorResponse::class.java)
                        
                        // Each known error body format is tried in turn; a parse failure just yields null
                        val errorMessage1 = try { adapter1.fromJson(safeJson)?.reason } catch (e: Exception) { null }
                        val errorMessage2 = try { adapter2.fromJson(safeJson)?.message } catch (e: Exception) { null }
                        // Every message under every key is joined. For example, errors
                        // {"name":["x","y"]} gives "x, y".
                        val errorMessage3 = try { adapter3.fromJson(safeJson)?.errors?.values?.flatten()?.joinToString(", ") } catch (e: Exception) { null }
                        val errorMessage4 = try { adapter4.fromJson(safeJson)?.error } catch (e: Exception) { null }
                        // An empty error list throws on get(0), which the catch turns into null.
                        val errorMessage5 = try { adapter5.fromJson(safeJson)?.errorList?.get(0)?.message } catch (e: Exception) { null }
                        
                        // The first format that yields a non-null message wins, in adapter order.
                        // If nothing parses, including an empty or missing body, the fallback text
                        // is used.
                        val errorMessage =
                            errorMessage1 ?: errorMessage2 ?: errorMessage3 ?: errorMessage4 ?: errorMessage5 ?: "Internal Server Error"
                        // A 404 always reports an empty message, whatever the body says.
                        val finalErrorMessage =
                            if (response.raw().code() == 404) "" else errorMessage
                        Result.Failure(finalErrorMessage, response.code())
                    }
                } catch (e: UnknownHostException) {
                    // Network exceptions map to fixed codes rather than HTTP statuses. Any other
                    // exception gives an empty message with 500.
                    Result.Failure("Failed to connect to server", 101)
                } catch (e: SocketTimeoutException) {
                    Result.Failure("Timeout", 500)
                } catch (e: Exception) {
                    Result.Failure("", 500)
                }
            // Both failures below are swallowed and nothing is posted. If
            // getObdErrorDataLiveData() has not been called yet, the lateinit field throws here. A
            // Success whose body is not a ServerResponse fails the cast.
            try {
                val state = when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                }
                obdErrorDataLiveData.postValue(Event(state))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun getObdErrorDataLiveData(): LiveData<Event<ResultState>> {
        // This creates the LiveData once, and later calls return the same instance.
        if (!::obdErrorDataLiveData.isInitialized) {
            obdErrorDataLiveData = MutableLiveData()
        }
        return obdErrorDataLiveData
    }

    fun getObdNotificationLiveData(): LiveData<Event<ResultState>> {
        if (!::obdNotificationsLiveData.isInitialized) {
            obdNotificationsLiveData = MutableLiveData()
        }
        return obdNotificationsLiveData
    }

    fun getObdNotifications(map: HashMap<String, String>, checkDeviceType: String) {
        launch {
            // The qualified this is needed because plain this inside launch is the coroutine
            // scope.
            fetchObdNotifications(checkDeviceType, this@OBDViewModel, map)
        }
    }

    fun getObdWeeklyNotificationLiveData(): LiveData<Event<ResultState>> {
        if (!::obdWeeklyNotificationsLiveData.isInitialized) {
            obdWeeklyNotificationsLiveData = MutableLiveData()
        }
        return obdWeeklyNotificationsLiveData
    }

    fun getObdWeeklyNotifications(map: HashMap<String, String>, checkDeviceType: String) {
        launch {
            fetchObdWeeklyNotifications(checkDeviceType,this@OBDViewModel,map)
        }
    }
}
