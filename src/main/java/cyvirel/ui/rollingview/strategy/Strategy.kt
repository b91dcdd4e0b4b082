package cyvirel.ui.rollingview.strategy

/** How a [cyvirel.ui.rollingview.RollingTextView] column rolls from its old character to its new one. */
abstract class Strategy(val direction: Direction) {

    /**
     * The characters each column passes, first to last, going from [from] to [to] (right-aligned,
     * one list per column of the longer text; a blank stands for a column a text doesn't have).
     */
    abstract fun columns(from: String, to: String, orders: List<String>): List<List<Char>>

    /**
     * Rolls like an odometer: when both texts are numbers written in one character order, each
     * column counts through the digits it passes (up to three full turns), lower columns turning
     * more; otherwise each column rolls straight along its order.
     */
    class CarryBitAnimation(direction: Direction) : Strategy(direction) {

        override fun columns(from: String, to: String, orders: List<String>): List<List<Char>> {
            val size = maxOf(from.length, to.length)
            val a = from.padStart(size, ' ')
            val b = to.padStart(size, ' ')
            val order = orders.firstOrNull { o -> (from + to).all { it in o } && o.length > 1 }
            val start = order?.let { value(from, it) }
            val end = order?.let { value(to, it) }
            return (0 until size).map { i ->
                val place = size - 1 - i
                if (order != null && start != null && end != null && end >= start) {
                    counted(order, start, end, place, a[i], b[i])
                } else {
                    straight(a[i], b[i], orders)
                }
            }
        }

        private fun value(text: String, order: String): Long? =
            if (text.isEmpty() || text.length > 12) null
            else text.fold(0L) { acc, c -> acc * order.length + order.indexOf(c) }

        private fun counted(order: String, start: Long, end: Long, place: Int, first: Char, last: Char): List<Char> {
            val base = order.length.toLong()
            var unit = 1L
            repeat(place) { unit *= base }
            val startTurns = start / unit
            val endTurns = end / unit
            val steps = minOf(endTurns - startTurns, 3 * base + (endTurns - startTurns) % base)
            val list = ArrayList<Char>()
            list.add(first)
            for (s in 1..steps) list.add(order[((endTurns - steps + s) % base).toInt()])
            if (list.last() != last) list.add(last)
            return list
        }

        private fun straight(first: Char, last: Char, orders: List<String>): List<Char> {
            val order = orders.firstOrNull { first in it && last in it } ?: return listOf(first, last)
            val i = order.indexOf(first)
            val j = order.indexOf(last)
            return if (i <= j) order.substring(i, j + 1).toList() else order.substring(j, i + 1).reversed().toList()
        }
    }
}
