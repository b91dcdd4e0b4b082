/*
 * Runnable that calls onUsedMyCarPartServiceLoaded on AMCFragment when classId is 0 and
 * refreshAfterDelay for any other value.
 */
package cyvirel.view.fragment.amc

public class AMCFragmentPlansRunnable(val fragment: AMCFragment, val classId: Int) : Runnable {

    public override fun run() {
      when (classId) {
        0 -> AMCFragment.onUsedMyCarPartServiceLoaded(this.fragment)
        else -> AMCFragment.refreshAfterDelay(this.fragment)
      }
    }
}
