/*
 * Holds a Class reference set at runtime; @Volatile makes writes visible across threads.
 */
package config

object AppConfig {
    @JvmStatic
    @Volatile
    var buildConfigClass: Class<*>? = null
}
