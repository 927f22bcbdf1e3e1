/*
 * Chooses between a default label and a local-language label from the app's current language code,
 * and never returns null.
 */
package com.talsaria.money.customer.base.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.config.ConfigPreferences;
import com.talsaria.money.customer.announcement.feature.list.LanguageMatchKt;

public final class LabelUtilKt {
    @NotNull
    public static final String pickLabel(@Nullable String defaultLabel, @Nullable String localLabel) {
        // When the current language counts as local, the local label wins even if it is null; for
        // example, a local language with localLabel null gives "".
        if (LanguageMatchKt.isLocalLanguage(ConfigPreferences.getCurrentLanguageCode())) {
            defaultLabel = localLabel;
        }
        return defaultLabel == null ? "" : defaultLabel;
    }
}
