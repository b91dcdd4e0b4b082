/*
 * Lets one class stand for eleven different callbacks of the fragment, chosen by an integer id.
 * Each invoke casts its argument to the type the chosen lambda expects and passes it on.
 */
package cyvirel.view.fragment.bottom

import cyvirel.network.common.ResultState
import cyvirel.view.model.home.HomeMilesSectionModel

/**
 * Dispatches to the fragment lambda selected by [classId].
 */
class AccessoriesHomeFragmentLambda(
    private val fragment: AccessoriesHomeFragment,
    private val classId: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Ids 0, 2 and 4 to 9 take a ResultState, 1 a back-press callback and 3 a miles section model.
     * Any other id, negatives included, goes to lambda10 with an ArrayList. A wrong argument type
     * throws ClassCastException.
     */
    override operator fun invoke(p1: Any?): Any? = when (classId) {
        0 -> fragment.lambda0(p1 as ResultState)
        1 -> fragment.lambda1(p1 as androidx.activity.OnBackPressedCallback)
        2 -> fragment.lambda2(p1 as ResultState)
        3 -> fragment.lambda3(p1 as HomeMilesSectionModel)
        4 -> fragment.lambda4(p1 as ResultState)
        5 -> fragment.lambda5(p1 as ResultState)
        6 -> fragment.lambda6(p1 as ResultState)
        7 -> fragment.lambda7(p1 as ResultState)
        8 -> fragment.lambda8(p1 as ResultState)
        9 -> fragment.lambda9(p1 as ResultState)
        else -> fragment.lambda10(p1 as java.util.ArrayList<*>)
    }
}
