/*
 * Carries a titled list of ServiceDetails read from JSON, and is Parcelable so it can travel in a
 * Bundle.
 */
package cyvirel.view.model.cart

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import cyvirel.retail.room.entities.ServiceDetails

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties, so ServiceDetails must
 * also be a type Parcelize supports.
 */
@Parcelize
data class PeopleAlsoBookResponseModel(
    @field:SerializedName("title") val title:String = "",
    @field:SerializedName("description") val description:String?= "",
    @field:SerializedName("data") val data:List<ServiceDetails>? = listOf(),
):Parcelable
