/*
 * Shows a fixed list of OBDReviewModel items where one constructor flag, not each item, picks the
 * row layout for the whole adapter: 0 uses the review layout, 1 the other-features layout, and any
 * other value the FAQ layout. onBindViewHolder branches on the same flag to call the matching
 * holder method, so the layout and the bind method always agree.
 */
package cyvirel.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.view.model.obd.OBDReviewModel

class OBDHomeAdapter(
    private val packageList: List<OBDReviewModel>, private val viewFlag: Int,
) :
    RecyclerView.Adapter<OBDHomeAdapter.OBDHomeViewHolder>() {

    companion object {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBDHomeViewHolder {
        // The viewType argument is ignored; every row comes from the layout chosen by viewFlag.
        return when (viewFlag) {
            0 -> OBDHomeViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_review_obd_home, parent, false)
            )
            1 -> OBDHomeViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_other_features_obd_home, parent, false)
            )
            else -> OBDHomeViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_faqs_obd_home, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: OBDHomeViewHolder, position: Int) {
        when (viewFlag) {
            0 -> holder.reviewBind(getItem(position))
            1 -> holder.otherFeatBind(getItem(position))
            else -> holder.faqsBind(getItem(position))
        }
    }

    private fun getItem(position: Int): OBDReviewModel {
        // Plain index access; RecyclerView passes positions from 0 up to getItemCount minus one.
        return packageList[position]
    }

    override fun getItemCount(): Int {
        return packageList.size
    }

    class OBDHomeViewHolder(private val view: View) :
        RecyclerView.ViewHolder(view), View.OnClickListener {
        fun reviewBind(model: OBDReviewModel) {

        }

        fun otherFeatBind(model: OBDReviewModel) {

        }

        fun faqsBind(model: OBDReviewModel) {

        }

        override fun onClick(v: View?) {
        }
    }
}
