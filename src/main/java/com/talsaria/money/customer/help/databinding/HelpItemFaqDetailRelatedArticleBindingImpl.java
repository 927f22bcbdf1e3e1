/*
 * Concrete binding for the related-article row. The public constructor maps the inflated hierarchy
 * into a three-slot array, and the private one takes the question TextView and the
 * iv_chevron_right image out of it. Dirty state lives in mDirtyFlags, guarded by synchronizing on
 * this. Construction marks it dirty and requests a rebind, and executeBindings only clears it
 * because the layout binds no expressions.
 */
package com.talsaria.money.customer.help.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talsaria.money.customer.help.R;

public class HelpItemFaqDetailRelatedArticleBindingImpl extends HelpItemFaqDetailRelatedArticleBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 of the mapped array is the root, so these ids take slots 1 and 2, and mapBindings is
    // given a size of 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_related_article_question, 1);
    sViewsWithIds.put(R.id.iv_chevron_right, 2);
  }

  public HelpItemFaqDetailRelatedArticleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private HelpItemFaqDetailRelatedArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    ImageView ivChevronRight = (ImageView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Resets to the single bit 0x1 rather than all ones; any nonzero value counts as pending.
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
