package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

/**
 * Корутина для показа toast об успешной смене PIN.
 * 
 * Отправляет событие показа toast с текстом R.string.base_pin_changed_successfully.
 */
class ShowSuccessToastCoroutine(
    private val fragment: PinConfirmFragment
) {
    /**
     * This does the same as ShowSuccessAndHomeCoroutine but without the home screen event. The
     * fragment must still be attached, since getString reads its resources.
     */
    suspend operator fun invoke() {
        // Шаг 1: Формируем сообщение об успехе
        val successMessage = fragment.getString(R.string.base_pin_changed_successfully)
        
        // Шаг 2: Диспатчим событие для показа toast
        MainEventDispatcher.dispatchEvent(MainEvent.ShowSuccessToast(successMessage))
    }
}
