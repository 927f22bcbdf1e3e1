/*
 * Wraps the FAQ contact section layout as a plain view binding, outside the data binding runtime.
 * inflate inflates the layout with no parent and passes the root to bind, which looks up the
 * required child views by id and returns a binding holding the root and the contact list text.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsaria.money.customer.help.R;

public final class HelpItemFaqDetailContactBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContactList;

    public HelpItemFaqDetailContactBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TextView tvContactList) {
        this.rootView = rootView;
        this.tvContactList = tvContactList;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static HelpItemFaqDetailContactBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.help_item_faq_detail_contact, null, false));
    }

    @NonNull
    public static HelpItemFaqDetailContactBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that, when a view is absent, the break leaves id naming
        // it and the code after the block can report its resource name; tv_need_help must exist
        // even though it is not stored.
        missingId: {
            id = R.id.tv_contact_list;
            TextView tvContactList = ViewBindings.findChildViewById(rootView, id);
            if (tvContactList == null) {
                break missingId;
            }

            id = R.id.tv_need_help;
            TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedHelp == null) {
                break missingId;
            }

            return new HelpItemFaqDetailContactBinding((ConstraintLayout) rootView, tvContactList
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
