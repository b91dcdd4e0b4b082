// Stand-in for com.prirador.main.PriradorManager (renamed one-tap sign-in SDK; only part of it is in the tree).
package com.prirador.main

import android.app.Activity

/** One-tap sign-in is not available on this device, so there is no sign-in view to give out. */
class PriradorManager private constructor() {
    fun getPriradorView(activity: Activity): PriradorView? = null

    companion object {
        private val instance = PriradorManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
