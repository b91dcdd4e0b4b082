/*
 * Holds the headings, button texts, image and benefits of a pop-up about removing a service,
 * filled by Gson from the snake_case JSON keys named in each annotation.
 */
package cyvirel.retail.room.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize lets the object be written to and read from an Android Parcel; because every field is
 * nullable, a JSON null replaces the default value.
 */
@Parcelize
data class RemovedServicePopUp(
    @SerializedName("benefits")
    val benefits: Benefits? = Benefits(),
    @SerializedName("keep_text")
    val keepText: String? = "",
    @SerializedName("main_bar_img")
    val mainBarImg: String? = "",
    @SerializedName("main_bar_title")
    val mainBarTitle: String? = "",
    @SerializedName("main_heading")
    val mainHeading: String? = "",
    @SerializedName("remove_text")
    val removeText: String? = "",
    @SerializedName("service_id")
    val serviceId: String? = ""
) : Parcelable
