package app.paging;

import kotlinx.coroutines.flow.f0_2;

import faq.FaqSearchRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every lookup may return null, so callers must check before observing.
 */
public interface PageSource {
    @Nullable
    f0_2 observePage(int page);

    @Nullable
    f0_2 observeLatest();

    @Nullable
    f0_2 observeSearch(@NotNull FaqSearchRequest request);
}
