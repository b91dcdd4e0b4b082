/*
 * Declares an empty class with no members, state or behavior.
 */
package cyvirel.view.model.obd

class DefaultValueModel
