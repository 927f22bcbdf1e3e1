/*
 * Wraps one inflated leaderboard row and exposes its ranking image, its claimed-state group and
 * five text views as final fields. inflate builds the row from renvatra_leaderboard_item without a
 * parent and passes it to bind. bind looks the children up in a fixed order and constructs the
 * binding only when all of them exist. The first missing child stops the walk and is named in a
 * NullPointerException, so the object never holds a null view.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsaria.money.customer.renvatra.R;

public final class RenvatraLeaderboardItemBinding implements ViewBinding {

    //  <editor-fold desc="Fields">

    /**
     * Root
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Ranking image
     */
    @NonNull
    public final AppCompatImageView ivRanking;

    /**
     * Claimed view group
     */
    @NonNull
    public final Group claimedViewGroup;

    /**
     * Amount
     */
    @NonNull
    public final AppCompatTextView tvAmount;

    /**
     * Cancel
     */
    @NonNull
    public final AppCompatTextView tvCancel;

    /**
     * Date when claimed
     */
    @NonNull
    public final AppCompatTextView tvClaimedDate;

    /**
     * Ranking
     */
    @NonNull
    public final AppCompatTextView tvRanking;

    /**
     * User full name
     */
    @NonNull
    public final AppCompatTextView tvUserFullName;

    //  </editor-fold>

    //  <editor-fold desc="Constructors">

    /**
     * Default constructor
     */
    public RenvatraLeaderboardItemBinding(@NonNull ConstraintLayout root,
                                           @NonNull AppCompatImageView ivRanking,
                                           @NonNull Group claimedViewGroup,
                                           @NonNull AppCompatTextView tvAmount,
                                           @NonNull AppCompatTextView tvCancel,
                                           @NonNull AppCompatTextView tvClaimedDate,
                                           @NonNull AppCompatTextView tvRanking,
                                           @NonNull AppCompatTextView tvUserFullName) {
        this.root = root;
        this.ivRanking = ivRanking;
        this.claimedViewGroup = claimedViewGroup;
        this.tvAmount = tvAmount;
        this.tvCancel = tvCancel;
        this.tvClaimedDate = tvClaimedDate;
        this.tvRanking = tvRanking;
        this.tvUserFullName = tvUserFullName;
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
    public static RenvatraLeaderboardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the row is returned detached, and whoever
        // calls this must attach getRoot().
        return RenvatraLeaderboardItemBinding.bind(inflater.inflate(R.layout.renvatra_leaderboard_item, null, false));
    }

    /**
     * Bind view
     */
    @NonNull
    public static RenvatraLeaderboardItemBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception at the end names the child that
        // was missing; if tvCancel is absent, for example, the walk stops with i equal to
        // R.id.tvCancel.
        int i = R.id.gl_70pcnt;

        /*Guideline*/
        if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
            // The gl_70pcnt guideline must exist but is only checked and not kept in a field.
            i = R.id.ivRanking;

            /*Image*/
            AppCompatImageView ivRanking = ViewBindings.findChildViewById(view, i);

            if (ivRanking != null) {

                // The cast runs only after the guideline and ranking image are found, so a row
                // missing either fails with the NullPointerException first; otherwise a root that
                // is not a ConstraintLayout throws ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;

                // Looked up by R.id.renvatra_claimed_item_viewgroup but stored in the field
                // claimedViewGroup.
                i = R.id.renvatra_claimed_item_viewgroup;

                /*Group*/
                Group groupClaimed = ViewBindings.findChildViewById(view, i);

                if (groupClaimed != null) {
                    i = R.id.tvAmount;

                    /*Amount*/
                    AppCompatTextView tvAmount = ViewBindings.findChildViewById(view, i);

                    if (tvAmount != null) {
                        i = R.id.tvCancel;

                        /*Cancel*/
                        AppCompatTextView tvCancel = ViewBindings.findChildViewById(view, i);

                        if (tvCancel != null) {
                            i = R.id.tvClaimedDate;

                            /*Claimed date*/
                            AppCompatTextView tvClaimedDate = ViewBindings.findChildViewById(view, i);

                            if (tvClaimedDate != null) {
                                i = R.id.tvRanking;

                                /*Ranking*/
                                AppCompatTextView tvRanking = ViewBindings.findChildViewById(view, i);

                                if (tvRanking != null) {
                                    i = R.id.tvUserFullName;

                                    /*Full name*/
                                    AppCompatTextView tvUserFullName = ViewBindings.findChildViewById(view, i);

                                    if (tvUserFullName != null) {
                                        // Argument order matches the constructor parameters: root,
                                        // image and group, then amount, cancel, claimed date,
                                        // ranking and full name.
                                        return new RenvatraLeaderboardItemBinding(constraintLayout, ivRanking, groupClaimed, tvAmount, tvCancel, tvClaimedDate, tvRanking, tvUserFullName);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failing id held in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
    //  </editor-fold>
}
