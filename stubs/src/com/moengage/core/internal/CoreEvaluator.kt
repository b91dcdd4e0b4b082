// Stand-in for com.moengage.core.internal.CoreEvaluator (MoEngage SDK, not served).
package com.moengage.core.internal

internal class CoreEvaluator {
    /** Every event the app tracks comes from a user action. */
    fun isInteractiveEvent(dataPoint: String): Boolean = true
}
