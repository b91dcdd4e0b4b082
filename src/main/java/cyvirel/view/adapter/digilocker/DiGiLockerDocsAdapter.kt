/*
 * Lists the document items from a list fixed at construction, each row showing a name and an
 * issuer plus an open-documents control. A tap on that control tags the view with the item and its
 * position, then forwards it to the shared listener. The listener reads those tags to find which
 * document was chosen.
 */
package cyvirel.view.adapter.digilocker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemDigilockerDocumentsBinding
import cyvirel.view.model.digilocker.DocumentsItem

class DiGiLockerDocsAdapter(private val listener : View.OnClickListener?, val dataList : List<DocumentsItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FeatureItemViewHolder
        viewHolder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemDigilockerDocumentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeatureItemViewHolder(binding)
    }

    inner class FeatureItemViewHolder(private val binding: ItemDigilockerDocumentsBinding) :
        RecyclerView.ViewHolder(binding.root),View.OnClickListener {
        fun bind() {
            // The item is looked up by the holder's layoutPosition, not by the position passed to
            // onBindViewHolder.
            val mData = dataList[layoutPosition]
            mData?.let {
                binding.tvDocsNameIVDLF.text = it.name
                binding.tvIssuerNameDLF.text =it.issuer
                binding.tvOpenDocumentsDLF.setOnClickListener(this)
            }
        }

        override fun onClick(v: View?) {
            // Both tags are written before the listener runs, so it can read the item from
            // tag_data and the index from click_position on the clicked view.
            v?.setTag(R.id.tag_data, dataList[layoutPosition])
            v?.setTag(R.id.click_position, layoutPosition)
            listener?.onClick(v)
        }
    }
}
