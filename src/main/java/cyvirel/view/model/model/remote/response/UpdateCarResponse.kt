/*
 * Declares a type with no fields or members.
 */
package cyvirel.view.model.model.remote.response

class UpdateCarResponse
