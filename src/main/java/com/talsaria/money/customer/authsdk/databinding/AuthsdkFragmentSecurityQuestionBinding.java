/*
 * Typed view holder for authsdk_fragment_security_question that exposes the continue button, the
 * question list, the toolbar and the mandatory-question text. The generated Impl subclass passes
 * these views in through the constructor. Callers get an instance through inflate for a new tree
 * or through bind for a tree already inflated from that layout.
 */
package com.talsaria.money.customer.authsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaria.money.android.core.widgets.CommonButtonLoading;
import com.talsaria.money.customer.authsdk.R;
import com.talsaria.money.customer.base.widget.ToolbarView;

public abstract class AuthsdkFragmentSecurityQuestionBinding extends ViewDataBinding {
    @NonNull
    public final CommonButtonLoading btnContinue;
    @NonNull
    public final RecyclerView rcvSecurityQuestion;
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final TextView txtQuestionMandatory;

    public AuthsdkFragmentSecurityQuestionBinding(Object _bindingComponent, View _root, CommonButtonLoading btnContinue, RecyclerView rcvSecurityQuestion, ToolbarView toolbar, TextView txtQuestionMandatory) {
        // Passes zero observed local fields, because this layout binds no observable data.
        super(_bindingComponent, _root, 0);
        this.btnContinue = btnContinue;
        this.rcvSecurityQuestion = rcvSecurityQuestion;
        this.toolbar = toolbar;
        this.txtQuestionMandatory = txtQuestionMandatory;
    }

    @NonNull
    public static AuthsdkFragmentSecurityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates detached from any parent, so the caller adds getRoot() to its container.
        return (AuthsdkFragmentSecurityQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.authsdk_fragment_security_question, null, false, component);
    }

    public static AuthsdkFragmentSecurityQuestionBinding bind(@NonNull View view) {
        // The view passed here must be the root of a tree inflated from this layout.
        return (AuthsdkFragmentSecurityQuestionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.authsdk_fragment_security_question);
    }
}
