/*
 * Binds the collapsible car-problems card on the order details screen: the title, the expand
 * toggle, a two-column list of problems, a free-text field and a submit button. The listener given
 * to the constructor receives every event, both through this holder's onClick and directly from
 * the text watcher and the inner adapter. The entered text travels to the listener as the R.id.tag
 * value on the view passed to it.
 */
package cyvirel.view.adapter.order.viewHolder

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setActiveState
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeOrderCarProblemsBinding
import cyvirel.view.model.order.OrderDetailCommonData

/*
* Order car problems view holder to show car problems in order details page
*/
class OrderCarProblemsViewHolder constructor(
    val holderOrderCarProblemsBinding: IncludeOrderCarProblemsBinding,
    private val clickListener: View.OnClickListener?
) : RecyclerView.ViewHolder(holderOrderCarProblemsBinding.root), View.OnClickListener {
    /**
     * Holds the watcher added by the previous bind, so that a rebind of a recycled holder can
     * remove it before adding a new one. Otherwise watchers would pile up and each one would
     * notify the listener.
     */
    private var carProblemsTextWatcher: TextWatcher? = null

    fun bind(orderCommonInfo: OrderDetailCommonData) {
        with(holderOrderCarProblemsBinding) {

            // The title falls back to an empty string when the response or its car-problems model
            // is null.
            tvCarProblemsIOCP.text = orderCommonInfo.orderResponse?.carProblemsModel?.title.orEmpty()

            ivCarProblemIOCP.setOnClickListener {
                // The icon becomes plus while grpCarProblem is VISIBLE, and minus in any other
                // state.
                if(grpCarProblem.visibility == View.VISIBLE) {
                ivCarProblemIOCP.setImageResource(R.drawable.ic_plus)
                grpCarProblem.makeGone()
            } else {
                ivCarProblemIOCP.setImageResource(R.drawable.ic_minus)
                grpCarProblem.makeVisible()
                }
            }

            with(rvCarProblemsIOCP) {
                // A new layout manager and a new adapter are built on every bind. A null problem
                // list is submitted as an empty list.
                layoutManager = GridLayoutManager(itemView.context, 2)
                val adapter = CarProblemsAdapter(clickListener)
                adapter.submitList(orderCommonInfo.orderResponse?.carProblemsModel?.carProblems ?: emptyList())
                this.adapter = adapter
            }

            tvSubmitIOCP.text = orderCommonInfo.orderResponse?.carProblemsModel?.buttonText.orEmpty()
            // The submit button is reset to inactive on every bind, so state from a recycled
            // holder does not carry over.
            tvSubmitIOCP.setActiveState(false)
            tvSubmitIOCP.setOnClickListener {
                it.setActiveState(false)
                // The listener reads the typed text from this tag, not from the edit text.
                it.setTag(R.id.tag, etCarProblemsTextIOCP.text.toString())
                onClick(it)
            }

            carProblemsTextWatcher?.let { etCarProblemsTextIOCP.removeTextChangedListener(it) }
            etCarProblemsTextIOCP.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // The tag is updated on every edit, but the listener is told only when the length
                // becomes 1 or 0. For example, typing "abc" notifies once at "a"; deleting back
                // notifies at "a" and again at "".
                override fun afterTextChanged(s: Editable?) {
                    etCarProblemsTextIOCP.setTag(R.id.tag, s?.toString().orEmpty())
                    if(s?.toString().orEmpty().length == 1) clickListener?.onClick(etCarProblemsTextIOCP)
                    else if(s?.toString().orEmpty().isEmpty()) clickListener?.onClick(etCarProblemsTextIOCP)
                }
            }.also { carProblemsTextWatcher = it })
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            clickListener?.onClick(it)
        }
    }
}
