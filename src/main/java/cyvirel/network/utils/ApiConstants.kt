package cyvirel.network.utils

/**
 * Values the backend uses.
 */
object ApiConstants {
    object Status {
        const val RESCHEDULE: String = "Reschedule"
    }
}
