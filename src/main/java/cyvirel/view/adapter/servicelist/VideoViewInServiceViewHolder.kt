/*
 * Renders one video section made of a title, a subtitle and a horizontally scrolling list. The
 * list's adapter is built once per holder and refilled on each bind. The init block sets up the
 * nested RecyclerView with a horizontal LinearLayoutManager, two item decorations that both use
 * the dimenHeight16 resource, and the holder's own VideoAdapter. bind then sets the texts, passes
 * makeGoneIf whether each text is null or blank, and feeds the video list to that adapter.
 */
package cyvirel.view.adapter.servicelist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.dimension
import cyvirel.network.extension.makeGoneIf
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeVideoViewBinding
import cyvirel.retail.utils.itemDecorations.SingleItemDecorator
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.model.servicelist.VideoDataListModel

class VideoViewInServiceViewHolder(
    private val includeVideoViewBinding: IncludeVideoViewBinding,
    private val listener: View.OnClickListener?
) : RecyclerView.ViewHolder(includeVideoViewBinding.root), View.OnClickListener {
    private val videoAdapter: VideoAdapter
    init {
        // The nested adapter starts with an empty list and is given the same listener this holder
        // received.
        videoAdapter =  VideoAdapter(listener, ArrayList())
        with(includeVideoViewBinding) {
            rvVideoServiceHF.run {
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(SpaceItemDecorator(null,itemView.context.dimension(R.dimen.dimenHeight16), null, null))
                addItemDecoration(
                    SingleItemDecorator(
                        null, itemView.context
                            .dimension(R.dimen.dimenHeight16), null, null
                    )
                )
                setHasFixedSize(true)
                adapter = videoAdapter
            }
        }
    }
    fun bind(dataListModel: VideoDataListModel?) {
        // A null model leaves every view as it was last bound.
        if (dataListModel != null) {
            with(includeVideoViewBinding) {
                tvVideoServiceTitle.text = dataListModel.title
                tvVideoSubTitle.text = dataListModel.subTitle
                tvVideoServiceTitle.makeGoneIf(dataListModel.title.isNullOrBlank())
                tvVideoSubTitle.makeGoneIf(dataListModel.subTitle.isNullOrBlank())
                // A null video list skips the adapter update, so the adapter keeps whatever it
                // last held.
                dataListModel.video?.let {videoAdapter.addData(it) }
            }
        }
    }

    override fun onClick(v: View?) {
        listener?.onClick(v)
    }
}
