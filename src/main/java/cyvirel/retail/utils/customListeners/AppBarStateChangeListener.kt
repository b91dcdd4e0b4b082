package cyvirel.retail.utils.customListeners

import com.google.android.material.appbar.AppBarLayout

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {
    enum class State {
        EXPANDED, COLLAPSED, IDLE
    }

    private var mCurrentState = State.IDLE
    private var mCurrentOffset = 0f
    /**
     * verticalOffset is 0 when fully expanded and reaches minus totalScrollRange when fully collapsed.
     * onStateChanged fires only when the state differs from the last call.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val newState: State
        if (verticalOffset == 0) {
            newState = State.EXPANDED
            if (mCurrentState != newState) {
                onStateChanged(appBarLayout, newState)
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
            newState = State.COLLAPSED
            if (mCurrentState != newState) {
                onStateChanged(appBarLayout, newState)
            }
        } else {
            newState = State.IDLE
            if (mCurrentState != newState) {
                onStateChanged(appBarLayout, newState)
            }
        }
        mCurrentState = newState
        // Fraction of the total scroll range the app bar is currently scrolled by
        val currentOffset = if (appBarLayout.totalScrollRange == 0) 0f else Math.abs(verticalOffset / appBarLayout.totalScrollRange.toFloat())
        // For example, verticalOffset = -150 with a range of 300 gives 0.5. The offset callback fires only when
        // this fraction changes.
        if (currentOffset != mCurrentOffset) {
            mCurrentOffset = currentOffset
            onOffsetChanged(mCurrentState, currentOffset)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?)
    abstract fun onOffsetChanged(state: State?, offset: Float?)

}
