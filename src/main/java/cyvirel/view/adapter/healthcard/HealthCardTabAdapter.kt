/*
 * Shows a list of HealthCardModel tabs, each holding its own nested vertical list of QnA rows
 * drawn by HealthCardReportAdapter. Each holder builds its nested adapter once and on later binds
 * feeds it new data through setData instead of creating another. The shared heading text becomes
 * the QnA title of every tab that has QnA data. A null list gives an empty adapter.
 */
package cyvirel.view.adapter.healthcard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemHealthCardTabBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.model.healthcard.HealthCardModel

class HealthCardTabAdapter(
    var list: ArrayList<HealthCardModel>?,
    val heading: String
) :
    RecyclerView.Adapter<HealthCardTabAdapter.HealthCardTabHolder>() {

    override fun onBindViewHolder(holder: HealthCardTabHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthCardTabHolder {
        return HealthCardTabHolder(
            ItemHealthCardTabBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun getItemCount(): Int = list?.size ?: 0

    inner class HealthCardTabHolder(private val binding: ItemHealthCardTabBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created on the first bind that has QnA data, reused after that, and set back to null
         * when a bound item has no QnA.
         */
        private var healthCardReportAdapter: HealthCardReportAdapter? = null

        /**
         * Layout manager and spacing decoration are set once per holder, because adding the
         * decoration on every bind would stack the spacing.
         */
        init {
            binding.rvHCA.apply {
                layoutManager =
                    LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(SpaceItemDecorator(binding.root.context.resources.getDimension(R.dimen.space_20dp).toInt()))
            }
        }

        private fun setHealthReportAdapter(healthCardModel: HealthCardModel) {
            // When qna is null, the heading and the nested list are cleared.
            if (healthCardModel.qna == null) {
                binding.tvQNAHCA.text = ""
                healthCardReportAdapter = null
                binding.rvHCA.adapter = null
            }
            healthCardModel.qna?.let { qna ->
                binding.tvQNAHCA.text = heading
                // Reuses the existing nested adapter, passing the model's isGreen along with the
                // QnA list.
                if (healthCardReportAdapter != null) {
                    healthCardReportAdapter?.setData(qna, healthCardModel.isGreen)
                } else {
                    // Create a new adapter
                    healthCardReportAdapter = HealthCardReportAdapter(qna, healthCardModel.isGreen)
                    binding.rvHCA.adapter = healthCardReportAdapter
                }

            }
        }

        fun bind() {
            list?.get(layoutPosition)?.let { healthCardModel ->
                setHealthReportAdapter(healthCardModel)
                binding.tvResultHCA.text = healthCardModel.textHeader ?: ""
                binding.tvSubResultHCA.text = healthCardModel.textV1 ?: ""
                // The extra-info group shows only when both textHeader and textV1 are non-empty;
                // one missing hides both.
                binding.groupAdditionalInfoHCA.setVisibilityOnCondition(!healthCardModel.textHeader.isNullOrEmpty() && !healthCardModel.textV1.isNullOrEmpty())
            }
        }
    }
}
