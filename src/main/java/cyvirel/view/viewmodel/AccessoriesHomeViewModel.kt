package cyvirel.view.viewmodel

import android.app.Application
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
import cyvirel.view.model.subcat.PopularServiceModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AccessoriesHomeViewModel(
    app: Application,
    private val repository: ApiRepository
) : BaseScopeViewModel(app) {

    /**
     * With no replay, collectors see only the values emitted after they subscribe.
     */
    private val _accessoriesProductSectionFlow = MutableSharedFlow<ResultState>()
    val accessoriesProductSectionFlow: SharedFlow<ResultState> = _accessoriesProductSectionFlow
    private val filterAccessoriesListFlow: MutableSharedFlow<ResultState> by lazy {
        MutableSharedFlow()
    }
    val filterAccessoriesListSharedFlow: SharedFlow<ResultState>
        get() = filterAccessoriesListFlow

    private lateinit var workshopListLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var accPreferredServiceBuddyLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var updateAccPreferredServiceBuddyLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var deliveryLocationLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var accessoriesCategoriesStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var accessoriesPopularStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var accessoriesBestSellerStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var accessoriesOffersStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var accessoriesListStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var accessoriesComboStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var accessoriesDetailStatusLiveData: MutableLiveData<Event<ResultState>>

    fun accessoriesBestSellerApi(map: HashMap<String, String>) {
        launch {
            val deferred = repository.accessoriesBestSellerApiAsync(map)

            // A successful HTTP response can still be a Failure when the body's status flag is
            // false.
            val result: Result<ServerResponse<PopularServiceModel>?> = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // Prefer the specific error over the general message, keeping the
                                // server's own error code.
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // This body type carries no error code, so 0 is reported.
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }
                        else -> {
                            // Any other body, including a null one, is passed through as Success.
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    // Try each known error body format in turn; the first one that yields a message wins
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    // Build Moshi with KotlinJsonAdapterFactory so the Kotlin error models can be
                    // read by reflection.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val reasonAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    // Each format is parsed on its own, and any parse failure just yields null so
                    // the next format is tried.
                    val reason = try {
                        reasonAdapter.fromJson(errorString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        // Flatten every field's messages into one line, e.g. {"phone":["is
                        // invalid","too short"]} gives "is invalid, too short".
                        dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        // An empty error list makes get(0) throw, which the catch turns into null.
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    // The order sets priority: reason, then message, then field errors, then
                    // error, then the first JSON:API message, then a fixed fallback.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                        ?: "Internal Server Error"
                    // A 404 sends an empty message; every failure keeps the HTTP status as its
                    // code.
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                // Code 101 marks a failed host lookup, kept apart from the 500 used for timeouts
                // and other errors.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other exception gives an empty message with code 500.
                Result.Failure("", 500)
            }

            // postValue can be called from a background thread; the value reaches observers on the
            // main thread.
            accessoriesBestSellerStatusLiveData.postValue(
                Event(
                    when (result) {
                        is Result.Failure ->
                            ResultState.Failure(result.errorMessage, result.code)

                        is Result.Success ->
                            ResultState.Success((result.body as ServerResponse<*>).data)
                    }
                )
            )
        }
    }

}
