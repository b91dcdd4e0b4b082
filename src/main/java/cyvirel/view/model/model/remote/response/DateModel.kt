/*
 * Wraps one timestamp read from the JSON key "$date", which is escaped because "$" starts a Kotlin
 * string template.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The value is nullable and defaults to 0.
 */
@Parcelize
data class DateModel(
    @SerializedName("\$date")
    val date: Long? = 0L
):Parcelable
