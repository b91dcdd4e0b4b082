/*
 * Declares a class whose companion object currently defines no members.
 */
package cyvirel.libs.misc

class Constants{

	companion object{
	}
}
