/*
 * Extends n_2 so request builders come back typed as GlideRequestBuilder. b constructs one
 * directly from this manager and the inherited b and c fields, while c, k, m, n and o cast what
 * their inherited versions return. r makes sure the options handed to super.r are
 * GlideRequestOptions.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.s_2;

public final class GlideRequestManager extends com.bumptech.glide.n_2 {

	public GlideRequestManager(@NonNull com.bumptech.glide.c_2 glide,
							   @NonNull com.bumptech.glide.manager.l_2 treeNode,
							   @NonNull s_2 requestTracker,
							   @NonNull Context context) {
		super(glide, treeNode, requestTracker, context);
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideRequestBuilder<Bitmap> c() {
		return (GlideRequestBuilder) super.c();
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideRequestBuilder<Drawable> n(@Nullable Object model) {
		return (GlideRequestBuilder) super.n(model);
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideRequestBuilder<Drawable> o(@Nullable String model) {
		return (GlideRequestBuilder) super.o(model);
	}

	@Override
	@CheckResult
	@NonNull
	public final com.bumptech.glide.m_2 k() {
		return (GlideRequestBuilder) super.k();
	}

	@Override
	@CheckResult
	@NonNull
	public final com.bumptech.glide.m_2 m( @Nullable Bitmap model) {
		return (GlideRequestBuilder) super.m(model);
	}

	@Override
	@CheckResult
	@NonNull
	public final com.bumptech.glide.m_2 b( @NonNull Class resourceClass) {
		// Creates a new builder on each call. The casts elsewhere in this class succeed only when
		// the inherited methods return a GlideRequestBuilder.
		return new GlideRequestBuilder<>(b, this, resourceClass, c);
	}

	@Override
	public final void r(@NonNull ne.h_2 options) {
		// Options of another type are copied into this app's options class
		if (options instanceof GlideRequestOptions) {
			// The same object is passed on, with no wrapping.
			super.r(options);
		} else {
			// GlideRequestOptions.c is declared to return GlideRequestOptions, so this branch also
			// gives super.r that type.
			super.r(new GlideRequestOptions().c(options));
		}
	}
}
