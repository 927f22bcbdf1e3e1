/*
 * Makes OnlineBankingFragment injectable by Hilt. On the first attach it builds a context wrapper
 * tied to the fragment, creates its component lazily and injects the fragment via
 * BankingFragmentInjector. getContext and the layout inflater serve the wrapper instead of the raw
 * host context. Because the wrapper and the injected flag last for the fragment's life, the
 * fragment must stay with a single activity.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.banking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.BaseFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Hilt base of {@link OnlineBankingFragment}: wraps its context and injects it once on attach.
 *
 * @param <VM>
 * @param <T>
 */
public abstract class BankingBaseFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseFragment<VM, T>
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Taken from the Hilt getContext-fix flag when the wrapper is built, and consulted only by
     * getContext.
     */
    public boolean contextFixed;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Ensures injection runs once, because both onAttach overloads inject and one may call the
     * other.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Depends on a non-null super.getContext(), so it is used only after super.onAttach.
            // The wrapper is never reassigned once created.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Uses double-checked locking. The volatile field allows lock-free reads after creation,
        // and the lock stops concurrent callers from making two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null. With contextFixed false the result is
        // null, and with it true the stale wrapper is returned.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        } else {
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        // AndroidX's onAttach(Context) calls onAttach(Activity) when an activity hosts the
        // fragment, so injection typically happens there and this block is skipped.
        ensureContextWrapper();
        // The cast below requires that only OnlineBankingFragment extends this class.
        if (!injected) {
            injected = true;
            ((BankingFragmentInjector) generatedComponent())
                    .inject((OnlineBankingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context that resolves to this fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater,
                        this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper
                contextWrapper = this.contextWrapper;
        // Reads the wrapper before ensureContextWrapper, so re-attaching to a different activity
        // than the existing wrapper's fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((BankingFragmentInjector) generatedComponent())
                    .inject((OnlineBankingFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view-models get created here, and other view-models fall back to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
