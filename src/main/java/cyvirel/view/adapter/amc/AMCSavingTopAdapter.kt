/*
 * Shows at most one header row with a car's AMC savings summary. updateData stores the saving
 * model, car model and status map on the adapter and sets the row count to one, and mapDataUpdate
 * later swaps only the status map. The holder reads these fields from the adapter each time it
 * binds. It fills the car, validity, savings and SOS texts, shows or hides the SOS and orders
 * sections, and builds a nested AMCOrderAdapter for the orders. Clicks on the benefit card and
 * inside the order list reach the constructor's clickListener.
 */
package cyvirel.view.adapter.amc

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemAmcSavingTopBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.FaqInfoModel
import cyvirel.view.model.amc.AMCSavingModel

@SuppressLint("")
class AMCSavingTopAdapter(
    private var clickListener: View.OnClickListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays 0 until updateData sets it to 1, so the list draws no row before data arrives.
     */
    private var size = 0
    private var dataAmcModel: AMCSavingModel? = null
    private var carModel: FaqInfoModel? = null
    /**
     * Nullable. It is handed to the nested order adapter at bind time, so changing it has no
     * effect until the next bind.
     */
    private var statusMap: HashMap<Int, String>? = null

    override fun getItemCount(): Int {
        return size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemAmcSavingTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder keeps no data of its own and reads the adapter's fields in bind, so any
        // rebind shows the values stored last.
        return AMCServiceAdapter(binding)
    }

    fun updateData(
        dataAmcModel: AMCSavingModel,
        carModel: FaqInfoModel,
        statusMap: HashMap<Int, String>?,
    ) {
        this.dataAmcModel = dataAmcModel
        this.carModel = carModel
        this.statusMap = statusMap
        size = 1
        notifyDataSetChanged()
    }

    /**
     * Leaves size unchanged, so calling this before updateData stores the map but shows nothing.
     * After updateData, the rebind builds a fresh order adapter that gets the new map.
     */
    fun mapDataUpdate(statusMap: HashMap<Int, String>?) {
        this.statusMap = statusMap
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? AMCServiceAdapter)?.bind()
    }

    inner class AMCServiceAdapter(
        private val binding: ItemAmcSavingTopBinding
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * A null view is dropped. Otherwise the view goes to the adapter's shared listener
         * unchanged.
         */
        override fun onClick(v: View?) {
            v?.let { clickListener?.onClick(it) }
        }

        fun bind() {
            // A null saving model leaves every view as inflated. A null car model skips only the
            // car block, and the rest still binds.
            dataAmcModel?.let { dataAmcModel ->

                carModel?.let { carMode ->
                    if ((carMode.selectedRegCar ?: "").isEmpty()) {
                        binding.tvCarReqNumberIMAS.text =
                            itemView.resources.getString(R.string.reg_car)
                    } else {
                        binding.tvCarReqNumberIMAS.text =
                            carMode.selectedRegCar ?: ""
                    }
                    // A null brand or car name becomes an empty string before it is formatted into
                    // car_brand_car_name.
                    binding.tvCarNameIMAS.text = binding.root.context.getString(
                        R.string.car_brand_car_name,
                        carMode.selectedCarBrand ?: "",
                        carMode.selectedCar ?: ""
                    )
                    ImageLoader.setCarImage(
                        carMode.selectedCarImage ?: "", binding.ivAmcCarIMAS
                    )
                }
                binding.tvValidityIMAS.text =
                    dataAmcModel.validUptoText ?: ""

                binding.tvMilesHeaderEditIMAS.text =
                    binding.root.resources.getString(R.string.txt_edit)

                binding.tvInsightsIMAS.text =
                    dataAmcModel.sectionTitle ?: ""

                /** Savings section */
                dataAmcModel.savings?.let {
                    binding.tvYourSavingIMAS.text =
                        it.title ?: ""

                    // Only non-null text is formatted with rs_1s. Null gives an empty string, not
                    // a formatted blank amount.
                    binding.tvYourSavingValueIMAS.text =
                        it.text?.let { text -> binding.root.resources.getString(R.string.rs_1s, text) } ?: ""

                }

                /** SOS section */
                dataAmcModel.sosSavings?.let {
                    // The SOS block is visible only while sosSavings is non-null and is hidden
                    // otherwise, so a recycled row never keeps a stale state.
                    binding.clSosServiceIMAS.makeVisible()
                    binding.tvSOSTextIMAS.text =
                        it.title ?: ""

                    binding.tvSOSValueIMAS.text =
                        it.text ?: ""
                } ?: run {
                    binding.clSosServiceIMAS.makeGone()
                }

                binding.tvMilesMemberBenefitIMAS.text =
                    dataAmcModel.redirectionTitle ?: ""

                // The click listener reads the deeplink from this tag
                binding.cvMilesMemberBenefitIMAS.setTag(
                    R.id.submenu_data_id,
                    dataAmcModel.redirectionDeeplink ?: ""
                )
                // The click goes through this holder's onClick, which passes the card view, with
                // its tag, on to clickListener.
                binding.cvMilesMemberBenefitIMAS.setOnClickListener(this@AMCServiceAdapter)

                /** Orders section */
                dataAmcModel.amcOrdersData?.amcOrders?.takeIf { it.isNotEmpty() }
                    ?.run {
                        // Only a non-null, non-empty order list shows this section. Either null or
                        // empty hides it.
                        binding.clCarSaving1IMAS.makeVisible()
                        // A new AMCOrderAdapter and LinearLayoutManager are created on every bind,
                        // so the order list always carries the listener and status map current at
                        // that bind.
                        binding.rvMilesMembershipIAST.also { recyclerview ->
                            recyclerview.adapter = AMCOrderAdapter(
                                clickListener,
                                this@AMCSavingTopAdapter.statusMap
                            ).apply {
                                submitList(
                                    dataAmcModel.amcOrdersData?.amcOrders
                                )
                            }
                            recyclerview.layoutManager =
                                LinearLayoutManager(binding.root.context)
                        }

                    } ?: kotlin.run {
                    binding.clCarSaving1IMAS.makeGone()
                }
            }
        }
    }
}
