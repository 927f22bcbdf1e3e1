/*
 * Barcode callback that hands each decoded result's text to the fragment's onQrDecoded.
 */
package com.talsaria.money.customer.bscanc.presentation.scanner

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

class ScanResultCallback(private val fragment: MyScannerFragment) : BarcodeCallback {

    override fun barcodeResult(result: BarcodeResult) {
        val qrText = result.result.text
        fragment.onQrDecoded(qrText)
    }

    /**
     * Possible result points reported during scanning are ignored.
     */
    override fun possibleResultPoints(resultPoints: List<ResultPoint>) = Unit

}
