/*
 * Callback that switches the holder's biometric switch on when invoked.
 */
package com.talsaria.money.customer.account.ui.menu

class BiometricCheckLambda(private val holder: AccountMenuAdapter.BiometricViewHolder) :
    () -> Unit {
    override fun invoke() {
        holder.binding.biometricSwitch.isChecked = true
    }
}
