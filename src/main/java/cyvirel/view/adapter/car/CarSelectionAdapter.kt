/*
 * Lists cars in a RecyclerView. Each row shows the name, fuel type, image and registration number,
 * plus AMC, warranty, FASTag and OBD badges. Rows bind from myCarList by layout position, and the
 * first row gets the manage link and arrow but never a delete icon. Taps on the row, the delete
 * icon or the manage link all go to one shared listener after the view is tagged with the position
 * and the car. addData swaps the whole list, while deleteCar removes a single row.
 */
package cyvirel.view.adapter.car

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.retail.R
import cyvirel.retail.databinding.CarListingDesignNewBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.model.remote.response.MyCarModel

class CarSelectionAdapter(
    private  var onClickListener: View.OnClickListener, private  val pageName: String?
) : RecyclerView.Adapter<CarSelectionAdapter.PackageViewHolder>() {
    private var myCarList = ArrayList<MyCarModel>()
    inner class PackageViewHolder(private var binding: CarListingDesignNewBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            val item = myCarList[layoutPosition]
           if (item == null) return
               item?.car_tbl?.let {
                   binding.tvCarNameCSDF.text =
                   itemView.context.getString(R.string.car_name_merge, it.brand?.name, it.model?.name)
                   it.car_type?.name?.let {
                       binding.tvFuelTypeCSDF.text= it
                   }
               // A missing image path reaches ImageLoader as empty text.
               ImageLoader.setCarImage(it.model?.image_path?:"",binding.ivCarImageCSDF)
               }

               var value = item?.registration_no
               // Values longer than 10 characters are blanked, which hides both the number and its
               // separator below. The length check counts spaces, which are stripped only for
               // display at the end, so "AB 12 CD 3456" (13 characters) is hidden.
               if (value == null||value.length>10) {
                   value=""
               }
               // OBD active ("1") or AMC hides the delete icon. The position and page checks below
               // run later and only hide it further.
               if (item.isObdActivated ?: "0" == "1"||item.isAmc)
               binding.ivDeleteCarCSDF.visibility= View.GONE
               else
                  binding.ivDeleteCarCSDF.visibility=View.VISIBLE

               // Only the first row shows the manage link and its arrow.
               binding.tvManageCarCSDF.setVisibilityOnCondition(layoutPosition==0)
              binding.ivForwardArrow.setVisibilityOnCondition(layoutPosition==0)
              if (layoutPosition == 0 || pageName == "obd_car_screen") binding.ivDeleteCarCSDF.visibility = View.GONE
              binding.tvCarRegNumberCSDF.setVisibilityOnCondition(value.isNotEmpty())
              binding.separator.setVisibilityOnCondition(value.isNotEmpty())
              binding.tvCarRegNumberCSDF.text= value.replace(" ","") ?: ""
              binding.tvAMCCSDF.makeVisibleIf(item.isAmc)
              binding.tvWarrantyCSDF.makeVisibleIf(item.isWarrantyCar)
              binding.tvFastagCSDF.makeVisibleIf(item.isFastagCar)
              binding.tvOBDCSDF.makeVisibleIf(item?.isObdActivated ?: "0"=="1")
              binding.clCarItemCSDF.setOnClickListener(this)
              binding.ivDeleteCarCSDF.setOnClickListener(this)
              binding.tvManageCarCSDF.setOnClickListener(this)
          }

        override fun onClick(v: View?) {
            // The shared listener reads the row from the R.id.tag_position tag and the car from
            // R.id.tag_data.
            v?.setTag(R.id.tag_position,layoutPosition)
            // layoutPosition is -1 when the row has no current position. In that case, or when the
            // list has shrunk, the tap is dropped, though the position tag is already set.
            if(myCarList.size>layoutPosition&&layoutPosition!=-1){
            v?.setTag(R.id.tag_data, myCarList[layoutPosition])
            onClickListener.onClick(v)
            }
        }


    }



    override fun onBindViewHolder(holder: PackageViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageViewHolder {
        return PackageViewHolder(
            CarListingDesignNewBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false))
    }

    @SuppressLint
    fun addData(myCarList: ArrayList<MyCarModel>) {
        // This keeps the caller's list itself, so deleteCar later removes from that same list.
        this.myCarList= myCarList
        notifyDataSetChanged()

    }
    fun deleteCar(position:Int){
        // Positions at or beyond the list size are ignored, and only the removed row is notified
        // rather than the whole list.
        if(myCarList.size>position){
            myCarList.removeAt(position)
            notifyItemRemoved(position)
        }

    }
    fun getMyCarList(): ArrayList<MyCarModel> = myCarList
    fun getOnClickListener(): View.OnClickListener = onClickListener

    override fun getItemCount(): Int {
return myCarList.size
    }

}
