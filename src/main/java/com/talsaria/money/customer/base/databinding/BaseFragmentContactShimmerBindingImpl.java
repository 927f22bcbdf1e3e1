/*
 * Builds the contact shimmer binding from a tree that includes four copies of an items layout.
 * mapBindings fills ten slots: the root, four nested item bindings, and five id-matched views, of
 * which slot 5 becomes userImage. Each nested binding is registered as contained. Invalidation,
 * pending checks, the lifecycle owner and binding execution are all forwarded to the four
 * children, so the parent is settled only when every child is.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.customer.base.R;

/**
 * DataBinder mapping JavaBean base_fragment_contact_shimmer
 */
public class BaseFragmentContactShimmerBindingImpl extends BaseFragmentContactShimmerBinding {

  /**
   * The size 10 must match the slot count given to mapBindings.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // the same items layout is included four times, at binding indexes 1 to 4
    int itemsLayout = R.layout.base_fragment_contact_shimmer_items;
    // Included bindings hang off the root at slot 0. The three arrays line up by position, so the
    // second name, slot 2 and the second layout id together make user2.
    sIncludes.setIncludes(0,
        new String[] {"base_fragment_contact_shimmer_items", "base_fragment_contact_shimmer_items",
            "base_fragment_contact_shimmer_items", "base_fragment_contact_shimmer_items"},
        new int[] {1, 2, 3, 4},
        new int[] {itemsLayout, itemsLayout, itemsLayout, itemsLayout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_user_image, 5);
    sViewsWithIds.put(R.id.tv_header_1, 6);
    sViewsWithIds.put(R.id.tv_header_2, 7);
    sViewsWithIds.put(R.id.tv_header_3, 8);
    sViewsWithIds.put(R.id.tv_header_4, 9);
  }

  @Nullable
  public final BaseFragmentContactShimmerItemsBinding user1;
  @Nullable
  public final BaseFragmentContactShimmerItemsBinding user2;
  @Nullable
  public final BaseFragmentContactShimmerItemsBinding user3;
  @Nullable
  public final BaseFragmentContactShimmerItemsBinding user4;

  public BaseFragmentContactShimmerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BaseFragmentContactShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (View) bindings[5]
        );
    // These assignments must come before invalidateAll below, which calls invalidateAll on each
    // child and would throw on a null field.
    this.user1 = (BaseFragmentContactShimmerItemsBinding) bindings[1];
    // Registers the child as contained, so the child's rebind requests go through this binding.
    setContainedBinding(this.user1);
    ((LinearLayout) bindings[0]).setTag(null);
    this.user2 = (BaseFragmentContactShimmerItemsBinding) bindings[2];
    setContainedBinding(this.user2);
    this.user3 = (BaseFragmentContactShimmerItemsBinding) bindings[3];
    setContainedBinding(this.user3);
    this.user4 = (BaseFragmentContactShimmerItemsBinding) bindings[4];
    setContainedBinding(this.user4);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    user1.invalidateAll();
    user2.invalidateAll();
    user3.invalidateAll();
    user4.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Children are checked in order, and the first one with pending work ends the check. A parent
    // with a clean flag still reports pending work while any child has some.
    if (user1.hasPendingBindings()) {
        return true;
    }
    if (user2.hasPendingBindings()) {
        return true;
    }
    if (user3.hasPendingBindings()) {
        return true;
    }
    if (user4.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so each item binding observes the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    user1.setLifecycleOwner(lifecycleOwner);
    user2.setLifecycleOwner(lifecycleOwner);
    user3.setLifecycleOwner(lifecycleOwner);
    user4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The binding's own flag is cleared first; then each child in turn runs whatever bindings it
      // has pending.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(user1);
    ViewDataBinding.executeBindingsOn(user2);
    ViewDataBinding.executeBindingsOn(user3);
    ViewDataBinding.executeBindingsOn(user4);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
