/*
 * Concrete binding for the FAQ search screen. It maps five slots: the root at index 0, and the
 * others by id. It exposes all five through the base class and keeps one dirty bit, which a rebind
 * only clears, since nothing is bound to data.
 */
package com.talsaria.money.customer.help.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talsaria.money.customer.help.R;


public class HelpFragmentFaqSearchBindingImpl extends HelpFragmentFaqSearchBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The edt_search id fills slot 1, which becomes the etSearch field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.edt_search, 1);
    sViewsWithIds.put(R.id.tv_cancel, 2);
    sViewsWithIds.put(R.id.tv_popular, 3);
    sViewsWithIds.put(R.id.rv_search_result, 4);
  }

  public HelpFragmentFaqSearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 5 slots: the root plus the four ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private HelpFragmentFaqSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base constructor's order, not slot order: slot 4 (the results list)
    // comes before slots 2 and 3.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (EditText) bindings[1]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // The root's binding tag is cleared after mapping.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit; setting it makes hasPendingBindings true until the next pass.
        mDirtyFlags = 0x1L;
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
      // The layout declares no variables; every id is reported as set and nothing is kept.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No expressions exist, so the pass only clears the bit.
      mDirtyFlags = 0;
    }
  }

  /**
   * Overwritten with 0x1 by invalidateAll during construction.
   */
  public long mDirtyFlags = -1L;
}
