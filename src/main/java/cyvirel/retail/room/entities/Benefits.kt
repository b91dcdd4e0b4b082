/*
 * Gson-mapped benefits section, Parcelable so it can ride in an Intent or Bundle.
 */
package cyvirel.retail.room.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An explicit JSON null still overrides these defaults.
 */
@Parcelize
data class Benefits (

        @SerializedName("data")
        val benefitsList: List<String>? = emptyList(),
        @SerializedName("sub_title")
        val subTitle: String? = "",
        @SerializedName("benefit_img")
        val benefitsImg: String? = ""
): Parcelable
