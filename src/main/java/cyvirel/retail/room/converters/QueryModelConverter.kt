/*
 * Serializes a list of QuestionAnswerModel into a JSON text column with Gson and parses it back.
 */
package cyvirel.retail.room.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cyvirel.view.model.QuestionAnswerModel

class QueryModelConverter {

    private val gson by lazy {
        Gson()
    }

    @TypeConverter
    fun fromQuestionAnswerModel(questionAnswerModel: List<QuestionAnswerModel>?): String {
        val type = object : TypeToken<List<QuestionAnswerModel>>() {}.type
        return gson.toJson(questionAnswerModel, type)
    }

    @TypeConverter
    fun toQuestionAnswerModel(json: String?): List<QuestionAnswerModel>? {
        val type = object : TypeToken<List<QuestionAnswerModel>>() {}.type
        // Both a null column and the text "null" read back as null. The TypeToken keeps the
        // element type.
        return gson.fromJson(json, type)
    }

}
