/*
 * Holds the "count" value from JSON as a string, and is parcelable for Android components.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class OBDActivatedCarsData (
    @SerializedName("count")
    val count:String?="0"
):Parcelable
