/*
 * Binds the provider-list screen, whose container includes the shared loading layout. mapBindings
 * fills five slots, putting the included layout's binding in slot 2, and the constructor registers
 * that binding as contained. Setting the lifecycle owner, invalidating, checking for pending work
 * and executing are each passed on to the loading binding as well. A change reported by that
 * binding under local field 0 sets bit 0x1 of mDirtyFlags.
 */
package com.talsaria.money.customer.jalvazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talsaria.money.customer.base.databinding.BaseViewScreenLoadingBinding;
import com.talsaria.money.customer.base.widget.RecyclerSwipeRefreshView;
import com.talsaria.money.customer.base.widget.ToolbarView;
import com.talsaria.money.customer.jalvazo.R;

public class JalvazoProviderListFragmentBindingImpl extends JalvazoProviderListFragmentBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// There are five slots: 0 is the root, 1 the container, 2 the loading include, 3 the
		// toolbar and 4 the list.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		// The view in slot 1 holds one include of base_view_screen_loading, and its binding goes
		// to slot 2.
		sIncludes.setIncludes(1, 
			new String[] {"base_view_screen_loading"},
			new int[] {2},
			new int[] {com.talsaria.money.customer.base.R.layout.base_view_screen_loading});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolBarView, 3);
		sViewsWithIds.put(R.id.rvList, 4);
	}

	public JalvazoProviderListFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private JalvazoProviderListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root
			, (BaseViewScreenLoadingBinding) bindings[2]
			, (RelativeLayout) bindings[1]
			, (RecyclerSwipeRefreshView) bindings[4]
			, (ToolbarView) bindings[3]
			);
		// Links the included binding to this one before invalidateAll requests the first rebind at
		// the end of the constructor.
		setContainedBinding(this.loadingBinding);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.containerLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // super only sets this binding's owner, so the included loading layout has to get it
        // separately.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the loading
        // view.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (loadingBinding.hasPendingBindings()) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingBinding((BaseViewScreenLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingBinding(BaseViewScreenLoadingBinding LoadingBinding, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // invalidateAll uses 0x2 and this path uses 0x1; either bit makes
                    // hasPendingBindings return true.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flags have been
        // cleared.
        executeBindingsOn(loadingBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
