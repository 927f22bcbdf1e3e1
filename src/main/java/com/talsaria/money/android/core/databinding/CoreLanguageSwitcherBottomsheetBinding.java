/*
 * Declares the views a language-picker bottom sheet exposes: its container, a close button and a
 * RecyclerView. Subclasses provide them through the constructor. inflate and bind go through the
 * data binding library with its default component and cast the result to this type, so callers get
 * one binding type whichever path built it.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.R;

public abstract class CoreLanguageSwitcherBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btmContainer;

  @NonNull
  public final AppCompatImageView ivCloseButton;

  @NonNull
  public final RecyclerView rcv;

  public CoreLanguageSwitcherBottomsheetBinding(Object _bindingComponent, View _root,
      LinearLayout btmContainer,
      AppCompatImageView ivCloseButton, RecyclerView rcv) {
    // The 0 says the parent tracks no observable local fields for this layout.
    super(_bindingComponent, _root, 0);
    this.btmContainer = btmContainer;
    this.ivCloseButton = ivCloseButton;
    this.rcv = rcv;
  }

  @NonNull
  public static CoreLanguageSwitcherBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates detached from any parent, so the caller adds the root wherever the sheet is shown.
    return (CoreLanguageSwitcherBottomsheetBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.core_language_switcher_bottomsheet, null, false, component);
  }

  public static CoreLanguageSwitcherBottomsheetBinding bind(@NonNull View view) {
    return (CoreLanguageSwitcherBottomsheetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.core_language_switcher_bottomsheet);
  }
}
