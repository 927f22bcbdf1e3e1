/*
 * Empty Dagger module installed in the activity-retained component, providing no bindings.
 */
package com.talsaria.money.customer.help.feature.faqsearch;

import dagger.Module;
import dagger.hilt.InstallIn;

@Module
@InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
public final class FaqSearchModule {
}
