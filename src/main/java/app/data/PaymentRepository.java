/*
 * Declares one data source that turns a map of parameters into an untyped Flow.
 */
package app.data;

import java.util.HashMap;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentRepository {
    @Nullable
    Flow fetchData(@NotNull HashMap params);
}
