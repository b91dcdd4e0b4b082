/*
 * Holds a detail record read by Gson that carries an id, made Parcelable through
 * kotlinx.parcelize.
 */
package cyvirel.view.model.model.remote.response.homeCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only inclusion has a default, so with no no-arg constructor Gson leaves every absent key null,
 * inclusion included.
 */
@Parcelize
data class DescDetails(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("interval")
    var interval: String?,
    @SerializedName("time_taken")
    var timetaken: String?,
    @SerializedName("warranty")
    var warranty: String?,
    @SerializedName("inclusion")
    var inclusion: List<String>?=null
) : Parcelable
