package app.data.flow;

import request.MerchantPageRequest;
import request.UploadFileRequest;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each method returns a Flow that may be null, so callers must check for null before using it.
 */
public interface FlowDataSource {

    @Nullable
    Flow fetchDetails(@NotNull MerchantPageRequest p0);

    @Nullable
    Flow fetchSummary();

    @Nullable
    Flow fetchByKey(@NotNull String p0);

    @Nullable
    Flow fetchByCode(@NotNull String p0);

    @Nullable
    Flow fetchFiltered(@NotNull UploadFileRequest p0);

    @Nullable
    Flow fetchByName(@NotNull String p0);

    @Nullable
    Flow fetchByPhone(@NotNull String p0);

}
