package com.talsaria.money.android.core.bottomsheet.common.draggable

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.Intrinsics

// Checks the callback under the given parameter name, then returns the parent's inflater.
fun getInflater(function: Function1<*, *>?, paramName: String, parent: ViewGroup): LayoutInflater {
    // This throws a NullPointerException naming paramName when function is null.
    Intrinsics.checkNotNullParameter(function, paramName)
    return LayoutInflater.from(parent.context)
}
