package com.talsaria.money.customer.base.extensions;

import com.talsaria.money.customer.announcement.feature.list.LanguageChecker;
import com.talsaria.money.customer.constant.model.LocalizableLabelModel;

import app.config.ConfigPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Returns the local label when the current language is the local one,
 * otherwise the English label.
 */
public final class LabelSelectionKt {
    @Nullable
    public static final String localizedLabel(@NotNull LocalizableLabelModel localizableLabelModel) {
        String localLabel = localizableLabelModel.getLocalLabel();
        String enLabel = localizableLabelModel.getEnLabel();
        // The language is read on every call. Either label may be null, and the other label is not
        // used as a fallback.
        return LanguageChecker.isLocalLanguage(ConfigPreferences.getCurrentLanguageCode()) ? localLabel : enLabel;
    }
}
