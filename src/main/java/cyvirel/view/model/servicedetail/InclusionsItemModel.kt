/*
 * Parcelable wrapper around a mutable list of inclusion strings, empty by default.
 */
package cyvirel.view.model.servicedetail

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class InclusionsItemModel(var inclusions : ArrayList<String> = arrayListOf()) : Parcelable{
}
