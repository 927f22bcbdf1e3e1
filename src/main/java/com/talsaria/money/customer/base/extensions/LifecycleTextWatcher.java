/*
 * Reacts to each text edit by launching a coroutine in the owner's lifecycle scope. That coroutine
 * is a DelayedTextChangeAction, which receives debounceMillis, the handler and the Editable. Each
 * edit starts its own coroutine, and nothing here cancels an earlier one. The coroutines stop with
 * the owner's lifecycle scope.
 */
package com.talsaria.money.customer.base.extensions;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * TextWatcher that launches a coroutine in the owner's lifecycle scope
 * for every text change, handing the text to the given handler.
 */
public final class LifecycleTextWatcher implements TextWatcher {
    public final long debounceMillis;
    public final Function1<? super String, Unit> textHandler;
    public final LifecycleOwner owner;

    public LifecycleTextWatcher(LifecycleOwner owner, long debounceMillis, Function1<? super String, Unit> textHandler) {
        this.owner = owner;
        this.debounceMillis = debounceMillis;
        this.textHandler = textHandler;
    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        // The Editable is handed over unchanged, so the action may receive null.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedTextChangeAction(debounceMillis, textHandler, editable));
    }

    /**
     * Left empty; only afterTextChanged reacts to edits.
     */
    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }
}
