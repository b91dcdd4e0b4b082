/*
 * Groups a titled list of Wallet entries, parsed by Gson and made Parcelable.
 */
package cyvirel.view.model.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * wallets defaults to an empty list, yet an explicit JSON null still leaves it null.
 */
@Parcelize
data class WalletInfoModel (
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("wallets")
    val wallets: List<Wallet>? = emptyList(),
):Parcelable
