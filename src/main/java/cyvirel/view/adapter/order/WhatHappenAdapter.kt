/*
 * Lists the steps of a WhatsNext sequence, each shown as a line of text with an icon chosen from
 * its stat value. addData swaps in a whole new list and redraws every row. bind then reads the
 * entry at the holder's layoutPosition.
 */
package cyvirel.view.adapter.order

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemIncWhatHappenBinding
import cyvirel.view.model.order.WhatsNext

class WhatHappenAdapter : RecyclerView.Adapter<WhatHappenAdapter.WhatHappenViewHolder>() {
    private var whatHappen = listOf<WhatsNext>()
    override fun onBindViewHolder(holder: WhatHappenViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatHappenViewHolder {
        val layoutInflater = ItemIncWhatHappenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WhatHappenViewHolder(layoutInflater)
    }

    /**
     * Replaces the earlier list rather than adding to it. notifyDataSetChanged rebinds all rows
     * because no per-item changes are worked out.
     */
    fun addData(whatHappen: List<WhatsNext>) {
        this.whatHappen = whatHappen
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return whatHappen.size
    }


    inner class WhatHappenViewHolder(private val itemIncWhatHappenBinding: ItemIncWhatHappenBinding) : RecyclerView.ViewHolder(itemIncWhatHappenBinding.root) {
        fun bind() {
            whatHappen[layoutPosition]?.let { item ->
                with(itemIncWhatHappenBinding) {
                    tvDocMessage.text = item.text
                    // stat is compared with string resources, so it has to match their text in the
                    // current locale. A stat equal to the completed string gets the check icon and
                    // black text. A stat equal to the cancelled string gets the error icon and the
                    // error colour.
                    if (item.stat == itemView.context.getString(R.string.completed_dd4d6)) {
                        imgWhatHappen.setImageResource(R.drawable.ic_checked_edit)
                        tvDocMessage.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorTrueBlack))
                    } else if (item.stat == itemView.context.getString(R.string.cancelled_7cde0)) {
                        imgWhatHappen.setImageResource(R.drawable.ic_error_icon)
                        tvDocMessage.setTextColor(ContextCompat.getColor(itemView.context, R.color.error_color))
                    } else {
                        imgWhatHappen.setImageResource(R.drawable.ic_checked_edit)
                        tvDocMessage.setTextColor(ContextCompat.getColor(itemView.context, R.color.colorTrueBlack))
                    }
                }
            }
        }
    }
}
