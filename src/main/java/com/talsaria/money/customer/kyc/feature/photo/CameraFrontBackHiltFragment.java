/*
 * Adds Hilt injection to the photo capture base for CameraFrontBackFragment. The first attach
 * wraps the host context, builds a FragmentComponentManager when first needed, and injects once
 * through CameraFrontBackEntryPoint. getContext, inflation and default ViewModel creation then go
 * through that wrapper and component. Only CameraFrontBackFragment may extend this class, or the
 * casts in onAttach throw ClassCastException.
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

public abstract class CameraFrontBackHiltFragment<T extends ViewDataBinding> extends BasePhotoCaptureFragment<T>
		implements GeneratedComponentManager {
	/**
	 * Component-aware wrapper around the host context; it stays null until the first attach or
	 * getContext with a host.
	 */
	public ContextWrapper contextWrapper;

	/**
	 * When true, set by the Hilt flag, getContext keeps returning the wrapper after detach rather
	 * than null.
	 */
	public boolean parentContextFixed;

	/**
	 * volatile together with componentLock makes the lazy creation in generatedComponent build at
	 * most one manager across threads.
	 */
	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	/**
	 * Prevents a second injection when both onAttach overloads run for one attach.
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
		// Returns null while detached only until a wrapper has been built with parentContextFixed
		// set to true.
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
			((CameraFrontBackEntryPoint) generatedComponent()).inject((CameraFrontBackFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through this inflater see the component wrapper as their context, which
		// gives them access to Hilt.
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@CallSuper
	@MainThread
	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = contextWrapper;
		// A wrapper left from an earlier attach must point at this same activity; otherwise the
		// check throws and the reattach fails.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			((CameraFrontBackEntryPoint) generatedComponent()).inject((CameraFrontBackFragment) this);
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Lets Hilt build this fragment's view models, with the base class factory given as the
		// delegate.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
