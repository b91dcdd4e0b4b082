/*
 * Mutable holder for five nullable alert figures, each null until assigned.
 */
package cyvirel.view.model.obd

class CombinedGeneralAlertsModel {
    var harsh_accleration: Double? = null
    var harsh_braking: Double? = null
    var over_reviving: Double? = null
    var fatigue_time: Double? = null
    var idled_time: Double? = null
}
