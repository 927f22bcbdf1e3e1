/*
 * Declares the typed view fields of the help title layout (a search edit text, its container and
 * the title text) and the two static ways to obtain a binding for it. inflate builds the layout
 * with the default binding component and no parent, while bind attaches to a view already inflated
 * from that layout; both cast the library's result to this type.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.help.R;

public abstract class HelpItemAccountHelpTitleBinding extends ViewDataBinding {

    public HelpItemAccountHelpTitleBinding(Object _bindingComponent, View _root
        , AppCompatEditText etSearch, LinearLayout llSearch, AppCompatTextView tvTitleHelp
    ) {
        // The final 0 tells the base class this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.etSearch = etSearch;
        this.llSearch = llSearch;
        this.tvTitleHelp = tvTitleHelp;
    }
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final AppCompatTextView tvTitleHelp;

    @NonNull
    public static HelpItemAccountHelpTitleBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (HelpItemAccountHelpTitleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.help_item_account_help_title, null, false, defaultComponent);
    }

    public static HelpItemAccountHelpTitleBinding bind(@NonNull View view) {
        return (HelpItemAccountHelpTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.help_item_account_help_title);
    }

}
