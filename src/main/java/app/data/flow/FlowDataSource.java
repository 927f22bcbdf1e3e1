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
    Flow searchPartners(@NotNull MerchantPageRequest request);

    @Nullable
    Flow logout();

    @Nullable
    Flow deletePartner(@NotNull String id);

    @Nullable
    Flow getFile(@NotNull String uuid);

    @Nullable
    Flow uploadFile(@NotNull UploadFileRequest request);

    @Nullable
    Flow getCategories(@NotNull String language);

    @Nullable
    Flow getProfileLayout(@NotNull String language);

}
