/*
 * Gson-mapped pagination metadata with value equality over all four fields; only totalPages has a
 * getter.
 */
package app.model.page;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MMPageResponse {
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("has_next")
    private boolean hasNext;
    @SerializedName("has_previous")
    private boolean hasPrevious;
    @SerializedName("total_pages")
    private int totalPages;

    public final int getTotalPages() {
        return totalPages;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so this also handles a null argument.
        if (!(o instanceof MMPageResponse)) {
            return false;
        }

        MMPageResponse otherPageResponse = (MMPageResponse) o;
        if (currentPage != otherPageResponse.currentPage)
            return false;
        if (hasNext != otherPageResponse.hasNext)
            return false;
        if (hasPrevious != otherPageResponse.hasPrevious)
            return false;
        if (totalPages != otherPageResponse.totalPages) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals; for example page 2, hasNext true, hasPrevious false
        // and 5 pages gives ((2*31+1)*31+0)*31+5 = 60548.
        return Integer.hashCode(totalPages) + (((Integer.hashCode(currentPage) * 31 + (hasNext ? 1 : 0)) * 31 + (hasPrevious ? 1 : 0)) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "MMPageResponse(currentPage=" + currentPage + ", hasNext=" + hasNext + ", hasPrevious=" + hasPrevious + ", totalPages=" + totalPages + ")";
    }
}
