/*
 * Closed outcome set: Success carries a PopularCarResponse and code, Failure a message and code,
 * so a when needs no else.
 */
package cyvirel.view.model.onBoardSelection.selectCar.model.local

sealed class SearchCarState {
    data class Success(val result: PopularCarResponse, val code: Int) : SearchCarState()
    data class Failure(val errorMessage: String, val errorCode: Int) : SearchCarState()
}
