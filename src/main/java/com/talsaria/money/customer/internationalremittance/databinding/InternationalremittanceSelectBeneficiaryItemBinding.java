/*
 * Holds typed references to the ten views of a select-beneficiary list row, and offers factories
 * to inflate or bind one. The subclass fills the constructor from a mapped view array: the root
 * SwipeLayout, a child layout, an edit button container, an inner ConstraintLayout with an avatar
 * frame and text, name and description texts, and two icons. Unlike the other bindings in this
 * package, the constructor takes the root view first and the binding component last. Both inflate
 * overloads and bind resolve the same layout resource with the default DataBindingComponent.
 */
package com.talsaria.money.customer.internationalremittance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.talsaria.money.customer.internationalremittance.R;

public abstract class InternationalremittanceSelectBeneficiaryItemBinding extends ViewDataBinding {
  public static final int INIT_MARKER;

  /**
   * Mapped from the view with id btn_edit.
   */
  @NonNull
  public final FrameLayout editButtonContainer;

  /**
   * Mapped from the view with id container.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Mapped from the view with id frm_avatar_char.
   */
  @NonNull
  public final FrameLayout avatarFrame;

  /**
   * Mapped from the view with id iv_more.
   */
  @NonNull
  public final ImageView moreIcon;

  /**
   * Mapped from the view with id iv_trailing_arrow.
   */
  @NonNull
  public final ImageView trailingArrow;

  /**
   * Mapped from the view with id layout_child.
   */
  @NonNull
  public final LinearLayoutCompat childLayout;

  /**
   * The row's root view, taken from slot 0 of the mapped array.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Mapped from the view with id tvAvatarText.
   */
  @NonNull
  public final TextView avatarText;

  /**
   * Mapped from the view with id tv_beneficiary_desc.
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * Mapped from the view with id tv_beneficiary_name.
   */
  @NonNull
  public final TextView nameText;

  static {
    INIT_MARKER = 0;
  }

  /**
   * The order of the arguments matters. Same-typed neighbours, such as the two FrameLayouts, the
   * two ImageViews and the three TextViews (avatar, description, name), would still compile if
   * swapped but would put the wrong view in each field. The binding component comes last here, not
   * first.
   */
  public InternationalremittanceSelectBeneficiaryItemBinding(View _root,
      FrameLayout editButtonContainer, FrameLayout avatarFrame, ImageView moreIcon,
      ImageView trailingArrow, TextView avatarText, TextView descriptionText, TextView nameText,
      LinearLayoutCompat childLayout, ConstraintLayout container, SwipeLayout swipeLayout,
      Object _bindingComponent) {
    // The 0 passed up means no observable local fields, so no change listeners are set up.
    super(_bindingComponent, _root, 0);
    this.editButtonContainer = editButtonContainer;
    this.container = container;
    this.avatarFrame = avatarFrame;
    this.moreIcon = moreIcon;
    this.trailingArrow = trailingArrow;
    this.childLayout = childLayout;
    this.swipeLayout = swipeLayout;
    this.avatarText = avatarText;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
  }

  /**
   * Inflates with no parent, so the row's layout params are not resolved against any list. Prefer
   * the overload with a parent for rows in a container.
   */
  @NonNull
  public static InternationalremittanceSelectBeneficiaryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<InternationalremittanceSelectBeneficiaryItemBinding>inflateInternal(inflater, R.layout.internationalremittance_select_beneficiary_item, null, false, defaultComponent);
  }

  /**
   * Passing the parent lets the root's layout params resolve against it. With attachToRoot false,
   * the caller adds the view.
   */
  @NonNull
  public static InternationalremittanceSelectBeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<InternationalremittanceSelectBeneficiaryItemBinding>inflateInternal(inflater, R.layout.internationalremittance_select_beneficiary_item, root, attachToRoot, defaultComponent);
  }

  /**
   * Wraps a view that was already inflated from internationalremittance_select_beneficiary_item.
   */
  public static InternationalremittanceSelectBeneficiaryItemBinding bind(@NonNull View view) {
    return (InternationalremittanceSelectBeneficiaryItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.internationalremittance_select_beneficiary_item);
  }
}
