/*
 * Describes the Gson request body for one page of claimed parcels, serialized under the keys
 * paging, page_size and page_index. The constructor always sets paging to true, so the caller
 * supplies only the page size and index. equals and hashCode compare all three fields, so two
 * requests for the same page are equal.
 */
package app.data.claim;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClaimedParcelsRequest {
    @SerializedName("paging")
    private final boolean paging;

    @SerializedName("page_size")
    private final int pageSize;

    @SerializedName("page_index")
    private final int pageIndex;

    public ClaimedParcelsRequest(int pageSize, int pageIndex) {
        paging = true;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    @Override
    public int hashCode() {
        // Folds the fields in with a multiplier of 31. For example, paging true, pageSize 20 and
        // pageIndex 0 give 1, then 31*1+20=51, then 31*51+0=1581.
        int result = paging ? 1 : 0;
        result = 31 * result + Integer.hashCode(pageSize);
        result = 31 * result + Integer.hashCode(pageIndex);
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        return "ClaimedParcelsRequest(paging=" + paging + ", pageSize=" + pageSize + ", pageIndex=" + pageIndex + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ClaimedParcelsRequest)) return false;

        ClaimedParcelsRequest other = (ClaimedParcelsRequest) obj;
        return paging == other.paging
                && pageSize == other.pageSize
                && pageIndex == other.pageIndex;
    }


}
