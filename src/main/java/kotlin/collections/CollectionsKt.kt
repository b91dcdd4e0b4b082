/*
 * Wraps standard collection operations in top-level functions that take the receiver first, some
 * with arguments fixed to set values. The joinTo and joinToString variants read a mask whose bits
 * pick the default separator, prefix, postfix, limit or transform. A clear bit needs a non-null
 * argument, because !! throws NullPointerException on null. Functions given mutable collections
 * change them in place, and the others return new results or views.
 */
@file:JvmName("CollectionsKt")

package kotlin.collections

import kotlin.random.Random
import okio.ByteString

public fun addAll_2(collection: MutableCollection<Any?>, elements: Iterable<Any?>) {
  collection.addAll(elements)
}

public fun addAll_3(collection: MutableCollection<Any?>, elements: Array<Any?>) {
  collection.addAll(elements)
}

public fun all(collection: Collection<Any?>, predicate: (Any?) -> Boolean): Boolean =
  collection.all(predicate)

/**
 * Returns a view, not a copy, so setting index 0 of the result writes the last element of list.
 */
public fun asReversedMutable(list: ArrayList<Any?>): MutableList<Any?> =
  list.asReversed()

/**
 * list must be sorted in ByteString order. A miss returns -(insertion point) - 1, for example -1
 * when element sorts before every entry.
 */
@JvmName("binarySearch\$default")
public fun binarySearch(list: List<ByteString?>, element: ByteString?): Int =
  list.binarySearch(element)

// Size of a collection, 10 for any other iterable.
public fun collectionSizeOrDefault(iterable: Iterable<*>): Int =
  if (iterable is Collection<*>) iterable.size else 10

/**
 * Drops one element from the end. An empty list gives an empty list.
 */
public fun dropLast(list: List<Any?>): List<Any?> =
  list.dropLast(1)

/**
 * Throws NoSuchElementException on an empty collection.
 */
public fun first(collection: Collection<Any?>): Any? =
  collection.first()

public fun indexOf(iterable: Iterable<Any?>, element: Char?): Int =
  iterable.indexOf(element)

/**
 * The result keeps the iteration order of set.
 */
public fun intersect(set: Set<Any?>, other: Set<Any?>): Set<Any?> =
  set.intersect(other)

// A set bit in mask makes the matching argument take its default value.
@JvmName("joinTo\$default")
public fun joinTo(
  iterable: Iterable<Any?>,
  buffer: StringBuilder,
  separator: String?,
  prefix: String?,
  postfix: String?,
  transform: ((Any?) -> CharSequence)?,
  mask: Int,
): Appendable =
  iterable.joinTo(
    buffer,
    separator = if (mask and 2 != 0) ", " else separator!!,
    prefix = if (mask and 4 != 0) "" else prefix!!,
    postfix = if (mask and 8 != 0) "" else postfix!!,
    limit = if (mask and 16 != 0) -1 else 0,
    truncated = "...",
    transform = if (mask and 64 != 0) null else transform,
  )

// A set bit in mask makes the matching argument take its default value.
@JvmName("joinToString\$default")
public fun joinToString(
  iterable: Iterable<Any?>,
  separator: String?,
  prefix: String?,
  postfix: String?,
  transform: ((Any?) -> CharSequence)?,
  mask: Int,
): String =
  iterable.joinToString(
    separator = if (mask and 1 != 0) ", " else separator!!,
    prefix = if (mask and 2 != 0) "" else prefix!!,
    postfix = if (mask and 4 != 0) "" else postfix!!,
    limit = if (mask and 8 != 0) -1 else 0,
    truncated = "...",
    transform = if (mask and 32 != 0) null else transform,
  )

public fun map(collection: Collection<Any?>, transform: (Any?) -> Any?): List<Any?> =
  collection.map(transform)

public fun <T : Comparable<T>> minOrNull(list: ArrayList<T>): T? =
  list.minOrNull()

/**
 * Removes only the first element equal to "value", so [a, value, value] gives [a, value].
 */
public fun minus(iterable: Iterable<Any?>): List<Any?> =
  iterable.minus("value")

/**
 * Throws NoSuchElementException when collection is empty.
 */
public fun random(collection: Collection<Any?>, random: Random.Default): Any? =
  collection.random(random)

/**
 * Throws NoSuchElementException on an empty list, while removeLastOrNull below does nothing there.
 * Both discard the removed element.
 */
public fun removeLast_2(list: MutableList<Any?>) {
  list.removeLast()
}

public fun removeLastOrNull(list: ArrayList<Any?>) {
  list.removeLastOrNull()
}

/**
 * Keeps only the elements for which predicate is true and removes the rest in place.
 */
public fun retainAll(set: MutableSet<Any?>, predicate: (Any?) -> Boolean) {
  set.retainAll(predicate)
}

public fun shuffled(list: ArrayList<Any?>): List<Any?> =
  list.shuffled()

/**
 * An empty list sums to 0, and an Int overflow wraps around.
 */
public fun sumOfInt(list: ArrayList<Int>): Int =
  list.sum()

public fun toByteArray(list: ArrayList<Byte>): ByteArray =
  list.toByteArray()

public fun toIntArray(list: ArrayList<Int>): IntArray =
  list.toIntArray()

public fun toLongArray(list: List<Long>): LongArray =
  list.toLongArray()

public fun union(set: Set<Any?>, other: Set<Any?>): Set<Any?> =
  set.union(other)

/**
 * Splits into chunks of 20 with no overlap and keeps a short last chunk, so 45 elements give sizes
 * 20, 20 and 5.
 */
public fun windowed(list: List<Any?>): List<List<Any?>> =
  list.windowed(20, 20, true)
