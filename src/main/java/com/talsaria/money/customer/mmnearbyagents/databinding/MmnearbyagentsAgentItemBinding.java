/*
 * Base binding for one agent row, holding ten view references that the implementing class pulls
 * out of the inflated layout. It has no variables and observes no fields, so it only gives typed
 * access to views. inflate and bind tie it to the agent item layout through the default binding
 * component.
 */
package com.talsaria.money.customer.mmnearbyagents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.mmnearbyagents.R;

public abstract class MmnearbyagentsAgentItemBinding extends ViewDataBinding {

  /**
   * Zero, matching the 0 passed to the superclass constructor: the row tracks no observable
   * fields, so no field-change listeners are set up.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final RelativeLayout agentTypeRl;

  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatButton btnCallNow;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LinearLayout ratingLL;

  @NonNull
  public final TextView shopAddress;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAgentType;

  @NonNull
  public final TextView tvRating;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public MmnearbyagentsAgentItemBinding(Object _bindingComponent, View _root,
      RelativeLayout agentTypeRl, View bottomView, AppCompatButton btnCallNow,
      ConstraintLayout constraintLayout2, LinearLayout ratingLL, TextView shopAddress,
      TextView shopName, View topView, TextView tvAgentType, TextView tvRating) {
    super(_bindingComponent, _root, 0);
    this.agentTypeRl = agentTypeRl;
    this.bottomView = bottomView;
    this.btnCallNow = btnCallNow;
    this.constraintLayout2 = constraintLayout2;
    this.ratingLL = ratingLL;
    this.shopAddress = shopAddress;
    this.shopName = shopName;
    this.topView = topView;
    this.tvAgentType = tvAgentType;
    this.tvRating = tvRating;
  }

  @NonNull
  public static MmnearbyagentsAgentItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // A null parent with attachToParent false means the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<MmnearbyagentsAgentItemBinding>inflateInternal(inflater, R.layout.mmnearbyagents_agent_item, null, false, component);
  }

  public static MmnearbyagentsAgentItemBinding bind(@NonNull View view) {
    // Goes through the mappers, so a view whose tag is not this layout's tag throws; the cast
    // relies on the mapper returning this layout's binding.
    return (MmnearbyagentsAgentItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mmnearbyagents_agent_item);
  }
}
