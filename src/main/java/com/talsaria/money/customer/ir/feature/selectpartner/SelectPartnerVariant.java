/*
 * Defines a marker interface with two nested stateless variants, each exposed as a shared static
 * INSTANCE.
 */
package com.talsaria.money.customer.ir.feature.selectpartner;

import org.jetbrains.annotations.NotNull;

public interface SelectPartnerVariant {

    final class SelectPartnerVariantOne implements SelectPartnerVariant {
        /**
         * The variant classes have no fields, so instances differ only by type.
         */
        @NotNull
        public static final SelectPartnerVariantOne INSTANCE = new SelectPartnerVariantOne();

    }

    final class SelectPartnerVariantTwo implements SelectPartnerVariant {
        @NotNull
        public static final SelectPartnerVariantTwo INSTANCE = new SelectPartnerVariantTwo();

    }
}
