// Stand-in for smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener (JitPack showcaseview, not served).
package smartdevelop.ir.eram.showcaseviewlib.listener

import android.view.View

/** Told when the guide is dismissed, with the view it pointed at. */
fun interface GuideListener {
    fun onDismiss(view: View?)
}
