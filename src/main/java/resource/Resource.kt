/*
 * Wraps a value so that getContentIfNotHandled hands it out once, while data reads it any number
 * of times without marking it handled.
 */
package resource

open class Resource<out T>(private val content: T) {

    private var hasBeenHandled = false

    val consumed: Boolean
        get() = hasBeenHandled

    val data: T
        get() = content

    fun getContentIfNotHandled(): T? {
        // The second and later calls return null. With a nullable T, the first call can also
        // return null, so the two cases look alike.
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
