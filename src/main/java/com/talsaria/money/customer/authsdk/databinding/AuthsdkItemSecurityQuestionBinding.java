/*
 * Wraps the security question item layout, whose only referenced view is a `BaseInputTextBox` kept
 * in `inputBox`. Static methods inflate the layout, optionally into a parent for layout params, or
 * bind a view already inflated from it, always through the default binding component.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.authsdk.R;
import com.talsaria.money.customer.base.widget.BaseInputTextBox;

public abstract class AuthsdkItemSecurityQuestionBinding extends ViewDataBinding {
  /**
   * Passes 0 observable local fields to the base class. The single view comes from the subclass.
   */
  public AuthsdkItemSecurityQuestionBinding(Object _bindingComponent, View _root,
      BaseInputTextBox inputBox) {
    super(_bindingComponent, _root, 0);
    this.inputBox = inputBox;
  }

  @NonNull
  public static AuthsdkItemSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root and no parent layout params apply.
    return ViewDataBinding.<AuthsdkItemSecurityQuestionBinding>inflateInternal(inflater, R.layout.authsdk_item_security_question, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuthsdkItemSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    // The parent supplies layout params, and `attachToRoot` decides whether the root is also added
    // to it.
    return ViewDataBinding.<AuthsdkItemSecurityQuestionBinding>inflateInternal(inflater, R.layout.authsdk_item_security_question, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AuthsdkItemSecurityQuestionBinding bind(@NonNull View view) {
    // Finds the binding for a view inflated from the security question layout and casts it to this
    // type.
    return (AuthsdkItemSecurityQuestionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.authsdk_item_security_question);
  }

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final BaseInputTextBox inputBox;
}
