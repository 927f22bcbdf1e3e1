/*
 * Binds two model objects to the input layout in both directions. inputConfig.value drives
 * valueInput and itemInput.displayValue drives displayInput, and text typed into either field is
 * written back to its model through the two inverse listeners. Each change sets a bit in
 * dirtyFlags under the object lock and requests a rebind; executeBindings later takes and clears
 * those bits in one step and updates only the views whose bits are set. Bit 0x4 is the full
 * refresh and the only bit that attaches the text watchers, so the constructor sets it through
 * invalidateAll before the first pass.
 */
package com.talsaria.money.customer.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talsaria.money.customer.base.R;
import com.talsaria.money.customer.constant.model.ItemInputDetail;
import com.talsaria.money.customer.constant.model.response.InputConfigResponse;

public class BaseInputViewWithButtonBindingImpl extends BaseInputViewWithButtonBinding {
    public final DisplayChangeListener displayListener = new DisplayChangeListener();
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any pass runs.
     */
    public long dirtyFlags = -1;
    public final ValueChangeListener valueListener = new ValueChangeListener();
    public BaseInputViewWithButtonBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a 9-slot array of views from the root, with viewIds fixing the slots 3
        // to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts)null, viewIds));
    }

    // Receives the views mapped once by the public constructor
    private BaseInputViewWithButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 7 become valueInput, displayInput and buttonView; slot 7 is the
        // view_click entry of viewIds.
        super(bindingComponent, root, (EditText) bindings[1], (EditText) bindings[2], (View) bindings[7]);
        this.valueInput.setTag((Object)null);
        this.displayInput.setTag((Object)null);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        // Must run after the fields are assigned, because the pass it schedules reads valueInput
        // and displayInput.
        this.invalidateAll();
    }

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.base_input_view_title, 3);
        viewIds.put(R.id.relInputView, 4);
        viewIds.put(R.id.base_input_view_error, 5);
        viewIds.put(R.id.base_image_view_state, 6);
        viewIds.put(R.id.view_click, 7);
        viewIds.put(R.id.btnApply, 8);
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 stores itemInput and marks bit 0x1, and id 3 stores inputConfig and marks bit 0x2;
        // any other id returns false and changes nothing.
        if (6 == variableId) {
            this.itemInput = (ItemInputDetail)variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            // The view is not touched here: requestRebind schedules executeBindings, so several
            // setVariable calls made before the next frame are applied in one pass.
            super.requestRebind();
        } else
        if (3 == variableId) {
            this.inputConfig = (InputConfigResponse)variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setVariable on another thread during the
        // pass keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemInputDetail itemInput = this.itemInput;
        InputConfigResponse inputConfig = this.inputConfig;

        // Mask 5 is 0x1 | 0x4 and mask 6 is 0x2 | 0x4. For example, after only setVariable(6,
        // item) the flags are 0x1, so displayInput gets the display value and valueInput keeps
        // whatever was typed.
        long dirtyFlags2 = dirtyFlags & 5;
        String itemInputDisplayValue = null;
        // A null model leaves the value null, and that null is still passed to setText below.
        if (dirtyFlags2 != 0 && itemInput != null) {
            // read itemInput.displayValue
            itemInputDisplayValue = itemInput.getDisplayValue();
        }
        long dirtyFlags3 = dirtyFlags & 6;
        String inputConfigValue = null;
        if (dirtyFlags3 != 0 && inputConfig != null) {
            // read inputConfig.value
            inputConfigValue = inputConfig.getValue();
        }
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueInput, inputConfigValue);
        }
        // Watchers are attached only on a full refresh, so a plain model change never installs
        // them again.
        if ((dirtyFlags & 4) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, valueListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.displayInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, displayListener);
        }
        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayInput, itemInputDisplayValue);
        }
    }
    // Listener Stub Implementations
    public class ValueChangeListener implements androidx.databinding.InverseBindingListener {

        /**
         * Runs after valueInput's text changes and copies that text into inputConfig; with no
         * inputConfig set, the edit stays only in the view.
         */
        @Override
        public final void onChange() {
            // Inverse of inputConfig.value
            String text = TextViewBindingAdapter.getTextString(valueInput);
            InputConfigResponse inputConfig = BaseInputViewWithButtonBindingImpl.this.inputConfig;
            if (inputConfig != null) {
                inputConfig.setValue(text);
            }
        }
    }
    public class DisplayChangeListener implements androidx.databinding.InverseBindingListener {

        /**
         * Same write-back as the value listener, but from displayInput into
         * itemInput.displayValue.
         */
        @Override
        public final void onChange() {
            // Inverse of itemInput.displayValue
            String text = TextViewBindingAdapter.getTextString(displayInput);
            ItemInputDetail itemInput = BaseInputViewWithButtonBindingImpl.this.itemInput;
            if (itemInput != null) {
                itemInput.setDisplayValue(text);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 or 0x2 bits, which loses nothing because
                // 0x4 passes both masks 5 and 6 and so refreshes both fields.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so there is never a field change to act on.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): itemInput
        flag 1 (0x2L): inputConfig
        flag 2 (0x4L): null
    flag mapping end*/
}
