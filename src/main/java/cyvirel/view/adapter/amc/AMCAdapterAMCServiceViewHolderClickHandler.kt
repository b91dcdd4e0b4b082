/*
 * Adapts AMCServiceViewHolder.handlerClick to a two-argument function, so code that expects a
 * (TransformationLayout, ServiceDetails) callback can reach that holder's click handling.
 */
package cyvirel.view.adapter.amc

import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.ui.transformationAnimation.TransformationLayout

internal class AMCAdapterAMCServiceViewHolderClickHandler(private val receiver: AMCAdapter.AMCServiceViewHolder) : Function2<TransformationLayout, ServiceDetails, Unit> {
    override fun invoke(transformationLayout: TransformationLayout, serviceDetails: ServiceDetails) {
        receiver.handlerClick(transformationLayout, serviceDetails)
    }
}
