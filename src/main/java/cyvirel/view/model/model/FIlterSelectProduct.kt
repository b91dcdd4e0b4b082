/*
 * Records a chosen item's category position, name and product position, all of them nullable.
 */
package cyvirel.view.model.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FIlterSelectProduct(
    var catPosition: Int? =0,
    var name: String? = "",
    var productPosition: Int? = 0,
) : Parcelable
