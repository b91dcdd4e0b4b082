/*
 * Car record for a FastTag order, read by Gson from snake_case JSON keys and Parcelable so it can
 * be passed in Android bundles.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so Kotlin emits a no-arg constructor and Gson leaves absent
 * keys null; the two id fields are string lists.
 */
@Parcelize
data class FastTagCarModel(
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("car_icon")
    val carIcon: String? = null,
    @SerializedName("fuel_engine")
    val fuelEngine: String? = null,
    @SerializedName("gm_brand_id")
    val gmBrandId: String? = null,
    @SerializedName("gm_car_id")
    val gmCarId: String? = null,
    @SerializedName("gm_model_id")
    val gmModelId: List<String>? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("reg_no")
    val regNo: String? = null,
    @SerializedName("selected_provider")
    val selectedProvider: String? = null,
    @SerializedName("spares_car_id")
    val sparesCarId: List<String>? = null,
    @SerializedName("variant_id")
    val variantId: String? = null,
    @SerializedName("selected_provider_icon")
    val selectedProviderIcon:String? = null
): Parcelable
