/*
 * Describes one AMC service category as Gson reads it, grouping a list of ServiceDetails entries
 * with a category label, a subtitle and a display flag.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.ServiceDetails

/**
 * milesServiceCount stays a String, not a number; customDesign defaults to false and data to null.
 */
data class AMCServiceCategoryModel(@SerializedName("category") val category: String?="",
                                   @SerializedName("miles_service_count") val milesServiceCount: String?="",
                                   @SerializedName("custom_design") val customDesign: Boolean?=false,
                                   @SerializedName("amc_sub_title") val amcSubTitle: String?=null,
                                   @SerializedName("data") val data: List<ServiceDetails>?=null)
