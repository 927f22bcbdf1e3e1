package result

/**
 * The message in Failed may be null, so callers must handle that case.
 */
sealed class Outcome {
object Idle : Outcome()
data class Failed(val message: String?) : Outcome()
}
