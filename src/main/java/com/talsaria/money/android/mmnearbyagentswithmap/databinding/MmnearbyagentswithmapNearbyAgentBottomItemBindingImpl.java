/*
 * Connects the nearby-agent bottom item layout to its included circular-character binding and
 * binds no expressions of its own. Slot mapping fills the text-view references and the child
 * binding. Invalidation, the pending check, the lifecycle owner and execution are all forwarded to
 * the child, so the two stay in step. A change reported by the child sets bit 0x1 and leads to a
 * rebind that runs the child's bindings.
 */
package com.talsaria.money.android.mmnearbyagentswithmap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsaria.money.android.mmnearbyagentswithmap.R;

public class MmnearbyagentswithmapNearbyAgentBottomItemBindingImpl extends MmnearbyagentswithmapNearbyAgentBottomItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The five slots are 0 root, 1 included layout, 2 name, 3 address and 4 distance. The
        // include entry makes mapBindings build the child binding into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"mmnearbyagentswithmap_view_circular_first_character"},
            new int[] {1},
            new int[] {R.layout.mmnearbyagentswithmap_view_circular_first_character});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nearby_agentName, 2);
        sViewsWithIds.put(R.id.tv_nearby_agent_address, 3);
        sViewsWithIds.put(R.id.tv_nearby_agent_distance, 4);
    }

    public MmnearbyagentswithmapNearbyAgentBottomItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MmnearbyagentswithmapNearbyAgentBottomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order (included binding, address,
        // distance, name), hence slots 1, 3, 4 and 2.
        super(bindingComponent, root
            , (com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapViewCircularFirstCharacterBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Makes this binding the child's container, so the child's changes come back through
        // onFieldChange with local id 0.
        setContainedBinding(this.circularCharacter);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The child is invalidated as well, so both rebind.
                mDirtyFlags = 0x2L;
        }
        circularCharacter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts even when this binding's own flags are clear.
        if (circularCharacter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        circularCharacter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCircularCharacter((com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapViewCircularFirstCharacterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCircularCharacter(com.talsaria.money.android.mmnearbyagentswithmap.databinding.MmnearbyagentswithmapViewCircularFirstCharacterBinding CircularCharacter, int fieldId) {
        // Only fieldId 0, the whole-object change id, sets bit 0x1 and returns true to ask for a
        // rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run on every pass, even when only 0x1 was set.
        executeBindingsOn(circularCharacter);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): circularCharacter
        flag 1 (0x2L): null
    flag mapping end*/
}
