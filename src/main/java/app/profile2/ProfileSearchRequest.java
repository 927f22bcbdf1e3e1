/*
 * Gson-mapped request for a paged profile search by id. Only id comes from the caller; the
 * constructor sets page_index 1, paging true, is_member true and is_deleted false. equals,
 * hashCode and toString all cover the same five fields, so two requests with equal fields match as
 * values.
 */
package app.profile2;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileSearchRequest {
    @SerializedName("id")
    private int id;
    @SerializedName("page_index")
    private int pageIndex;
    @SerializedName("paging")
    private boolean paging;
    @SerializedName("is_member")
    private boolean isMember;
    @SerializedName("is_deleted")
    private boolean isDeleted;

    public ProfileSearchRequest(int id) {
        this.id = id;
        this.pageIndex = 1;
        this.paging = true;
        this.isMember = true;
        this.isDeleted = false;
    }

    @NotNull
    @Override
    public final String toString() {
        // The label differs from the class name, so logs show that text rather than
        // ProfileSearchRequest.
        StringBuilder builder = new StringBuilder("MMUpdateYourProfileSearchCustomerRequest(id=");
        builder.append(this.id);
        builder.append(", pageIndex=");
        builder.append(this.pageIndex);
        builder.append(", paging=");
        builder.append(this.paging);
        builder.append(", isMember=");
        builder.append(this.isMember);
        builder.append(", isDeleted=");
        builder.append(this.isDeleted);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, booleans as 1 or 0; e.g. id 5 with the defaults
        // gives 4648388.
        int result = (Integer.hashCode(this.id) * 31 + Integer.hashCode(this.pageIndex)) * 31;
        result = (result + (this.paging ? 1 : 0)) * 31;
        result = (result + (this.isMember ? 1 : 0)) * 31;
        return result + (this.isDeleted ? 1 : 0);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Fields are compared in declaration order, returning false at the first mismatch; a null
        // other fails instanceof.
        if (this == other) {
            return true;
        } else if (!(other instanceof ProfileSearchRequest)) {
            return false;
        } else {
            ProfileSearchRequest request = (ProfileSearchRequest)other;
            if (this.id != request.id) {
                return false;
            } else if (this.pageIndex != request.pageIndex) {
                return false;
            } else if (this.paging != request.paging) {
                return false;
            } else if (this.isMember != request.isMember) {
                return false;
            } else if (this.isDeleted != request.isDeleted) {
                return false;
            }
        }

        return true;
    }
}
