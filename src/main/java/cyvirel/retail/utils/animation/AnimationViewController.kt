/*
 * Callbacks for each swap direction, given the data index to show.
 */
package cyvirel.retail.utils.animation

interface AnimationViewController {
    fun onFirstAnimation(position: Int)
    fun onSecondAnimation(position: Int)
}
