/*
 * Sealed outcome of fetching config, so a when expression over it needs no else branch.
 */
package cyvirel.view.model.model.local

import cyvirel.view.model.signup.model.remote.response.GetConfigResponse

sealed class GetConfigState {
    data class Success(val result: GetConfigResponse): GetConfigState()
    /**
     * Unlike GoogleAddressState's failure, this one also carries a numeric error code.
     */
    data class Failure(val errorMessage:String,val errorCode:Int):GetConfigState()
}
