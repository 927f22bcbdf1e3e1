/*
 * Each call returns a new consent-link shared flow with default settings, so links emitted with no
 * collector are lost.
 */
package com.talsaria.money.customer.authsdk.presentation.connecttruemoney

import kotlinx.coroutines.flow.MutableSharedFlow

object ConsentLinkFlowFactory : () -> MutableSharedFlow<String> {
    override fun invoke(): MutableSharedFlow<String> = MutableSharedFlow()
}
