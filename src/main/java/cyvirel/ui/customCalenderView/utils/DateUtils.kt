package cyvirel.ui.customCalenderView.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    /** The first day of [date]'s month, written with [format] (e.g. "ddMMyyyy" gives "01032024"). */
    fun getFirstDayOfMonth(date: Date, format: String): String {
        val calendar = Calendar.getInstance().apply {
            time = date
            set(Calendar.DAY_OF_MONTH, 1)
        }
        return getCurrentTime(calendar.time, format)
    }

    /** The last day of [date]'s month, written with [format] (e.g. "ddMMyyyy" gives "31032024"). */
    fun getLastDayOfMonth(date: Date, format: String): String {
        val calendar = Calendar.getInstance().apply {
            time = date
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }
        return getCurrentTime(calendar.time, format)
    }

    /** [date] written with [format]. */
    fun getCurrentTime(date: Date, format: String): String =
        SimpleDateFormat(format, Locale.getDefault()).format(date)
}
