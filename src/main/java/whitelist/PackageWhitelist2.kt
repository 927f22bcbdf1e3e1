/*
 * Package whitelist whose list is empty; packageNames returns that same list.
 */
package whitelist

object PackageWhitelist2 {
    val whitelistedPackages: List<String> = emptyList()
    val packageNames: List<String> get() = whitelistedPackages
}
