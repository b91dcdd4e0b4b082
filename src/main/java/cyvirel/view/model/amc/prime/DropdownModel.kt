/*
 * Nullable title with a nullable string list, made Parcelable by Parcelize-generated code.
 */
package cyvirel.view.model.amc.prime

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DropdownModel(val list:List<String>?=null,
                         val title:String?=null) :Parcelable
