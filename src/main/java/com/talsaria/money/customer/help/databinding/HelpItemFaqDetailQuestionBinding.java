/*
 * Declares the question TextView of the FAQ question layout and the static ways to get a binding
 * for it. Both inflate overloads build the layout through the default binding component, one with
 * no parent and one with a caller-supplied parent and attach flag, and bind wraps a view already
 * inflated from that layout; each casts the result to this type.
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

import com.talsaria.money.customer.help.R;

public abstract class HelpItemFaqDetailQuestionBinding extends ViewDataBinding {

    public HelpItemFaqDetailQuestionBinding(Object _bindingComponent, View _root
        , TextView tvQuestion
    ) {
        super(_bindingComponent, _root, 0);
        this.tvQuestion = tvQuestion;
    }
    @NonNull
    public final TextView tvQuestion;

    @NonNull
    public static HelpItemFaqDetailQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (HelpItemFaqDetailQuestionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.help_item_faq_detail_question, null, false, defaultComponent);
    }

    @NonNull
    public static HelpItemFaqDetailQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
          boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (HelpItemFaqDetailQuestionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.help_item_faq_detail_question, root, attachToRoot, defaultComponent);
    }

    /**
     * The runtime picks the binding class by this layout id, and the cast to this type assumes the
     * view was inflated from that layout.
     */
    public static HelpItemFaqDetailQuestionBinding bind(@NonNull View view) {
        return (HelpItemFaqDetailQuestionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.help_item_faq_detail_question);
    }

}
