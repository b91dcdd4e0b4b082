/*
 * Holds optional rewards text read from the capitalised JSON key Rewards.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

data class StripData(

    @SerializedName("Rewards")
    val rewards: String? = null

)
