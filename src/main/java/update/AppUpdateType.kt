/*
 * Three update kinds, NONE, FORCE and RECOMMENCED, with no data attached.
 */
package update

enum class AppUpdateType {
    NONE,
    FORCE,
    RECOMMENCED
}
