/*
 * Drives a two-page ViewPager2. The first page switches between two card fragments according to
 * useAddCardDetails, and the second page always shows online banking.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.banking.OnlineBankingFragment;
import com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards.AddCardDetailsFragment;
import com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards.CreditCardFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Two tabs: cards first, then online banking.
 */
public final class PaymentMethodPagerAdapter extends FragmentStateAdapter {
   /**
    * Read in createFragment and for page 0's item id, so a change followed by notifyItemChanged(0)
    * replaces that page.
    */
   public boolean useAddCardDetails;

   public PaymentMethodPagerAdapter(@NotNull FragmentManager manager, @NotNull Lifecycle lifecycle) {
      super(manager, lifecycle);
   }

   @Override
   public final int getItemCount() {
      return 2;
   }

   @Override
   public final long getItemId(int position) {
      // With the flag set, page 0 gets id 2, which differs from the default ids 0 and 1, so the
      // adapter treats it as a new item. Example: flag true gives ids 2 and 1.
      return position == 0 && this.useAddCardDetails ? 2L : (long)position;
   }

   @Override
   public final boolean containsItem(long itemId) {
      // Only id 1 and the current page-0 id count as present. With the flag set, id 0 is reported
      // absent, so its saved fragment is dropped.
      return itemId == 1L || itemId == this.getItemId(0);
   }

   @Override
   @NotNull
   public final Fragment createFragment(int position) {
      // A new fragment is built on each call, so the flag's value at creation time decides page
      // 0's content.
      return (Fragment)(position == 0 ? (this.useAddCardDetails ? new AddCardDetailsFragment(false) : new CreditCardFragment()) : new OnlineBankingFragment());
   }
}
