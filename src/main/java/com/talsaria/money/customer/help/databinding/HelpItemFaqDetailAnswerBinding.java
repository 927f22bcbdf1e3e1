/*
 * Declares the typed views of an FAQ answer item, a TextView and a TrueMoneyWebView, and the
 * static ways to get a binding for it. Both inflate overloads build the layout through the default
 * binding component and cast the result to this type; bind instead wraps a view already inflated
 * from that layout.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.widget.TrueMoneyWebView;
import com.talsaria.money.customer.help.R;

public abstract class HelpItemFaqDetailAnswerBinding extends ViewDataBinding {

    public HelpItemFaqDetailAnswerBinding(Object _bindingComponent, View _root
        , TextView tvAnswer, TrueMoneyWebView wvAnswer
    ) {
        // 0 means no observable local fields.
        super(_bindingComponent, _root, 0);
        this.tvAnswer = tvAnswer;
        this.wvAnswer = wvAnswer;
    }
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final TrueMoneyWebView wvAnswer;

    @NonNull
    public static HelpItemFaqDetailAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (HelpItemFaqDetailAnswerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.help_item_faq_detail_answer, null, false, defaultComponent);
    }

    /**
     * Unlike the one-argument overload, this one takes a parent so the inflated root gets layout
     * parameters from it, and the root is added to that parent only when attachToRoot is true.
     */
    @NonNull
    public static HelpItemFaqDetailAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (HelpItemFaqDetailAnswerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.help_item_faq_detail_answer, root, attachToRoot, defaultComponent);
    }

    public static HelpItemFaqDetailAnswerBinding bind(@NonNull View view) {
        return (HelpItemFaqDetailAnswerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.help_item_faq_detail_answer);
    }

}
