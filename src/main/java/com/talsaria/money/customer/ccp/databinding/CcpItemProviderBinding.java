/*
 * Wraps an inflated provider item layout so its image and text views can be reached as typed
 * fields. inflate builds the view tree from ccp_item_provider and passes it to bind. bind looks up
 * each required child by id and throws if one is absent, so a returned instance holds non-null
 * views. Callers attach getRoot and fill imageBanner, imageDefault, tvDescription and tvTile.
 */
package com.talsaria.money.customer.ccp.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsaria.money.customer.ccp.R;

public final class CcpItemProviderBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imageBanner;

    @NonNull
    public final AppCompatImageView imageDefault;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTile;

    public CcpItemProviderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageBanner, @NonNull AppCompatImageView imageDefault, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTile) {
        this.rootView = rootView;
        this.imageBanner = imageBanner;
        this.imageDefault = imageDefault;
        this.tvDescription = tvDescription;
        this.tvTile = tvTile;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CcpItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not
        // applied, and the caller must add getRoot to a container itself.
        return bind(inflater.inflate(R.layout.ccp_item_provider, null, false));
    }

    @NonNull
    public static CcpItemProviderBinding bind(@NonNull View rootView) {
        // i always holds the id being checked, so a failed lookup falls out of the nested ifs to
        // the throw with that id. For example, if imgDefault is absent, i is R.id.imgDefault and
        // the message names that resource.
        int i = R.id.cardView;
        // cardView, clContentSection and clImgSection are only checked for presence and are not
        // kept, so a layout that lacks any of them still fails even though no field uses it.
        if (((CardView) ViewBindings.findChildViewById(rootView, i)) != null) {
            i = R.id.clContentSection;
            if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, i)) != null) {
                i = R.id.clImgSection;
                if (((ConstraintLayout) ViewBindings.findChildViewById(rootView, i)) != null) {
                    i = R.id.image_view_banner;
                    AppCompatImageView imageBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                    if (imageBanner != null) {
                        i = R.id.imgDefault;
                        AppCompatImageView imageDefault = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                        if (imageDefault != null) {
                            i = R.id.tvDescription;
                            AppCompatTextView tvDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvDescription != null) {
                                i = R.id.tvTile;
                                AppCompatTextView tvTile = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvTile != null) {
                                    return new CcpItemProviderBinding((ConstraintLayout) rootView, imageBanner, imageDefault, tvDescription, tvTile);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null, and getResourceName turns the failing id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
