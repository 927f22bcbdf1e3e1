/*
 * Marker interface with no members, giving parameter types a shared supertype.
 */
package co.solvilix.android.threeds.data

interface ThreeDSParameters
