package app.config;

import com.talsaria.money.customer.utility.models.LanguageModel;

import reflect.TypeCapture;

/**
 * This empty subclass fixes LanguageModel as the superclass type argument, where reflection can
 * read it.
 */
public final class LanguageStore extends TypeCapture<LanguageModel> {
}
