/*
 * Groups question-and-answer entries under a title, with `@SerializedName` keys for Gson and a
 * selection flag, and can be passed between Android components as a Parcelable.
 */
package cyvirel.view.adapter.faq

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.QuestionAnswerModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqQueryModel(

    @SerializedName("title") val title: String? = null,

    @SerializedName("list") var list: List<QuestionAnswerModel>? = null,

    var isselected: Boolean? = false
) :
    Parcelable
