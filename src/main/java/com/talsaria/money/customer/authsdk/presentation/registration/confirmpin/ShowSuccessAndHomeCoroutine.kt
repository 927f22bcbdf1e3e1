package com.talsaria.money.customer.authsdk.presentation.registration.confirmpin

import com.talsaria.money.customer.authsdk.R
import com.talsaria.money.customer.constant.model.MainEvent
import com.talsaria.money.customer.constant.model.MainEventDispatcher

/**
 * Корутина для обработки успешной смены PIN и инициализации домашнего экрана.
 * 
 * Отправляет событие показа toast с сообщением об успехе, затем событие инициализации главного экрана.
 */
class ShowSuccessAndHomeCoroutine(
    private val fragment: PinConfirmFragment
) {
    /**
     * The toast event is dispatched before InitHomeScreen, so listeners get the success message
     * first. getString needs the fragment attached to a context, or it throws.
     */
    suspend operator fun invoke() {
        // Шаг 1: Формируем сообщение об успехе
        val successMessage = fragment.getString(R.string.base_pin_changed_successfully)
        
        // Шаг 2: Диспатчим событие для показа toast
        MainEventDispatcher.dispatchEvent(MainEvent.ShowSuccessToast(successMessage))
        
        // Шаг 3: Диспатчим событие для инициализации главного экрана
        MainEventDispatcher.dispatchEvent(MainEvent.InitHomeScreen)
    }
}
