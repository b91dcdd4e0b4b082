package cyvirel.ui.rollingview.strategy

enum class Direction {
    /** New characters come up from below. */
    SCROLL_UP
}
