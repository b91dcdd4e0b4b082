package cyvirel.ui.drawmal

import cyvirel.ui.drawmal.model.Direction

interface DirectionCallback {
    /** The service answered (its [Direction.status] tells whether a route was found). */
    fun onDirectionSuccess(direction: Direction?)

    /** The request failed (no connection, unreadable answer). */
    fun onDirectionFailure(t: Throwable)
}
