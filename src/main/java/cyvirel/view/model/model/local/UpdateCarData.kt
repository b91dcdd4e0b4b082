/*
 * Pairs a list position with a MyCarModel; they default to 0 and null.
 */
package cyvirel.view.model.model.local

import androidx.annotation.Keep
import cyvirel.view.model.model.remote.response.MyCarModel

@Keep
data class UpdateCarData(
    var position : Int? = 0,
    var myCarModel : MyCarModel? = null,
)
