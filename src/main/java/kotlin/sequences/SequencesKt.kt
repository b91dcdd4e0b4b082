/*
 * Builds sequences that end at the first null from nextFunction, and joins sequences with dots.
 */
@file:JvmName("SequencesKt")

package kotlin.sequences

public fun generateSequence(nextFunction: () -> Any?): Sequence<Any> =
  generateSequence<Any>(nextFunction)

@JvmName("joinToString\$default")
public fun joinToString(sequence: Sequence<Any?>): String =
  sequence.joinToString(".")
