package cyvirel.view.viewmodel

import androidx.lifecycle.viewModelScope
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Result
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
import cyvirel.view.model.model.MarkPopupFalseRequestModel
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class HomeViewModel(private val repository: ApiRepository) : BaseScopeViewModel() {

  fun callMarkPopupFalseApi(markPopupFalseRequestModel: MarkPopupFalseRequestModel) {
    viewModelScope.launch {
      try {
        val apiResponse = repository.markPopupFalse(markPopupFalseRequestModel).await()

        if (apiResponse.isSuccessful) {
          val response: Any? = apiResponse.body()
          when (response) {
            is ServerResponse<*> -> {
              when (response.status) {
                true -> Result.Success(apiResponse.body(), apiResponse.code())
                false -> when {
                  // A non-null error takes priority over message.
                  response.error != null -> Result.Failure(response.error, response.errorCode)
                  else -> Result.Failure(response.message, response.errorCode)
                }
              }
            }
            is ServerSOSResponse<*> -> {
              when (response.status) {
                true -> Result.Success(apiResponse.body(), apiResponse.code())
                // This response type's failure always carries code 0.
                false -> Result.Failure(response.message, 0)
              }
            }
            is ServerRazorPayResponse<*> -> {
              when (response.status) {
                true -> Result.Success(apiResponse.body(), apiResponse.code())
                false -> when {
                  response.error != null -> Result.Failure(response.error, response.errorCode)
                  else -> Result.Failure(response.message, response.errorCode)
                }
              }
            }
            else -> {
              // Any other body type, including a null body, counts as success.
              Result.Success(
                  apiResponse.body(),
                  apiResponse.code()
              )
            }
          }
        } else {
          val remoteException = apiResponse.errorBody()
          // The error body is read once here and reused for every parse below; a missing body
          // becomes "", which each parse rejects and leaves its message null.
          var errorMessage = remoteException?.source()?.readUtf8()

          // Tries each known error body shape in turn; the first message found wins.
          var rsaErrorMessage: String? = null
          val moshiBuilder = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
          val rsaAdapter = moshiBuilder.adapter(RsaErrorResponse::class.java)
          try {
            // Unknown keys are ignored, so one body can parse under several shapes; a parse
            // failure only leaves that shape's message null.
            rsaAdapter.fromJson(errorMessage ?: "")?.let {
              rsaErrorMessage = it.reason
            }
          } catch (e: Exception) {
          }
          var routeDeviationMessage: String? = null
          val routeDeviationAdapter = moshiBuilder.adapter(DefaultErrorResponse::class.java)
          try {
            routeDeviationAdapter.fromJson(errorMessage ?: "")?.let {
              routeDeviationMessage = it.message
            }
          } catch (e: Exception) {
          }
          var dynamicErrorMessage: String? = null
          val dynamicErrorAdapter = moshiBuilder.adapter(DynamicErrorResponse::class.java)
          try {
            // All lists in the errors map are flattened and joined, e.g. two lists ["a"] and
            // ["b","c"] give "a, b, c". An empty map yields "", which is non-null and beats every
            // later shape.
            dynamicErrorAdapter.fromJson(errorMessage ?: "")?.let { dynamicErrorResponse ->
              dynamicErrorResponse.errors?.values
                ?.flatten()
                ?.joinToString(separator = ", ")
                ?.let { errorMsgs ->
                  dynamicErrorMessage = errorMsgs
                }
            }
          } catch (e: Exception) {
          }

          var singleErrorMessage: String? = null
          val singleErrorAdapter = moshiBuilder.adapter(SingleErrorResponse::class.java)
          try {
            singleErrorAdapter.fromJson(errorMessage ?: "")?.let {
              singleErrorMessage = it.error
            }
          } catch (e: Exception) {
          }

          var jsonApiErrorMessage: String? = null
          val jsonApiErrorAdapter = moshiBuilder.adapter(JsonApiErrorResponse::class.java)
          try {
            // An empty errorList makes get(0) throw; the catch leaves the message null.
            jsonApiErrorAdapter.fromJson(errorMessage ?: "").let {
              jsonApiErrorMessage = it?.errorList?.get(0)?.message
            }
          } catch (e: Exception) {
          }

          // Precedence comes from this chain, not from the order the parses ran.
          errorMessage = rsaErrorMessage
              ?: routeDeviationMessage
              ?: dynamicErrorMessage
              ?: singleErrorMessage
              ?: jsonApiErrorMessage
              ?: "Internal Server Error"

          // A 404 always gets an empty message, whatever was parsed, while keeping the code.
          if (apiResponse.raw().code == 404) {
            errorMessage = ""
          }

          Result.Failure(errorMessage, apiResponse.code())
        }
      } catch (e: UnknownHostException) {
        // Fixed codes separate an unreachable host (101) from a timeout or any other failure
        // (500).
        Result.Failure("Failed to connect to server", 101)
      } catch (e: SocketTimeoutException) {
        Result.Failure("Timeout", 500)
      } catch (e: Exception) {
        Result.Failure("", 500)
      }
    }
  }

}
