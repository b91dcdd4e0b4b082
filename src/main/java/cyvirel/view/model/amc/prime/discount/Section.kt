/*
 * Pairs a percentage, texts and image URL with its ServiceDetails list; strings default to empty,
 * the list to null.
 */
package cyvirel.view.model.amc.prime.discount

import cyvirel.retail.room.entities.ServiceDetails

data class Section(
    val discount_services: List<ServiceDetails>? = null,
    val percentage: String? = "",
    val sub_text: String? = "",
    val amc_img_url: String? = "",
    val text: String? = ""
)
