/*
 * Feeds ViewPager2 pages from the public fragments list. The page count is the list size, and each
 * position returns the fragment already stored at that index. The list must be filled before the
 * pager asks for pages.
 */
package app.ui.topup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.talsaria.money.customer.topup.presentation.loaddetails.TopupBuyLoadDetailFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class TopupPagerAdapter extends FragmentStateAdapter {
    @NotNull
    public final ArrayList<Fragment> fragments = new ArrayList();

    public TopupPagerAdapter(@NotNull TopupBuyLoadDetailFragment f) {
        super(f);
    }

    @Override
    @NotNull
    public Fragment createFragment(int position) {
        // Returns the stored instance instead of creating a new one. A position at or beyond the
        // list size throws IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
