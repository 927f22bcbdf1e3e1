/*
 * Lets a TitleObserver callback be registered as a LiveData Observer by forwarding every change to
 * it.
 */
package com.talsaria.money.customer.mmcashin.presentation.menulist;

import androidx.lifecycle.Observer;
import com.talsaria.money.customer.mmcashin.presentation.menulist.SelteRioInMenuListFragment.ViewModelObservers.TitleObserver;
import kotlin.jvm.functions.Function1;

/** Forwards LiveData changes to a callback. */
public final class TitleObserverAdapter implements Observer {
   /**
    * The field is typed Function1, so the constructor compiles only because TitleObserver is a
    * Function1.
    */
   public final Function1 callback;

   public TitleObserverAdapter(TitleObserver function) {
      this.callback = function;
   }

   @Override
   public final void onChanged(Object value) {
      // The value, null included, is passed unchanged, and anything the callback returns is
      // ignored.
      this.callback.invoke(value);
   }
}
