package cyvirel.ui.customCalenderView

import java.util.Calendar

/** A day of [CustomCalenderView]; days after today are not enabled. */
class EventDay(val calendar: Calendar, val isEnabled: Boolean = true)
