/*
 * Returns the activity's default view-model factory, to be used with the store and creation-extras
 * providers in this package.
 */
package com.talsaria.money.customer.superapp.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Factory provider.
 */
fun defaultViewModelFactoryProvider(
  activity: ComponentActivity
): ViewModelProvider.Factory {
  return activity.defaultViewModelProviderFactory
}
