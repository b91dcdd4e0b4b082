/*
 * Pairs required text with a required list of inclusions; neither accepts null.
 */
package cyvirel.view.model.amc.prime

data class InclusiveSosPrimeModel(
    val inclusions:List<String>,
    val text:String
)
