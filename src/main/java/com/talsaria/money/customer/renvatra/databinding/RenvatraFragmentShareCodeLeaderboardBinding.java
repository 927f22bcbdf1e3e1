/*
 * Abstract binding for the share-code leaderboard layout. It holds nine views as final fields,
 * among them the two call-to-action buttons, the cancel text, the copy icon, a Group, and the
 * code, description and expiry texts. bind wraps an existing root of the layout and inflate builds
 * a new, unattached tree; both cast the base-class result to this type.
 */
package com.talsaria.money.customer.renvatra.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.renvatra.R;

/**
 * Field names differ from the layout ids: copyClipboardImage is ivCopyClipboard, codeText is
 * tvCode, descriptionText is tvDescription, expiryText is tvExpiry, and shareLinkGroup is
 * renvatra_group_share_link.
 */
public abstract class RenvatraFragmentShareCodeLeaderboardBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton ctaButton;

    @NonNull
    public final AppCompatButton ctaButtonCreateGift;

    @NonNull
    public final AppCompatTextView ctaCancel;

    @NonNull
    public final AppCompatImageView copyClipboardImage;

    /**
     * A ConstraintLayout Group sets the visibility of the views it references together rather than
     * acting as a container.
     */
    @NonNull
    public final Group shareLinkGroup;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final AppCompatTextView codeText;

    @NonNull
    public final AppCompatTextView descriptionText;

    @NonNull
    public final AppCompatTextView expiryText;

    /**
     * The implementation's super call follows this parameter order. Swapping two arguments of the
     * same type, such as the texts, would bind the wrong views without any error.
     */
    public RenvatraFragmentShareCodeLeaderboardBinding(Object _bindingComponent, View _root, AppCompatButton ctaButton,
                                                        AppCompatButton ctaButtonCreateGift, AppCompatTextView ctaCancel, AppCompatImageView copyClipboardImage, Group shareLinkGroup,
                                                        ToolbarView toolbar, AppCompatTextView codeText, AppCompatTextView descriptionText, AppCompatTextView expiryText) {
        // Zero local fields: nothing in this layout is observed for changes.
        super(_bindingComponent, _root, 0);
        this.ctaButton = ctaButton;
        this.ctaButtonCreateGift = ctaButtonCreateGift;
        this.ctaCancel = ctaCancel;
        this.copyClipboardImage = copyClipboardImage;
        this.shareLinkGroup = shareLinkGroup;
        this.toolbar = toolbar;
        this.codeText = codeText;
        this.descriptionText = descriptionText;
        this.expiryText = expiryText;
    }

    public static RenvatraFragmentShareCodeLeaderboardBinding bind(@NonNull View view) {
        // The view must be the root of renvatra_fragment_share_code_leaderboard.
        return (RenvatraFragmentShareCodeLeaderboardBinding)
                bind(DataBindingUtil.getDefaultComponent(), view, R.layout.renvatra_fragment_share_code_leaderboard);
    }

    @NonNull
    public static RenvatraFragmentShareCodeLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Uses the default binding component and no parent, so the caller adds the root to its
        // container.
        return (RenvatraFragmentShareCodeLeaderboardBinding) inflateInternal(inflater, R.layout.renvatra_fragment_share_code_leaderboard, null, false, defaultComponent);
    }
}
