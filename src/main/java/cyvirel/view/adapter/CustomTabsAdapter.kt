/*
 * Draws a strip of tab indicators, one per entry in mList, where only the row at selectedPos gets
 * a highlighted drawable (red or green by isRed) and all others get the grey one. The list entries
 * are only counted, never read, so the strip's length follows the list while its look follows
 * selectedPos alone.
 */
package cyvirel.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemCustomTabStripBinding
import cyvirel.view.model.home.HomePageLiveStripModel

 /**
  * selectedPos is a plain var, so assigning it redraws nothing by itself; the caller must notify
  * the adapter afterwards so bind runs again for the old and new rows.
  */
 class CustomTabsAdapter(
    var mList:List<HomePageLiveStripModel>?,
    var selectedPos:Int,
    val isRed:Boolean):RecyclerView.Adapter<CustomTabsAdapter.CustomViewHolder>() {


        inner class CustomViewHolder(private val binding:ItemCustomTabStripBinding)
            :RecyclerView.ViewHolder(binding.root) {

                fun bind(){
                    // layoutPosition is compared rather than the bound position, so a selectedPos
                    // of 2 highlights whatever row currently sits third, and a selectedPos outside
                    // 0 until size leaves every tab grey.
                    if(selectedPos == layoutPosition){
                        if( isRed){
                            binding.tabView.setImageResource(R.drawable.bg_color_primary_rect_4_radius_top)
                        } else {
                            binding.tabView.setImageResource(R.drawable.bg_green_rect_4_radius_top)
                        }
                    } else {
                        binding.tabView.setImageResource(R.drawable.bg_color_f4f4f4)
                    }
                }
            }

        override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
            holder.bind()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder = CustomViewHolder(
            ItemCustomTabStripBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = mList?.size ?: 0
}
