package cyvirel.view.viewmodel.obd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OBDViewModel(private val repository: ApiOBDRepository) : BaseScopeViewModel() {

    /**
     * Created lazily by the getter below; posting before the getter has run throws, and that is
     * absorbed by the catch around postValue.
     */
    private lateinit var tripDetailsLocoLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var updateGeoFenceLiveData: MutableLiveData<Event<ResultState>>

    // Fetches trip details, maps the response or error body to a result and posts it.
    fun getTripDetailsLoco(map:HashMap<String,String>): Job = launch {
        val result: Result<*> = try {

            val response = repository.getTripsDetailsAsync(map).await()

            if (response.isSuccessful) {

                when (val ret = response.body()) {
                    is ServerResponse<*> -> {
                        if (ret.status)
                            Result.Success(ret, response.code())
                        else if(ret.error != null){
                            Result.Failure(ret.error, ret.errorCode)
                        }else{
                            Result.Failure(ret.message, ret.errorCode)
                        }
                    }
                    //for sos response:
                    is ServerSOSResponse<*> -> {
                        if (ret.status)
                            Result.Success(ret, response.code())
                        else
                            Result.Failure(ret.message, 0)
                    }
                    is ServerRazorPayResponse<*> -> {
                        if (ret.status)
                            Result.Success(ret, response.code())
                        else if(ret.error != null){
                            Result.Failure(ret.error, ret.errorCode)
                        }else{
                            Result.Failure(ret.message, ret.errorCode)
                        }
                    }
                    else -> {

                        // Any other body type counts as success without a status check.
                        Result.Success(ret, response.code())
                    }
                }
            } else {
                // Read once into a string so every parse attempt below reuses the same text.
                val rsaAdapter = response.errorBody()?.source()?.readUtf8()
                val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                val frameworkError = try {
                    // A missing body is parsed as an empty string; that throws, as does any
                    // mismatched format, and both become null.
                    moshi.adapter(RsaErrorResponse::class.java).fromJson(rsaAdapter ?: "")?.reason
                } catch (e: Exception) {
                    null
                }

                val errorMessage = try {
                    moshi.adapter(DefaultErrorResponse::class.java).fromJson(rsaAdapter ?: "")?.message
                } catch (e: Exception) {
                    null
                }

                val errors = try {
                    // All lists in the map are joined, e.g. {a:[x,y], b:[z]} gives "x, y, z".
                    moshi.adapter(DynamicErrorResponse::class.java).fromJson(rsaAdapter ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }

                val singleErrorMessage = try {
                    moshi.adapter(SingleErrorResponse::class.java).fromJson(rsaAdapter ?: "")?.error
                } catch (e: Exception) {
                    null
                }

                val jsonApiError = try {
                    // An empty list throws on get(0), which is caught and becomes null.
                    moshi.adapter(JsonApiErrorResponse::class.java).fromJson(rsaAdapter ?: "")?.errorList?.get(0)?.message
                } catch (e: Exception) {
                    null
                }

                // A 404 always yields an empty message, whatever the body says.
                val finalErrorMessage = if (response.raw().code == 404) {
                    ""
                }  else {
                    // The first format that parses wins, in this order, with a fixed text when
                    // none match.
                    frameworkError ?: errorMessage ?: errors ?: singleErrorMessage ?: jsonApiError ?: "Internal Server Error"
                }

                // Return the Failure result with the final error message
                Result.Failure(finalErrorMessage, response.code())
            }
        }catch (ex: UnknownHostException) {
            // 101 and 500 below are set locally, not HTTP codes from the server.
            Result.Failure("Failed to connect to server", 101)
        } catch (ex: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (ex: Exception) {
            Result.Failure("", 500)
        }

        // This catch absorbs two cases: the LiveData not yet created, and a success body that is
        // not a ServerOBDResponse, such as a ServerSOSResponse or an unmatched type, which fails
        // the cast.
        try {
            tripDetailsLocoLiveData.postValue(Event(
                when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success((result.body as ServerOBDResponse<*>).data)
                }
            ))
        } catch (th: Exception) {
            th.printStackTrace()
        }
    }

    /**
     * Returns the same instance on every call once created.
     */
    fun getTripDetailsLocoLiveData(): LiveData<Event<ResultState>> {
        if (!::tripDetailsLocoLiveData.isInitialized) tripDetailsLocoLiveData = MutableLiveData<Event<ResultState>>()
        return tripDetailsLocoLiveData
    }

    fun getUpdateGeoFenceLiveData(): LiveData<Event<ResultState>> {
        if (!::updateGeoFenceLiveData.isInitialized) updateGeoFenceLiveData = MutableLiveData<Event<ResultState>>()
        return updateGeoFenceLiveData
    }

    private lateinit var healthCardFileDownloadLD: MutableLiveData<Event<Boolean>>
    fun healthCardDownloadStatus(): LiveData<Event<Boolean>> {
        if (!::healthCardFileDownloadLD.isInitialized) healthCardFileDownloadLD = MutableLiveData<Event<Boolean>>()
        return healthCardFileDownloadLD
    }


}
