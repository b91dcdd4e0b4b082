/*
 * Sealed outcome of a service-details load: either a ServiceDetails list, or an error message with
 * its code.
 */
package cyvirel.view.model.servicedetail

import cyvirel.retail.room.entities.ServiceDetails

sealed class ServiceDetailsState() {
    data class Success(val result: List<ServiceDetails>) : ServiceDetailsState()

    data class Failure(val errorMessage: String, val errorCode: Int) : ServiceDetailsState()
}
