/*
 * Pairs a list of service details with a most-searched flag.
 */
package cyvirel.view.model.search.model.remote.response

import cyvirel.retail.room.entities.ServiceDetails

data class SearchServiceResponse(
    var isMostSearched: Boolean,
    var services: List<ServiceDetails>
)
