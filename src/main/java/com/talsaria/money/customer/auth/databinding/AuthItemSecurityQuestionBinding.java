/*
 * Exposes the single input box that forms the security-question item layout, and the factories
 * that build or wrap it. The three-argument inflate takes a parent and an attach choice so the
 * item can be built inside a container. All three factories use
 * R.layout.auth_item_security_question and the default binding component.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.base.widget.BaseInputTextBox;

public abstract class AuthItemSecurityQuestionBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final BaseInputTextBox inputTextBox;

  static {
    // Set to 0 here; this class does not read it.
    DEFAULT_VALUE = 0;
  }

  public AuthItemSecurityQuestionBinding(Object _bindingComponent, View _root,
      BaseInputTextBox inputTextBox) {
    // No observable fields are tracked for this item.
    super(_bindingComponent, _root, 0);
    this.inputTextBox = inputTextBox;
  }

  @NonNull
  public static AuthItemSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<AuthItemSecurityQuestionBinding>inflateInternal(inflater, R.layout.auth_item_security_question, null, false, defaultComponent);
  }

  @NonNull
  public static AuthItemSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With a non-null root and attachToRoot false, the root supplies layout parameters only and
    // the view stays detached.
    return ViewDataBinding.<AuthItemSecurityQuestionBinding>inflateInternal(inflater, R.layout.auth_item_security_question, root, attachToRoot, defaultComponent);
  }

  public static AuthItemSecurityQuestionBinding bind(@NonNull View view) {
    // Wraps an existing view without inflating; a view from another layout fails the cast.
    return (AuthItemSecurityQuestionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.auth_item_security_question);
  }
}
