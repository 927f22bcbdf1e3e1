/*
 * View model that holds one label string, which is null until it is set.
 */
package app.ui.pager;

import com.talsaria.money.customer.base.common.BaseViewModel;

import org.jetbrains.annotations.Nullable;

public final class HeaderState extends BaseViewModel {

    @Nullable
    public String label;
}
