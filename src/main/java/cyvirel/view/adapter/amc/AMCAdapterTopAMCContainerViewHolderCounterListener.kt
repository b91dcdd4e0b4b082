/*
 * Shows the save text when the counter animation starts. When it ends, the final amount is written
 * as plain text and the listener removes itself, so it does not fire again.
 */
package cyvirel.view.adapter.amc

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import cyvirel.network.extension.makeVisible

class AMCAdapterTopAMCContainerViewHolderCounterListener(private val holder: AMCAdapter.TopAMCContainerViewHolder, private val amt: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        holder.view.alphaBetView.setText(amt.toString())
        holder.view.alphaBetView.removeAnimatorListener(this)
    }

    override fun onAnimationStart(animation: Animator) {
        holder.view.tvSaveTextATCHolder.makeVisible()
    }
}
