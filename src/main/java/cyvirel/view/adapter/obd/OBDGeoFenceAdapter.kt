/*
 * Lists geofences, showing each one's name and the radius taken from its comma-separated gf field.
 * Taps on a row or on its edit icon are tagged with that fence and passed to the shared click
 * listener. updateData replaces the whole list and redraws every row.
 */
package cyvirel.view.adapter.obd

import android.location.Geocoder
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.view.model.obd.GeoFenceList

import java.util.Locale

class OBDGeoFenceAdapter(
    private var geoFenceList: List<GeoFenceList>,
    val clickListener: View.OnClickListener?
) : RecyclerView.Adapter<OBDGeoFenceAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_obd_geo_fence, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return geoFenceList.size
    }

    /**
     * The list reference is replaced, not copied, and every row is redrawn.
     */
    fun updateData(geoFenceList: List<GeoFenceList>) {
        this.geoFenceList = geoFenceList
        notifyDataSetChanged()
    }

    inner class ViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem), View.OnClickListener {

        fun bind() {
            geoFenceList[layoutPosition]?.let { item ->
                val latLongs = item.gf?.split(",")?.toTypedArray() ?: arrayOf()
                itemView.findViewById<TextView>(R.id.tvNameOBDGFAL).text = item.name
                itemView.findViewById<TextView>(R.id.tvRadiusOBDGFAL).text = latLongs.safeGetOrNull(2)?.let { "$it m" }
                // The row and the edit icon share one handler, so the listener must tell them
                // apart by the clicked view's id.
                itemView.setOnClickListener(this)
                itemView.findViewById<View>(R.id.ivEditPlaceOBDGFAR).setOnClickListener(this)
                try {
                    if (latLongs.size >= 3) {
                        val lat = latLongs.safeGetOrNull(0)
                        val long = latLongs.safeGetOrNull(1)
                        val address = item.gfAddress

                        when {
                            // The callback form of Geocoder.getFromLocation exists only from API
                            // 33, so on older versions no reverse lookup runs.
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                                val geocoder = Geocoder(itemView.context, Locale.getDefault())
                                // A missing coordinate falls back to 0.0, and at most one address
                                // is asked for.
                                geocoder.getFromLocation(
                                    lat?.toDouble() ?: 0.0, long?.toDouble() ?: 0.0, 1
                                ) { t ->
                                    val obj = t.getOrNull(0)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onClick(v: View?) {
            v?.apply {
                // The clicked item is tagged under second_tag before forwarding, so the listener can
                // tell which fence was tapped.
                setTag(R.id.second_tag, geoFenceList[layoutPosition])
                clickListener?.onClick(this)
            }
        }
    }

}
