/*
 * Shows troubleshooting steps in a list whose rows use one of two layouts, chosen per item by its
 * itemViewType. RecyclerView asks getItemViewType for the type, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills it from itemList at the holder's layoutPosition. A
 * row click tags the view with its model and passes the view to the listener given at
 * construction.
 */
package cyvirel.view.adapter.obd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.view.model.obd.OBDTSStepsModel

class OBDTSStepsAdapter(private var clickListener: View.OnClickListener?, private var itemList: ArrayList<OBDTSStepsModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * View-type codes compared with each model's itemViewType; a model carrying any other value is
     * drawn with right_item_steps by the else branch of onCreateViewHolder.
     */
    companion object {
        private const val LEFT_ITEM = 101
        private const val RIGHT_ITEM = 102
    }

    override fun getItemCount(): Int = itemList?.size ?: 0


    /**
     * Falls back to LEFT_ITEM when the list or the item at this position is null.
     */
    override fun getItemViewType(position: Int): Int {
        val item: OBDTSStepsModel? = itemList?.get(position)
        return item?.itemViewType ?: LEFT_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeftStepsVewHolder -> {
                holder.bind()
            }

            is RightStepsVewHolder -> {
                holder.bind()
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            RIGHT_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.right_item_steps, parent, false)

                RightStepsVewHolder(view)
            }

            LEFT_ITEM -> {

                val view = LayoutInflater.from(parent.context).inflate(R.layout.left_item_steps, parent, false)

                LeftStepsVewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.right_item_steps, parent, false)
                RightStepsVewHolder(view)
            }
        }

    }

    inner class LeftStepsVewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        /**
         * Reads the item by layoutPosition rather than by the position given to onBindViewHolder;
         * both holder classes bind the same way and need each layout to define ivStepTS and
         * tvStepTS.
         */
        fun bind() {
            itemView.setOnClickListener(this)
            itemList?.get(layoutPosition)?.let {
                itemView.findViewById<ImageView>(R.id.ivStepTS).setImageResource(it.imageResId)
                itemView.findViewById<TextView>(R.id.tvStepTS).text = it.desc
            }
        }

        override fun onClick(v: View?) {
            if (v != null) {
                // Stores the row's model object, not its index, under tag_position, so the shared
                // listener can tell from the view alone which step was tapped.
                v.setTag(R.id.tag_position, itemList?.get(layoutPosition))
                clickListener?.onClick(v)
            }
        }
    }

    inner class RightStepsVewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        fun bind() {
            itemView.setOnClickListener(this)
            itemList?.get(layoutPosition)?.let {
                itemView.findViewById<ImageView>(R.id.ivStepTS).setImageResource(it.imageResId)
                itemView.findViewById<TextView>(R.id.tvStepTS).text = it.desc
            }
        }

        override fun onClick(v: View?) {
            if (v != null) {
                v.setTag(R.id.tag_position, itemList?.get(layoutPosition))
                clickListener?.onClick(v)
            }
        }
    }

    /*update current list*/
    fun updateData(itemList: ArrayList<OBDTSStepsModel>?){
        // Swapping the reference and calling notifyDataSetChanged rebinds every row; a null list
        // empties the view because getItemCount then returns 0.
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
