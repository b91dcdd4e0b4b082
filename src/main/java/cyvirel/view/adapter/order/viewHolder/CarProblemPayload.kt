/*
 * Pairs a CarProblems item with its index as one immutable value.
 */
package cyvirel.view.adapter.order.viewHolder

import cyvirel.view.model.order.CarProblems

data class CarProblemPayload(val carProblems: CarProblems, val index: Int)
