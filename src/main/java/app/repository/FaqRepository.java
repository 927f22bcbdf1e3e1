/*
 * Receives a HelpRepositoryImpl through constructor injection and exposes it as the public final
 * field api.
 */
package app.repository;

import com.talsaria.money.customer.help.data.network.HelpRepositoryImpl;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class FaqRepository {
    @NotNull
    public final HelpRepositoryImpl api;

    @Inject
    public FaqRepository(@NotNull HelpRepositoryImpl helpRepositoryImpl) {
        this.api = helpRepositoryImpl;
    }
}
