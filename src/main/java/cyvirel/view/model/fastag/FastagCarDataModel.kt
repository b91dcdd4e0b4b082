/*
 * Describes one vehicle record with brand, model, icon, engine, registration, provider, tag
 * balance and brand or car ids, all read by Gson from snake_case keys. Parcelize generates the
 * Parcelable code so the record can travel in an Intent or Bundle.
 */
package cyvirel.view.model.fastag

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is a read-only nullable String that defaults to empty, so the balance and ids are
 * kept as text rather than numbers.
 */
@Parcelize
data class FastagCarDataModel(

        @SerializedName("brand")
        val brand: String? = "",

        @SerializedName("car_icon")
        val carIcon: String? = "",

        @SerializedName("fastag_balance")
        val fastagBalance: String? = "",

        @SerializedName("fuel_engine")
        val fuelEngine: String? = "",

        @SerializedName("gm_brand_id")
        val gmBrandId: String? = "",

        @SerializedName("gm_car_id")
        val gmCarId: String? = "",

        @SerializedName("model")
        val model: String? = "",

        @SerializedName("reg_no")
        val regNo: String? = "",

        @SerializedName("selected_provider")
        val selectedProvider: String? = "",

        @SerializedName("variant_id")
        val variantId: String? = ""

) : Parcelable
