/*
 * Forwards MediaPlayer info events, together with the captured Momentz, position and view, to a
 * static callback on one of two fragment classes and returns its Boolean as the handled flag.
 */
package cyvirel.retail.base

import android.media.MediaPlayer
import android.view.View
import cyvirel.retail.momentz.Momentz

// Shared info listener for the detail page and the accessories detail page, chosen by classId.
public class BaseDetailPageFragmentExternalSyntheticLambda5 public constructor(
  private val fragment: BaseWrapperFragment<*>,
  private val momentz: Momentz,
  private val position: Int,
  private val view: View,
  private val classId: Int,
) : MediaPlayer.OnInfoListener {
  public override fun onInfo(
    player: MediaPlayer?,
    what: Int,
    extra: Int,
  ): Boolean = when (classId) {
      // The fragment is cast by classId, so classId 0 must be paired with a BaseDetailPageFragment
      // and every other value with a BaseAccessoriesDetailPageFragment, or the cast throws.
      0 -> BaseDetailPageFragment.lambda5(fragment as BaseDetailPageFragment<*>, momentz, position, view,
          player, what, extra)
      else -> BaseAccessoriesDetailPageFragment.lambda6(fragment as BaseAccessoriesDetailPageFragment<*>,
          momentz, position, view, player, what, extra)
    }
}
