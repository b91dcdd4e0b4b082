/*
 * Shows a single row holding the top three leaders from a TopLeaderBoardModel. For each of first,
 * sec and third that is present, it writes a fixed position label, the first word of the name and
 * the referral points, then makes that leader's container visible. Absent leaders are never hidden
 * here, so their containers keep the layout's visibility. A null model leaves the whole row as
 * inflated.
 */
package cyvirel.view.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeVisible
import cyvirel.retail.databinding.ItemTopLeadersViewBinding
import cyvirel.view.model.referral.TopLeaderBoardModel

class LeaderBoardTopAdapter(private val data: TopLeaderBoardModel?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemLeaderBoardNameRankViewBinding =
            ItemTopLeadersViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeaderBoardTopViewHolder(itemLeaderBoardNameRankViewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LeaderBoardTopViewHolder) {
            holder.bind()
        }
    }

    override fun getItemCount(): Int {
        // There is always one row, even when the model is null.
        return 1
    }

    inner class LeaderBoardTopViewHolder(private val itemTopLeadersViewBinding: ItemTopLeadersViewBinding) :
        RecyclerView.ViewHolder(itemTopLeadersViewBinding.root) {


        /**
         * The three blocks differ only in their target views and label, so a change to one usually
         * belongs in all three.
         */
        fun bind() {
            data?.let { topLeader ->
                topLeader.first?.let {
                    // The label is fixed by slot, not taken from the model.
                    itemTopLeadersViewBinding.tvFirstPersonPositionLBF.text = "1"
                    // Takes the first space-separated word of the trimmed name, so "Ravi Kumar"
                    // shows as "Ravi" and a null name as "". The catch falls back to the full
                    // name.
                    try {
                        itemTopLeadersViewBinding.tvFirstPersonNameLBF.text =
                            (it.name ?: "").trim().split(" ")[0]
                    } catch (e: Exception) {
                        itemTopLeadersViewBinding.tvFirstPersonNameLBF.text = it.name ?: ""
                    }
                    itemTopLeadersViewBinding.tvFirstPersonRefNumberLBF.text = it.referralPoints
                    // Visibility is only ever switched on, so a container shown by an earlier bind
                    // stays visible.
                    itemTopLeadersViewBinding.clFirstLBA.makeVisible()
                }
                topLeader.sec?.let {
                    itemTopLeadersViewBinding.tvSecPersonPositionLBF.text = "2"
                    try {
                        itemTopLeadersViewBinding.tvSecPersonNameLBF.text =
                            (it.name ?: "").trim().split(" ")[0]
                    } catch (e: Exception) {
                        itemTopLeadersViewBinding.tvSecPersonNameLBF.text = it.name ?: ""
                    }
                    itemTopLeadersViewBinding.tvSecPersonRefNumberLBF.text = it.referralPoints
                    // Same pattern as first place: the second-place container is shown only when
                    // sec is non-null.
                    itemTopLeadersViewBinding.clSecLBA.makeVisible()
                }
                topLeader.third?.let {
                    itemTopLeadersViewBinding.tvThirdPersonPositionLBF.text = "3"
                    try {
                        itemTopLeadersViewBinding.tvThirdPersonNameLBF.text =
                            (it.name ?: "").trim().split(" ")[0]
                    } catch (e: Exception) {
                        itemTopLeadersViewBinding.tvThirdPersonNameLBF.text = it.name ?: ""
                    }
                    itemTopLeadersViewBinding.tvThirdPersonRefNumberLBF.text = it.referralPoints
                    // The third-place container is revealed only after its label, name and points
                    // are set.
                    itemTopLeadersViewBinding.clThirdLBA.makeVisible()
                }
            }
        }

    }

}
