/*
 * Shows the OBD activation onboarding pages as a RecyclerView list, with one row per
 * ActivateObdPageModel. Each view holder fills its row binding from the model's texts and optional
 * image. Taps on the row container pass through the holder to the listener given to the adapter.
 * Lists are compared with a DiffUtil callback that matches pages by title.
 */
package cyvirel.view.adapter.obd.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.toDp
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemActivateObdBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.obd.onboarding.ActivateObdPageModel

/**
 * The listener is shared by all rows; when it is null, taps on rows are ignored.
 */
class ActivateObdPageAdapter(
    val listener: View.OnClickListener?
) : ListAdapter<ActivateObdPageModel, ActivateObdPageAdapter.ActivateObdPageViewHolder>(ActivateObdPageDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivateObdPageViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = ItemActivateObdBinding.inflate(inflater, parent, false)
        return ActivateObdPageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActivateObdPageViewHolder, position: Int) {
        holder.bind(position)
    }


    inner class ActivateObdPageViewHolder(
        private val itemActivateObdBinding: ItemActivateObdBinding
    ) : RecyclerView.ViewHolder(itemActivateObdBinding.root), View.OnClickListener {

        fun bind(position: Int) {
            val item = getItem(position) ?: return
            itemActivateObdBinding.apply {
                tvTitleIAO.text = item.pageTitle
                tvHeadingIOA.text = item.title
                tvSubHeadingIOA.text = item.subtitle
                // The image is loaded only when the model has one, with corners rounded by 16
                // passed through toDp.
                item.image?.let {
                    ImageLoader.setImageRound(it, ivActivationIOA, 16.toDp)
                }

                // The clicked model is read back by the listener through this keyed tag
                clDataContainerIOA.setTag(R.id.tag_data, item)
                clDataContainerIOA.setOnClickListener(this@ActivateObdPageViewHolder)
            }
        }

        /**
         * Forwards the tapped container view itself, so the listener can read the model back from
         * its tag_data tag.
         */
        override fun onClick(view: View?) {
            view?.let {
                listener?.onClick(it)
            }
        }
    }


    class ActivateObdPageDiffUtil : DiffUtil.ItemCallback<ActivateObdPageModel>() {
        override fun areItemsTheSame(
            oldItem: ActivateObdPageModel,
            newItem: ActivateObdPageModel
        ): Boolean {
            // Pages with equal titles count as the same item, so a change in any other field is
            // handled as a content change of that row.
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: ActivateObdPageModel,
            newItem: ActivateObdPageModel
        ): Boolean {
            // Relies on the model's equals, so the row is rebound only when equals reports a
            // difference.
            return oldItem == newItem
        }
    }

}
