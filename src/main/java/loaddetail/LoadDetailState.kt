/*
 * Detail loading states: idle, loading or disabled, each a singleton object.
 */
package loaddetail

sealed class LoadDetailState {
    object Idle : LoadDetailState()
    object Loading : LoadDetailState()
    object Disabled : LoadDetailState()
}
