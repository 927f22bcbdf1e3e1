/*
 * Concrete binding for the account help screen. It maps the layout's views into a six-slot array
 * and passes the navigation frame and the help list to the base class. It keeps one dirty bit.
 * Because no variables or expressions are bound, a rebind only clears that bit and never changes a
 * view.
 */
package com.talsaria.money.customer.help.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talsaria.money.customer.help.R;


public class HelpAccountMainFragmentBindingImpl extends HelpAccountMainFragmentBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root ConstraintLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.csToolbar, 1);
    sViewsWithIds.put(R.id.llNav, 2);
    sViewsWithIds.put(R.id.ic_navi, 3);
    sViewsWithIds.put(R.id.toolBarTitle, 4);
    sViewsWithIds.put(R.id.rcvAccountHelp, 5);
  }

  public HelpAccountMainFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 6 is the slot count: the root plus the five ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private HelpAccountMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[2]
        , (RecyclerView) bindings[5]
        );
    // The toolbar layout, the navigation icon and the title are cast from their slots into locals
    // only, so no field exposes them.
    ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[1];
    ImageView navIcon = (ImageView) bindings[3];
    TextView toolbarTitle = (TextView) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the dirty bit and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since 0x1 is the only bit this binding uses.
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
    // The layout declares no variables, yet every id is reported as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the bit under the lock is the entire rebind; after it, hasPendingBindings returns
      // false.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set; the field initializer runs before the constructor body, whose
   * invalidateAll narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;
}
