package app.data.flow;

import flowrequest.FilterRequest;
import flowrequest.MerchantPageRequest;

import kotlinx.coroutines.flow.f0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each method returns an f0_2 that may be null, so callers must check for null before using it.
 */
public interface FlowDataSource {

    @Nullable
    f0_2 fetchDetails(@NotNull MerchantPageRequest p0);

    @Nullable
    f0_2 fetchSummary();

    @Nullable
    f0_2 fetchByKey(@NotNull String p0);

    @Nullable
    f0_2 fetchByCode(@NotNull String p0);

    @Nullable
    f0_2 fetchFiltered(@NotNull FilterRequest p0);

    @Nullable
    f0_2 fetchByName(@NotNull String p0);

    @Nullable
    f0_2 fetchByPhone(@NotNull String p0);

}
