/*
 * Source of paged data exposed as flows: by page number, the latest page, or for a FAQ search;
 * each may return null.
 */
package app.paging;

import kotlinx.coroutines.flow.Flow;

import help.request.FaqSearchRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PageSource {
    @Nullable
    Flow observePage(int page);

    @Nullable
    Flow observeLatest();

    @Nullable
    Flow observeSearch(@NotNull FaqSearchRequest request);
}
