/*
 * Declares the fields and static entry points for a label with a help icon beside it. Subclasses
 * pass the ImageView and the LabelTextView through the constructor. inflate and bind reach the
 * data binding library with its default component and cast whatever it returns to this type.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.LabelTextView;
import com.talsaria.money.android.core.R;

public abstract class CoreLabelWithHelpPromptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHelpPrompt;

  @NonNull
  public final LabelTextView tvLabel;

  public CoreLabelWithHelpPromptBinding(Object _bindingComponent, View _root,
      ImageView ivHelpPrompt, LabelTextView tvLabel) {
    // The 0 means the parent tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.ivHelpPrompt = ivHelpPrompt;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static CoreLabelWithHelpPromptBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (CoreLabelWithHelpPromptBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.core_label_with_help_prompt, null, false, component);
  }

  public static CoreLabelWithHelpPromptBinding bind(@NonNull View view) {
    return (CoreLabelWithHelpPromptBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.core_label_with_help_prompt);
  }
}
