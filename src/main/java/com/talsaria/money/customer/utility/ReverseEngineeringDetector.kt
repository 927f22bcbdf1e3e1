/*
 * Loads a native library on first use and forwards detectFrida to its scan. That scan returns no
 * value, so nothing is reported through a return result.
 */
package com.talsaria.money.customer.utility

object ReverseEngineeringDetector {

    init {
        System.loadLibrary("search_frida_lib")
    }

    private external fun scanForFrida()

    fun detectFrida() {
        scanForFrida()
    }

    val suspiciousPackages = listOf("com.qihoo.permmgr","de.robv.android.xposed.installer", "io.va.exposed", "com.noshufou.android.su")

}
