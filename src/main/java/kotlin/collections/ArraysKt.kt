/*
 * Wraps standard array operations (copy, fill, join to text, search, append, sort) in top-level
 * functions that take the array first and fix some options to set values. Two of them take a mask
 * whose set bits pick the default for the matching argument. The others pass fixed separators,
 * prefixes, fill values or offsets straight through. They hold no state and change only the arrays
 * they are given.
 */
@file:JvmName("ArraysKt")

package kotlin.collections

import android.text.InputFilter
import java.io.Serializable
import kotlinx.coroutines.internal.Symbol

/**
 * Copies source[startIndex, endIndex) to the start of destination, so startIndex 2 and endIndex 5
 * fill destination[0..2]. Bad indices throw an exception rather than being clipped.
 */
public fun copyInto(source: CharArray, destination: CharArray, startIndex: Int, endIndex: Int) {
  source.copyInto(destination, 0, startIndex, endIndex)
}

@JvmName("copyInto\$default")
public fun copyInto(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
  // The destination offset keeps its default of 0, so this behaves like the CharArray variant
  // above.
  source.copyInto(destination, startIndex = startIndex, endIndex = endIndex)
}

@JvmName("fill\$default")
public fun fill(array: IntArray) {
  array.fill(-1)
}

/**
 * Joins with no separator, and a null transform uses each byte's toString, so [1, 2] becomes "12".
 */
@JvmName("joinToString\$default")
public fun joinToString(array: ByteArray, transform: ((Byte) -> CharSequence)?): String =
  array.joinToString("", transform = transform)

/**
 * Unlike the unnumbered variants, the numbered ones take an explicit destination offset. Offset 3
 * with range [0, 2) writes destination[3] and destination[4].
 */
public fun copyInto_2(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
  source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

@JvmName("copyInto\$default")
public fun copyInto(source: IntArray, destination: IntArray, endIndex: Int) {
  // Copies source[0, endIndex) to destination[0, endIndex).
  source.copyInto(destination, endIndex = endIndex)
}

@JvmName("fill\$default")
public fun fill(array: LongArray) {
  array.fill(-9187201950435737472L)
}

/**
 * Gives text such as "[1.0,2.5]", with no space after the commas. The Float, Int, Long and Short
 * variants below use the same format.
 */
@JvmName("joinToString\$default")
public fun joinToString(array: DoubleArray): String =
  array.joinToString(",", "[", "]")

public fun copyInto_3(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
  source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

// A set bit in mask makes the matching argument take its default value (bit 3: endIndex = size).
@JvmName("copyInto\$default")
public fun copyInto(source: Array<Any?>, endIndex: Int, mask: Int, destination: Array<Any?>) {
  // With bit 3 clear, only source[0, endIndex) is copied. Mask 8 copies all of source into
  // destination[0, source.size).
  source.copyInto(destination, 0, 0, if (mask and 8 != 0) source.size else endIndex)
}

@JvmName("fill\$default")
public fun fill(array: Array<Any?>, element: Symbol?) {
  array.fill(element)
}

@JvmName("joinToString\$default")
public fun joinToString(array: FloatArray): String =
  array.joinToString(",", "[", "]")

public fun copyInto_4(source: Array<Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
  source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

@JvmName("joinToString\$default")
public fun joinToString(array: IntArray): String =
  array.joinToString(",", "[", "]")

@JvmName("joinToString\$default")
public fun joinToString(array: LongArray): String =
  array.joinToString(",", "[", "]")

// A set bit in mask makes the matching argument take its default value.
@JvmName("joinToString\$default")
public fun joinToString(
  array: Array<Any?>,
  separator: String?,
  prefix: String?,
  postfix: String?,
  transform: ((Any?) -> CharSequence)?,
  mask: Int,
): String =
  array.joinToString(
    separator = if (mask and 1 != 0) ", " else separator!!,
    prefix = if (mask and 2 != 0) "" else prefix!!,
    postfix = if (mask and 4 != 0) "" else postfix!!,
    limit = -1,
    truncated = "...",
    transform = if (mask and 32 != 0) null else transform,
  )

@JvmName("joinToString\$default")
public fun joinToString(array: ShortArray): String =
  array.joinToString(",", "[", "]")

/**
 * Zeroes array[fromIndex, toIndex). toIndex is exclusive, so equal indices change nothing.
 */
public fun fill(array: ByteArray, fromIndex: Int, toIndex: Int) {
  array.fill(0, fromIndex, toIndex)
}

/**
 * Returns the first index whose element equals element, or -1 when there is none.
 */
public fun indexOf(array: Array<Any?>, element: Serializable?): Int =
  array.indexOf(element)

@JvmName("joinTo\$default")
public fun joinTo(array: Array<Any?>, buffer: StringBuilder, transform: ((Any?) -> CharSequence)?) {
  // Appends to buffer instead of returning a new string. [a, b] adds "<a, b>" after whatever
  // buffer already holds.
  array.joinTo(buffer, prefix = "<", postfix = ">", transform = transform)
}

/**
 * Returns a new array one longer, with element last, and leaves the input array as it was.
 */
public fun plus(array: Array<Any?>, element: InputFilter.AllCaps?): Array<Any?> =
  array.plus(element)

/**
 * Returns a new list. The sort is stable, so equal elements keep their relative order.
 */
public fun sortedWith(array: Array<Any?>, comparator: Comparator<Any?>): List<Any?> =
  array.sortedWith(comparator)
