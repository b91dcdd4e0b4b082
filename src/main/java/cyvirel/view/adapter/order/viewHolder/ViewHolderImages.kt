/*
 * Shows an order's image strip, odometer reading and inventory-download control in one
 * RecyclerView row. The constructor wires a horizontal list to an ImagesAdapter. bind refreshes
 * each part from the shared OrderDetailCommonData and from the row's own OrderContentModel at
 * layoutPosition. Taps on the download area reach this holder's onClick, which passes the view on
 * to the listener supplied by the owner.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setOnClickListenerIf
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderOrderImagesBinding
import cyvirel.retail.utils.itemDecorations.SingleItemDecorator
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.order.ImagesAdapter
import cyvirel.view.model.order.OrderContentModel
import cyvirel.view.model.order.OrderDetailCommonData

class ViewHolderImages(
    private val holderOrderImagesBinding: HolderOrderImagesBinding,
    private var clickListener: View.OnClickListener?
) : RecyclerView.ViewHolder(holderOrderImagesBinding.root), View.OnClickListener {

    /**
     * Property initializers and init blocks run in declaration order, so this adapter already
     * exists when init attaches it. When no clickListener is given, the holder itself is passed
     * in.
     */
    private val adapters = ImagesAdapter(R.layout.layout_order_damage_image, clickListener ?: this)

    init {
        with(holderOrderImagesBinding.rvCarImages) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpaceItemDecorator(inBetweenSpace = context.resources.getDimensionPixelSize(R.dimen.margin_green)))
            addItemDecoration(SingleItemDecorator(startSpace = context.resources.getDimensionPixelSize(R.dimen.padding_orange)))
            isNestedScrollingEnabled = false
            adapter = adapters
        }
    }

    fun bind(orderCommonInfo: OrderDetailCommonData, itemList: ArrayList<OrderContentModel>?) {
        // A null imageList becomes an empty list, and the card's visibility follows whether the
        // list has any entries.
        adapters.setData(orderCommonInfo.imageList ?: arrayListOf())
        holderOrderImagesBinding.cvCarImages.setVisibilityOnCondition(!orderCommonInfo.imageList.isNullOrEmpty())

        /* for odometer data */
        orderCommonInfo.orderResponse?.car?.let { data ->
            try {
                // The reading is shown only when it is non-empty and parses to a positive integer.
                // For example, "12345" is formatted with its measurement and "0" is skipped.
                // "12.5" throws NumberFormatException, which the catch prints. In the skipped
                // cases tvOdoMeterValue keeps whatever text it already had.
                if ((data.odometer_reading ?: "").length > 0 && Integer.parseInt(
                        data.odometer_reading ?: "0"
                    ) > 0
                ) {
                    with(holderOrderImagesBinding) {
                        tvOdoMeterValue.text = root.context.getString(
                            R.string.value_name_m_string_1,
                            data.odometer_reading ?: "",
                            data.odometerMeasurement ?: ""
                        )
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        /* settings for inventory download layout on the basis of isInventoryDownloading */
        val isDownloading = itemList?.get(layoutPosition)?.isInventoryDownloading ?: false
        // The flag comes from this row's entry, and a null list or null flag counts as not
        // downloading. While downloading, the area's click listener is removed until a later bind
        // sets it again.
        if (isDownloading) {
            with(holderOrderImagesBinding) {
                ivPdfInventory.makeGone()
                progressInventoryDownload.makeVisible()
                rlInventoryDownload.setOnClickListener(null)
            }
        } else {
            with(holderOrderImagesBinding) {
                ivPdfInventory.makeVisible()
                progressInventoryDownload.makeGone()
                // Whether the listener is attached depends on enableInventoryDownloads from the
                // common data.
                rlInventoryDownload.setOnClickListenerIf(
                    this@ViewHolderImages,
                    orderCommonInfo.enableInventoryDownloads
                )
            }
        }
    }

    override fun onClick(view: View?) {
        view?.let { clickListener?.onClick(view) }
    }

}
