/*
 * Suspending helper that emits LOADING into the web view's _tmnWebViewState.
 */
package com.talsaria.money.customer.base.widget

suspend fun TrueMoneyWebView.emitLoadingState() = this._tmnWebViewState.emit(TrueMoneyWebView.LoadingState.LOADING)
