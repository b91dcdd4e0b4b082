/*
 * Exposes a nullable redirectTo, and a null value is replaced by an empty string before it reaches
 * BaseEventBusModel.
 */
package cyvirel.view.bus

import cyvirel.network.core.BaseEventBusModel

class RedirectToScreenEvent(
    val redirectTo: String? = ""): BaseEventBusModel(redirectTo ?: "")
