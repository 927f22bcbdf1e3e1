/*
 * Declares the ten typed view fields of the kyc_fragment_review_photo_id layout and the static
 * inflate and bind entry points. The fields cover a toolbar, three CardView and image pairs, a
 * text view, a TextView used as btnRetake, and a CommonButtonLoading. Both entry points go through
 * ViewDataBinding with the default DataBindingComponent and cast to this type. A concrete subclass
 * finds the views and hands them to the constructor.
 */
package com.talsaria.money.customer.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.base.widget.SquareImageView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.kyc.R;

public abstract class KycFragmentReviewPhotoIdBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading btnContinue;

  @NonNull
  public final TextView btnRetake;

  @NonNull
  public final CardView cardViewPhotoFrontBack;

  @NonNull
  public final CardView cardViewPhotoNormal;

  @NonNull
  public final CardView cardViewSelfie;

  @NonNull
  public final ImageView imgReviewPhoto;

  @NonNull
  public final ImageView imgReviewPhotoFrontBack;

  /**
   * Declared as SquareImageView, unlike the other two review images, which are plain ImageViews.
   */
  @NonNull
  public final SquareImageView imgReviewPhotoSelfie;

  @NonNull
  public final ToolbarView toolBarView;

  @NonNull
  public final TextView tvIsClear;

  /**
   * The ten arguments map in order onto the same-named fields. The 0 passed to super means no
   * observable fields are tracked.
   */
  public KycFragmentReviewPhotoIdBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnContinue, TextView btnRetake,
      CardView cardViewPhotoFrontBack, CardView cardViewPhotoNormal, CardView cardViewSelfie,
      ImageView imgReviewPhoto, ImageView imgReviewPhotoFrontBack,
      SquareImageView imgReviewPhotoSelfie, ToolbarView toolBarView, TextView tvIsClear) {
    super(_bindingComponent, _root, 0);
    this.btnContinue = btnContinue;
    this.btnRetake = btnRetake;
    this.cardViewPhotoFrontBack = cardViewPhotoFrontBack;
    this.cardViewPhotoNormal = cardViewPhotoNormal;
    this.cardViewSelfie = cardViewSelfie;
    this.imgReviewPhoto = imgReviewPhoto;
    this.imgReviewPhotoFrontBack = imgReviewPhotoFrontBack;
    this.imgReviewPhotoSelfie = imgReviewPhotoSelfie;
    this.toolBarView = toolBarView;
    this.tvIsClear = tvIsClear;
  }

  @NonNull
  public static KycFragmentReviewPhotoIdBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent and attachToParent false return a detached root, so layout_ attributes on the
    // root are not applied until the caller adds it somewhere.
    return (KycFragmentReviewPhotoIdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.kyc_fragment_review_photo_id, null, false, defaultComponent);
  }

  public static KycFragmentReviewPhotoIdBinding bind(@NonNull View view) {
    // The cast relies on the view being the root of the review layout.
    return (KycFragmentReviewPhotoIdBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.kyc_fragment_review_photo_id);
  }
}
