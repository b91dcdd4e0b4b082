/*
 * Optional title and subtitle read from a step's more_info object, left empty when absent.
 */
package cyvirel.view.model.obd.onboarding

import com.google.gson.annotations.SerializedName

class StepsMoreInfo{
    @SerializedName("title")
    val title:String = ""
    @SerializedName("sub_title")
    val subTitle:String = ""
}
