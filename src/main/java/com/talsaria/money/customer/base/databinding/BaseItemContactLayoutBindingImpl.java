/*
 * Concrete binding for the contact row. It uses two dirty bits: 0x1 is set when the ContactItem
 * changes and 0x2 is set by invalidateAll. A binding pass takes a snapshot of the bits, clears
 * them, and when either bit is set it reads the name and primary phone number from the item and
 * writes them to the two text views. All the other views are only located and exposed as fields.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaria.money.android.core.widgets.CircularImageView;
import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.constant.model.ContactItem;

public class BaseItemContactLayoutBindingImpl extends BaseItemContactLayoutBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 are not listed here. The name and phone views carry binding expressions and
    // are found through their layout tags instead of their IDs.
    sViewsWithIds.put(R.id.frm_avatar_char, 3);
    sViewsWithIds.put(R.id.tvAvatarText, 4);
    sViewsWithIds.put(R.id.iv_user_image, 5);
    sViewsWithIds.put(R.id.iv_tmn_logo, 6);
    sViewsWithIds.put(R.id.view_user_detail, 7);
    sViewsWithIds.put(R.id.btnSelect, 8);
    sViewsWithIds.put(R.id.base_view, 9);
  }

  public BaseItemContactLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Ten slots: 0 for the root, 1 and 2 for the tagged name and phone texts, and 3 to 9 for the
    // views that have IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // Receives the views already looked up from the layout
  private BaseItemContactLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[9]
        , (AppCompatImageButton) bindings[8]
        , (FrameLayout) bindings[3]
        , (AppCompatImageView) bindings[6]
        , (CircularImageView) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clears the marker tags on the three tagged views so those tags do not outlive view lookup.
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.phoneText.setTag(null);
    setRootTag(root);
    // The constructor ends by scheduling a full first pass, which fills the texts from whatever
    // item has been set by the time it runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2 rather than 0x1, so a full invalidation stays separate from an item change.
        // Both bits fall inside the 0x3 mask that executeBindings checks.
        mDirtyFlags = 0x2L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 8 carries the contact item
    if (8 == variableId) {
      this.mContactItem = (ContactItem) variable;
      synchronized(this) {
        // Ors in the item bit so that a pending full invalidation (0x2) is not lost.
        mDirtyFlags |= 0x1L;
      }
      // Notifies listeners registered on this binding that property 8 changed, then schedules a
      // pass.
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
        // The copy and clear happen together under the lock. A setVariable that arrives during the
        // pass sets a fresh bit and triggers another pass, and that bit is not wiped out.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String contactItemPrimaryPhoneNumber = null;
    java.lang.String contactItemName = null;
    com.talsaria.money.customer.constant.model.ContactItem contactItem = mContactItem;

    // Example: after setVariable alone the flags are 0x1, and 0x1 & 0x3 = 1, so the texts update.
    // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2, which also updates them.
    if ((dirtyFlags & 0x3L) != 0) {
            // When no item is set, both strings stay null and null is passed to both text setters.
            if (contactItem != null) {
                // read contactItem.primaryPhoneNumber
                contactItemPrimaryPhoneNumber = contactItem.getPrimaryPhoneNumber();
                // read contactItem.name
                contactItemName = contactItem.getName();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs under the same mask as the read above, so the texts are written only on a pass
        // where the item or a full invalidation is pending.
        TextViewBindingAdapter.setText(this.nameText, contactItemName);
        TextViewBindingAdapter.setText(this.phoneText, contactItemPrimaryPhoneNumber);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contactItem
    flag mapping end*/
}
