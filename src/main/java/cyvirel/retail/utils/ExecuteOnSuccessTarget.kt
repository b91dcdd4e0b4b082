/*
 * Coil target that hands each successful drawable to execute, which must be assigned first; start
 * and error events do nothing.
 */
package cyvirel.retail.utils

import android.graphics.drawable.Drawable

import coil.target.Target

class ExecuteOnSuccessTarget : Target {
    lateinit var execute: (Drawable) -> Unit

    override fun onSuccess(result: Drawable) {
        execute(result)
    }

    override fun onError(error: Drawable?) {
    }

    override fun onStart(placeholder: Drawable?) {
    }
}
