/*
 * Holds up to five mutable string values, keyed key_1 to key_5 in JSON, carried as a live strip's
 * post data.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

data class HomePageLiveStripPostDataReqModel(

    @field:SerializedName("key_1") var key1: String? = "",
    @field:SerializedName("key_2") var key2: String? = "",
    @field:SerializedName("key_3") var key3: String? = "",
    @field:SerializedName("key_4") var key4: String? = "",
    @field:SerializedName("key_5") var key5: String? = ""
)
