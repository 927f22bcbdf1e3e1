/*
 * Turns a ServicesObserver callback into a LiveData Observer by passing each emitted value on to
 * it.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist;

import androidx.lifecycle.Observer;
import com.talsaria.money.customer.mmcashin.presentation.menulist.SelteRioInMenuListFragment.ViewModelObservers.ServicesObserver;
import kotlin.jvm.functions.Function1;

/** Forwards LiveData changes to a callback. */
public final class ServicesObserverAdapter implements Observer {
   /**
    * Storing the callback as Function1 requires ServicesObserver to implement Function1 for the
    * assignment to compile.
    */
   public final Function1 callback;

   public ServicesObserverAdapter(ServicesObserver function) {
      this.callback = function;
   }

   @Override
   public final void onChanged(Object value) {
      // Each value is forwarded as is, null included; the callback's result is thrown away.
      this.callback.invoke(value);
   }
}
