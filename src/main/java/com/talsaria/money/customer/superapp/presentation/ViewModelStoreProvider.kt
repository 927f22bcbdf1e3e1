/*
 * Returns the activity's ViewModelStore, which keeps its view models across configuration changes.
 */
package com.talsaria.money.customer.superapp.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * [ViewModelStore] extractor.
 */
fun viewModelStoreProvider(
  activity: ComponentActivity
): ViewModelStore {
  return activity.viewModelStore
}
