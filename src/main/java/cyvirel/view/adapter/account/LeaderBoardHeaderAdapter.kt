/*
 * Supplies exactly one row inflated from the name, rank and values header layout. Nothing is bound
 * to it, so the row shows only what the layout itself defines.
 */
package cyvirel.view.adapter.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemLeaderBoardNameRankValuesViewBinding

class LeaderBoardHeaderAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemLeaderBoardNameRankViewBinding =
            ItemLeaderBoardNameRankValuesViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeaderBoardTopViewHolder(itemLeaderBoardNameRankViewBinding)
    }

    /**
     * The row carries no data, so binding is empty.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The binding is used only to supply the root view and is not kept.
     */
    inner class LeaderBoardTopViewHolder(itemLeaderBoardNameRankViewBinding: ItemLeaderBoardNameRankValuesViewBinding) :
        RecyclerView.ViewHolder(itemLeaderBoardNameRankViewBinding.root) {


    }

}
