package com.talsaria.money.customer.account.ui.menu;

import com.talsaria.money.customer.account.ui.model.AccountMenuItem;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

// Orders menu items by their priority value.
public final class AccountMenuItemComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Arguments other than AccountMenuItem throw ClassCastException. The two priorities are
      // handed to ComparisonsKt.compareValues.
      return ComparisonsKt.compareValues(((AccountMenuItem) first).getPriority(), ((AccountMenuItem) second).getPriority());
   }
}
