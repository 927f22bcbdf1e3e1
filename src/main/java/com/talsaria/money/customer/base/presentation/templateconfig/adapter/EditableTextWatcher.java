package com.talsaria.money.customer.base.presentation.templateconfig.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * TextWatcher adapter that converts lambda to Android TextWatcher interface.
 *
 * @property callback Function to invoke after text changes
 */
public final class EditableTextWatcher implements TextWatcher {
    /**
     * Receives the text after every change; a null Editable is passed on unchanged.
     */
    public final Function1<Editable, Unit> callback;

    public EditableTextWatcher(Function1<Editable, Unit> callback) {
        this.callback = callback;
    }

    /**
     * Not used but required by TextWatcher interface.
     */
    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    /**
     * Not used but required by TextWatcher interface.
     */
    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }

    /**
     * Invokes callback with the new text value.
     *
     * @param s Editable containing the new text
     */
    @Override
    public void afterTextChanged(@Nullable Editable s) {
        // Runs after the edit is applied, and editing s inside the callback calls this watcher
        // again.
        callback.invoke(s);
    }
}
