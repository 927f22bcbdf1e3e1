// Stand-in for androidx.hilt:hilt-navigation (HiltViewModelFactory for a NavBackStackEntry), not served at the version the callers need.
package androidx.hilt.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * An object with create here, where the library offers a top-level HiltViewModelFactory function
 * that Java calls as create.
 */
object HiltViewModelFactory {

    @JvmStatic
    fun create(context: Context, navBackStackEntry: NavBackStackEntry): ViewModelProvider.Factory {
        var ctx = context
        while (ctx !is Activity && ctx is ContextWrapper) ctx = ctx.baseContext
        val activity = ctx as? Activity
            ?: throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory for a NavBackStackEntry but instead found: $context")
        return dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.createInternal(
            activity,
            navBackStackEntry.defaultViewModelProviderFactory
        )
    }
}
