// Stand-in for com.moengage.core.internal.model.SdkInstance (MoEngage SDK, not served).
package com.moengage.core.internal.model

import android.util.Log
import com.moengage.core.internal.executor.Job

/** The SDK's logger and task runner. */
internal class SdkInstance {
    val logger = Logger()
    val taskHandler = TaskHandler()

    class Logger {
        fun log(message: () -> String) {
            Log.d("MoEngage", message())
        }

        fun log(logLevel: Int, throwable: Throwable?, message: () -> String) {
            Log.println(logLevel.coerceIn(Log.VERBOSE, Log.ASSERT), "MoEngage", message() + (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
        }
    }

    /** Runs each job at once on the calling thread. */
    class TaskHandler {
        fun submit(job: Job) {
            job.runnable()
        }
    }
}
