/*
 * Holds one car entry from JSON, with Gson mapping each property to the key in its SerializedName,
 * "Segment" included as capitalised. It is Parcelable so it can be passed between Android
 * components, carrying its nested fuel and transmission lists.
 */
package cyvirel.view.model.onboarding.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel
import kotlinx.parcelize.Parcelize

/**
 * Because every parameter has a default, Kotlin emits a no-argument constructor, so keys absent
 * from the JSON keep these defaults, while an explicit JSON null still yields null.
 */
@Parcelize
data class CarListModel(
    @SerializedName("end_year"     ) val end_year     : Int?            = 0,
    @SerializedName("fuel" ) val fuel : List<Fuel>?     = emptyList(),
    @SerializedName("id"           ) val id           : Int?            = 0,
    @SerializedName("image_path"   ) val image_path   : String?         = "",
    @SerializedName("name"         ) val name         : String?         = "",
    @SerializedName("Segment"      ) val Segment      : String?         = "",
    @SerializedName("start_year"   ) val start_year   : Int?            = 0,
    @SerializedName("year_of_manufacture"     ) val year_of_manufacture     : String?        = "",
    @SerializedName("thumbnail"   ) val thumbnail   : String?         = "",
    @SerializedName("transmission_type"   ) val transmission_type   : List<CarTransmissionTypeModel>?    = emptyList(),
) : CommonBaseModel(), Parcelable
