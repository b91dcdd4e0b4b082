/*
 * Carries a source plus trip integers and distance and time totals for a driver-rating request;
 * each field defaults to zero or empty.
 */
package cyvirel.view.model.obd

class OBDDriverRatingAIRequest(

    val source: String? = "",
    val n_hb: Int? = 0,
    val n_ha: Int? = 0,
    val n_orv: Int? = 0,
    val n_f: Int? = 0,
    val idle_time: Double? = 0.0,
    val total_km_driven: Double? = 0.0,
    val total_time: Double? = 0.0,
    val overpeed_time: Int? = 0,

    )
