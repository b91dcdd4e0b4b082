/*
 * Feeds a RecyclerView from a nullable list of text and value models, one row each, with a score
 * gauge, a heading and an alert count. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder hands off to the inner holder. The holder reads its item from the outer list at
 * its own layoutPosition. A missing or non-numeric value falls back to 5 for the score text, the
 * colours and the animated gauge.
 */
package cyvirel.view.fragment.obd.driverRating.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeInvisibleIf
import cyvirel.network.extension.roundDecimal
import cyvirel.retail.databinding.CarRatingTopAdaperBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.obd.OBDTextValueModel

class OBDCarRatingSwipeAdapter(val itemList: List<OBDTextValueModel>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OBDCarRatingViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            CarRatingTopAdaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OBDCarRatingViewHolder(binding)
    }


    inner class OBDCarRatingViewHolder(private val binding: CarRatingTopAdaperBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            itemList?.get(layoutPosition)?.let { model ->
                binding.cmDriverRatingOBDANF.apply {
                    setHasScoreText(true)
                    // The colour and gauge calls below parse value again, each with the same
                    // fallback of 5.
                    setScoreText(model.value?.toDoubleOrNull()?.roundDecimal(1) ?: "5", "")
                    setScoreTextColor(
                        Utils.Companion.getDriverRatingProgressColour(
                            binding.root.context,
                            model.value?.toDoubleOrNull() ?: 5.0
                        ))
                    setTrackColor(
                        Utils.Companion.getDriverRatingTrackColour(
                            binding.root.context,
                            model.value?.toDoubleOrNull() ?: 5.0
                        ))

                    setProgressColor(
                        Utils.Companion.getDriverRatingProgressColour(
                            binding.root.context,
                            model.value?.toDoubleOrNull() ?: 5.0
                        ))
                    setAnimatedScore(10, model.value?.toDoubleOrNull()?.roundDecimal(0)?.toInt() ?: 5)
                }
                binding.tvCarHeadingTitle.text = model.text
                // The condition holds only for the first row, so only that row's alerts view is
                // affected.
                binding.alertsView.makeInvisibleIf(layoutPosition == 0)
                binding.tvalertCount.text = "${model.alertCount} Times"
            }
        }
    }
}
