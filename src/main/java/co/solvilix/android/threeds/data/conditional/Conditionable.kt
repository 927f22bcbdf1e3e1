/*
 * Interface pairing a typed data value with an invoke operator that takes no arguments.
 */
package co.solvilix.android.threeds.data.conditional

interface Conditionable<T> {
    val data: T
    operator fun invoke()
}
