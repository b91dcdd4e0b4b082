/*
 * Declares Params with an empty companion object and no members.
 */
package cyvirel.network.utils

class Params{
    companion object

}
