/*
 * Lists recorded OBD trips, showing each trip's time span, start and end addresses, distance,
 * driver rating and fuel efficiency. When a trip lacks a stored address, bind parses its "lat,lon"
 * locations and reverse-geocodes them. On API 33+ this goes through Geocoder callbacks; on older
 * versions it goes through Utils.getAddressRev. The startAddress and endAddress fields are scratch
 * state shared by all holders and rewritten at each bind. Tapping a row tags the view with its
 * trip and forwards the view to clickListener.
 */
package cyvirel.view.adapter.obd

import android.location.Geocoder
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import cyvirel.network.extension.doubleBtwRangeOrNA
import cyvirel.network.extension.roundDecimal
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.room.entities.OBDTripsModel
import cyvirel.retail.utils.Utils
import java.util.Locale

class OBDTripAdapter(val clickListener: View.OnClickListener?, private var obdTripList: ArrayList<OBDTripsModel>?, val obdMinMil: Double, val obdMaxMil: Double) : RecyclerView.Adapter<OBDTripAdapter.ViewHolder>() {
    var startAddress: String? = ""
    var endAddress: String? = ""

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.obd_trip_item, parent, false))
    }

    override fun getItemCount(): Int = obdTripList?.size ?: 0

    /**
     * Returns the adapter's own list reference, that is, whatever was last passed to the
     * constructor or updateData.
     */
    fun getObdTripList() = obdTripList

    inner class ViewHolder(private val viewItem: View) : RecyclerView.ViewHolder(viewItem), View.OnClickListener {
        fun bind() {

            obdTripList?.get(layoutPosition)?.let {
                // Geocoding is skipped only when both stored addresses are non-empty; if either is
                // missing, both are resolved again from coordinates.
                if (!it.startAddress.isNullOrEmpty() && !it.endAddress.isNullOrEmpty()) {
                    startAddress = it.startAddress
                    endAddress = it.endAddress
                } else {
                    /*resolve the addresses from the trip coordinates*/
                    startAddress = ""
                    endAddress = ""
                    try {
                        // Each location is split on commas, with index 0 as latitude and index 1
                        // as longitude, so "12.5,77.6" gives 12.5 and 77.6. A null location, or a
                        // part safeGetOrNull does not supply, becomes 0.0. A non-numeric part
                        // throws and lands in the catch below.
                        val startLat = (it.startLocation?.split(",")?.toTypedArray() ?: emptyArray<String>()).safeGetOrNull(0)?.toDouble() ?: 0.0
                        val startLon = (it.startLocation?.split(",")?.toTypedArray() ?: emptyArray<String>()).safeGetOrNull(1)?.toDouble() ?: 0.0
                        val endLat = (it.endLocation?.split(",")?.toTypedArray() ?: emptyArray<String>()).safeGetOrNull(0)?.toDouble() ?: 0.0
                        val endLon = (it.endLocation?.split(",")?.toTypedArray() ?: emptyArray<String>()).safeGetOrNull(1)?.toDouble() ?: 0.0
                        // On API 33 and above, the listener overload of getFromLocation delivers
                        // results asynchronously, so they are shown on this row once they arrive.
                        val trip = it
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Until these callbacks arrive, the row shows the empty strings set
                            // above. Their results are not stored in the trip or in
                            // startAddress/endAddress, so a later bind geocodes again.
                            Geocoder(itemView.context, Locale.getDefault()).getFromLocation(startLat, startLon, 1) {
                                if (it.isNotEmpty() && it[0] != null) {
                                    // The elvis operator binds looser than +, so the
                                    // locality-plus-country text is used only when
                                    // getAddressLine(0) returns null.
                                    val address =
                                        it[0]?.getAddressLine(0) ?: it[0]?.locality.orEmpty() + " " + it[0]?.countryName.orEmpty()
                                    viewItem.post {
                                        // The callback can arrive after the holder was rebound;
                                        // comparing the current item by identity with the captured
                                        // trip keeps one trip's address out of a row now showing
                                        // another.
                                        if (obdTripList?.getOrNull(layoutPosition) === trip) viewItem.findViewById<TextView>(R.id.tvStartAddressOTI).text = address
                                    }
                                }
                            }
                            Geocoder(itemView.context, Locale.getDefault()).getFromLocation(endLat, endLon, 1) {
                                if (it.isNotEmpty() && it[0] != null) {
                                    val address =
                                        it[0]?.getAddressLine(0) ?: it[0]?.locality.orEmpty() + " " + it[0]?.countryName.orEmpty()
                                    viewItem.post {
                                        if (obdTripList?.getOrNull(layoutPosition) === trip) viewItem.findViewById<TextView>(R.id.tvEndAddressOTI).text = address
                                    }
                                }
                            }
                        } else {
                            // These calls run inline in bind, and their results reach the row
                            // through the shared fields at the text assignments below.
                            startAddress = Utils.getAddressRev(LatLng(startLat, startLon), itemView.context)
                            endAddress = Utils.getAddressRev(LatLng(endLat, endLon), itemView.context)
                        }
                    } catch (e: Exception) {
                        // Parse and geocoder failures are only logged, and the address fields stay
                        // empty.
                        e.printStackTrace()
                    }
                }


                // Start and end times are each converted from the "EEE, dd MMM yyyy HH:mm:ss z"
                // pattern to "hh:mm a" and joined with " - ".
                viewItem.findViewById<TextView>(R.id.tvTripTimeOTI).text = listOf(it.startTime, it.endTime)
                    .joinToString(" - ") { time -> Utils.changeDateFormat("EEE, dd MMM yyyy HH:mm:ss z", "hh:mm a", time) }
                viewItem.findViewById<TextView>(R.id.tvStartAddressOTI).text = startAddress
                viewItem.findViewById<TextView>(R.id.tvEndAddressOTI).text = endAddress
                viewItem.findViewById<TextView>(R.id.tvDistanceOTI).text = viewItem.context.getString(R.string._2k_km, (it.distanceTravelled ?: 0.0).roundDecimal(2))
                // A null rating or the string "0" leaves the rating field blank.
                viewItem.findViewById<TextView>(R.id.tvRatingOTI).text = it.driverRating?.takeIf { rating -> rating != "0" } ?: ""


                val mileage = viewItem.findViewById<TextView>(R.id.tvMileageOTI)
                // The not-available text stays unless fuel efficiency is above zero (null counts
                // as zero) and formatting succeeds; an exception while formatting also leaves this
                // default.
                mileage.text = viewItem.context.getString(R.string.not_available)
                try {
                    if (!((it.fuelEfficiency ?: 0.0) <= 0.0)) {
                        mileage.text = viewItem.context.getString(R.string.fuel_efficiency, it.fuelEfficiency.doubleBtwRangeOrNA(obdMinMil, obdMaxMil))
                    }
                } catch (e: Exception) {
                }
                viewItem.setOnClickListener(this)
            }
        }


        override fun onClick(v: View?) {
            if (v != null) {
                // The whole trip model travels on the view under R.id.model for the listener to
                // read.
                v.setTag(R.id.model, obdTripList?.get(layoutPosition))
                clickListener?.onClick(v)
            }
        }

    }

    /*update current list*/
    fun updateData(obdTripList: ArrayList<OBDTripsModel>?) {
        this.obdTripList = obdTripList
        notifyDataSetChanged()
    }
}
