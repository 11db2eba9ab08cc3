/*
 * Adds positional and pairwise helpers to lists; last and single call the standard library
 * versions through aliases, so these shadowing names do not call themselves.
 */
package com.dg.eqs.base.extensions

import kotlin.collections.last as lastOf
import kotlin.collections.single as singleOf

fun <T> List<T>.first() = this[0]

fun <T> List<T>.second() = this[1]

fun <T> List<T>.third() = this[2]

fun <T> List<T>.last() = lastOf()

fun <T> List<T>.single() = singleOf()

fun <T> List<T>.isSingle() = size == 1

fun <T> List<T>.isNotSingle() = !isSingle()

fun <T> List<T>.containsDistinctPair(predicate: Pair<T, T>.() -> Boolean) =
    findDistinctPair(predicate) != null

/**
 * Checks each unordered index pair once, i before j, and returns the first match; for [a, b, c]
 * the order is (a,b), (a,c), (b,c), and empty or one-element lists give null.
 */
infix fun <T> List<T>.findDistinctPair(predicate: Pair<T, T>.() -> Boolean): Pair<T, T>? {
    for (i in indices) {
        for (j in i + 1..lastIndex) {
            val pair = pairOf(this[i], this[j])
            if (predicate(pair)) return pair
        }
    }
    return null
}

// Interleaves the elements of both lists, starting and ending with this one
fun <T> List<T>.mix(other: List<T>): List<T> {
    // For [1, 3, 5] with [2, 4], zip gives (1,2), (3,4), flattening gives [1, 2, 3, 4], and
    // appending 5 gives [1, 2, 3, 4, 5].
    require(other.size == size - 1)
    return this
        .zip(other)
        .flatMap { it.toList() }
        .plus(last())
}

/**
 * Compares elements by reference, not by equals.
 */
fun <T> List<T>.contentEqualsByIdentity(other: List<T>) =
    size == other.size && withIndex().all { it.value === other[it.index] }
