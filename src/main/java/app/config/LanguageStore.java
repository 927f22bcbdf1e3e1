/*
 * Gson TypeToken subclass whose generic superclass records LanguageModel as the type.
 */
package app.config;

import com.talsaria.money.customer.utility.models.LanguageModel;

import com.google.gson.reflect.TypeToken;

public final class LanguageStore extends TypeToken<LanguageModel> {
}
