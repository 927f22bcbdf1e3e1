/*
 * Declares one top-level object, lock, that code can synchronize on as a shared monitor.
 */
package app.common

val lock = Any()
