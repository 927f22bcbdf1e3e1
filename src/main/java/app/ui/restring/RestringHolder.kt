/*
 * Holds one TransformerRegistry that is created only on the first read of its value.
 */
package app.ui.restring

import com.talsaria.money.customer.superapp.util.restring.transformer.TransformerRegistry

object RestringHolder {
    @JvmField
    val transformerRegistry: Lazy<TransformerRegistry> = lazy { TransformerRegistry() }
}
