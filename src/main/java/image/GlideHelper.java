/*
 * Returns the request manager for a context cast to GlideRequestManager, so callers reach its
 * GlideRequestBuilder-typed methods without casting.
 */
package image;

import android.content.Context;

import androidx.annotation.NonNull;

public final class GlideHelper {

	@NonNull
	public static GlideRequestManager getRequestManager(@NonNull Context context) {
		return (GlideRequestManager) com.bumptech.glide.c_2.b(context).f(context);
	}
}
