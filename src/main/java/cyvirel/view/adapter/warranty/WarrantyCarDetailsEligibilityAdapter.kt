/*
 * Shows one card with a car's year, brand, model, registration number and odometer choices, or
 * nothing when no car model is set. The host pushes new car data with dataUpdate and the chosen
 * odometer row with positionUpdate. Neither method notifies the adapter, so the host must trigger
 * a rebind for a change to show. On bind, the holder marks which odometer option is clicked and
 * hands the options to a nested adapter. Its confirm button checks the registration number before
 * passing the field to the shared listener.
 */
package cyvirel.view.adapter.warranty

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantyCarDetailBinding
import cyvirel.retail.utils.Utils
import cyvirel.view.model.warranty.CarDetailSectionModel
import cyvirel.view.model.warranty.OdometerOptionModel

class WarrantyCarDetailsEligibilityAdapter(
    private val listener: View.OnClickListener?,
    private var carModel: CarDetailSectionModel?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the chosen odometer option; -1 matches no index, so no option is marked until
     * positionUpdate sets a real position.
     */
    private var positionClick = -1
    private var selectModel: OdometerOptionModel? = null

    fun dataUpdate(carModel: CarDetailSectionModel?) {
        this.carModel = carModel
    }

    override fun getItemCount(): Int {
        // The whole card is a single row, so the count is one when a car model exists and zero
        // when carModel is null.
        return if (carModel != null) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as WarrantyCarDetailsEligibilityViewHolder
        viewHolder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val alertLeftIcon =
            ItemWarrantyCarDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WarrantyCarDetailsEligibilityViewHolder(alertLeftIcon)
    }

    fun positionUpdate(positionClick: Int, selectModel: OdometerOptionModel?) {
        this.positionClick = positionClick
        this.selectModel = selectModel
    }

    inner class WarrantyCarDetailsEligibilityViewHolder(private val binding: ItemWarrantyCarDetailBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            carModel?.let {
                binding.etEditManufacturingField.setText(it.yom)
                binding.etEditBrandField.setText(it.brand)
                binding.etEditModelField.setText(it.model)
                binding.etEditCarField.setText(it.regno)
                binding.tvEditCarTitle.text = it.title
                binding.tvOdoMeterDetail.text = "${it.odometer_title} *"

                binding.tvConfirmEligibility.setOnClickListener {
                    // A null field text becomes an empty string, and surrounding spaces are
                    // trimmed before the number is validated.
                    val regNo = (binding.etEditCarField.text ?: "").trim().toString()
                    if (!Utils.isValidRegNo(regNo, true)) {
                        Utils.showToast(
                            binding.root.context as Activity,
                            binding.root.context.getString(R.string.invalid_registration_number)
                        )
                    } else {
                        // The valid registration number travels to the listener as a tag on the field
                        binding.tilEditCarField.setTag(R.id.tag_data, regNo)
                        listener?.onClick(binding.tilEditCarField)
                    }
                }

                it.odometer_options?.let { odo ->

                    for ((pos, odoData) in odo.withIndex()) {
                        // Every option's flag is reset against positionClick, so at most one is
                        // marked; with positionClick 2 and three options, only the third becomes
                        // true. Null entries are skipped.
                        odoData?.is_click = positionClick == pos
                    }

                }
                binding.rvOdoMeterDetail.run {
                    layoutManager = LinearLayoutManager(context)
                    // A fresh layout manager and nested adapter are built on every bind, and the
                    // nested adapter shares this adapter's listener.
                    adapter = WarrantyOdoMeterDetailAdapter(listener, it.odometer_options)
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let { it1 -> listener?.onClick(it1) }
        }
    }

}
