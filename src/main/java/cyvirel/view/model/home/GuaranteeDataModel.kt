/*
 * Holds a Gson-parsed guarantee section: title, subtitle, deeplink and a list of GuaranteeData
 * entries; absent keys stay null.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

data class GuaranteeDataModel(
        @SerializedName("data")
        val guaranteeData: List<GuaranteeData>? = null,

        @SerializedName("sub_title")
        val subTitle: String? = null,

        @SerializedName("title")
        val title: String? = null,
        @SerializedName("deeplink")
        var deeplink: String? = null
)
