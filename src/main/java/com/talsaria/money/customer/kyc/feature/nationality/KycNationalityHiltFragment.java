/*
 * Connects a KycNationalityFragment to Hilt. The first onAttach builds a context wrapper bound to
 * this fragment and creates a FragmentComponentManager lazily under a lock. It then injects the
 * fragment through KycNationalityFragmentEntryPoint, exactly once. Context lookups, inflation and
 * ViewModel creation afterwards use that wrapper and component. Only KycNationalityFragment may
 * extend this class, because the inject calls cast this to it.
 */
package com.talsaria.money.customer.kyc.feature.nationality;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.talsaria.money.customer.base.common.BaseViewModelFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class KycNationalityHiltFragment<VM extends ViewModel, T extends ViewDataBinding>
		extends BaseViewModelFragment<VM,T>
		implements GeneratedComponentManager {
	/**
	 * Created lazily on first need and never replaced, so every later caller sees the same
	 * wrapper.
	 */
	public ContextWrapper contextWrapper;

	/**
	 * Captured from the Hilt flag once, together with the wrapper; when it is false, getContext
	 * reports null while the fragment has no host.
	 */
	public boolean parentContextFixed;

	/**
	 * Read without the lock on the fast path, so volatile is needed for the double-checked
	 * creation below to be sound.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	/**
	 * Set before injecting, so if the other onAttach overload runs later for the same attach it
	 * skips injection.
	 */
	public boolean injected = false;

	public final void initContextWrapper() {
		if (contextWrapper == null) {
			Context parentContext = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
			parentContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		// Every call goes to the one manager, so all callers share the same fragment component.
		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// A fragment without a host and without a wrapper yet gets null, matching the base class,
		// rather than a wrapper around null.
		if (super.getContext() == null && !parentContextFixed) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@CallSuper
	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!injected) {
			injected = true;
			((KycNationalityFragmentEntryPoint) generatedComponent()).inject((KycNationalityFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// The cloned inflater carries a component wrapper, so views inflated for this fragment can
		// obtain Hilt dependencies.
		return inflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@CallSuper
	@MainThread
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// Passes on the first attach, when no wrapper exists, or when reattaching to the same
		// activity; any other activity makes it throw IllegalStateException.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			((KycNationalityFragmentEntryPoint) generatedComponent()).inject((KycNationalityFragment) this);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Hilt's fragment factory is put in front of the base class factory, which it receives as
		// its delegate.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
