package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Result
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.addCartDataToDB
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.view.bus.UpdateCar
import cyvirel.view.model.model.remote.response.CartAMCStripData
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.MilesSavings
import cyvirel.view.model.model.remote.response.MilesTopSectionCartModel
import cyvirel.view.model.model.remote.response.homeAdditional.BannerModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class CartViewModel(
    /**
     * Instance of [ApiRepository]
     */
    private val api: ApiRepository
) : BaseScopeViewModel() {
    // region MutableLiveData
    private val amcCartStripLiveData: MutableLiveData<CartAMCStripData> = MutableLiveData()
    private val milesSavings: MutableLiveData<MilesSavings> = MutableLiveData()
    private val amcStripData: MutableLiveData<CartAMCStripData> = MutableLiveData()

    private val milesTopSectionCartData: MutableLiveData<MilesTopSectionCartModel> =
        MutableLiveData()
    private val bannersLiveData = MutableLiveData<List<BannerModel>>()

    // endregion

    fun nonLoginCartAsync() {
        viewModelScope.launch {
            val deferred = api.nonLoginCartAsync()
            val result = try {
                with(deferred.await()) {
                    if (isSuccessful) {
                        // A null body or an unrecognised type falls to the else branch and is
                        // treated as success.
                        when (body()) {
                            is ServerResponse<*> -> {
                                val serverResponse = body() as ServerResponse<*>
                                // When status is false, the error field is preferred and the
                                // message field is the fallback.
                                if (serverResponse.status) Result.Success(
                                    this.body(),
                                    this.code()
                                ) else if (serverResponse.error != null) {
                                    Result.Failure(serverResponse.error, serverResponse.errorCode)
                                } else Result.Failure(serverResponse.message, serverResponse.errorCode)
                            }
                            is ServerSOSResponse<*> -> {
                                val sosServerResponse = body() as ServerSOSResponse<*>
                                if (sosServerResponse.status) {
                                    Result.Success(this.body(), this.code())
                                } else {
                                    // SOS failures always report error code 0.
                                    Result.Failure(sosServerResponse.message, 0)
                                }
                            }
                            is ServerRazorPayResponse<*> -> {
                                val orderSummary = body() as ServerRazorPayResponse<*>
                                if (orderSummary.status) {
                                    Result.Success(this.body(), this.code())
                                } else {
                                    if (orderSummary.error != null) {
                                        Result.Failure(orderSummary.error, orderSummary.errorCode)
                                    } else {
                                        Result.Failure(orderSummary.message, orderSummary.errorCode)
                                    }
                                }
                            }
                            else -> {
                                Result.Success(this.body(), this.code())
                            }
                        }
                    } else {
                        // The error body is read once into a string so every adapter below parses
                        // the same text; a missing body becomes "", which none of the adapters can
                        // parse.
                        val errorString = errorBody()?.source()?.readUtf8() ?: ""
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        // Any parse error, such as malformed JSON or a missing required Kotlin
                        // field, yields null so the next shape is tried.
                        fun <T> parse(adapter: JsonAdapter<T>): T? {
                            return try {
                                adapter.fromJson(errorString)
                            } catch (e: Exception) {
                                null
                            }
                        }
                        val error1 = parse(moshi.adapter(RsaErrorResponse::class.java))?.reason
                        val error2 = parse(moshi.adapter(DefaultErrorResponse::class.java))?.message
                        // All values of the field-to-errors map are merged into one line, e.g.
                        // {"a":["x"],"b":["y"]} becomes "x, y".
                        val error3 = parse(moshi.adapter(DynamicErrorResponse::class.java))
                            ?.errors?.values?.flatten()?.joinToString(", ")
                        val error4 = parse(moshi.adapter(SingleErrorResponse::class.java))?.error

                        // an empty error list falls back to the next message instead of failing
                        val error5 = try {
                            parse(moshi.adapter(JsonApiErrorResponse::class.java))?.errorList?.get(0)?.message
                        } catch (e: Exception) {
                            null
                        }

                        // The first shape that parses and yields a non-null field wins, in the
                        // order RSA reason, default message, joined dynamic errors, single error,
                        // JSON:API first message; if none match, the generic text is used.
                        val errorMessage =
                            error1 ?: error2 ?: error3 ?: error4 ?: error5 ?: "Internal Server Error"
                        // A 404 still fails, but with an empty message, so it carries only the
                        // status code.
                        Result.Failure(if (raw().code() == 404) "" else errorMessage, code())
                    }
                }

            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // A failure changes no state here; no LiveData is posted.
            when (result) {
                is Result.Failure -> {}
                is Result.Success -> {
                    setSharedPreferencesString("car_or_city_update_type", "")
                    // This runs on every success, before the body is checked, so local services
                    // are cleared even when no cart data follows.
                    api.clearServices()
                    try {
                        // A body that is not a ServerResponse, or a null body, throws here, and
                        // the catch below clears the cart.
                        val data = result.body as ServerResponse<*>
                        val cartResponse = data.data as CartResponse?
                        if (cartResponse != null) {
                            api.clearServices()
                            cartResponse.services?.let {
                                // An empty or missing service list clears the cart instead of
                                // keeping stale items.
                                if (it.isEmpty()) {
                                    clearCart()
                                } else
                                    api.addCartService(it)
                            } ?: run {
                                clearCart()
                            }
                            api.addCartDataToDB(cartResponse)
                            cartResponse.car?.let {
                                if (it.isNotEmpty()) {
                                    // Only the first car from the server is considered.
                                    val serverCar = it[0]
                                    // Preferences are rewritten and UpdateCar is posted only when
                                    // the server car differs from the stored selection, so an
                                    // unchanged car sends no event.
                                    if (getSharedPreferencesString(
                                            "selectedUserCarId",
                                            ""
                                        ) != serverCar.id.toString()
                                    ) {
                                        setCarDataToSharedPreference(serverCar)
                                        EventBus.getDefault()
                                            .post(UpdateCar(1, serverCar, true))
                                    }
                                }
                            }
                            // postValue is used so these updates are valid from any thread; they
                            // run only when a cart response is present.
                            milesSavings.postValue(cartResponse.milesSavings)
                            amcStripData.postValue(cartResponse.amcCartStripData)
                            amcCartStripLiveData.postValue(cartResponse.amcCartStripData)
                            bannersLiveData.postValue(cartResponse.banners)
                            milesTopSectionCartData.postValue(cartResponse.milesTopSection)
                        }
                    } catch (e: Exception) {
                        clearCart()
                    }
                }
            }
        }
    }
}
