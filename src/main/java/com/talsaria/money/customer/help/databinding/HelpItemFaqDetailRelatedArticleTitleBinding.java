/*
 * Declares the binding for a related-articles title row whose layout exposes no child view fields,
 * so the binding holds only the root. The inflate overloads and bind all resolve the same layout
 * resource with the library's default component. The 0 handed to the superclass means no
 * observable fields are tracked.
 */
package com.talsaria.money.customer.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.help.R;

public abstract class HelpItemFaqDetailRelatedArticleTitleBinding extends ViewDataBinding {

  public static final int LOCAL_FIELD_COUNT = 0;

  public HelpItemFaqDetailRelatedArticleTitleBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static HelpItemFaqDetailRelatedArticleTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached and carries no
    // parent layout params.
    return (HelpItemFaqDetailRelatedArticleTitleBinding)inflateInternal(inflater, R.layout.help_item_faq_detail_related_article_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HelpItemFaqDetailRelatedArticleTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    return (HelpItemFaqDetailRelatedArticleTitleBinding)inflateInternal(inflater, R.layout.help_item_faq_detail_related_article_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static HelpItemFaqDetailRelatedArticleTitleBinding bind(@NonNull View view) {
    return (HelpItemFaqDetailRelatedArticleTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.help_item_faq_detail_related_article_title);
  }
}
