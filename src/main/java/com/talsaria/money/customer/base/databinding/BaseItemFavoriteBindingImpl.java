/*
 * Copies a Favorite into the item's views. The icon is loaded through a binding adapter from the
 * favorite's default icon id and image URL. The text view shows the favorite's preference name
 * with its words capitalised. setVariable stores the favorite and sets bit 1, invalidateAll sets
 * bit 2, and executeBindings (run after requestRebind) clears the mask and rebinds both views when
 * either bit was set. The mask is the state shared between the setters and the binding pass, and
 * it is guarded by the instance lock.
 */
package com.talsaria.money.customer.base.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.customer.constant.model.response.Favorite;

public class BaseItemFavoriteBindingImpl extends BaseItemFavoriteBinding {

  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 2. Bit 1
   * marks a newly set favorite.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final TextView mboundView2;

  public BaseItemFavoriteBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Three slots: the root layout at 0, the icon at 1 and the name text at 2. With no id table,
    // every slot is filled from the views' binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  // Views are mapped once and handed on before the super constructor runs
  private BaseItemFavoriteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super( bindingComponent, root, (ImageView) bindings[1]);
    // The binding tags were only needed to locate the views, so they are cleared once the views
    // are held.
    this.favoriteIcon.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the adapters run even before any favorite is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 2 lies outside the favorite's bit 1 but inside the 0x3 mask checked in
        // executeBindings, so a full refresh rebinds both views.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 8 is the variable id of the favorite
    if (8 == variableId) {
      // A null favorite is accepted, and the next pass then passes nulls to the adapters. Any
      // other variable id falls through and returns false.
      this.mFavorite = (Favorite) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Observers of the favorite property are notified before the rebind is requested.
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and reset under the lock. A setVariable racing with this pass
      // therefore sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer mFavoriteGetDefaultIconRsId = null;
    java.lang.String mFavoriteImageUrl = null;
    java.lang.String mFavoriteGetPreferenceName = null;
    java.lang.String stringExtKtCapitalizeWordsFavoriteGetPreferenceName = null;
    // The favorite is read once into a local, so both views are bound from the same object even if
    // the field is replaced mid-pass.
    com.talsaria.money.customer.constant.model.response.Favorite Favorite = mFavorite;

    // Example: right after construction the flags are 2, and 2 & 0x3 = 2, so the views are bound
    // even though the favorite is still null.
    if ((dirtyFlags & 0x3L) != 0) {
        // With no favorite, all three values stay null and capitalizeWords receives null.
        if (Favorite != null) {
          // read Favorite.defaultIconRsId
          mFavoriteGetDefaultIconRsId = Favorite.getDefaultIconRsId();
          // read Favorite.imageUrl
          mFavoriteImageUrl = Favorite.getImageUrl();
          // read Favorite.preferenceName
          mFavoriteGetPreferenceName = Favorite.getPreferenceName();
        }

        // read com.talsaria.money.customer.utility.ext.StringExtKt.capitalizeWords(Favorite.preferenceName)
        stringExtKtCapitalizeWordsFavoriteGetPreferenceName = com.talsaria.money.customer.utility.ext.StringExtKt.capitalizeWords(mFavoriteGetPreferenceName);
    }
    // Uses the same mask as above, so the adapters run exactly when the values were recomputed.
    if ((dirtyFlags & 0x3L) != 0) {
      com.talsaria.money.customer.base.common.ViewBindingAdapters.loadImage(this.favoriteIcon, mFavoriteGetDefaultIconRsId, mFavoriteImageUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringExtKtCapitalizeWordsFavoriteGetPreferenceName);
    }
  }
}
