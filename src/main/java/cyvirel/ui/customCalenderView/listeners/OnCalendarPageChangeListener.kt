package cyvirel.ui.customCalenderView.listeners

import cyvirel.ui.customCalenderView.EventDay

interface OnCalendarPageChangeListener {
    /** Another month is shown; [eventDay] is its first day, [isNextPage] tells whether it is a later month. */
    fun onChange(eventDay: EventDay, isNextPage: Boolean)
}
