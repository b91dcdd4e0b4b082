/*
 * Lists setup steps, each with a video thumbnail, a numbered label, content text and an optional
 * "more info" panel. Taps on the video area go to the supplied listener, which can read the tags
 * set on that view. One expand flag, showList, is shared by every row. Toggling it redraws only
 * the tapped row, but rows bound later use the new value. When the flag is on, hideShowView also
 * logs an analytics event.
 */
package cyvirel.view.adapter.car

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderObdScanStepsBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.HtmlCompat
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.obd.onboarding.Steps

class GoConnectAdapter(
    val onClickListener: View.OnClickListener,
    val goConnectList: List<Steps>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Shared expand/collapse state for the step description
    private var showList = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GoConnectViewHolder(
            HolderObdScanStepsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only GoConnectViewHolder is handled, and it is the only holder type this adapter
        // creates.
        when (holder) {
            is GoConnectViewHolder -> holder.bind()
        }
    }

    override fun getItemCount(): Int = goConnectList.size

    inner class GoConnectViewHolder(private val binding: HolderObdScanStepsBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            val steps = goConnectList[layoutPosition]
            steps?.let { model ->
                ImageLoader.loadImage(binding.ivVideoPreviewISVV, model.thumbLink)
                // The step's id is passed as text into the "steps" string resource.
                binding.tvStepTextOGSA.text = binding.root.context.resources.getString(
                    R.string.steps, model.id.toString()
                )
                binding.tvStepDetailOGSA.text = model.content
                // These tags hold the video link and the tracking labels, for the click listener
                // to read from the clicked view.
                binding.clStepsVideoView.setTag(R.id.step_video_id, model.videoLink)
                binding.clStepsVideoView.setTag(R.id.step_track_id, "Step ${model.id}")
                binding.clStepsVideoView.setTag(R.id.step_track_name, model.content)
                binding.clStepsVideoView.setOnClickListener(onClickListener)
                hideShowView(binding, model)
                binding.ivShowDesc.setOnClickListener {
                    // This flips the flag for the whole adapter, not only this row.
                    showList = showList.not()
                    hideShowView(binding, model)
                }
                // With no moreInfo the panel is hidden. Otherwise the subtitle is parsed as HTML.
                model.moreInfo?.let { info ->
                    binding.moreInfo.makeVisible()
                    binding.moreInfoTitle.text = info.title
                    binding.moreInfoSubTitle.text = HtmlCompat.fromHtml(info.subTitle)
                } ?: binding.moreInfo.makeGone()
            }
        }

        override fun onClick(v: View?) = onClickListener.onClick(v)
    }

    /**
     * Also runs on every bind. While showList is true, binding a row logs
     * "tap_instructions_dropdown" just as a tap does.
     */
    private fun hideShowView(binding: HolderObdScanStepsBinding, model: Steps) {
        if (showList) {
            binding.ivShowDesc?.setImageResource(R.drawable.ic_minus_button_obd)
            binding.moreInfoSubTitle.makeVisible()
            val bundle = Bundle()
            bundle.putString("fire_screen", "obd_car_screen")
            bundle.putString("step_no", "Step ${model.id}")
            bundle.putString("step_name", model.content)
            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_instructions_dropdown", bundle)
        } else {
            binding.ivShowDesc?.setImageResource(R.drawable.ic_add_button_obd)
            binding.moreInfoSubTitle.makeGone()
        }
    }
}
