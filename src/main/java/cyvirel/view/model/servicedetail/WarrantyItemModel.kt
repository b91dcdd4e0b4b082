/*
 * Parcelable value holding one warranty entry's texts, an isHeader flag and a list of nullable
 * Inclusion entries.
 */
package cyvirel.view.model.servicedetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so the class can be built with no arguments.
 */
@Parcelize
data class WarrantyItemModel(
    val item: Int = 0,
    val header: String? = "",
    val subheader: String? = "",
    val isHeader: Boolean = false,
    val headerTitle: String? = "",
    val array: List<Inclusion?> = listOf()
) : Parcelable
