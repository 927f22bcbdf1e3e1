/*
 * Runs debugging checks that report a hit by throwing AntiDebugDetectException, so callers must
 * catch it. Both native libraries load the first time the object is used, before any external
 * call.
 */
package com.talsaria.money.customer.utility

import android.os.Debug

object AntiDebugging{
    init {
        System.loadLibrary("xposed_detection")
        System.loadLibrary("tracer_pid")
    }

    private external fun isXposedInstalled(): Boolean
    fun checkXposed() {
        if(isXposedInstalled()){
            throw AntiDebugDetectException("Debugger enable found")
        }
    }

    private external fun isTracerPidNonZero(): Boolean
    fun checkDebugger(){
        // The platform check runs first, and the native check runs only when it finds nothing.
        if(Debug.isDebuggerConnected()){
            throw AntiDebugDetectException("Debugger is attached")
        }
        else if(isTracerPidNonZero()){
            throw AntiDebugDetectException("Debugger enable found")
        }
    }
}
