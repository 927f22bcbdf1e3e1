/*
 * Gson TypeToken subclass whose generic superclass carries OnlinePaymentConfigurations as the
 * type.
 */
package app.config;

import com.talsaria.money.customer.utility.models.OnlinePaymentConfigurations;

import com.google.gson.reflect.TypeToken;

public final class OnlinePaymentConfigStore extends TypeToken<OnlinePaymentConfigurations> {
}
