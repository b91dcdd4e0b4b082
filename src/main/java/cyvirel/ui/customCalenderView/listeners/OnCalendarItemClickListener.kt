package cyvirel.ui.customCalenderView.listeners

import cyvirel.ui.customCalenderView.EventDay

interface OnCalendarItemClickListener {
    /**
     * A day, or the daily/weekly choice, was tapped. [calendarType] is
     * [cyvirel.ui.customCalenderView.CustomCalenderView.TYPE_DAILY] or `TYPE_WEEKLY`.
     */
    fun onCalendarItemClick(eventDay: EventDay, calendarType: Int?)
}
