/*
 * Hilt base for FaqDetailFragment over BaseViewModelFragment: on attach it wraps the host context,
 * lazily builds the fragment component and injects the fragment once. getContext, the layout
 * inflater and the default ViewModel factory then return versions tied to that component. The
 * wrapper and injected flag are not cleared in this class, and the casts in onAttach need the
 * concrete class to be FaqDetailFragment.
 */
package com.talsaria.money.customer.help.feature.faqdetail;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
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
import android.content.ContextWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class FaqDetailHiltFragment<VM extends ViewModel, T extends ViewDataBinding> extends BaseViewModelFragment<VM, T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
	/**
	 * Cached wrapper around the host context, built once by initContextWrapper.
	 */
	public ContextWrapper contextWrapper;
	/**
	 * Read when the wrapper is built; while false, getContext returns null whenever the fragment
	 * has no host context.
	 */
	public boolean fragmentContextFixApplied;
	/**
	 * Volatile so the double-checked creation in generatedComponent hands other threads a fully
	 * built manager.
	 */
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	public boolean injected = false;

	public final void initContextWrapper() {
		if (contextWrapper == null) {
			Context superContext = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(superContext, this);
			fragmentContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	@Nullable
	public final Context getContext() {
		// Before attach the flag is still false, so this returns null rather than building a
		// wrapper around no context.
		if (super.getContext() == null && !fragmentContextFixApplied) {
			return null;
		}
		initContextWrapper();
		return contextWrapper;
	}

	@Override
	@CallSuper
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		// Later attaches skip injection and keep the first wrapper, since initContextWrapper does
		// nothing once it is set.
		if (injected) {
			return;
		}
		injected = true;
		((FaqDetailGeneratedInjector) generatedComponent()).injectFaqDetailFragment((FaqDetailFragment) this);
	}

	@Override
	@NotNull
	public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
		LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// A new wrapper per call, so views inflated through the clone reach the fragment's
		// component via their context.
		ContextWrapper fragmentContextWrapper = FragmentComponentManager.createContextWrapper(baseLayoutInflater, this);
		return baseLayoutInflater.cloneInContext(fragmentContextWrapper);
	}

	@Override
	@CallSuper
	@MainThread
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// With no cached wrapper there is nothing to compare; otherwise the new activity must be
		// the one the wrapper was built on, or checkState fails.
		boolean sameActivity = contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity;
		Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (this.injected) {
			return;
		}
		this.injected = true;
		((FaqDetailGeneratedInjector) generatedComponent()).injectFaqDetailFragment((FaqDetailFragment) this);
	}

	@Override
	@NotNull
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the base factory so default ViewModel lookups can build Hilt view models, falling
		// back to the base factory.
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
