/*
 * Gives typed, non-null references to the views of the welcome layout, so screen code can reach
 * them without id lookups. A subclass maps the inflated tree and passes each view into the
 * constructor, which stores it in a final field. `inflate` builds the layout from scratch, and
 * `bind` wraps a view already inflated from that layout. Either way the default binding component
 * is used, and the base class handles rebind scheduling.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.authsdk.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class AuthsdkFragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final CommonButtonLoading btnContinue;

  @NonNull
  public final EditText valueInput;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView bottomPolicyText;

  @NonNull
  public final TextView tvErrorInput;

  @NonNull
  public final AppCompatTextView languageText;

  @NonNull
  public final TextView tileText;

  @NonNull
  public final TextView topPolicyText;

  @NonNull
  public final View clickView;

  /**
   * The trailing 0 given to the base constructor is the count of observable local fields, so this
   * binding never registers change listeners.
   */
  public AuthsdkFragmentWelcomeBinding(Object _bindingComponent, View _root,
      ImageView backButton, CommonButtonLoading btnContinue, EditText valueInput,
      ImageView ivDropDown, LinearLayout llLanguage, LinearLayout llMainContent,
      ToolbarView toolbar, TextView bottomPolicyText, TextView tvErrorInput,
      AppCompatTextView languageText, TextView tileText, TextView topPolicyText, View clickView) {
    super(_bindingComponent, _root, 0);
    // Each argument is kept as passed. The subclass supplies them in this exact order, so
    // reordering parameters here means reordering its casts as well.
    this.backButton = backButton;
    this.btnContinue = btnContinue;
    this.valueInput = valueInput;
    this.ivDropDown = ivDropDown;
    this.llLanguage = llLanguage;
    this.llMainContent = llMainContent;
    this.toolbar = toolbar;
    this.bottomPolicyText = bottomPolicyText;
    this.tvErrorInput = tvErrorInput;
    this.languageText = languageText;
    this.tileText = tileText;
    this.topPolicyText = topPolicyText;
    this.clickView = clickView;
  }

  @NonNull
  public static AuthsdkFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false for attach means the root gets no layout params from a
    // parent and is not added to any view, so the caller must place it in a hierarchy.
    return ViewDataBinding.<AuthsdkFragmentWelcomeBinding>inflateInternal(inflater, R.layout.authsdk_fragment_welcome, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AuthsdkFragmentWelcomeBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from the welcome layout and casts the
    // result to this type.
    return (AuthsdkFragmentWelcomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.authsdk_fragment_welcome);
  }
}
