/*
 * Lists the photo capture modes, each with a fixed integer value.
 */
package com.talsaria.money.customer.kyc.feature.photo

enum class CameraTypeCapture(val value: Int) {
    TYPE_CAPTURE_NORMAL(1),
    TYPE_CAPTURE_SELFIE(2),
    TYPE_CAPTURE_FRONT(3),
    TYPE_CAPTURE_BACK(4),
    TYPE_CAPTURE_WORK_PERMIT(5),
}
