/*
 * Runnable that calls one of the fragment's posted tasks: classId 0 and 1 choose their own, any
 * other value runs postedTask2.
 */
package cyvirel.view.fragment

public class AccessoriesListFragmentLambda6(
    val `receiver`: AccessoriesListFragment,
    val classId: Int
) : Runnable {
  public override fun run() {
    when (classId) {
      0 -> AccessoriesListFragment.postedTask0(`receiver`)
      1 -> AccessoriesListFragment.postedTask1(`receiver`)
      else -> AccessoriesListFragment.postedTask2(`receiver`)
    }
  }
}
