/*
 * Lists car models in a RecyclerView in one of two display modes chosen by isPopular. addAllItem
 * replaces the list and the mode together. The adapter keeps the caller's list object itself, so
 * clear and getDataList work on that same list. Each row shows the brand and model name, and a tap
 * reports the row position and that combined name through ItemClickListener.
 */
package cyvirel.view.adapter.car

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.databinding.CarListItemBinding
import cyvirel.retail.utils.HtmlCompat
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarModel

class CarListAdapter(
    private val context: Context,
    private var clickListener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var carModelList = ArrayList<CarModel>()
    var isPopular = true
    var searchTextLength = 0


    fun addAllItem(carArray: ArrayList<CarModel>, isPopular: Boolean) {
        this.isPopular = isPopular
        // This stores the reference, not a copy, so later changes by the caller show only after
        // another notify call.
        carModelList = carArray
        notifyDataSetChanged()
    }


    fun clear() {
        // This also empties the list the caller passed to addAllItem, since it is the same object.
        carModelList.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): CarModel? {
        return carModelList.safeGetOrNull(position)
    }

    override fun getItemCount(): Int {
        return carModelList.size
    }

    inner class CarViewHolder(private val binding: CarListItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint
        fun bind() {
            val  item = carModelList[layoutPosition] ?: return
            // Popular mode shows the car image with a placeholder. Otherwise the image is hidden
            // and the name is parsed as HTML, so tags in it are rendered rather than shown as
            // text.
            if (isPopular) {
                // A null brand name drops the prefix: brand "Alpha" with name "X1" gives "Alpha
                // X1", while a null brand gives "X1".
                binding.tvItemCar.text = (item.brand?.name?.let { "$it " } ?: "") + item.name
                binding.ivSelectCar.visibility = View.VISIBLE
                ImageLoader.loadImage(
                    binding.ivSelectCar, item.model?.image_path ?: null,
                    R.drawable.comingsoon_car_listing_placeholder, R.drawable.comingsoon_car_listing_placeholder
                )
            } else {
                binding.tvItemCar.text =
                    HtmlCompat.fromHtml(
                        (item.brand?.name?.let { "$it " } ?: "") + item.name)
                binding.ivSelectCar.visibility = View.GONE
            }

            //setup click

            binding.clCarItem.setOnClickListener {
                // layoutPosition is read at tap time, so it reflects the row's current place,
                // while the name comes from the item captured at bind time.
                clickListener.onItemClick(
                    position = layoutPosition,
                    (item.brand?.name?.let { "$it " } ?: "") + item.name
                )
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CarViewHolder).bind()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            CarListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarViewHolder(binding)
    }



    fun getDataList(): ArrayList<CarModel> {
        return carModelList
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, name: String)


    }

}
