/*
 * Pairs two alternating views with the benefit list they cycle through.
 */
package cyvirel.retail.utils.animation

import android.view.View
import cyvirel.retail.room.entities.ServiceComparedBenefits

data class AnimationData(
    val firstView: View,
    val secondView: View,
    val data: List<ServiceComparedBenefits>
)
