/*
 * Builds a troubleshooting page from mixed rows: image, header-and-body description, list of
 * steps, or chat prompt, as selected by each model's itemViewType. onCreateViewHolder inflates the
 * layout for the type, and onBindViewHolder dispatches to that holder's bind, which reads itemList
 * at layoutPosition. Steps rows host their own RecyclerView driven by an OBDTSStepsAdapter. The
 * chat prompt's tvChatTS view forwards its clicks to the constructor's clickListener.
 */
package cyvirel.view.adapter.obd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.view.model.obd.OBDTSContentModel

class OBDTroubleShootingAdapter(private var clickListener: View.OnClickListener?, private var itemList: ArrayList<OBDTSContentModel>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Type codes matched against each model's itemViewType; any other value inflates empty_item
     * and is handled by ChatViewHolder.
     */
    companion object {
        private const val IMAGE_ITEM = 101
        private const val DESC_TEXT = 102
        private const val STEPS_ITEM = 103
        private const val CHAT_ITEM = 104
    }

    override fun getItemCount(): Int = itemList?.size ?: 0

    /**
     * A null item maps to IMAGE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        val item: OBDTSContentModel? = itemList?.get(position)
        return item?.itemViewType ?: IMAGE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ImageViewHolder -> {
                holder.bind()
            }

            is DescViewHolder -> {
                holder.bind()
            }

            is StepsViewHolder -> {
                holder.bind()
            }

            is ChatViewHolder -> {
                holder.bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {

            DESC_TEXT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.desc_item_ts, parent, false)
                DescViewHolder(view)
            }

            IMAGE_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.image_item_ts, parent, false)
                ImageViewHolder(view)
            }

            STEPS_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.steps_item_ts, parent, false)
                StepsViewHolder(view)
            }

            CHAT_ITEM -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.chat_item_ts, parent, false)
                ChatViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.empty_item, parent, false)
                ChatViewHolder(view)
            }
        }
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            itemList?.get(layoutPosition)?.let {
                itemView.findViewById<ImageView>(R.id.ivImageTS).setImageResource(it.imageResId)
            }
        }
    }

    inner class DescViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind() {
            itemList?.get(layoutPosition)?.let {
                itemView.findViewById<TextView>(R.id.tvDescHeaderTS).text = it.descHeader
                itemView.findViewById<TextView>(R.id.tvDescBodyTS).text = it.descBody
            }
        }
    }

    inner class StepsViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        /**
         * Created once per holder with an empty list and attached to rvStepsTS in init, so a
         * recycled steps row reuses the same nested adapter and later binds only swap its data.
         * The holder itself is passed as the nested adapter's click listener.
         */
        private val obdStepsAdapter: OBDTSStepsAdapter?

        init {
            obdStepsAdapter = OBDTSStepsAdapter(this, ArrayList())
            view.findViewById<RecyclerView>(R.id.rvStepsTS).adapter = obdStepsAdapter

        }

        fun bind() {
            // updateData calls notifyDataSetChanged on the nested adapter, redrawing all steps for
            // the newly bound item.
            itemList?.get(layoutPosition)?.let {
                itemView.findViewById<TextView>(R.id.tvStepsHeaderTS).text = it.stepsHeader
                obdStepsAdapter?.let { adapter ->
                    adapter.updateData(it.stepsList)
                }
            }
        }

        override fun onClick(v: View?) {

        }

    }

    inner class ChatViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        fun bind() {
            itemList?.get(layoutPosition)?.let {
                // Safe calls let this bind also run on an empty_item row: when an id is absent,
                // findViewById returns null and that step is skipped.
                itemView.findViewById<TextView>(R.id.tvChatHeaderTS)?.text = it.chatHeader
                itemView.findViewById<View>(R.id.tvChatTS)?.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            if (v != null) {
                // The tapped view carries the whole chat model under tag_position for the listener
                // to read.
                v.setTag(R.id.tag_position, itemList?.get(layoutPosition))
                clickListener?.onClick(v)
            }
        }
    }

}
