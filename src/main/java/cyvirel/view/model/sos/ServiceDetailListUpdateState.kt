/*
 * Update result: Success wraps a SOSServicesListModel; Failure holds an error message and integer
 * code.
 */
package cyvirel.view.model.sos

sealed class ServiceDetailListUpdateState {
    data class Success(val result: SOSServicesListModel) : ServiceDetailListUpdateState()
    data class Failure(val errorMessage: String, val errorCode: Int) : ServiceDetailListUpdateState()
}
