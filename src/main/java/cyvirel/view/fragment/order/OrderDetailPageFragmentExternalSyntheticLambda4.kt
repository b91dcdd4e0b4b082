/*
 * Adapts the typed handlers of OrderDetailPageFragment to a single untyped (Any?) -> Any?
 * function, so one class can act as the callback for many kinds of observed values.
 */
package cyvirel.view.fragment.order

import androidx.activity.OnBackPressedCallback
import cyvirel.network.common.ResultState
import cyvirel.retail.base.BaseResultState
import cyvirel.retail.room.entities.ChatSupport
import cyvirel.view.model.PermissionModel
import cyvirel.view.model.order.UpdateWhatsAppState

// Routes the value to one of the fragment's callbacks, chosen by classId.
class OrderDetailPageFragmentExternalSyntheticLambda4(
    val fragment: OrderDetailPageFragment,
    val classId: Int
) : (Any?) -> Any? {

    /**
     * Each branch casts value to the type its handler takes, so a value of any other type throws
     * ClassCastException. Any classId outside 0 to 13 falls through to handleState14. For example,
     * classId 9 with a PermissionModel calls handlePermission.
     */
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> fragment.handleBackPressed(value as OnBackPressedCallback)
            1 -> fragment.handleState1(value as BaseResultState)
            2 -> fragment.handleWhatsAppState(value as UpdateWhatsAppState)
            3 -> fragment.handleState3(value as BaseResultState)
            4 -> fragment.handleState4(value as BaseResultState)
            5 -> fragment.handleResult(value as ResultState)
            6 -> fragment.handleState6(value as BaseResultState)
            7 -> fragment.handleState7(value as BaseResultState)
            8 -> fragment.handleState8(value as BaseResultState)
            9 -> fragment.handlePermission(value as PermissionModel)
            10 -> fragment.handleState10(value as BaseResultState)
            11 -> fragment.handleFlag(value as Boolean)
            12 -> fragment.handleChatSupport(value as ChatSupport)
            13 -> fragment.handleState13(value as BaseResultState)
            else -> fragment.handleState14(value as BaseResultState)
        }
    }
}
