/*
 * Shows one circle image per entry of mList, only the list's size being read and never its values.
 * The circle at selectedPos gets selectedRes, or ic_completion_bg when color is true, and every
 * other circle gets defaultRes. setSelectedPos changes the index without notifying the adapter, so
 * a caller must ask for a rebind before the change shows.
 */
package cyvirel.view.adapter.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemCustomTabCircleBinding

class CustomTabsCircleAdapter(

        private var mList: IntArray, var selectedPos: Int, val color: Boolean = false,
        @DrawableRes
        val selectedRes: Int = R.drawable.ic_selected_order,
        @DrawableRes
        val defaultRes: Int = R.drawable.ic_unselected_order

) : RecyclerView.Adapter<CustomTabsCircleAdapter.CustomViewHolder>() {

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CustomViewHolder((ItemCustomTabCircleBinding.inflate(LayoutInflater.from(parent.context), parent, false)))

    override fun getItemCount() = mList.size

    inner class CustomViewHolder(private val view: ItemCustomTabCircleBinding) : RecyclerView.ViewHolder(view.root) {

        fun bind() = with(view) {

            // The holder's current layout position is compared, so a selectedPos outside 0 until
            // mList.size marks no circle.
            if (selectedPos == layoutPosition) {

                // With color set, the completion drawable replaces selectedRes.
                if(color){
                    tabView.setImageResource(R.drawable.ic_completion_bg)

                }else{
                    tabView.setImageResource(selectedRes)
                }


            } else {

                tabView.setImageResource(defaultRes)

            }

        }

    }

    /** The call form of the screens that select a dot; the JVM name keeps it apart from the property's setter. */
    @JvmName("selectPosition")
    fun setSelectedPos(position: Int) {
        // No notify call follows, so bound rows keep their old images until rebound.
        selectedPos = position
    }
}
