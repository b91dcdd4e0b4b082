/*
 * Backs the horizontal guarantee list. Each row shows an icon, a title and an optional background
 * colour. Each bind puts the item's deeplink on the banner as a tag and sends banner clicks to the
 * optional listener. updateData replaces the whole list and redraws every row.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemGuaranteeViewBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.home.GuaranteeData

class HomeGuaranteeViewAdapter(
    private val listener: View.OnClickListener?,
    guaranteeList: List<GuaranteeData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Readable from outside, but replaced only through updateData.
     */
    var guaranteeList: List<GuaranteeData> = guaranteeList
        private set

    override fun getItemCount(): Int {
            return guaranteeList.size
    }


    /**
     * The cast holds because onCreateViewHolder creates only this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GuaranteeInItemsViewsViewHolder).bind()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =  ItemGuaranteeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GuaranteeInItemsViewsViewHolder(binding)
    }



    inner class GuaranteeInItemsViewsViewHolder(private val binding: ItemGuaranteeViewBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            // Positions run from 0 to size - 1, so the modulo returns the position itself, for
            // example 2 % 4 = 2.
            val data=guaranteeList[layoutPosition%guaranteeList.size]
            data?.let { datum ->
                datum.icon?.let { ImageLoader.setImageRound(it, binding.ivIconIGV) }
                binding.tvTitleIGV.text = datum.text
                // Null or blank codes are skipped. Any other value goes to Color.parseColor, and a
                // string it cannot parse leaves the background as it is.
                if(datum.bgColorCode.isNullOrBlank().not()){
                    try {
                        binding.root.setBackgroundColor(Color.parseColor(datum.bgColorCode))
                    } catch (e: IllegalArgumentException) {
                        // Keeps the current background when the code cannot be parsed.
                    }
                }
                binding.clBannerGuaranteeIGV.setOnClickListener(this)
                // A missing deeplink is stored as an empty string, so the listener never reads a
                // null tag.
                binding.clBannerGuaranteeIGV.setTag(R.id.deeplink, datum.deeplink ?: "")
            }
        }

        override fun onClick(view: View?) {
            listener?.onClick(view)
        }
    }

    @SuppressLint
    fun updateData(guaranteeList: List<GuaranteeData>) {
        this.guaranteeList = guaranteeList
        // Rebinds every row, since no finer change information is tracked.
        notifyDataSetChanged()
    }

}
