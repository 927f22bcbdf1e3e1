/*
 * Calls the app's debugger, hook and instrumentation checks on the plain test JVM, where none of
 * them may throw. It also checks DeviceUtil.checkFile against one path absent from the host and
 * one that a Linux process has for itself.
 */
package com.talsaria.money.customer.utility

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeChecksTest {

    @Test
    fun nativeChecksPassOnThisUntracedJvm() {
        AntiDebugging.checkDebugger()
        AntiDebugging.checkXposed()
        ReverseEngineeringDetector.detectFrida()
        assertFalse(DeviceUtil.checkFile("/system/xbin/su"))
        assertTrue(DeviceUtil.checkFile("/proc/self/status"))
    }
}
