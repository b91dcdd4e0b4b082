/*
 * One inclusion entry with its icon, sub text and main text.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Without SerializedName, JSON keys must match property names exactly, including sub_text.
 */
@Parcelize
data class Inclusion(
	val icon: String,
	val sub_text: String,
	val text: String
): Parcelable
