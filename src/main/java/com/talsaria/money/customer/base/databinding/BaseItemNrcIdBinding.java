/*
 * Declares the fields of the NRC ID entry layout: a label with a help prompt and four text boxes
 * for code, township, type and number. A concrete subclass supplies the views. The static methods
 * inflate or bind the layout through the data-binding library with its default component.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.base.widget.BaseInputTextBox;
import com.talsaria.money.customer.base.widget.LabelWithHelpPrompt;

public abstract class BaseItemNrcIdBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final LabelWithHelpPrompt labelPrompt;

  @NonNull
  public final BaseInputTextBox codeInput;

  @NonNull
  public final BaseInputTextBox numberInput;

  @NonNull
  public final BaseInputTextBox townshipInput;

  @NonNull
  public final BaseInputTextBox typeInput;

  static {
    DEFAULT_VALUE = 0;
  }

  public BaseItemNrcIdBinding(Object _bindingComponent, View _root,
      LabelWithHelpPrompt labelPrompt, BaseInputTextBox codeInput, BaseInputTextBox numberInput,
      BaseInputTextBox townshipInput, BaseInputTextBox typeInput) {
    // The 0 means no observable fields are tracked. Subclasses must pass the views in the declared
    // parameter order, which differs from the layout's slot order.
    super(_bindingComponent, _root, 0);
    this.labelPrompt = labelPrompt;
    this.codeInput = codeInput;
    this.numberInput = numberInput;
    this.townshipInput = townshipInput;
    this.typeInput = typeInput;
  }

  @NonNull
  public static BaseItemNrcIdBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Behaves like the three-argument overload with a null parent and attachToRoot set to false.
    return (BaseItemNrcIdBinding)inflateInternal(inflater, R.layout.base_item_nrc_id, null, false,
        defaultComponent);
  }

  @NonNull
  public static BaseItemNrcIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. The typed
    // generic call returns the binding without an explicit cast.
    return ViewDataBinding.<BaseItemNrcIdBinding>inflateInternal(inflater, R.layout.base_item_nrc_id, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseItemNrcIdBinding bind(@NonNull View view) {
    return (BaseItemNrcIdBinding)bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.base_item_nrc_id);
  }
}
