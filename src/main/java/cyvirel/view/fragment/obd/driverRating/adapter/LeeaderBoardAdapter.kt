/*
 * Declares an empty class with no constructor parameters, members or supertype.
 */
package cyvirel.view.fragment.obd.driverRating.adapter

class LeeaderBoardAdapter
