/*
 * Shows one mixed list of onboarding items as brand thumbnails, catalog car models or popular cars
 * from a remote response, choosing the row kind from each element's runtime class. getItemViewType
 * turns that class into a code of 1, 2 or 3, onCreateViewHolder inflates the brand layout or the
 * shared car layout for it, and onBindViewHolder casts the holder by the same code and calls the
 * matching bind method. On a click, the holder stores the clicked element in the view's tag before
 * passing the view to the shared onClickListener. Brand rows can also follow imageViewLiveData to
 * switch their image on or off.
 */
package cyvirel.view.adapter.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemOnBoardingBrandListBinding
import cyvirel.retail.databinding.ItemOnBoardingSelectCarModelBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarModel
import cyvirel.view.model.onboarding.model.BrandListModel
import cyvirel.view.model.onboarding.model.CarListModel
import cyvirel.view.model.onboarding.model.CommonBaseModel

/**
 * dataList is indexed directly by position in every bind and click, so its contents must stay in
 * step with what the adapter last reported to the RecyclerView.
 */
class OnBoardingAdapter(
    val dataList: ArrayList<out CommonBaseModel>,
    val onClickListener: View.OnClickListener,
    private val provideImageView: ((AppCompatImageView) -> Unit)? = null,
    val imageViewLiveData: MutableLiveData<Boolean>? = null,
    private val lifecycleOwner: LifecycleOwner? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class OnBoardingBrandTypeViewHolder(
        private val view: ItemOnBoardingBrandListBinding,
        private val lifecycleOwner: LifecycleOwner?
    ) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {

        private val brandImageObserver = Observer<Boolean> {
            if (it) {
                view.ivBrandImageOSCFIV.isClickable = true
                view.ivBrandImageOSCFIV.isEnabled = true
            } else {
                view.ivBrandImageOSCFIV.isClickable = false
                view.ivBrandImageOSCFIV.isEnabled = false
            }
        }

        fun bindBrandModelList() {
            // One observer instance belongs to each holder, so on a rebind the same observer is
            // registered again, which LiveData ignores for the same owner, and observers do not
            // pile up.
            if (lifecycleOwner != null) {
                // Brand image is only interactive while the live data holds true
                imageViewLiveData?.observe(lifecycleOwner, brandImageObserver)
            }


            // The element is read by the holder's layout position, not by the position passed to
            // onBindViewHolder. Elements that are not BrandListModel are skipped, so no image or
            // click listener is set for them.
            dataList[layoutPosition]?.let { data ->
                (data as? BrandListModel)?.let {
                    // The image is cleared when there is no thumbnail, so a recycled row does not
                    // keep the image of the item it showed before.
                    if (it.thumbnail == null) view.ivBrandImageOSCFIV.setImageDrawable(null)
                    it.thumbnail?.let { imageURl ->
                        ImageLoader.setOnBoardingCarImage(
                            imageURl,
                            view.ivBrandImageOSCFIV
                        )
                    }

                    view.root.setOnClickListener(this)
                }
            }
        }

        override fun onClick(v: View?) {
            // The clicked element goes into the view's tag under tag_brand_list, so the shared
            // listener can read which item was clicked. Both holder types use this same key.
            v?.setTag(R.id.tag_brand_list, dataList[layoutPosition])
            onClickListener.onClick(v)
        }

    }

    inner class OnBoardingViewHolder(
        private val view: ItemOnBoardingSelectCarModelBinding
    ) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {

        fun bindCarModelList() {

            dataList[layoutPosition]?.let { data ->
                (data as? CarListModel)?.let {
                    view.tvCarNameOSCFIV.text = it.name

                    if (it.thumbnail == null) view.ivCarImageOSCFIV.setImageDrawable(null)
                    it.thumbnail?.let { url ->
                        ImageLoader.setOnBoardingCarImage(
                            imageURL = url,
                            imageView = view.ivCarImageOSCFIV
                        )
                    }

                    view.root.setOnClickListener(this)
                }
            }
        }

        fun bindPopularCarList() {

            dataList[layoutPosition]?.let { data ->
                (data as? CarModel)?.let {
                    view.tvCarNameOSCFIV.text = it.name
                    // The image path is nested under model, so the image is cleared when either
                    // model or its image_path is null.
                    if (it.model?.image_path == null) view.ivCarImageOSCFIV.setImageDrawable(null)
                    it.model?.let { model ->
                        model.image_path?.let { url ->
                            ImageLoader.setOnBoardingCarImage(
                                imageURL = url,
                                imageView = view.ivCarImageOSCFIV
                            )
                        }
                    }

                    view.root.setOnClickListener(this)
                }
            }
        }

        override fun onClick(v: View?) {
            v?.setTag(R.id.tag_brand_list, dataList[layoutPosition])

            onClickListener.onClick(v)
        }

    }

    override fun getItemCount(): Int = dataList.size

    /**
     * A CarListModel gives 2 and a CarModel gives 3. Any other type, BrandListModel included,
     * falls through to 1. These codes must match the ones in onCreateViewHolder and
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val data = dataList[position]
        return when {
            data is CarListModel -> 2
            data is CarModel -> 3
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on onCreateViewHolder making a brand holder for code 1 and a car holder
        // for codes 2 and 3. Codes 2 and 3 share one holder class and differ only in which bind
        // method fills it.
        when (holder.itemViewType) {
            1 -> (holder as OnBoardingBrandTypeViewHolder).bindBrandModelList()
            2 -> (holder as OnBoardingViewHolder).bindCarModelList()
            3 -> (holder as OnBoardingViewHolder).bindPopularCarList()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> OnBoardingViewHolder(
                ItemOnBoardingSelectCarModelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            3 -> OnBoardingViewHolder(
                ItemOnBoardingSelectCarModelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> OnBoardingBrandTypeViewHolder(
                ItemOnBoardingBrandListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).also {
                    // provideImageView receives the brand image view once, when the holder is
                    // created, and not again on later binds.
                    provideImageView?.invoke(it.ivBrandImageOSCFIV)
                }, lifecycleOwner
            )
        }
    }

    companion object

}
