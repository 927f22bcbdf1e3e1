/*
 * Declares the typed view fields of the transaction-history list screen and the static factories
 * that build its binding. Both inflate and bind ask ViewDataBinding for a binding of
 * mmtransactionhistory_list_fragment and cast the result to this type. The concrete subclass
 * created for that layout supplies the views through the constructor.
 */
package com.talsaria.money.customer.mmtransactionhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.mmtransactionhistory.R;

public abstract class MmtransactionhistoryListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyDemo;
    @NonNull
    public final LinearLayout emptyHistoryLayout;
    @NonNull
    public final RelativeLayout pointsBalanceLayout;
    @NonNull
    public final TextView pointsBalanceValue;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ToolbarView toolbar;

    /**
     * Arguments are positional, with pointsBalanceValue last rather than next to
     * pointsBalanceLayout, so a subclass must pass the views in exactly this order.
     */
    public MmtransactionhistoryListFragmentBinding(Object _bindingComponent, View _root,
                                                   TextView emptyDemo, LinearLayout emptyHistoryLayout, RelativeLayout pointsBalanceLayout,
                                                   RecyclerView historyList, SwipeRefreshLayout refreshLayout, ToolbarView toolbar, TextView pointsBalanceValue) {
        // The 0 tells the base class that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.emptyDemo = emptyDemo;
        this.emptyHistoryLayout = emptyHistoryLayout;
        this.pointsBalanceLayout = pointsBalanceLayout;
        this.pointsBalanceValue = pointsBalanceValue;
        this.historyList = historyList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static MmtransactionhistoryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return ((MmtransactionhistoryListFragmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.mmtransactionhistory_list_fragment, null, false, component));
    }

    public static MmtransactionhistoryListFragmentBinding bind(@NonNull View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The view must carry the tag this layout's mapper expects, otherwise the mapper's
        // getDataBinder throws.
        return ((MmtransactionhistoryListFragmentBinding) ViewDataBinding.bind(component, view, R.layout.mmtransactionhistory_list_fragment));
    }
}
