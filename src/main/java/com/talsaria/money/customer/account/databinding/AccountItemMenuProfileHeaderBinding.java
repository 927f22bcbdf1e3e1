/*
 * Data binding for the account_item_menu_profile_header layout. It exposes that layout's banner
 * card, avatar, KYC-level groups and icons, and status and profile texts as non-null fields, and
 * it carries one bindable AccountInfoListItem variable. inflate builds the view tree from the
 * layout with the default binding component, while bind wraps a view already inflated from it. The
 * class is abstract with a protected constructor, so only a subclass can create it, supplying
 * every view. Fields are assigned once in the constructor and never change afterward, while the
 * item can be replaced at any time through its setter.
 */
package com.talsaria.money.customer.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.account.R;

import listitem.AccountInfoListItem;

public abstract class AccountItemMenuProfileHeaderBinding extends ViewDataBinding {
  @NonNull public final CardView bannerCardView;
  /**
   * ConstraintLayout Groups set the visibility of all the views they reference at once.
   */
  @NonNull public final Group groupKycMax;
  @NonNull public final Group groupKycUpgrade;
  @NonNull public final ImageView imageViewBanner;
  @NonNull public final ImageView imgDefault;
  @NonNull public final CircularImageView ivAvatar;
  @NonNull public final ImageView ivKycLevelMax;
  @NonNull public final ImageView ivKycLevelUpgrade;
  @NonNull public final AppCompatTextView tvAddAPhoto;
  @NonNull public final AppCompatTextView tvKycStatus;
  @NonNull public final AppCompatTextView tvKycUpdate;
  @NonNull public final AppCompatTextView tvKycUpgradeTitle;
  @NonNull public final AppCompatTextView tvNonKycStatus;
  @NonNull public final AppCompatTextView tvShowProfile;
  @NonNull public final AppCompatTextView tvShowProfileMax;
  @NonNull public final AppCompatTextView tvUserLoginId;
  @NonNull public final AppCompatTextView tvUserName;
  @NonNull public final LinearLayout viewKycLevel;

  /**
   * Layout variable for binding expressions. It stays null until setItem is given an item.
   */
  @Bindable
  protected AccountInfoListItem mItem;

  /**
   * Views arrive in the same order as the fields are declared, and the binding component is passed
   * on as a plain Object.
   */
  protected AccountItemMenuProfileHeaderBinding(Object _bindingComponent, View _root,
      CardView bannerCardView, Group groupKycMax, Group groupKycUpgrade, ImageView imageViewBanner,
      ImageView imgDefault, CircularImageView ivAvatar, ImageView ivKycLevelMax,
      ImageView ivKycLevelUpgrade, AppCompatTextView tvAddAPhoto, AppCompatTextView tvKycStatus,
      AppCompatTextView tvKycUpdate, AppCompatTextView tvKycUpgradeTitle,
      AppCompatTextView tvNonKycStatus, AppCompatTextView tvShowProfile,
      AppCompatTextView tvShowProfileMax, AppCompatTextView tvUserLoginId,
      AppCompatTextView tvUserName, LinearLayout viewKycLevel) {
    // The 0 registers no observable local fields.
    super(_bindingComponent, _root, 0);
    this.bannerCardView = bannerCardView;
    this.groupKycMax = groupKycMax;
    this.groupKycUpgrade = groupKycUpgrade;
    this.imageViewBanner = imageViewBanner;
    this.imgDefault = imgDefault;
    this.ivAvatar = ivAvatar;
    this.ivKycLevelMax = ivKycLevelMax;
    this.ivKycLevelUpgrade = ivKycLevelUpgrade;
    this.tvAddAPhoto = tvAddAPhoto;
    this.tvKycStatus = tvKycStatus;
    this.tvKycUpdate = tvKycUpdate;
    this.tvKycUpgradeTitle = tvKycUpgradeTitle;
    this.tvNonKycStatus = tvNonKycStatus;
    this.tvShowProfile = tvShowProfile;
    this.tvShowProfileMax = tvShowProfileMax;
    this.tvUserLoginId = tvUserLoginId;
    this.tvUserName = tvUserName;
    this.viewKycLevel = viewKycLevel;
  }

  /**
   * Returns null before any item has been set, or after setItem(null).
   */
  @Nullable
  public AccountInfoListItem getItem() {
    return mItem;
  }

  public void setItem(@Nullable AccountInfoListItem item) {
    mItem = item;
  }

  @NonNull
  public static AccountItemMenuProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The explicit type argument to inflateInternal makes a cast unnecessary here, unlike in bind.
    return ViewDataBinding.<AccountItemMenuProfileHeaderBinding>inflateInternal(inflater,
        R.layout.account_item_menu_profile_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AccountItemMenuProfileHeaderBinding bind(@NonNull View view) {
    // The view must come from account_item_menu_profile_header, and the result is cast to this
    // type.
    return (AccountItemMenuProfileHeaderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.account_item_menu_profile_header);
  }
}
