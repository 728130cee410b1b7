package com.zendelia.funlife.utils.ext

/**
 * A value that may be absent: ValueResult holds one (which can itself be null), EmptyResult none.
 */
sealed class Maybe<out T>

/**
 * Wraps a present value, which can itself be null; this still differs from EmptyResult.
 */
class ValueResult<T>(@JvmField val value: T) : Maybe<T>()

/**
 * Use the shared instance for "no value" rather than creating new ones.
 */
object EmptyResult : Maybe<Nothing>()
