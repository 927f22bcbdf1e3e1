/*
 * Supplies a ViewPager2 with two fragment tabs: send money at position 0 and receive money at
 * position 1. FragmentStateAdapter reads getItemCount for the page count and calls createFragment
 * for each position it shows, and each call builds a new fragment.
 */
package app.dravaren.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talsaria.money.customer.base.common.MixpanelTracker;
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.fragment.MMDravaRenReceiveMoneyTabFragment;
import com.talsaria.money.customer.mmunclaimedremittance.presentation.remittance.fragment.MMDravaRenSendMoneyTabFragment;

import org.jetbrains.annotations.NotNull;

/**
 * ViewPagerAdapter for the Unclaimed Remittance send and receive tabs.
 */
public final class DravaRenPagerAdapter extends FragmentStateAdapter {

  /**
   * Set to 2 by the constructor and returned by getItemCount, so positions 0 and 1 are requested.
   */
  public final int pageCount;

  /**
   * Instantiates a new Unclaimed remittance adapter.
   *
   * @param fragmentManager the fragment manager
   * @param lifecycle the lifecycle
   * @param mixpanelAnalyticsTracker the mixpanel analytics tracker
   */
  public DravaRenPagerAdapter(
      @NotNull FragmentManager fragmentManager,
      @NotNull Lifecycle lifecycle,
      @NotNull MixpanelTracker mixpanelAnalyticsTracker) {
    super(fragmentManager, lifecycle);
    pageCount = 2;
  }

  @NotNull
  @Override
  public Fragment createFragment(int position) {
    // Both tab cases attach this empty bundle as the fragment's arguments.
    Bundle arguments = new Bundle();
    Fragment fragment;
    switch (position) {
      case 0:
        fragment = new MMDravaRenSendMoneyTabFragment();
        fragment.setArguments(arguments);
        break;
      case 1:
        fragment = new MMDravaRenReceiveMoneyTabFragment();
        fragment.setArguments(arguments);
        break;
      // Any other position falls back to the send tab, which gets no arguments here.
      default:
        fragment = new MMDravaRenSendMoneyTabFragment();
        break;
    }
    return fragment;
  }

  @Override
  public int getItemCount() {
    return pageCount;
  }
}
