/*
 * Declares an empty interface, so implementers need to provide nothing.
 */
package cyvirel.view.interfaces

interface MyCarCallbackListner {
}
