/*
 * Runnable that passes its fragment and flag to AMCFragment: classId 0 goes to the
 * login-redirect-and-animate handler, and any other value goes to the visibility animation
 * handler.
 */
package cyvirel.view.fragment.amc

public class AMCFragmentAnimationRunnable(val fragment: AMCFragment, val flag: Boolean, val classId: Int) :
    Runnable {

  public override fun run() {
    when (classId) {
      0 -> AMCFragment.onRedirectToLoginAndAnimate(this.fragment, this.flag)
      else -> AMCFragment.onAnimateVisibility(this.fragment, this.flag)
    }
  }
}
