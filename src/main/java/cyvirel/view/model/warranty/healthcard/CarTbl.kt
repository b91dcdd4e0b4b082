/*
 * Describes one car record read from JSON by Gson, with nested brand, type, model and timestamp
 * objects, and made Parcelable so it can travel between Android components.
 */
package cyvirel.view.model.warranty.healthcard

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.home.Date
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson uses: a
 * missing key keeps its default, while an explicit JSON null still sets null.
 */
@Parcelize
data class CarTbl(
    @SerializedName("brand")
    val brand: Brand? = Brand(),
    @SerializedName("brand_id")
    val brandId: Int? = 0,
    @SerializedName("car_type")
    val carType: CarType? = CarType(),
    @SerializedName("created_at")
    val createdAt: Date? = Date(),
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("model")
    val model: Model? = Model(),
    @SerializedName("model_id")
    val modelId: Int? = 0,
    @SerializedName("score")
    val score: Int? = 0,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("type_id")
    val typeId: Int? = 0,
    @SerializedName("updated_at")
    val updatedAt: Date? = Date()
) : Parcelable
