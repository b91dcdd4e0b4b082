/*
 * Holds one grid cell's title, image string and description, all nullable and Parcelable.
 */
package cyvirel.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionAnswerGridModel(val title: String? = "",
                                   val image: String? = "",
                                   val description: String? = "") : Parcelable
