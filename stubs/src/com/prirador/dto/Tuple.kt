// Stand-in for com.prirador.dto.Tuple (renamed one-tap sign-in SDK; only part of it is in the tree).
package com.prirador.dto

/** A result or an error: one of the two is set. */
data class Tuple<out A, out B>(val first: A?, val second: B?)
