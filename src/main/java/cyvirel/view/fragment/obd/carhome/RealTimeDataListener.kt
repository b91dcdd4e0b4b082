/*
 * Reacts to each Firebase value change by reading the live stream fields from the snapshot and
 * pushing them into OBDCarFragment. The current location is cleaned and stored as last-known
 * latitude and longitude, trip distance is worked out from two odometer readings, and the results
 * go to setDateAndTime and then checkSmartPark. Nothing runs unless the fragment is added, and any
 * exception thrown along the way is handed to crashException.
 */
package cyvirel.view.fragment.obd.carhome

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import cyvirel.retail.R

class RealTimeDataListener(
    private val fragment: OBDCarFragment
) : ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
    }

    override fun onDataChange(dataSnapshot: DataSnapshot) {
        if (fragment.isAdded) {
            try {
                fragment.updateBottomSheetViews()
                // Missing children become an empty string through the elvis default, so later
                // steps test isNotEmpty rather than null.
                var curLoc = (dataSnapshot.child("stream/data/current/cur_loc").value ?: "").toString()
                val status = (dataSnapshot.child("stream/status").value ?: "").toString()
                val speed = dataSnapshot.child("stream/data/current/speed").value ?: ""
                val curTime = (dataSnapshot.child("stream/data/current/cur_time").value ?: "").toString()
                val startTime = (dataSnapshot.child("stream/data/start/start_time").value ?: "").toString()
                fragment.startLoc = (dataSnapshot.child("stream/data/start/start_loc").value ?: "").toString()
                if (curLoc.isNotEmpty()) {
                    // Plus signs are stripped before splitting, so "+23.5,+72.1" is stored as lat
                    // "23.5" and lng "72.1".
                    curLoc = curLoc.replace("+", "")
                    fragment.homeViewModel.setSharedPreferences("obd_last_known_lat", curLoc.split(",")[0])
                    fragment.homeViewModel.setSharedPreferences("obd_last_known_lng", curLoc.split(",")[1])
                    // A dialog is shown when the car reports this exact location
                    if (curLoc.split(",")[0].toDouble() == 23.01278 && curLoc.split(",")[1].toDouble() == 72.51101) {
                        val dialog = Dialog(fragment.requireActivity())
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setCancelable(true)
                        dialog.setContentView(R.layout.dialog_country_warning)
                        dialog.setOnDismissListener { dialog.cancel() }
                        dialog.show()
                    }
                }
                val distance = dataSnapshot.child("stream/data/current/cur_odo").value.toString().toDouble() -
                    dataSnapshot.child("stream/data/start/start_odo").value.toString().toDouble()
                fragment.setDateAndTime(curTime, status, speed.toString(), distance, startTime, curLoc, "0")
                // Smart park counts as on when the mode state string contains "smart_park"
                // anywhere in it. The check receives the same status string that was passed to
                // setDateAndTime.
                fragment.checkSmartPark(
                    (dataSnapshot.child("extra_args/mode/state").value ?: "").toString().contains("smart_park"),
                    status
                )
            } catch (e: Exception) {
                fragment.crashException(e)
            }
        }
    }
}
