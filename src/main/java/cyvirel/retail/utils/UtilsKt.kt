@file:JvmName("UtilsKt")

package cyvirel.retail.utils

import android.os.Handler
import android.os.Looper
import timber.log.Timber

private fun String.log(key: String) {
    Timber.tag(key).d(this)
}

/**
 * startTime must be in System.currentTimeMillis() units; the difference is logged in milliseconds.
 */
fun printStartupTime(startTime: Long) {
    // Posted to the main looper so the time is taken once the pending startup work has run
    Handler(Looper.getMainLooper()).post {
        "App startup took ${System.currentTimeMillis() - startTime} ms".log("StartupTime")
    }
}
