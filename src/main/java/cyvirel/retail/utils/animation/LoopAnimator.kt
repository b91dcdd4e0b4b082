/*
 * Steps an index forward, wrapping past the last one to 0.
 */
package cyvirel.retail.utils.animation

internal fun <T> Int.incrementDataCounter(list: List<T>): Int {
    return if (this < list.size - 1)
        this.plus(1)
    else
        0
}
