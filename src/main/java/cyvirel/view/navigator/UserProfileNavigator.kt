/*
 * Reports a user profile result as either the loaded User or an error message with a code.
 */
package cyvirel.view.navigator

import cyvirel.retail.room.entities.User

sealed class UserProfileNavigator {
    data class Success(val result: User):UserProfileNavigator()
    data class Failure(val errorMessage: String, val errorCode:Int):UserProfileNavigator()

}
