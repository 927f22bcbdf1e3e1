/*
 * Holds the customer profile repository received through constructor injection and exposes it as a
 * public final field that callers read directly.
 */
package app.repository;

import com.talsaria.money.customer.base.data.CustomerProfileRepositoryImpl;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class CustomerDataHolder {
    @NotNull
    public final CustomerProfileRepositoryImpl dataSource;

    @Inject
    public CustomerDataHolder(@NotNull CustomerProfileRepositoryImpl customerProfileRepositoryImpl) {
        this.dataSource = customerProfileRepositoryImpl;
    }
}
