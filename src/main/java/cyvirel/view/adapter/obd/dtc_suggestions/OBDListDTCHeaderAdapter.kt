/*
 * Shows one header row for dtcList, with a title, an icon, a horizontal nested list and a
 * tvViewScanned control. The nested adapter and tvViewScanned both report taps to the holder, and
 * the holder passes any non-null view on to the listener given at construction. isErrorInDtc picks
 * the title and icon. The list is stored as a tag on tvViewScanned so that whoever handles the tap
 * can read it from the clicked view.
 */
package cyvirel.view.adapter.obd.dtc_suggestions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemDtcCodesListBinding
import cyvirel.view.model.obd.ObdDtcDataModel

/**
 * The constructor values are only read at bind time, so a new dtcList shows only after the row is
 * bound again.
 */
class OBDListDTCHeaderAdapter(
    val listener: View.OnClickListener?,
    var dtcList: List<ObdDtcDataModel?>?,
    val isErrorInDtc: Boolean?
) :
    RecyclerView.Adapter<OBDListDTCHeaderAdapter.OBDIssuesGridHolder>() {


    override fun onBindViewHolder(holder: OBDIssuesGridHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBDIssuesGridHolder {
        return OBDIssuesGridHolder(
            ItemDtcCodesListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // The header is always present, even when dtcList is null or empty; the nested list is
        // then handed that null or empty list.
        return 1
    }


    inner class OBDIssuesGridHolder(private val itemIssueListingBinding: ItemDtcCodesListBinding) :
        RecyclerView.ViewHolder(itemIssueListingBinding.root), View.OnClickListener {
        fun bind() {
            dtcList.isNullOrEmpty()
            var layoutManager = LinearLayoutManager(
                itemIssueListingBinding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            itemIssueListingBinding.rvDtcCodeList.layoutManager = layoutManager
            // Because the holder is passed as the listener, taps on nested items come back through
            // onClick below.
            itemIssueListingBinding.rvDtcCodeList.adapter = OBDDtcItemSubAdapter(this,dtcList,isErrorInDtc)
            // Only true takes this branch; null and false both show the no-code title. For
            // example, three entries with true give we_have_detected formatted with "3", and a
            // null list gives "0".
            if (isErrorInDtc == true) {
                itemIssueListingBinding.tvDtcTitle.text =
                    itemIssueListingBinding.root.context.getString(
                        R.string.we_have_detected,
                        "${dtcList?.size ?: 0}"
                    )
                itemIssueListingBinding.ivDTCIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemIssueListingBinding.root.context,
                        R.drawable.ic_information
                    )
                )
            } else {
                itemIssueListingBinding.tvDtcTitle.text =
                    itemIssueListingBinding.root.context.getString(
                        R.string.there_are_no_trouble_code_detected,
                        "200+"
                    )
                itemIssueListingBinding.ivDTCIcon.setImageDrawable(ContextCompat.getDrawable(itemIssueListingBinding.root.context,
                    R.drawable.ic_ok_purple
                ))
            }

            // The list is stored under the R.id.data key, so the shared listener can get it back
            // from the view it receives.
            itemIssueListingBinding.tvViewScanned.setTag(R.id.data, dtcList)
            itemIssueListingBinding.tvViewScanned.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // A null view is dropped, so the listener never gets null.
            if (v == null) return
            listener?.onClick(v)
        }

    }


}
