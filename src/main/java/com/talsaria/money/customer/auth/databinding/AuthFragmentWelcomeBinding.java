/*
 * Exposes typed handles to the welcome screen's views and the factories for the
 * auth_fragment_welcome layout. These include the language row, toolbar and back button, the input
 * field with its dropdown and click overlay, the error and policy texts, and the continue button.
 * inflate builds a detached tree with the default binding component, and bind wraps an existing
 * view. The concrete subclass binds no data to these views, so their content is set through these
 * fields.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class AuthFragmentWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CommonButtonLoading btnContinue;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView tvBottomPolicy;

  @NonNull
  public final TextView tvErrorInput;

  @NonNull
  public final AppCompatTextView tvLanguage;

  /**
   * Filled from the view with id tvTile. The separate tvTitle view takes its own slot in the
   * subclass but is not exposed here.
   */
  @NonNull
  public final TextView tvTile;

  @NonNull
  public final TextView tvTopPolicy;

  /**
   * Typed as plain View, so whatever widget carries the viewClick id passes the subclass's cast.
   */
  @NonNull
  public final View viewClick;

  public AuthFragmentWelcomeBinding(Object _bindingComponent, View _root,
      ImageView btnBack, CommonButtonLoading btnContinue, EditText etValue, ImageView ivDropDown,
      LinearLayout llLanguage, LinearLayout llMainContent, ToolbarView toolbar,
      TextView tvBottomPolicy, TextView tvErrorInput, AppCompatTextView tvLanguage, TextView tvTile,
      TextView tvTopPolicy, View viewClick) {
    // Zero observable-field slots, which matches the subclass's onFieldChange always returning
    // false.
    super(_bindingComponent, _root, 0);
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.etValue = etValue;
    this.ivDropDown = ivDropDown;
    this.llLanguage = llLanguage;
    this.llMainContent = llMainContent;
    this.toolbar = toolbar;
    this.tvBottomPolicy = tvBottomPolicy;
    this.tvErrorInput = tvErrorInput;
    this.tvLanguage = tvLanguage;
    this.tvTile = tvTile;
    this.tvTopPolicy = tvTopPolicy;
    this.viewClick = viewClick;
  }

  @NonNull
  public static AuthFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<AuthFragmentWelcomeBinding>inflateInternal(inflater, R.layout.auth_fragment_welcome, null, false, defaultComponent);
  }

  public static AuthFragmentWelcomeBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating; the cast fails for a view from another layout.
    return (AuthFragmentWelcomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auth_fragment_welcome);
  }
}
