package cyvirel.view.model.request

import com.google.gson.annotations.SerializedName

/**
 * Combo Models
 */
data class AddToCartComboModel(
    @SerializedName("id")
    val comboId: String = "",
    @SerializedName("city_id")
    val cityId: String = "",
    @SerializedName("car_id")
    val carId: String = "",
    @SerializedName("user_car_id")
    val userCarId: String = ""
)
