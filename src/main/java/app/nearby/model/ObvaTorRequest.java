/*
 * Gson request body that carries a coordinate pair plus fixed paging fields, with value equality
 * over all four fields.
 */
package app.nearby.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ObvaTorRequest {

    @SerializedName("latitude")
    private final double latitude;

    @SerializedName("longitude")
    private final double longitude;

    @SerializedName("page_index")
    private final int pageIndex;

    @SerializedName("paging")
    private final boolean usePaging;

    /**
     * Only the coordinates vary: every instance asks for page 1 with paging on, so two requests
     * are equal exactly when their coordinates compare equal.
     */
    public ObvaTorRequest(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        pageIndex = 1;
        usePaging = true;
    }

    @Override
    public final int hashCode() {
        // Folds longitude, latitude, page and paging with multiplier 31; Double.hashCode agrees
        // with Double.compare, so equal requests hash alike. Example: at latitude and longitude
        // 0.0 it gives ((0+0)*31+1)*31+1 = 32.
        return (((Double.hashCode(longitude) + Double.hashCode(latitude) * 31) * 31 + Integer.hashCode(pageIndex)) * 31) + (usePaging ? 1 : 0);
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ObvaTorRequest)) {
            return false;
        }

        ObvaTorRequest getObvaTorRequest = (ObvaTorRequest) o;

        // Double.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 differ.
        if (Double.compare(latitude, getObvaTorRequest.latitude) != 0) {
            return false;
        }
        if (Double.compare(longitude, getObvaTorRequest.longitude) != 0) {
            return false;
        }
        if (pageIndex != getObvaTorRequest.pageIndex) {
            return false;
        }
        return usePaging == getObvaTorRequest.usePaging;
    }

    @NotNull
    @Override
    public final String toString() {
        return "GetObvaTorRequest(latitude=" + latitude + ", longitude=" + longitude + ", pageIndex=" + pageIndex
                + ", usePaging=" + usePaging + ")";
    }
}
