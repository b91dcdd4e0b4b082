/*
 * Parcelable Gson model pairing the faq question list with the tnc data; either is null when not
 * set.
 */
package cyvirel.view.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaqTncDataModel(@SerializedName("faq") val faq: List<QuestionAnswerModel>? = null,
                            @SerializedName("tnc") val tnc:TncDataModel ? =null):Parcelable
