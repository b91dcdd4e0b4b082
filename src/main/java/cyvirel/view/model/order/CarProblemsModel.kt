/*
 * Carries a car-problems payload read from JSON by Gson, mapping snake_case keys onto the
 * properties below.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each field and each list entry is nullable, so callers must handle null where a key is absent.
 */
@Parcelize
data class CarProblemsModel (
    @SerializedName(value = "car_problems")
    val carProblems: ArrayList<CarProblems?>? = null,
    @SerializedName(value = "sub_title")
    val subTitle: String? = null,
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "button_text")
    val buttonText: String? = null
):Parcelable
