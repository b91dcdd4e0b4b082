package cyvirel.retail.base

/**
 * What the order, FAQ and onboarding view models hand their screens, wrapped in an Event. It has
 * the shape of cyvirel.network.common.ResultState; it stays a class of its own because the screens
 * name its cases as BaseResultState.Success/Failure, which a type alias cannot carry, and a sealed
 * class of another package cannot be extended here.
 */
sealed class BaseResultState {
    data class Success(val data: Any?) : BaseResultState()
    data class Failure(val errorMessage: String?, val errorCode: Int) : BaseResultState()
}
