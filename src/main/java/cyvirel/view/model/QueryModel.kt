/*
 * Describes a query item that Gson fills from JSON using the SerializedName keys. It carries the
 * service, category and sub-category ids, an optional icon and subtitle, and a nested list of
 * question-answer entries. Parcelize lets it be passed in Android bundles.
 */
package cyvirel.view.model

import android.os.Parcelable
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Room treats title as the primary key. The isselected field has no SerializedName, so Gson maps
 * it by its field name, and it starts as false.
 */
@Parcelize
data class QueryModel(@SerializedName("title") @PrimaryKey
                      var title: String = "",
                      @SerializedName("service_id")
                      var serviceID: String = "",
                      @SerializedName("category_id")
                      var categoryID: String = "",
                      @SerializedName("sub_category_id")
                      var subCategoryID: String = "",
                      @SerializedName("icon")
                      val icon: String?=null,
                      @SerializedName("sub_title")
                      val subTitle: String?=null,
                      @SerializedName("list")
                      var list: List<QuestionAnswerModel>? = emptyList(),
                      var isselected: Boolean? = false ) : Parcelable
