/*
 * Declares the three PersonToCall constants, each naming a contact role.
 */
package cyvirel.retail.utils

enum class PersonToCall {
    EscallationManager, ServiceBuddy, CustomSupportManager
}
