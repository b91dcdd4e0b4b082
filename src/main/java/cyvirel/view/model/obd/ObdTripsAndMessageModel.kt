/*
 * Bundles a message and trip rows; omitted arguments yield Static() and an empty list.
 */
package cyvirel.view.model.obd

import cyvirel.retail.room.entities.OBDTripsModel

data class ObdTripsAndMessageModel(
        val message: Static? = Static(),
        val trips : List<OBDTripsModel> = emptyList(),

)
