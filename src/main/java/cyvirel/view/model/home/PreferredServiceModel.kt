/*
 * Gson maps this response, which reuses PreferredServiceBuddyModel under several distinct JSON
 * keys next to a list, a header icon, address data and a return-spare-parts block.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "new_detail" and "new_header_icon" feed preferredData and bannerIcon; keys missing
 * from the JSON keep these defaults, and only returnSpareParts can be reassigned after parsing.
 */
data class PreferredServiceModel(
    @SerializedName("new_detail") val preferredData: List<PreferredServiceBuddyModel>? = null,
    @SerializedName("service_buddy_detail") val serviceBuddyDetail: PreferredServiceBuddyModel? = null,
    @SerializedName("engine_oil_detail") val engineOilDetail: PreferredServiceBuddyModel? = null,
    @SerializedName("preferred_fulfillment_mode") val preferredFulfillmentMode: PreferredServiceBuddyModel? = null,
    @SerializedName("new_header_icon") val bannerIcon: String? = "",
    @SerializedName("new_user") val newUser: Boolean = false,
    @SerializedName("workshop_detail") val workshopDetail: PreferredServiceBuddyModel? = null,
    @SerializedName("preferred_address_data") val preferredAddressData: PreferredAddressDatamodel? = null,
    @SerializedName("return_spare_parts") var returnSpareParts: ReturnSpareParts? = null,
)
