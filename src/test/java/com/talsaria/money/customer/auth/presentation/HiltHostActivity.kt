package com.talsaria.money.customer.auth.presentation

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * A plain activity carrying the app's Hilt activity component, to host the Hilt screens whose layouts hold a
 * CommonButtonLoading (the app's own hosts are BaseActivity, whose restring resources cannot inflate that view's
 * ProgressBar under Robolectric).
 */
class HiltHostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    private val components by lazy { ActivityComponentManager(this) }
    override fun generatedComponent(): Any = components.generatedComponent()
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
