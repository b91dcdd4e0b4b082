/*
 * Carries one combo offer that Gson fills from snake_case JSON keys, with a nested tile list and a
 * price block.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with an empty or zero default, and isComboService is typed Int, not
 * Boolean.
 */
data class ComboModel(
    @SerializedName("combo_data") val comboData:List<CombosListModel>? = emptyList(),
    @SerializedName("combo_off") val comboOff: String? = "",
    @SerializedName("combo_price_data") val comboPriceData: ComboPriceModel? = ComboPriceModel(),
    @SerializedName("deeplink") val deeplink: String? = "",
    @SerializedName("combo_description") val comboDescription: String? = "",
    @SerializedName("combo_image") val comboImage: String? = "",
    @SerializedName("combo_name") val comboName: String? = "",
    @SerializedName("combo_service_slug") val comboSlug: String? = "",
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("is_combo_service") val isComboService: Int? = 0
)
