/*
 * Abstract data binding for the obvator_agent_item layout. It holds the directions button, four
 * text views and the agent model, and offers factories that inflate the layout or bind an existing
 * view through the default DataBindingComponent. ObvatorAgentItemBindingImpl supplies setAgent and
 * the code that fills the views.
 */
package com.talsaria.money.android.obvator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import prisalor.PrisaLorUIModel;

public abstract class ObvatorAgentItemBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    // Zero because the item observes no fields; it matches the 0 passed to the super constructor.
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final AppCompatButton btnGetDirections;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentAddress;

  @NonNull
  public final TextView tvAgentPhone;

  @NonNull
  public final TextView tvAgentDistance;

  /**
   * Read by executeBindings in the subclass. Assigning it directly instead of through setAgent
   * sets no dirty flag, so the views are not refreshed.
   */
  @Bindable
  public PrisaLorUIModel mAgent;

  public ObvatorAgentItemBinding(Object _bindingComponent, View _root,
      AppCompatButton btnGetDirections, TextView tvAgentName, TextView tvAgentAddress,
      TextView tvAgentPhone, TextView tvAgentDistance) {
    super(_bindingComponent, _root, 0);
    this.btnGetDirections = btnGetDirections;
    this.tvAgentName = tvAgentName;
    this.tvAgentAddress = tvAgentAddress;
    this.tvAgentPhone = tvAgentPhone;
    this.tvAgentDistance = tvAgentDistance;
  }

  public abstract void setAgent(@Nullable PrisaLorUIModel agent);

  @NonNull
  public static ObvatorAgentItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With a null parent and attachToRoot false, the root element's layout params from the XML are
    // not applied. Use the three-argument overload when the item goes into a parent such as a
    // list.
    return ViewDataBinding.<ObvatorAgentItemBinding>inflateInternal(inflater, com.talsaria.money.android.obvator.R.layout.obvator_agent_item, null, false, defaultComponent);
  }

  @NonNull
  public static ObvatorAgentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // When attachToRoot is true, the inflated view is added to root straight away.
    return ViewDataBinding.<ObvatorAgentItemBinding>inflateInternal(inflater, com.talsaria.money.android.obvator.R.layout.obvator_agent_item, root, attachToRoot, defaultComponent);
  }

  public static ObvatorAgentItemBinding bind(@NonNull View view) {
    // The view must come from the obvator_agent_item layout.
    return (ObvatorAgentItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, com.talsaria.money.android.obvator.R.layout.obvator_agent_item);
  }
}
