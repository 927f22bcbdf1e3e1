/*
 * Observer that hands each observed value, including null, straight to callback.
 */
package com.talsaria.money.customer.mmupdateyourprofile.presentation.township

import androidx.lifecycle.Observer

class TownshipStatusObserver(val callback: (Any?) -> Unit) : Observer<Any?> { override fun onChanged(p0: Any?) { callback.invoke(p0) } }
