/*
 * Runs one of two static BaseWrapperFragment routines on the given fragment, chosen by classId.
 */
package cyvirel.retail.base

class FragmentRunnable(private val fragment: BaseWrapperFragment<*>, private val classId: Int): Runnable {
    override fun run() {
        // 0 runs A; any other value runs B.
        when (classId) {
            0 -> BaseWrapperFragment.onRunnableA(fragment)
            else -> BaseWrapperFragment.onRunnableB(fragment)
        }
    }
}
