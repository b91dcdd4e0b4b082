/*
 * Subclasses the Play services LocationCallback with an empty per-result handler.
 */
package cyvirel.view.fragment.bottom

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

public class SOSFragmentLocationCallback : LocationCallback() {
  public override fun onLocationResult(locationResult: LocationResult) {
  }
}
