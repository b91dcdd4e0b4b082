/*
 * Lists ServiceDetails entries, each with a name and a round image, from a nullable list that
 * updateData replaces in full. A click first tags the row view with its item and passes it to
 * clickListener. Then, unless the view is cvGoMembershipBanner, it calls clickhandler with the
 * row's TransformationLayout and the same item.
 */
package cyvirel.view.adapter.amc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.handleEmptyWithNA
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemAmcServiceBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.ImageLoader
import cyvirel.ui.transformationAnimation.TransformationLayout

class AMCServiceAdapter(
    private var clickListener: View.OnClickListener?,
    private var itemList: ArrayList<ServiceDetails>?,
    private var clickhandler: ((TransformationLayout, ServiceDetails?) -> Unit)?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return itemList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemAmcServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AMCServiceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AMCServiceAdapter.AMCServiceViewHolder)?.bind()
    }


    fun updateData(itemList: ArrayList<ServiceDetails>?) {
        this.itemList = itemList
        notifyDataSetChanged()
    }


    inner class AMCServiceViewHolder(
        private val binding: ItemAmcServiceBinding
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        override fun onClick(v: View?) {
            v ?: return
            // The tag is set before the listener runs, so the listener can read the item from the
            // view.
            v.setTag(R.id.submenu_data_id, itemList?.get(layoutPosition))
            clickListener?.onClick(v)
            when (v.id) {
                // This id gets only the shared listener and no clickhandler call. Any other id,
                // including the row root that bind registers, gets both.
                R.id.cvGoMembershipBanner -> {}

                else -> {
                    clickhandler?.invoke(
                        binding.transformationLayout,
                        itemList?.get(layoutPosition)
                    )
                }
            }

        }

        fun bind() {
            // A row whose item is null is left unbound and gets no click listener.
            itemList?.get(layoutPosition)?.run {
                binding.tvItemServiceName.text = handleEmptyWithNA(this.name)
                ImageLoader.setServiceListRoundImage(
                    this.amcImageUrl ?: "",
                    binding.ivItemService
                )
                // The holder itself is the listener, so clicks go through onClick above and pick
                // up the current layoutPosition.
                binding.root.setOnClickListener(this@AMCServiceViewHolder)
            }
        }
    }
}
