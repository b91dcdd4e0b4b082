/*
 * Routes each observed value to the matching HomeFragment handler, so one class can stand in for
 * twenty separate observer functions. The id fixed at construction picks both the handler and the
 * type the value is cast to.
 */
package cyvirel.view.fragment.bottom

import cyvirel.network.common.ResultState
import cyvirel.retail.room.entities.User

// Dispatches one observed value to the HomeFragment handler selected by classId.
class HomeFragmentExternalSyntheticLambda0(
    val fragment: HomeFragment,
    val classId: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Id 0 expects a User, ids 10 and 17 expect a Boolean, and every other id expects a
        // ResultState. A value of another type, or a null, throws from the cast. Any id outside 0
        // to 18, negatives included, reaches resultObserver19.
        return when (classId) {
            0 -> fragment.userObserver(value as User)
            1 -> fragment.resultObserver1(value as ResultState)
            2 -> fragment.resultObserver2(value as ResultState)
            3 -> fragment.resultObserver3(value as ResultState)
            4 -> fragment.resultObserver4(value as ResultState)
            5 -> fragment.resultObserver5(value as ResultState)
            6 -> fragment.resultObserver6(value as ResultState)
            7 -> fragment.resultObserver7(value as ResultState)
            8 -> fragment.resultObserver8(value as ResultState)
            9 -> fragment.resultObserver9(value as ResultState)
            10 -> fragment.booleanObserver10(value as Boolean)
            11 -> fragment.resultObserver11(value as ResultState)
            12 -> fragment.resultObserver12(value as ResultState)
            13 -> fragment.resultObserver13(value as ResultState)
            14 -> fragment.resultObserver14(value as ResultState)
            15 -> fragment.resultObserver15(value as ResultState)
            16 -> fragment.resultObserver16(value as ResultState)
            17 -> fragment.booleanObserver17(value as Boolean)
            18 -> fragment.resultObserver18(value as ResultState)
            else -> fragment.resultObserver19(value as ResultState)
        }
    }
}
