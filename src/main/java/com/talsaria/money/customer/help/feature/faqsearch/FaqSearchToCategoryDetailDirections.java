/*
 * Navigation action from FAQ search to category detail, carrying one FAQ id that navigation
 * receives as a Bundle under the key "faqID".
 */
package com.talsaria.money.customer.help.feature.faqsearch;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talsaria.money.customer.help.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FaqSearchToCategoryDetailDirections implements NavDirections {
  public final int actionId = R.id.help_act_faq_search_to_category_detail;

  public final int faqId;

  public FaqSearchToCategoryDetailDirections(int faqId) {
    this.faqId = faqId;
  }

  @NotNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The Bundle key differs in case from the field name, so readers must use "faqID" exactly.
    __result.putInt("faqID", this.faqId);
    return __result;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public boolean equals(@Nullable Object object) {
    if (this == object) {
      return true;
    }
    // Only faqId is compared because actionId is the same constant for every instance; any other
    // class, including a subclass, never compares equal.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    FaqSearchToCategoryDetailDirections that = (FaqSearchToCategoryDetailDirections) object;
    return faqId == that.faqId;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(faqId);
  }

  @NotNull
  @Override
  public String toString() {
    return "HelpActFaqSearchToCategoryDetail(faqID=" + faqId + ")";
  }
}
