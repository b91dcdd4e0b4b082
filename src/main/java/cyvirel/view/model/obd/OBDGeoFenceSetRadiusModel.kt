/*
 * Holds a geofence radius as a mutable Int, starting at 0.
 */
package cyvirel.view.model.obd

data class OBDGeoFenceSetRadiusModel(
    var radiusValue: Int = 0,
)
