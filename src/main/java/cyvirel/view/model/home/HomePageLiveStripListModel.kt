/*
 * Carries two Gson-parsed lists of home live strip entries; each is null when its key is missing.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

data class HomePageLiveStripListModel(
    @SerializedName("homepage_live_strip_data")
    val homepageLiveStripData: List<HomePageLiveStripModel>? = null,
    @SerializedName("sos_live_strip")
    val sosLiveStrip: List<HomePageLiveStripModel>? = null,
)
