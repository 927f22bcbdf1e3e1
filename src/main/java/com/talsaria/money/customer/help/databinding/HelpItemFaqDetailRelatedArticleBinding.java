/*
 * Declares the binding for a related-article row layout and exposes its question TextView as a
 * final field. Callers get an instance in one of two ways: inflate the layout through either
 * inflate overload, or attach to an already inflated view with bind. All three go through the
 * library's default binding component. The concrete subclass supplies the dirty-flag bookkeeping.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.help.R;

public abstract class HelpItemFaqDetailRelatedArticleBinding extends ViewDataBinding {

  /**
   * No observable fields are watched, which matches the 0 passed to the superclass constructor.
   */
  public static final int LOCAL_FIELD_COUNT = 0;
  @NonNull
  public final TextView tvRelatedArticleQuestion;

  public HelpItemFaqDetailRelatedArticleBinding(Object _bindingComponent, View _root,
      TextView tvRelatedArticleQuestion) {
    super(_bindingComponent, _root, 0);
    this.tvRelatedArticleQuestion = tvRelatedArticleQuestion;
  }

  @NonNull
  public static HelpItemFaqDetailRelatedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached view that carries no parent layout
    // params.
    return (HelpItemFaqDetailRelatedArticleBinding)inflateInternal(inflater, R.layout.help_item_faq_detail_related_article, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpItemFaqDetailRelatedArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    return (HelpItemFaqDetailRelatedArticleBinding)inflateInternal(inflater, R.layout.help_item_faq_detail_related_article, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HelpItemFaqDetailRelatedArticleBinding bind(@NonNull View view) {
    return (HelpItemFaqDetailRelatedArticleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.help_item_faq_detail_related_article);
  }
}
