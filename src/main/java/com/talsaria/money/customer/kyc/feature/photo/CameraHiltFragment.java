/*
 * Gives CameraFragment Hilt injection on top of BasePhotoCaptureFragment. Attaching creates a
 * context wrapper and a lazily built FragmentComponentManager, then calls inject through
 * CameraFragmentEntryPoint exactly once. The wrapper and component then back getContext, the
 * layout inflater and the ViewModel factory. Only CameraFragment may extend this class, because
 * the inject calls cast this to it.
 */
package com.talsaria.money.customer.kyc.feature.photo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CameraHiltFragment<T extends ViewDataBinding> extends BasePhotoCaptureFragment<T>
		implements GeneratedComponentManager {
	/**
	 * Built on the first attach and reused afterwards; a null check in initContextWrapper stops it
	 * being rebuilt.
	 */
	public ContextWrapper contextWrapper;

	/**
	 * Holds the Hilt get-context flag read at wrapper creation; it decides whether getContext may
	 * return the wrapper once the host is gone.
	 */
	public boolean parentContextFixed;

	/**
	 * Starts null and is filled once under componentLock; volatile lets the unlocked null check
	 * see the finished object.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	/**
	 * Flipped before the inject call, so the second onAttach overload of the same attach does
	 * nothing more.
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
		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext() {
		// With no host and no wrapper yet, parentContextFixed is false, so callers get null as the
		// plain fragment would give.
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
			((CameraFragmentEntryPoint) generatedComponent()).inject((CameraFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning with the wrapper keeps this fragment's component reachable from inflated views.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@CallSuper
	@MainThread
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// Fails with IllegalStateException if the fragment is reattached to another activity while
		// holding the old wrapper.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			((CameraFragmentEntryPoint) generatedComponent()).inject((CameraFragment) this);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Routes default view model creation through Hilt, which keeps the base class factory as
		// its delegate.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
