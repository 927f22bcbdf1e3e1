/*
 * Typed view holder for the cashback dialog layout. It exposes the button, close icon, animation
 * view and body text that the Impl subclass picks out of its mapped view slots. bind wraps an
 * existing root and inflate creates a new one, and both use the default binding component.
 */
package com.talsaria.money.customer.commondestination.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talsaria.money.customer.commondestination.R;

public abstract class CommondestinationDialogCashbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonCta;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatTextView body;

  public CommondestinationDialogCashbackBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonCta, AppCompatImageView closeIcon, LottieAnimationView animation,
      AppCompatTextView body) {
    // The third argument, 0, tells ViewDataBinding that no observable fields are tracked. This
    // matches the Impl's onFieldChange, which always returns false.
    super(_bindingComponent, _root, 0);
    this.buttonCta = buttonCta;
    this.closeIcon = closeIcon;
    this.animation = animation;
    this.body = body;
  }

  public static CommondestinationDialogCashbackBinding bind(@NonNull View view) {
    // Resolution goes through the data binding mapper, so the view must carry this layout's root
    // tag.
    return (CommondestinationDialogCashbackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.commondestination_dialog_cashback);
  }

  @NonNull
  public static CommondestinationDialogCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attach set to false gives a detached root, which the caller must add to a
    // container itself.
    return (CommondestinationDialogCashbackBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.commondestination_dialog_cashback, null, false, defaultComponent);
  }
}
