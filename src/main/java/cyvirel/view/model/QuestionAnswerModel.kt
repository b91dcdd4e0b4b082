/*
 * Models one question and its answer, with optional grid items and a visibility flag that starts
 * false.
 */
package cyvirel.view.model

import android.os.Parcelable
import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, unlike its sibling data classes, so equals compares references rather
 * than fields.
 */
@Parcelize
@Entity
class QuestionAnswerModel(@SerializedName("answer")
                               var answer: String? = null,
                      @SerializedName("question")
                      var question: String? = null,
                               val gridItems: List<QuestionAnswerGridModel> ?= emptyList(),
                      var isVisible: Boolean=false) : Parcelable
