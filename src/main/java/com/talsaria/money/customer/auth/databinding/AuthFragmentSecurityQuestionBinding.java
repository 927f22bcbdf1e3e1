/*
 * Declares the security-question screen's binding: the next button, question list, toolbar and
 * question text, all fixed once at construction, plus inflate and bind entry points for
 * auth_fragment_security_question. It watches no observable fields and holds no variables, so it
 * only hands out these views.
 */
package com.talsaria.money.customer.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.auth.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class AuthFragmentSecurityQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonLoading btnNext;

  @NonNull
  public final RecyclerView rcvSecurityQuestion;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView textViewQuestion;

  public AuthFragmentSecurityQuestionBinding(Object _bindingComponent, View _root,
      CommonButtonLoading btnNext, RecyclerView rcvSecurityQuestion,
      ToolbarView toolbar, TextView textViewQuestion) {
    // 0 observed fields, so no LiveData or observable change triggers a rebind here.
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.rcvSecurityQuestion = rcvSecurityQuestion;
    this.toolbar = toolbar;
    this.textViewQuestion = textViewQuestion;
  }

  @NonNull
  public static AuthFragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and does not attach, leaving that to the caller.
    return (AuthFragmentSecurityQuestionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.auth_fragment_security_question, null, false, defaultComponent);
  }

  public static AuthFragmentSecurityQuestionBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return (AuthFragmentSecurityQuestionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.auth_fragment_security_question);
  }
}
