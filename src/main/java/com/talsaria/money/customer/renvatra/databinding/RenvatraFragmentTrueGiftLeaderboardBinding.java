/*
 * Abstract binding for the gift leaderboard layout. It holds eleven view references: the header
 * and body containers, an avatar image, rank, name and score texts, a Group, the list, the
 * toolbar, and the empty and footer texts. The fields are final and set once by the constructor,
 * which an implementation calls with views from its mapped array. bind wraps an existing root, and
 * inflate builds a new one without a parent.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.renvatra.R;

public abstract class RenvatraFragmentTrueGiftLeaderboardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final AppCompatImageView avatarImage;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references.
     */
    @NonNull
    public final Group userGroup;

    @NonNull
    public final AppCompatTextView rankText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView scoreText;

    @NonNull
    public final RecyclerView leaderboardRecycler;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final AppCompatTextView emptyText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Eleven views in a fixed order. Several texts share one type, so a caller that swaps them
     * still compiles but binds the wrong views.
     */
    public RenvatraFragmentTrueGiftLeaderboardBinding(Object _bindingComponent, View _root, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
                                                       AppCompatImageView avatarImage, Group userGroup, AppCompatTextView rankText, AppCompatTextView nameText,
                                                       AppCompatTextView scoreText, RecyclerView leaderboardRecycler, ToolbarView toolbar, AppCompatTextView emptyText,
                                                       AppCompatTextView footerText) {
        // 0 local fields: no observable data is tracked.
        super(_bindingComponent, _root, 0);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.avatarImage = avatarImage;
        this.userGroup = userGroup;
        this.rankText = rankText;
        this.nameText = nameText;
        this.scoreText = scoreText;
        this.leaderboardRecycler = leaderboardRecycler;
        this.toolbar = toolbar;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

    public static RenvatraFragmentTrueGiftLeaderboardBinding bind(@NonNull View view) {
        // The view must be the root of renvatra_fragment_true_gift_leaderboard.
        return (RenvatraFragmentTrueGiftLeaderboardBinding)
                bind(DataBindingUtil.getDefaultComponent(), view, R.layout.renvatra_fragment_true_gift_leaderboard);
    }

    @NonNull
    public static RenvatraFragmentTrueGiftLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Fetched from DataBindingUtil on each call, so a default component set later is picked
        // up.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflated with no parent and not attached; the caller places the root.
        return (RenvatraFragmentTrueGiftLeaderboardBinding) inflateInternal(inflater, R.layout.renvatra_fragment_true_gift_leaderboard, null, false, defaultComponent);
    }
}
