/*
 * Holds the outcome of a permission request: a grant flag, error text and a map of statuses keyed
 * by String.
 */
package cyvirel.view.model

import java.util.HashMap

data class PermissionModel(var isGranted: Boolean? = false,
                           var error: String? = "",
                           var permissionsStatus: HashMap<String, Boolean>? = HashMap()
)
