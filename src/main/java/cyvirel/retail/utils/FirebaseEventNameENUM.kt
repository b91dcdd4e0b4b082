/*
 * Declares a class whose only member is an empty companion object.
 */
package cyvirel.retail.utils

class FirebaseEventNameENUM {
    companion object
}
