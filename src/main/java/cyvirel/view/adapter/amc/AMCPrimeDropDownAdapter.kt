/*
 * Shows a nullable list of strings as bulleted text rows, with a null list giving zero rows. Each
 * row's text is its item passed as the argument of the string_blank_with_space resource.
 */
package cyvirel.view.adapter.amc

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemTextOnlyWithBulletBinding

class AMCPrimeDropDownAdapter(private var itemList: List<String>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = itemList?.size ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ItemTextOnlyWithBulletBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return AMCPrimeDropDownViewHolder(view)
    }

    /**
     * The position argument is not used; bind reads the holder's layoutPosition instead, and
     * holders of any other type are skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AMCPrimeDropDownViewHolder)?.bind()
    }

    inner class AMCPrimeDropDownViewHolder(private val view: ItemTextOnlyWithBulletBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind() {
            // A null list leaves the text view unchanged, so a recycled row keeps its earlier
            // text.
            val item = itemList?.get(layoutPosition)
            if (item != null) {
                with(view) {
                    tvAmcPrimeDropDownSOS.text = root.context.getString(R.string.string_blank_with_space, item)
                }
            }
        }
    }

}
