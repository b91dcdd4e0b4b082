package cyvirel.view.viewmodel

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseFragment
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
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ProfileViewModel(private val apiRepository: ApiRepository) : BaseScopeViewModel() {

    private lateinit var goAppMoneyLiveData : MutableLiveData<Event<ResultState>>

    /**
     * Fetches the balance and posts exactly one Event to goAppMoneyLiveData: Success with the
     * body's data, or Failure with a message and code.
     */
    fun getGoAppMoneyAsync(map: HashMap<String, String> = HashMap()){
        launch {

            val response = try {
                val deferredResponse = apiRepository.getGoAppMoneyAsync(map = map)
                val response = deferredResponse.await()
                if (response.isSuccessful) {

                    // Typed as Any? so the when below can branch on the concrete response wrapper.
                    val body: Any? = response.body()

                    when(body){
                        is ServerResponse<*> ->{
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }

                        is ServerSOSResponse<*> ->{
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                // This wrapper's failures carry no error code, so 0 is posted.
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> ->{
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }

                        else->{
                            // Any other body type, including a null body, counts as success with
                            // the HTTP code.
                            Result.Success(body, response.code())
                        }
                    }
                } else {
                    // With no error body this stays null and each parse below gets "", which Moshi
                    // rejects; that falls through to "Internal Server Error".
                    val errorBodyString = response.errorBody()?.source()?.readUtf8()

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try each known error body format in turn; the first readable message wins
                    var error = try{
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorBodyString?: "")?.reason
                    }catch (e:Exception){
                        null
                    }

                    val error2 = try{
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorBodyString?: "")?.message
                    }catch (e:Exception){
                        null
                    }
                    val error3 = try{
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorBodyString?: "")?.errors
                            ?.values?.flatten()?.joinToString(", ")
                    }catch (e:Exception){
                        null
                    }

                    val error4 = try{
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(errorBodyString?: "")?.error
                    }catch (e:Exception){
                        null
                    }

                    val error5 = try {
                        // An empty errorList makes get(0) throw; the catch turns that into null.
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorBodyString ?: "")?.errorList?.get(0)?.message
                    }catch (e:Exception){
                        null
                    }
                    error = error ?: error2 ?: error3 ?: error4 ?: error5 ?: "Internal Server Error"
                    // A 404 always posts an empty message, whatever the body said.
                    error = if(response.raw().code() == 404){
                        ""
                    }else{
                        error
                    }
                    Result.Failure(error, response.code())
                }
            } catch (e: UnknownHostException) {
                // 101 marks "no network / host not found" for observers, apart from HTTP codes.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                // Any other failure, including a thrown parse or await, posts an empty message
                // with 500.
                Result.Failure("", 500)
            }

            try {
                    goAppMoneyLiveData.postValue(
                        Event(
                            when (response) {
                                is Result.Success -> {
                                    // Success bodies are cast to ServerResponse here; any other
                                    // type throws and goes to the catch below.
                                    ResultState.Success((response.body as ServerResponse<*>).data)
                                }
                                is Result.Failure -> ResultState.Failure(
                                    response.errorMessage,
                                    response.code
                                )
                            }
                        )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
                // Logged and reported instead of rethrown, so a failed post does not end the
                // coroutine's scope.
                BaseFragment.crashException(e, "AccountViewModel")
            }
        }
    }
}
