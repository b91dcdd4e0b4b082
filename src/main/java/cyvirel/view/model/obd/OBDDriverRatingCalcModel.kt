/*
 * Supplies a title and step texts explaining how driver ratings are calculated, read from JSON
 * under the keys title and steps, with English defaults when a value is not given.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OBDDriverRatingCalcModel(

    @SerializedName(value = "title")
    val title: String? = "How do We Calculate Driver Ratings?",

    @SerializedName(value = "steps")
    val steps: List<String>? = listOf("Every trip you make generates five key events, viz. Harsh Acceleration, Harsh Braking, Over Speed, Over Revving, Fatigue Alert.",
        "The GoConnect uses its Gyroscope, Magnetometer, Accelerometer and GPS sensor to calculate these key events.",
        "These key events depend on multiple parameters such as Time of Driving, Trip Duration, Driving Area, Weather and Road Condition.",
        "A Driving Profile or Rating is measured per trip basis, and a rating on a scale from 1-10 is calculated."),

): Parcelable
