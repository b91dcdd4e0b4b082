package cyvirel.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import cyvirel.retail.room.entities.AccessoriesCart
import cyvirel.retail.room.entities.AccessoriesCartServices
import cyvirel.retail.room.entities.HomeCategory
import cyvirel.view.model.model.local.AccessoriesCartStripData
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.model.remote.response.CartAMCStripData
import cyvirel.view.model.model.remote.response.MilesSavings
import cyvirel.view.model.referral.UserCarIdReqModel
import cyvirel.view.model.subcat.GenericListAndDetailModel
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CartViewModel(private val api: ApiRepository) : BaseScopeViewModel() {

    private lateinit var deleteCartAudioRemarkLiveData: MutableLiveData<Event<ResultState>>

    fun deleteCartAudioRemarksApiAsync(map: UserCarIdReqModel) {
        viewModelScope.launch {
            val result: Result<Any?> = try {
                val apiResponse = api.deleteCartAudioRemarksApiAsync(map).await()
                if (apiResponse.isSuccessful) {
                    val body: Any? = apiResponse.body()
                    when (body) {
                        is ServerResponse<*> -> when {
                            // Success keeps the whole response body, not just data. It is
                            // unwrapped when the state is posted.
                            body.status -> Result.Success(apiResponse.body(), apiResponse.code())
                            // When status is false, error takes priority over message.
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }

                        is ServerSOSResponse<*> -> if (body.status) {
                            Result.Success(apiResponse.body(), apiResponse.code())
                        } else {
                            // A failed SOS response carries no error code, so 0 is reported.
                            Result.Failure(body.message, 0)
                        }

                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(apiResponse.body(), apiResponse.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }

                        else -> Result.Success(apiResponse.body(), apiResponse.code())
                    }
                } else {
                    // The error body is read once into a string, and every adapter below parses
                    // that same string. A missing body is parsed as an empty string.
                    val errorString = apiResponse.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error body format in turn
                    val reason = try {
                        // Each format is tried on its own. A parse exception or a missing field
                        // only leaves this candidate null and never aborts the chain.
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val message = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val errors = try {
                        // All field error lists are merged in map order, e.g.
                        // {"phone":["a","b"],"name":["c"]} becomes "a, b, c".
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorString ?: "")
                            ?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val error = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(errorString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    // Only the first entry of errorList is used. An empty list throws here, which
                    // is caught and gives null.
                    val jsonApiMessage = try {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorString ?: "")
                            ?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The first format that yields a value wins, in this order: RSA reason,
                    // default message, dynamic field errors, single error, then the first JSON:API
                    // error. "Internal Server Error" is used only when none of them match.
                    val errorMessage = reason ?: message ?: errors ?: error ?: jsonApiMessage
                    ?: "Internal Server Error"
                    Result.Failure(
                        if (apiResponse.raw().code == 404) "" else errorMessage,
                        apiResponse.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // 101 marks an unreachable host, apart from HTTP codes. Timeouts and all other
                // exceptions report 500, and other exceptions carry an empty message.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // postValue can be called from any thread. If two values are posted before delivery,
            // observers see only the latest.
            deleteCartAudioRemarkLiveData.postValue(
                Event(
                    when (val response = result) {
                        is Result.Failure -> {
                            ResultState.Failure(response.errorMessage, response.code)
                        }

                        is Result.Success -> {
                            ResultState.Success((response.body as ServerResponse<*>).data)
                        }
                    }
                )
            )
        }
    }

    private var accessoriesCartStatusLiveData = MutableLiveData<ResultState>()
    private var showAccesseriesCartRewardsSection = MutableLiveData<Boolean>()
    val audioFileNameLiveData: MutableLiveData<String> = MutableLiveData()
    private var accessoriesMilesSavings = MutableLiveData<MilesSavings>()
    private var accessoriesCartChangesLiveData = MutableLiveData<AccessoriesCartResponse>()
    val audioFileNameAccessoriesLiveData: MutableLiveData<String> = MutableLiveData()
    private val accessoriesListHomeLiveData = MutableLiveData<ArrayList<HomeCategory>>()
    private val accessoriesBestLiveData = MutableLiveData<ArrayList<GenericListAndDetailModel>>()


    fun getAccessoriesCartStripData(): LiveData<AccessoriesCartStripData> {
        return api.getAccessoriesCartStripData()
    }

    fun getAccessoriesCartData(): LiveData<AccessoriesCart> {
        // The cart id is read once per call, so the returned LiveData follows that cart only.
        return api.getAccessoriesLiveCartData(api.getCartId())
    }

    fun getAccessoriesCartService(
        parentId: String,
        serviceId: String
    ): AccessoriesCartServices? {
        return api.getAccessoriesCartService(parentId, serviceId)
    }

    fun getAccessoriesCartServiceList(): List<AccessoriesCartServices>? {
        return api.getAllAccessoriesCartServicesData()
    }


    fun getAccessoriesCartLiveDataStatus(): LiveData<ResultState> {
        return accessoriesCartStatusLiveData
    }

    private var accessoriesAmcCartStripLiveData = MutableLiveData<CartAMCStripData>()
    fun getAccessoriesAmcCartStripLiveData(): LiveData<CartAMCStripData> {
        return accessoriesAmcCartStripLiveData
    }

    fun getAccessoriesCartRewardSectionLiveData(): LiveData<Boolean> {
        return showAccesseriesCartRewardsSection
    }

    fun getAccessoriesMilesSavings(): LiveData<MilesSavings> {
        return accessoriesMilesSavings
    }

    fun getAccessoriesCartChangesLiveData(): LiveData<AccessoriesCartResponse> {
        return accessoriesCartChangesLiveData
    }

    /**
     * This returns the mutable type, so callers can also post new values.
     */
    fun getAccessoriesListHomeLiveData(): MutableLiveData<ArrayList<HomeCategory>> {
        return accessoriesListHomeLiveData
    }

    fun getAccessoriesBestLiveData(): MutableLiveData<ArrayList<GenericListAndDetailModel>> {
        return accessoriesBestLiveData
    }
}
