/*
 * Declares an empty class with no members or behavior.
 */
package cyvirel.view.fragment.healthcard

class HealthCardFragmentKt
