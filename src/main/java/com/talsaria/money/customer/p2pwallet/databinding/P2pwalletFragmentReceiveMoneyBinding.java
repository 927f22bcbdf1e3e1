/*
 * Declares typed references to the views of the receive-money layout and the static inflate and
 * bind entry points that create them. All fields are final and set once in the constructor, from
 * views the subclass takes out of the inflated tree. This class declares no variables, so callers
 * fill these views directly instead of through bindings.
 */
package com.talsaria.money.customer.p2pwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.p2pwallet.R;

public abstract class P2pwalletFragmentReceiveMoneyBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references
   * rather than to a view of its own.
   */
  @NonNull
  public final Group groupHeader;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatImageView ivQrCode;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivCopy;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Group groupDetails;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView noteText;

  public P2pwalletFragmentReceiveMoneyBinding(Object _bindingComponent, View _root,
      Group groupHeader, AppCompatImageView ivIcon,
      ConstraintLayout layoutTop, ConstraintLayout layoutMiddle, ConstraintLayout layoutBottom,
      AppCompatButton actionButton, AppCompatImageView ivQrCode, AppCompatImageView ivLogo,
      AppCompatImageView ivShare, AppCompatImageView ivCopy, View divider, Group groupDetails,
      AppCompatTextView labelText, AppCompatTextView amountText, AppCompatTextView nameText,
      AppCompatTextView phoneText, AppCompatTextView noteText) {
    // The 0 is the count of observed fields, since this class has no bindable variables.
    super(_bindingComponent, _root, 0);
    this.groupHeader = groupHeader;
    this.ivIcon = ivIcon;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.actionButton = actionButton;
    this.ivQrCode = ivQrCode;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.ivCopy = ivCopy;
    this.divider = divider;
    this.groupDetails = groupDetails;
    this.labelText = labelText;
    this.amountText = amountText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.noteText = noteText;
  }

  @NonNull
  public static P2pwalletFragmentReceiveMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the caller must add the returned root to its
    // container.
    return ViewDataBinding.<P2pwalletFragmentReceiveMoneyBinding>inflateInternal(inflater, R.layout.p2pwallet_fragment_receive_money, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static P2pwalletFragmentReceiveMoneyBinding bind(@NonNull View view) {
    // The cast holds because, for this layout id, the mapper either returns the receive-money
    // binding or throws on a tag mismatch.
    return (P2pwalletFragmentReceiveMoneyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.p2pwallet_fragment_receive_money);
  }
}
