package app.store;

import kotlin.coroutines.d;

import kotlinx.coroutines.flow.f0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Exposes flows over all entries or one key, and a keyed fetch that takes an explicit continuation
 * argument. Any of the three may return null.
 */
public interface ObservableStore {
    @Nullable
    f0_2 observeAll();

    @Nullable
    f0_2 observeByKey(@Nullable String key);

    @Nullable
    Object fetch(@NotNull String key, @NotNull d continuation);
}
