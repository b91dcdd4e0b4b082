/*
 * Function0 that calls AMCFragment's login redirect when classId is 0 and its login-dismissed
 * handler for any other value, returning that handler's result.
 */
package cyvirel.view.fragment.amc

public class AMCFragmentLoginPromptCallback(val fragment: AMCFragment, val classId: Int) : Function0<Any?> {

    public override fun invoke(): Any? {
      return when (classId) {
        0 -> AMCFragment.onRedirectToLogin(this.fragment)
        else -> AMCFragment.onLoginDismissed(this.fragment)
      }
    }
}
