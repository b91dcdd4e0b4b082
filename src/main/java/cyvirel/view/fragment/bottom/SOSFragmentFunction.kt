/*
 * A single observer lambda type that routes values from several observed sources into SOSFragment
 * handlers. It uses an integer id instead of a separate class for each source.
 */
package cyvirel.view.fragment.bottom

import android.location.Location
import cyvirel.network.common.ResultState
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.home.HomePageLiveStripModel
import cyvirel.view.model.obd.ImageSelectedModel

// Forwards an observed value to the fragment handler selected by id.
internal class SOSFragmentFunction(
  private val `receiver`: SOSFragment,
  private val id: Int,
) : (Any?) -> Any? {
  /**
   * Each id fixes the expected value type: 0 is the live strip, 1–4 and unmatched ids are
   * ResultState, 5 is Location, 6 is String, 7 is an image selection and 8 is emergency info. A
   * mismatched or null value fails the cast.
   */
  public override fun invoke(value: Any?): Any? = when (id) {
    0 -> SOSFragment.onLiveStripChanged(`receiver`, value as HomePageLiveStripModel)
    1 -> SOSFragment.onFirstResult(`receiver`, value as ResultState)
    2 -> SOSFragment.onSecondResult(`receiver`, value as ResultState)
    3 -> SOSFragment.onThirdResult(`receiver`, value as ResultState)
    4 -> SOSFragment.onFourthResult(`receiver`, value as ResultState)
    5 -> SOSFragment.onLocationChanged(`receiver`, value as Location)
    6 -> SOSFragment.onTextChanged(`receiver`, value as String)
    7 -> SOSFragment.onImageSelected(`receiver`, value as ImageSelectedModel)
    8 -> SOSFragment.onEmergencyInfoChanged(`receiver`, value as EmergencyInfoModel)
    else -> SOSFragment.onFifthResult(`receiver`, value as ResultState)
  }
}
