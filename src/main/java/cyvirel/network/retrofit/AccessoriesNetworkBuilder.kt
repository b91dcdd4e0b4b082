/*
 * Declares a singleton object that holds no members or state.
 */
package cyvirel.network.retrofit

object AccessoriesNetworkBuilder
