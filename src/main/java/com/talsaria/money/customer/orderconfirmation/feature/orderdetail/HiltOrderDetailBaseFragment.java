/*
 * Base bottom sheet fragment that connects OrderDetailFragment to Hilt: on first attach it wraps
 * the host context, lazily creates the fragment component and injects the fragment through
 * OrderDetailFragmentEntryPoint. getContext, the layout inflater and the default view model
 * factory return Hilt-aware objects that lead back to that component. componentContextWrapper,
 * contextWrapperReady, componentManager and injected are shared across these methods. The wrapper
 * is only made while attached, because initContextWrapper reads the superclass context.
 */
package com.talsaria.money.customer.orderconfirmation.feature.orderdetail;


import android.content.ContextWrapper;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.BaseBottomSheetFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltOrderDetailBaseFragment<VM extends ViewModel, T1 extends ViewDataBinding, T2 extends ViewDataBinding> extends BaseBottomSheetFragment<VM, T1, T2> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public ContextWrapper componentContextWrapper;

    public boolean contextWrapperReady;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null before the first attach. After detach it returns null only when
        // contextWrapperReady is false; otherwise the wrapper made earlier is still returned.
        if ( ( super.getContext() == null ) && !contextWrapperReady ) {
            return null;
        }
        initContextWrapper();
        return componentContextWrapper;
    }

    public final void initContextWrapper() {
        if ( componentContextWrapper == null )
        {
            componentContextWrapper = FragmentComponentManager.createContextWrapper( super.getContext(), HiltOrderDetailBaseFragment.this );
            // True only when Hilt's FragmentGetContextFix is disabled for this context, which lets
            // getContext keep returning the wrapper after detach.
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext() );
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt builds the view models it has bindings for; requests for any other class are passed
        // to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory( this, super.getDefaultViewModelProviderFactory() );
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater( bundle );
        // The cloned inflater carries a wrapper bound to this fragment, so views it inflates can
        // look up the fragment's component.
        return inflater.cloneInContext( FragmentComponentManager.createContextWrapper( inflater, this ) );
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // The superclass call already reaches onAttach(Activity) when the host is an activity.
        // That call injects first, and the injected flag stops this block from injecting a second
        // time.
        super.onAttach( context );
        initContextWrapper();
        if ( !injected ) {
            injected = true;
            OrderDetailFragmentEntryPoint injector = (OrderDetailFragmentEntryPoint) generatedComponent();
            injector.injectOrderDetailFragment( OrderDetailFragment.class.cast( HiltOrderDetailBaseFragment.this ) );
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach( activity );
        // A retained fragment would still carry the wrapper of the previous activity.
        ContextWrapper componentContextWrapper = this.componentContextWrapper;

        // checkState throws IllegalStateException with the message below when the saved wrapper
        // belongs to a different activity. A null wrapper, as on first attach, passes.
        Preconditions.checkState( componentContextWrapper == null || FragmentComponentManager.findActivity( componentContextWrapper ) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained." );
        initContextWrapper();
        if ( !injected ) {
            injected = true;
            OrderDetailFragmentEntryPoint injector = (OrderDetailFragmentEntryPoint) generatedComponent();
            injector.injectOrderDetailFragment( OrderDetailFragment.class.cast( HiltOrderDetailBaseFragment.this ) );
        }
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the lock together ensure only one FragmentComponentManager is
        // created, even under concurrent calls.
        if ( componentManager == null ) {
            synchronized ( componentLock ) {
                if ( componentManager == null ) {
                    componentManager = new FragmentComponentManager( this );
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
