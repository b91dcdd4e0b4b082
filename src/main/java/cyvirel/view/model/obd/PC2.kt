/*
 * Carries one string and five nullable Double values as a Parcelable, mapped by Gson from the
 * short JSON keys dr, f, ha, hb, or and os.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defaults differ: dr starts as the string "5.0", while each Double starts at 0.0; the nullable
 * types still let JSON nulls through.
 */
@Parcelize
data class PC2(
        @SerializedName("dr")
        val dr: String? = "5.0",
        @SerializedName("f")
        val f: Double? = 0.0,
        @SerializedName("ha")
        val ha: Double? = 0.0,
        @SerializedName("hb")
        val hb: Double? = 0.0,
        @SerializedName("or")
        val or: Double? = 0.0,
        @SerializedName("os")
        val os: Double? = 0.0
): Parcelable
