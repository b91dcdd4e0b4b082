/*
 * Shows a single emergency information strip on the home screen. updateData stores an
 * EmergencyInfoModel and sets the row count to one. The holder reads that shared model in bindData
 * to fill the icon and title, and it passes taps to the click listener given to the constructor.
 */
package cyvirel.view.adapter.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.IncludeTopInformationViewBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.EmergencyInfoModel

class HomeInformationViewBinder(
    private val clickListener: View.OnClickListener
) : BaseHomeViewBinder<HomeInformationViewBinder.HomeInformationViewHolder>() {

    private var infoModel: EmergencyInfoModel? = null
    /**
     * Row count returned by itemCount. It is 0 until updateData receives a non-null model, and 1
     * after that.
     */
    private var size: Int = 0

    inner class HomeInformationViewHolder(private val view: IncludeTopInformationViewBinding) :
        BaseViewHolder(view.root) {
        override fun bindData() {
            // When no model is held, the whole root is hidden instead of bound.
            infoModel?.run {
                ImageLoader.loadImage(view.ivInfoIconTIV, this.imgUrl ?: "")
                view.ivInfoTittleTIV.text = this.title ?: ""
                // Tagging the clickable view with the model lets the shared clickListener read
                // which model was tapped.
                view.clInfoViewTIV.setTag(R.id.model, this)
                view.clInfoViewTIV.setOnClickListener(this@HomeInformationViewHolder)
                view.root.makeVisible()
            } ?: view.root.makeGone()
        }

        override fun onClick(v: View?) {
            clickListener.onClick(v ?: return)
        }

    }

    override fun getLayoutRes(): Int {
        return R.layout.include_top_information_view
    }

    override fun createHolderInstance(layout: View): HomeInformationViewHolder {
        return HomeInformationViewHolder(
            IncludeTopInformationViewBinding.inflate(
                LayoutInflater.from(layout.context), layout.parent as ViewGroup?, false
            )
        )
    }

    override fun itemCount(): Int {
        return size
    }

    @SuppressLint
    fun updateData(model: EmergencyInfoModel?) {
        // A null model is ignored, so the previous model, count and refresh state stay as they
        // were.
        model?.run {
            infoModel = model
            size = 1
            updateAdapter()
            setHasApiData(true)
        }
    }

}
