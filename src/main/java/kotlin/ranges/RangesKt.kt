/*
 * Wraps range helpers for clamping values to [0, 1], picking a random member, stepping through a
 * range, and building half-open ranges from 0.
 */
@file:JvmName("RangesKt")

package kotlin.ranges

import kotlin.random.Random

/**
 * 1.5 becomes 1.0 and -0.2 becomes 0.0.
 */
public fun coerceIn(value: Double): Double =
  value.coerceIn(0.0, 1.0)

public fun coerceIn(value: Float): Float =
  value.coerceIn(0.0f, 1.0f)

public fun coerceIn(value: Float, range: ClosedFloatingPointRange<Float>): Comparable<Float> =
  value.coerceIn(range)

public fun coerceAtMost(value: Double): Double =
  value.coerceAtMost(1.0)

public fun random(range: IntRange, random: Random.Default): Int =
  range.random(random)

public fun step(range: IntRange, step: Int): IntProgression =
  range step step

/**
 * until(5) covers 0..4, and until(0) or any negative bound is empty.
 */
public fun until(to: Long): LongRange =
  0 until to
