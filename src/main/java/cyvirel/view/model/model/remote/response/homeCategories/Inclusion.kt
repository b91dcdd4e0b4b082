/*
 * Holds a service's inclusions from Gson-parsed JSON, with a nested list of AddOnServices, as a
 * Parcelable.
 */
package cyvirel.view.model.model.remote.response.homeCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only the list has a default, so there is no no-argument constructor, Gson builds this without
 * one, and missing keys stay null.
 */
@Parcelize
data class Inclusion( @SerializedName("id") var id:Int?,
                      @SerializedName("interval") var interval:String?,
                      @SerializedName("time_taken") var timetaken:String?,
                      @SerializedName("warranty") var warranty:String?,
                      @SerializedName("add_on_services") var add_on_services:List<AddOnServices>? = null
                        ):Parcelable
