// Stand-in for com.moengage.core.internal.utils (CoreUtils and the top-level helpers; MoEngage SDK, not served).
package com.moengage.core.internal.utils

import android.content.Context
import android.widget.Toast
import com.moengage.core.internal.model.SdkInstance

object CoreUtils {
    @JvmStatic
    fun showToast(context: Context, message: String?) = com.moengage.core.internal.utils.showToast(context, message)
}

/** Shows a short toast; an empty or missing message shows nothing. */
fun showToast(context: Context, message: String?) {
    if (message.isNullOrBlank()) return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

fun currentMillis(): Long = System.currentTimeMillis()

internal fun isSdkEnabled(context: Context, sdkInstance: SdkInstance): Boolean = true

/** No device is ever registered with a MoEngage server here. */
internal fun isUserRegistered(context: Context, sdkInstance: SdkInstance): Boolean = false
