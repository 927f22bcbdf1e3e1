/*
 * LiveData observer that passes each value, including null, to a stored callback. The kind field
 * is kept, but every kind takes the same branch.
 */
package com.talsaria.money.customer.auth.presentation.location

import androidx.lifecycle.Observer

class CallbackObserver : Observer<Any?> {

    private var callback: Function1<Any?, Unit>? = null

    private var kind = 0

    constructor(kind : Int,callback: Function1<Any?, Unit>?) {
        this.callback = callback
        this.kind = kind
    }

    /**
     * A null callback throws NullPointerException on the first emitted value.
     */
    override fun onChanged(value: Any?) {
        when(kind){
            else -> callback!!.invoke(value)
        }
    }


}
