/*
 * Forwards each afterTextChanged event to a stored two-argument callback, passing this watcher
 * together with the edited text. The before-change and on-change hooks do nothing.
 */
package com.talsaria.money.customer.base.presentation.profileinput.viewholder;

import android.text.Editable;
import android.text.TextWatcher;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * TextWatcher adapter for handling text change callbacks via lambda.
 */
public final class TextWatcherAdapter implements TextWatcher {
    public final Function2<TextWatcher, Editable, Unit> afterTextChangedCallback;

    /**
     * The InputValueSyncAction argument is stored in a Function2 field, so that type has to
     * implement Function2<TextWatcher, Editable, Unit>.
     */
    public TextWatcherAdapter(InputValueSyncAction afterTextChangedCallback) {
        this.afterTextChangedCallback = afterTextChangedCallback;
    }

    @Override
    public void afterTextChanged(@Nullable Editable e) {
        afterTextChangedCallback.invoke(this, e);
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
    }
}
