/*
 * Lists insurance breakup lines, one row per element of dataList, each with a label and an amount,
 * plus a dotted divider and spacer that the last row hides. The isIDV flag switches every row to
 * another layout: the value moves into the sub-text view in a larger, colored style and the
 * separate value view is hidden. Otherwise the value goes in its own view, and the sub-text shows
 * the percentage text only when there is one.
 */
package cyvirel.view.adapter.insurance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemIbdTextAmtBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.insurance.breakupdetail.InsuranceListItemModel

class InsuranceBreakItemAdapter(
    private val listener: View.OnClickListener?,
    val dataList: List<InsuranceListItemModel>,
    val isIDV: Boolean = false
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return (dataList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InsuranceBreakItemAViewHolder(
            ItemIbdTextAmtBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InsuranceBreakItemAViewHolder).bind()
    }

    inner class InsuranceBreakItemAViewHolder(private val view: ItemIbdTextAmtBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind() {
            val data = dataList.get(layoutPosition)
            data.let {
                view.tvTextIBDI.text = data.text ?: ""

                if (isIDV) {
                    // setTextSize with a float uses sp units.
                    view.tvSubTextIBDI.textSize = 18f;
                    view.tvSubTextIBDI.setTextColor(
                        ContextCompat.getColor(
                            view.root.context,
                            R.color.sub_text_color
                        )
                    )
                    // The value is passed to Utils.setColorSpannable with the title color and the
                    // bounds 0 and 5, and the result replaces the sub-text, so in this mode the
                    // sub-text view shows the value.
                    view.tvSubTextIBDI.text = Utils.setColorSpannable(
                        ContextCompat.getColor(view.root.context, R.color.title_text_color),
                        data.value ?: "",
                        0,
                        5
                    )
                    // isIDV is fixed for the adapter, so every row takes the same branch and this
                    // view is never needed visible again.
                    view.tvValueIBDI.makeGone()
                } else {
                    view.tvValueIBDI.text = data.value ?: ""
                    // isNullOrEmpty treats both null and "" as absent. The explicit makeVisible is
                    // needed because a recycled row may have hidden the sub-text view.
                    if (!data.percentageText.isNullOrEmpty()) {
                        view.tvSubTextIBDI.makeVisible()
                        view.tvSubTextIBDI.text = data.percentageText ?: ""
                    } else {
                        view.tvSubTextIBDI.makeGone()
                    }
                }
                // dataList.size - 1 - layoutPosition is zero only on the last row. With 3 rows,
                // position 2 passes true for both the dotted line and the spacer, while positions
                // 0 and 1 pass false.
                view.viewDotted.makeGoneIf((dataList.size - 1 - layoutPosition) == 0)
                view.emptyViewIBDI.makeGoneIf((dataList.size - 1 - layoutPosition) == 0)
            }
        }
    }
}
