/*
 * Bundle key checks that first point the Bundle's class loader at the given args class.
 */
package com.talsaria.money.android.core.bottomsheet

import android.os.Bundle

fun Bundle.hasKey(name: String, argsClass: Class<*>, key: String): Boolean {
    setClassLoader(argsClass.classLoader)
    return containsKey(key)
}

fun Bundle.hasKey(argsClass: Class<*>, key: String): Boolean = hasKey("bundle", argsClass, key)
