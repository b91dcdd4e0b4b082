/*
 * Shows a list of CarDetailModel rows where each row holds its own nested two-column grid of the
 * item's carOptions, drawn by ObdCarDetailOptionsAdapter. The click listener given to this adapter
 * is handed down to every nested adapter, so taps inside the grids reach the same handler. New
 * lists go through ListAdapter, which diffs them on a background thread using the callback below
 * and then calls onBindViewHolder only for rows that changed or were added.
 */
package cyvirel.view.adapter.obd.cardetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemCarFeatureOptionsBinding
import cyvirel.view.model.obd.cardetail.CarDetailModel

class ObdCarFeaturesOptionsAdapter(val listener: View.OnClickListener?) :
    ListAdapter<CarDetailModel, ObdCarFeaturesOptionsAdapter.ObdCarFeaturesOptionsViewHolder>
        (ObdCarFeaturesOptionsDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObdCarFeaturesOptionsViewHolder {
        val itemCarFeatureOptionsBinding: ItemCarFeatureOptionsBinding = ItemCarFeatureOptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ObdCarFeaturesOptionsViewHolder(itemCarFeatureOptionsBinding)
    }

    override fun onBindViewHolder(holder: ObdCarFeaturesOptionsViewHolder, position: Int) = holder.bind(position)

    inner class ObdCarFeaturesOptionsViewHolder(private val itemCarFeatureOptionsBinding: ItemCarFeatureOptionsBinding) : RecyclerView.ViewHolder(itemCarFeatureOptionsBinding.root), View.OnClickListener {

        fun bind(position: Int) {
            val carInformationModel: CarDetailModel? = getItem(position)

            carInformationModel?.let {
                itemCarFeatureOptionsBinding.apply {
                    // Every bind makes a new layout manager and a new nested adapter, so a
                    // recycled row never keeps the previous item's options grid.
                    rvCarFeaturesICFO.layoutManager = GridLayoutManager(itemCarFeatureOptionsBinding.rvCarFeaturesICFO.context, 2)
                    val obdCarFeaturesOptionsAdapter = ObdCarDetailOptionsAdapter(listener)
                    // The list is submitted before the adapter is attached; ListAdapter keeps it
                    // and shows it as soon as the RecyclerView asks for items.
                    obdCarFeaturesOptionsAdapter.submitList(carInformationModel.carOptions)
                    rvCarFeaturesICFO.adapter = obdCarFeaturesOptionsAdapter
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let { listener?.onClick(v) }
        }

    }

    class ObdCarFeaturesOptionsDiffUtil : DiffUtil.ItemCallback<CarDetailModel>() {
        override fun areItemsTheSame(oldItem: CarDetailModel, newItem: CarDetailModel): Boolean {
            // Rows count as the same item when their rcDetails are equal, so two models sharing
            // rcDetails (or both null) are treated as one moved or updated row.
            return oldItem.rcDetails == newItem.rcDetails
        }

        override fun areContentsTheSame(oldItem: CarDetailModel, newItem: CarDetailModel): Boolean {
            // Relies on CarDetailModel's equals; when this is false for a matched row, that row is
            // rebound and its nested grid rebuilt.
            return oldItem == newItem
        }

    }
}
