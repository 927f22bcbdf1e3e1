/*
 * Instances come only from the companion's of function, since the constructor is private.
 * createP2pwalletNonTrueSuccessDeeplink returns the same constant string on every call.
 */
package routing

class Routing private constructor(val packageName: String) {

    fun createP2pwalletNonTrueSuccessDeeplink(): String = "truemoneycx://money-transfer"

    companion object {
        fun of(packageName: String) = Routing(packageName)
    }
}
