// Stand-in for com.moengage.core.internal.executor.Job (MoEngage SDK, not served).
package com.moengage.core.internal.executor

/** A named piece of SDK work, run by SdkInstance.TaskHandler. */
internal class Job(val tag: String, val isSynchronous: Boolean, val runnable: () -> Unit)
