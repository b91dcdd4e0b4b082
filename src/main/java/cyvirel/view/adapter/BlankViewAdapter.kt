/*
 * Supplies one spacer row to a home list built on BaseHomeViewBinder, sized by heightSpan and
 * widthSpan and painted with color. itemCount decides whether the row exists at all.
 * createHolderInstance inflates the layout, and bindData then applies the sizes and color each
 * time the row is bound.
 */
package cyvirel.view.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeHomeBlankBinding
import cyvirel.view.adapter.home.BaseHomeViewBinder

class BlankViewAdapter(private var heightSpan: Int? = 0, private var widthSpan: Int? = 0, val color: Int) :
    BaseHomeViewBinder<BlankViewAdapter.HomeBlankViewHolder>() {

    // The blank row is hidden only when its height is explicitly zero
    override fun itemCount(): Int {
        // A null heightSpan still yields one row; bindData then skips the height step, so the row
        // keeps the layout's own height.
        return if (heightSpan == 0) 0 else 1
    }

    override fun createHolderInstance(view: View): HomeBlankViewHolder {
        // The passed view only supplies the context; the binding is inflated with no parent and is
        // not attached.
        return HomeBlankViewHolder(
            IncludeHomeBlankBinding.inflate(
                LayoutInflater.from(view.context), null,
                false
            )
        )
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_home_blank
    }

    inner class HomeBlankViewHolder(private val binding: IncludeHomeBlankBinding) :
        BaseHomeViewBinder<HomeBlankViewHolder>.BaseViewHolder(binding.root) {
        override fun bindData() {
            heightSpan?.apply {
                if (this != 0) {
                    // Fresh params replace the inflated ones, with width MATCH_PARENT and height
                    // set to heightSpan in pixels; for example, heightSpan 24 gives a row 24 px
                    // tall.
                    val params =
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        ).also {
                            it.height = this
                        }
                    binding.clBlankHBVB.layoutParams = params
                    binding.clBlankHBVB.setBackgroundColor(color)
                }
            }
            widthSpan?.apply {
                if (this != 0) {
                    // Edits the current params instead of making new ones, so a height set just
                    // above is kept; this step must stay after the height step.
                    val params = binding.clBlankHBVB.layoutParams.also {
                        it.width = this
                    }
                    binding.clBlankHBVB.layoutParams = params
                    binding.clBlankHBVB.setBackgroundColor(color)
                }
            }
        }

        override fun onClick(v: View?) {

        }
    }
}
