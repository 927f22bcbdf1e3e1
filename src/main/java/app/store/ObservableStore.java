/*
 * Contract for a store offering Flow streams of everything or of one key, plus a suspending fetch
 * by key.
 */
package app.store;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ObservableStore {
    @Nullable
    Flow observeAll();

    @Nullable
    Flow observeByKey(@Nullable String key);

    @Nullable
    Object fetch(@NotNull String key, @NotNull Continuation continuation);
}
