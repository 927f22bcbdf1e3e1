package com.talsaria.money.customer.favorite.ui.list;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.talsaria.money.android.core.bottomsheet.BundleArgsKt;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The arguments of [com.talsaria.money.customer.favorite.ui.list.FavoriteListFragment].
 */
public final class FavoriteListFragmentArgs implements NavArgs {
  /**
   * Final and the only field, so equality, hash and text all depend on it alone.
   */
  public final boolean isFromFavoriteWidget;

  /**
   * [FavoriteListFragment][com.talsaria.money.customer.favorite.ui.list.FavoriteListFragment] argument constructor from properties:
   * @param isFromFavoriteWidget whether the flow has started from the favorite widget
   */
  public FavoriteListFragmentArgs(boolean isFromFavoriteWidget) {
    this.isFromFavoriteWidget = isFromFavoriteWidget;
  }

  /**
   * Defaults to false, the same value fromBundle gives when the key is absent.
   */
  public FavoriteListFragmentArgs() {
    this(false);
  }

  /**
   * read argument values from [Bundle] and map it to constructor
   * @param bundle the fragment's argument bundle
   * @return a complete FavoriteListFragmentArgs object.
   */
  @JvmStatic
  @NotNull
  public static FavoriteListFragmentArgs fromBundle(@NotNull Bundle bundle) {
    boolean isFromFavoriteWidget;
    // A missing key yields false rather than an error. A present key is read as a boolean.
    if (BundleArgsKt.hasKey(bundle, "bundle", FavoriteListFragmentArgs.class, "isFromFavoriteWidget")) {
      isFromFavoriteWidget = bundle.getBoolean("isFromFavoriteWidget");
    } else {
      isFromFavoriteWidget = false;
    }
    return new FavoriteListFragmentArgs(isFromFavoriteWidget);
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (!(other instanceof FavoriteListFragmentArgs)) {
      return false;
    }
    FavoriteListFragmentArgs that = (FavoriteListFragmentArgs) other;
    return this.isFromFavoriteWidget == that.isFromFavoriteWidget;
  }

  @Override
  public int hashCode() {
    // Consistent with equals: true hashes to 1 and false to 0.
    return this.isFromFavoriteWidget ? 1 : 0;
  }

  /**
   * @return a string representation of the object.
   */
  @NotNull
  @Override
  public String toString() {
    return "FavoriteListFragmentArgs("
        + "isFromFavoriteWidget=" + this.isFromFavoriteWidget
        + ")";
  }
}
