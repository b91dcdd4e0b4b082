/*
 * Routes one untyped value to one of ten UserAccountFragment handlers, chosen by a classId fixed
 * at construction. One class can then stand in for several typed callbacks, each branch casting
 * the value to its handler's type.
 */
package cyvirel.view.fragment.bottom

import android.net.Uri
import cyvirel.network.common.Event
import cyvirel.network.common.ResultState
import cyvirel.retail.room.entities.AccountIcons
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.WarrantyInfoModel
import kotlin.jvm.functions.Function1

class UserAccountFragmentDispatcher(
    private val fragment: UserAccountFragment,
    private val classId: Int,
) : Function1<Any?, Any?>{
    /**
     * Example: classId 4 casts the value to Boolean and calls handleFlagOne. Any id outside 0..8,
     * negatives included, falls through to handleFlagThree. A value of the wrong type, or null
     * where the type is non-null, throws at the cast.
     */
    override fun invoke(value: Any?): Any = when(classId) {
        0 -> UserAccountFragment.handleWarrantyInfo(fragment, value as WarrantyInfoModel)
        1 -> UserAccountFragment.handleEmergencyInfo(fragment, value as EmergencyInfoModel)
        2 -> UserAccountFragment.handleAccountIcons(fragment, value as AccountIcons)
        3 -> UserAccountFragment.handleEvent(fragment, value as Event)
        4 -> UserAccountFragment.handleFlagOne(fragment, value as Boolean)
        5 -> UserAccountFragment.handleFlagTwo(fragment, value as Boolean)
        6 -> UserAccountFragment.handleResultState(fragment, value as ResultState)
        7 -> UserAccountFragment.handleUri(fragment, value as Uri)
        8 -> UserAccountFragment.handleResultStateTwo(fragment, value as ResultState)
        else -> UserAccountFragment.handleFlagThree(fragment, value as Boolean)
    }
}
