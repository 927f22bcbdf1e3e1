/*
 * Declares a javax.inject qualifier, retained in class files, that marks one of several same-typed
 * bindings.
 */
package com.talsaria.money.customer.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SseDynamicUrlInterceptor
