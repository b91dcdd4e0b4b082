/*
 * Click listener that hands each click to one of several screens' handlers, chosen by a fixed id.
 */
package cyvirel.view.fragment.bottom

import android.app.Dialog
import android.view.View

// Forwards a click to the handler selected by id.
internal class SOSFragmentClickListener(
  private val listener: View.OnCreateContextMenuListener,
  private val id: Int,
) : View.OnClickListener {
  public override fun onClick(view: View) {
    when (id) {
      // The id must match the listener's real type, or the cast throws ClassCastException. Any
      // unmatched id expects a Dialog.
      0 -> SOSFragment.onViewClicked(listener as SOSFragment, view)
      1 -> BottomFragment.onViewClicked(listener as BottomFragment, view)
      2 -> MyCarsFragment.onViewClicked(listener as MyCarsFragment, view)
      else -> SOSFragment.onDialogViewClicked(listener as Dialog, view)
    }
  }
}
