/*
 * Declares an empty interface whose implementers are all Java Serializable.
 */
package cyvirel.ui.transformationAnimation

import java.io.Serializable

interface TransformationParams : Serializable
