/*
 * Lists the two picture sources, camera and gallery, with numeric codes.
 */
package com.talsaria.money.customer.account.ui.cropprofileimage

enum class EImageResource(val value: Int) {
    CAMERA(1), GALLERY(2)
}
