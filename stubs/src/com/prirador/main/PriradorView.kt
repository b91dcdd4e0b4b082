// Stand-in for com.prirador.main.PriradorView (renamed one-tap sign-in SDK; only part of it is in the tree).
package com.prirador.main

import android.content.Intent

/** The SDK's sign-in view as its host activity sees it. */
interface PriradorView {
    fun onNewIntent(intent: Intent)

    /** True when the view used the back press. */
    fun onBackPressed(): Boolean
}
