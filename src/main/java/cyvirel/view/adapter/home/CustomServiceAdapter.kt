/*
 * Shows custom service entries, each with text, an icon and an optional shimmering tag badge.
 * Binding reads the entry at layoutPosition. It tags the clCustomService view with the entry's
 * deeplink and text, then sets the outer listener directly on that view.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemCustomServiceBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.home.CustomServiceModel

class CustomServiceAdapter(
    private val layout: Int,
    private val listener: View.OnClickListener?,
    dataList: ArrayList<CustomServiceModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: ArrayList<CustomServiceModel> = dataList
        private set

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CustomServiceViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCustomServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomServiceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class CustomServiceViewHolder(private val binding: ItemCustomServiceBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            dataList[layoutPosition]?.let { data ->
                binding.sfCustomService.makeGone()
                binding.tvTagCustomService.makeGone()
                binding.ivTabCircleCustomService.makeGone()
                if (!data.tag.isNullOrEmpty() && data.tag.length > 0) {
                    binding.sfCustomService.makeVisible()
                    binding.tvTagCustomService.makeVisible()
                    binding.tvTagCustomService.text = data.tag ?: ""
                    binding.sfCustomService.startShimmer()
                }
                binding.tvCustomService.text = data.text
                binding.clCustomService.setOnClickListener(listener)
                // A null deeplink or text is stored as an empty string, so a String is always
                // found under these ids.
                binding.clCustomService.setTag(R.id.txtFrom, data.deeplink ?: "")
                binding.clCustomService.setTag(R.id.txtMsg, data.text ?: "")
                ImageLoader.setCatImage(data.icon ?: "", binding.ivCustomService)
            }
        }

        /**
         * Forwards any click it receives to the outer listener, which may be null.
         */
        override fun onClick(v: View?) {
            listener?.onClick(v)
        }
    }

}
