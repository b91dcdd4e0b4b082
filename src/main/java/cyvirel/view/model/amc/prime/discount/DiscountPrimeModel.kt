/*
 * Groups the discount screen's top and bottom titles with optional ServiceDetails and Section
 * lists, which default to null rather than empty.
 */
package cyvirel.view.model.amc.prime.discount

import cyvirel.retail.room.entities.ServiceDetails

data class DiscountPrimeModel(
    val bottom_title: String? = "",
    val custom_discount_services: List<ServiceDetails>? = null,
    val sections: List<Section>? = null,
    val top_title: String? = ""
)
