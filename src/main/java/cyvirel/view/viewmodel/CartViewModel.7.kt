package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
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
import cyvirel.retail.room.entities.Cart
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.MilesSavings
import cyvirel.view.model.request.AddToCartRequestModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CartViewModel(internal val api: ApiRepository) : BaseScopeViewModel() {


    private var warrantyCartLiveData = MutableLiveData<CartResponse>()
    internal var milesSavings = MutableLiveData<MilesSavings>()
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)


    /**
     * The work runs on Dispatchers.IO, so results reach LiveData through postValue. The Job is
     * returned so callers can wait for or cancel the call.
     */
    fun addWarrantyToCartApi(requestModel: AddToCartRequestModel): Job = coroutineScope.launch {

        val result: Result<Any> = try {
            val response = api.addToCartAsync(requestModel).await()

            if(response.isSuccessful){

                when (val data = response.body()) {

                    is ServerResponse<*> -> {
                        if(data.status){ //Status is true
                            Result.Success(data, response.code())
                        }else{
                            if(data.error != null){
                                Result.Failure(data.error, data.errorCode)
                            }else{
                                Result.Failure(data.message, data.errorCode)
                            }
                        }
                    }
                    is ServerSOSResponse<*> ->{
                        if(data.status){
                            Result.Success(data, response.code())
                        }else{
                            // SOS responses carry no error code, so failures use 0.
                            Result.Failure(data.message, 0)
                        }
                    }


                    is ServerRazorPayResponse<*> -> {
                        if(data.status){
                            Result.Success(data, response.code())
                        }else{
                            if(data.error != null){
                                Result.Failure(data.error, data.errorCode)
                            }else{
                                Result.Failure(data.message, data.errorCode)
                            }
                        }
                    }

                    else -> Result.Success(data, response.code())
                }
            }else{

                // The error body is read once. When it is absent, every parse below gets "" and
                // falls through to null.
                val errorStr: String? = response.errorBody()?.source()?.readUtf8()

                val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                // Every error format is tried; the first one that yields a text wins
                val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                val rsaReason = try {
                    rsaAdapter.fromJson(errorStr ?: "")?.reason
                } catch (e: Exception) {
                    null
                }
                val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                val defaultMessage = try {
                    defaultAdapter.fromJson(errorStr ?: "")?.message
                } catch (e: Exception) {
                    null
                }
                val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                val dynamicErrors = try {
                    // Every field's messages are joined into one line, e.g.
                    // {"a":["x","y"],"b":["z"]} gives "x, y, z".
                    dynamicAdapter.fromJson(errorStr ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }
                val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                val singleError = try {
                    singleAdapter.fromJson(errorStr?:"")?.error
                } catch (e: Exception) {
                    null
                }
                val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                val jsonApiMessage = try {
                    // An empty error list throws here and is caught, so it counts as no message.
                    jsonApiAdapter.fromJson(errorStr?:"")?.errorList?.get(0)?.message
                } catch (e: Exception) {
                    null
                }

                // The first non-null text wins, in this order: RSA reason, default message,
                // dynamic errors, single error, then the first JSON:API message. "Internal Server
                // Error" is used only when none of them parses.
                val errorMessage = rsaReason ?: defaultMessage ?: dynamicErrors ?: singleError
                    ?: jsonApiMessage ?: "Internal Server Error"

                // A 404 keeps its status code but always carries an empty message, whatever the
                // body says.
                Result.Failure(if(response.raw().code() == 404) "" else errorMessage, response.code())
            }

        } catch (e: UnknownHostException) {
           // 101 marks "no host" so callers can tell it apart from the 500 timeout and generic
           // cases.
           Result.Failure("Failed to connect to server", 101)
        }catch (e: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (e: Exception) {
            Result.Failure("", 500)
        }

        when (result) {

            is Result.Success -> {
               val body = result.body
                // This smart-casts body so that its data can be read as a CartResponse.
                body as ServerResponse<*>
                val cartResponse = body.data as CartResponse?
                api.clearServices()

                // Lines are flagged as warranty items before they are stored. Miles savings are
                // posted only when the response has services.
                cartResponse?.services?.let { services ->
                    services.forEach { it?.warrantyCart = true }
                    api.addCartService(services)
                    milesSavings.postValue(cartResponse.milesSavings)
                }

                // save cart raw data to db
                api.addCartDataToDB(cartResponse)
                // This may post null when the response has no cart data.
                warrantyCartLiveData.postValue(cartResponse)
            }


            is Result.Failure -> {
                //Delete the warrantyCart data from local on failure also
                api.deleteCartService(requestModel.parentId, requestModel.serviceId)
                // Null tells observers that the add failed after the local line was removed.
                warrantyCartLiveData.postValue(null)
            }
        }
    }

    fun cartApi(): Cart? = api.cartData

}
