/*
 * Adds a blank spacer row to the home list whose height comes from heightSpan. itemCount shows the
 * row when heightSpan is null or non-zero, bindData applies the height to the blank container, and
 * updateData changes the height and refreshes through updateAdapter.
 */
package cyvirel.view.adapter.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.constraintlayout.widget.ConstraintLayout

import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeHomeBlankBinding

class HomeBlankViewBinder(private var heightSpan:Int? = 0) : BaseHomeViewBinder<HomeBlankViewBinder.HomeBlankViewHolder>() {

    override fun createHolderInstance(layout: View): HomeBlankViewHolder {
        return HomeBlankViewHolder(IncludeHomeBlankBinding.inflate(LayoutInflater.from(layout.context),layout.parent as ViewGroup?,false))
    }

    inner class HomeBlankViewHolder(private val binding: IncludeHomeBlankBinding) :
        BaseHomeViewBinder<HomeBlankViewHolder>.BaseViewHolder(binding.root) {
        override fun bindData() {
            binding.root.apply {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }
            // A null heightSpan leaves the container with its own layout params; otherwise the
            // value is used directly as a pixel height.
            heightSpan?.let {
                val layoutParams = ConstraintLayout.LayoutParams(MATCH_PARENT,WRAP_CONTENT)
                layoutParams.height = it
                binding.clBlankHBVB.layoutParams = layoutParams
            }
        }

        override fun onClick(v: View?) {
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.include_home_blank
    }

    override fun itemCount(): Int {
        // The default 0 hides the row; updateData(24) gives one row 24 px tall, and null gives one
        // row with no fixed height.
        return if(heightSpan==null || heightSpan!=0)
            1 else 0
    }

    fun updateData(heightSpan: Int) {
        this.heightSpan = heightSpan
        updateAdapter()
        hasApiData = true
    }
}
