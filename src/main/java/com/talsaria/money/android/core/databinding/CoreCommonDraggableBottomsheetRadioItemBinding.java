/*
 * Base data binding for a radio row of the bottom sheet. It holds the logo, label, subtitle,
 * anchor row, radio button, separator, bottom spacer and item placeholder. Two inflate forms and
 * one bind method go through the default binding component. The constructor only stores the views
 * that the subclass passes in.
 */
package com.talsaria.money.android.core.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.R;

public abstract class CoreCommonDraggableBottomsheetRadioItemBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public static CoreCommonDraggableBottomsheetRadioItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This one-argument form inflates with no parent and without attaching.
    return ViewDataBinding.<CoreCommonDraggableBottomsheetRadioItemBinding>inflateInternal(inflater, R.layout.core_common_draggable_bottomsheet_radio_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CoreCommonDraggableBottomsheetRadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false resolves the root's layout parameters against that
    // parent and leaves the attach to the caller, which is what a list adapter creating rows
    // needs.
    return ViewDataBinding.<CoreCommonDraggableBottomsheetRadioItemBinding>inflateInternal(inflater, R.layout.core_common_draggable_bottomsheet_radio_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CoreCommonDraggableBottomsheetRadioItemBinding bind(@NonNull View view) {
    return (CoreCommonDraggableBottomsheetRadioItemBinding)ViewDataBinding.<CoreCommonDraggableBottomsheetRadioItemBinding>bind(DataBindingUtil.getDefaultComponent(), view, R.layout.core_common_draggable_bottomsheet_radio_item);
  }

  @NonNull
  public final ConstraintLayout dropdownItemPlaceHolder;

  @NonNull
  public final View extraMarginBottomView;

  @NonNull
  public final View itemSeparator;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat llAnchor;

  @NonNull
  public final AppCompatRadioButton rbItemCheck;

  @NonNull
  public final AppCompatTextView tvItemLabel;

  @NonNull
  public final AppCompatTextView tvItemSubtitle;

  /**
   * The subclass's arguments follow this order: the component and root come first, then the eight
   * views in declaration order.
   */
  public CoreCommonDraggableBottomsheetRadioItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout dropdownItemPlaceHolder, View extraMarginBottomView, View itemSeparator,
      AppCompatImageView ivLogo, LinearLayoutCompat llAnchor, AppCompatRadioButton rbItemCheck,
      AppCompatTextView tvItemLabel, AppCompatTextView tvItemSubtitle) {
    // The trailing 0 means that no observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.dropdownItemPlaceHolder = dropdownItemPlaceHolder;
    this.extraMarginBottomView = extraMarginBottomView;
    this.itemSeparator = itemSeparator;
    this.ivLogo = ivLogo;
    this.llAnchor = llAnchor;
    this.rbItemCheck = rbItemCheck;
    this.tvItemLabel = tvItemLabel;
    this.tvItemSubtitle = tvItemSubtitle;
  }
}
