/*
 * Wraps an inflated balance-card layout whose root is a LinearLayout and keeps direct references
 * to its reload button and container, name and balance texts, ratio texts, groups, icons and
 * suggestion and title texts. inflate inflates the layout with no parent and hands the view to
 * bind. bind looks up each required child by ID in a fixed order and builds the binding only when
 * every one is found. The first absent view stops the lookup and is reported by resource name in a
 * NullPointerException, so a caller gets either a fully populated binding or an exception.
 */
package com.talsaria.money.customer.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talsaria.money.customer.home.R;

public final class HomeBalancePartViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnReload;

  @NonNull
  public final Group groupBalanceAndName;

  @NonNull
  public final Group groupRatioBalanceAndName;

  /**
   * Filled from the view whose ID is imv_illus_icon, so a search by field name will not find the
   * ID used in the layout.
   */
  @NonNull
  public final AppCompatImageView illusIcon;

  @NonNull
  public final ConstraintLayout innerCardBalance;

  @NonNull
  public final ImageView ivAddMoney;

  @NonNull
  public final LinearLayout llReload;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatioBalance;

  @NonNull
  public final TextView tvRatioName;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given with no checks; bind is the path that passes views all found under
   * the same root.
   */
  public HomeBalancePartViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReload,
      @NonNull Group groupBalanceAndName, @NonNull Group groupRatioBalanceAndName,
      @NonNull AppCompatImageView illusIcon, @NonNull ConstraintLayout innerCardBalance,
      @NonNull ImageView ivAddMoney, @NonNull LinearLayout llReload, @NonNull TextView tvBalance,
      @NonNull TextView tvName, @NonNull TextView tvRatioBalance, @NonNull TextView tvRatioName,
      @NonNull TextView tvSuggest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.groupBalanceAndName = groupBalanceAndName;
    this.groupRatioBalanceAndName = groupRatioBalanceAndName;
    this.illusIcon = illusIcon;
    this.innerCardBalance = innerCardBalance;
    this.ivAddMoney = ivAddMoney;
    this.llReload = llReload;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvRatioBalance = tvRatioBalance;
    this.tvRatioName = tvRatioName;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBalancePartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout parameters only take
    // effect once a caller adds it to a container.
    return bind(inflater.inflate(R.layout.home_balance_part_view, null, false));
  }

  @NonNull
  public static HomeBalancePartViewBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress; when a lookup returns null the labelled block is
    // left with id still naming that view, which is what the error message reports.
    int id;
    missingId: {
      id = R.id.btn_reload;
      TextView btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      // card_balance_info and glineBalance must be present even though the binding keeps no field
      // for them, so removing either from the layout makes bind throw.
      id = R.id.card_balance_info;
      CardView cardBalanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceInfo == null) {
        break missingId;
      }

      id = R.id.glineBalance;
      Guideline glineBalance = ViewBindings.findChildViewById(rootView, id);
      if (glineBalance == null) {
        break missingId;
      }

      id = R.id.groupBalanceAndName;
      Group groupBalanceAndName = ViewBindings.findChildViewById(rootView, id);
      if (groupBalanceAndName == null) {
        break missingId;
      }

      id = R.id.groupRatioBalanceAndName;
      Group groupRatioBalanceAndName = ViewBindings.findChildViewById(rootView, id);
      if (groupRatioBalanceAndName == null) {
        break missingId;
      }

      id = R.id.imv_illus_icon;
      AppCompatImageView imvIllusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIllusIcon == null) {
        break missingId;
      }

      id = R.id.inner_card_balance;
      ConstraintLayout innerCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (innerCardBalance == null) {
        break missingId;
      }

      id = R.id.iv_add_money;
      ImageView ivAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMoney == null) {
        break missingId;
      }

      id = R.id.ll_reload;
      LinearLayout llReload = ViewBindings.findChildViewById(rootView, id);
      if (llReload == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ratio_balance;
      TextView tvRatioBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioBalance == null) {
        break missingId;
      }

      id = R.id.tv_ratio_name;
      TextView tvRatioName = ViewBindings.findChildViewById(rootView, id);
      if (tvRatioName == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException even when every child was found.
      return new HomeBalancePartViewBinding((LinearLayout) rootView, btnReload,
          groupBalanceAndName, groupRatioBalanceAndName, imvIllusIcon, innerCardBalance,
          ivAddMoney, llReload, tvBalance, tvName, tvRatioBalance, tvRatioName, tvSuggest, tvTitle);
    }
    // Reached only through a break; for example, if tv_suggest is absent, id equals that ID and
    // the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
