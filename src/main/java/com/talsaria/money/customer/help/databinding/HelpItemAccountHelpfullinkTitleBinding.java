/*
 * Declares the single title TextView of the helpful-link title layout and the static inflate and
 * bind entry points for it. inflate builds the layout with the default binding component and no
 * parent; bind wraps a view already inflated from that layout; both cast the library result to
 * this type.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.help.R;

public abstract class HelpItemAccountHelpfullinkTitleBinding extends ViewDataBinding {

    public HelpItemAccountHelpfullinkTitleBinding(Object _bindingComponent, View _root
        , TextView tvTitleHelpful
    ) {
        // The 0 tells the base class there are no observable local fields.
        super(_bindingComponent, _root, 0);
        this.tvTitleHelpful = tvTitleHelpful;
    }
    @NonNull
    public final TextView tvTitleHelpful;

    @NonNull
    public static HelpItemAccountHelpfullinkTitleBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (HelpItemAccountHelpfullinkTitleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.help_item_account_helpfullink_title, null, false, defaultComponent);
    }

    public static HelpItemAccountHelpfullinkTitleBinding bind(@NonNull View view) {
        return (HelpItemAccountHelpfullinkTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                view, R.layout.help_item_account_helpfullink_title);
    }

}
