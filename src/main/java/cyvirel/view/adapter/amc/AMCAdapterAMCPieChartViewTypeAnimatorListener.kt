/*
 * Clears a pie chart's queued runnables from its three handlers once its animation ends; start,
 * repeat and cancel do nothing. A cancelled Animator also reports end, so cancel needs no handling
 * of its own.
 */
package cyvirel.view.adapter.amc

import android.animation.Animator

class AMCAdapterAMCPieChartViewTypeAnimatorListener(private val pieChartViewType: AMCAdapter.AMCPieChartViewType) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        pieChartViewType.handlerFirst.removeCallbacks(pieChartViewType.runnableFirst)
        pieChartViewType.handlerSec.removeCallbacks(pieChartViewType.runnableSec)
        pieChartViewType.handlerThird.removeCallbacks(pieChartViewType.runnableFirst)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
