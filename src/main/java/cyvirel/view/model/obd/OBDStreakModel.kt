/*
 * Holds a streak count, an average rating and per-day streak entries, parsed by Gson and passed as
 * a Parcelable.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Absent keys keep the empty defaults, but an explicit JSON null still yields null.
 */
@Parcelize
data class OBDStreakModel (
  @SerializedName("avg_rating"        ) val avg_rating        : String?            ="",
  @SerializedName("streak_count"      ) val streak_count      : String?            = "",
  @SerializedName("streak_days_data") val streak_days_data: List<StreakDaysData>? = emptyList()
): Parcelable
