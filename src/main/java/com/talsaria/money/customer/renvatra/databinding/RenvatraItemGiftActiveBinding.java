/*
 * Wraps an already-built item view for an active gift and exposes its parts as final fields. The
 * static inflate method builds the view from the renvatra_item_gift_active layout without a parent
 * and hands it to bind. Bind checks that each required child exists before it calls the
 * constructor. The fields never change afterwards, and a missing child makes bind throw instead of
 * returning a partial object.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsaria.money.customer.renvatra.R;

public final class RenvatraItemGiftActiveBinding implements ViewBinding {

    /**
     * Root
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Layout
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Expire date
     */
    @NonNull
    public final AppCompatTextView expireDate;

    /**
     * Money
     */
    @NonNull
    public final AppCompatTextView money;

    /**
     * Name
     */
    @NonNull
    public final AppCompatTextView name;

    /**
     * Space view
     */
    @NonNull
    public final View spacing;

    //  <editor-fold desc="Constructors">

    /**
     * Default constructor
     */
    public RenvatraItemGiftActiveBinding(@NonNull ConstraintLayout root,
                                          @NonNull ConstraintLayout layout,
                                          @NonNull AppCompatTextView expireDate,
                                          @NonNull AppCompatTextView money,
                                          @NonNull AppCompatTextView name,
                                          @NonNull View spacing) {
        // The root and layout fields receive the same ConstraintLayout from bind, so both refer to
        // one view.
        this.root = root;
        this.layout = layout;
        this.expireDate = expireDate;
        this.money = money;
        this.name = name;
        this.spacing = spacing;
    }

    //  </editor-fold>

    //  <editor-fold desc="Methods">

    /**
     * Root view
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflate
     */
    @NonNull
    public static RenvatraItemGiftActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached view, so the caller must add
        // getRoot() to a container itself.
        return RenvatraItemGiftActiveBinding.bind(inflater.inflate(R.layout.renvatra_item_gift_active, null, false));
    }

    /**
     * Bind view
     */
    @NonNull
    public static RenvatraItemGiftActiveBinding bind(@NonNull View view) {
        // The cast expects the layout's top element to be a ConstraintLayout; any other root type
        // throws ClassCastException here, before any child lookup.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;

        // i always holds the id of the child being looked up, so the exception below reports the
        // first one that failed; if tvMoney is absent, for example, the walk stops with i equal to
        // R.id.tvMoney.
        int i = R.id.gl;

        /*Guide line*/
        if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {

            // The guideline and, next, the navigate icon are only checked for presence and are not
            // kept in fields, yet a layout without either still fails binding.
            i = R.id.ivNavigate;

            /*Navigate icon*/
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {

                i = R.id.tvExpireDate;

                /*Expire*/
                AppCompatTextView tvExpireDate = ViewBindings.findChildViewById(view, i);

                if (tvExpireDate != null) {
                    i = R.id.tvMoney;

                    /*Money*/
                    AppCompatTextView tvMoney = ViewBindings.findChildViewById(view, i);

                    if (tvMoney != null) {
                        i = R.id.tvName;

                        /*Name*/
                        AppCompatTextView tvName = ViewBindings.findChildViewById(view, i);

                        if (tvName != null) {
                            i = R.id.viewSpacing;

                            /*Spacing*/
                            View viewSpacing = ViewBindings.findChildViewById(view, i);

                            if (viewSpacing != null) {
                                return new RenvatraItemGiftActiveBinding(constraintLayout, constraintLayout, tvExpireDate, tvMoney, tvName, viewSpacing);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the id held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    //  </editor-fold>
}
