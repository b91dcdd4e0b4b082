/*
 * Holds the preferred-address block's icons, title, label, address and show_section flag, parsed
 * from JSON by Gson.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

/**
 * Fields are mutable and default to null, so an absent show_section leaves showSection null, not
 * false.
 */
data class PreferredAddressDatamodel(@SerializedName("icon") var icon: String? = null,
                                     @SerializedName("title") var title: String? = null,
                                     @SerializedName("edit_icon") var editIcon: String? = null,
                                     @SerializedName("address_label") var addressLabel: String? = null,
                                     @SerializedName("address") var address: String? = null,
                                     @SerializedName("show_section") var showSection: Boolean? = null)
