/*
 * Extends ne.h_2 so option chains keep the GlideRequestOptions type. Like GlideRequestBuilder,
 * most overrides forward to the inherited method and cast the result back. As in the builder, D
 * uses G with true and n sets u directly. GlideRequestManager.r depends on c being declared to
 * return this class when it wraps options of another type.
 */
package image;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public final class GlideRequestOptions extends ne.h_2 {

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 D(@NonNull fe.f strategy) {
		return (GlideRequestOptions) G(strategy, true);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 H() {
		return (GlideRequestOptions) super.H();
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideRequestOptions c(@NonNull ne.a_2<?> requestOptions) {
		// The narrowed return type lets GlideRequestManager.r hand new
		// GlideRequestOptions().c(options) to super.r with no further cast.
		return (GlideRequestOptions) super.c(requestOptions);
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideRequestOptions z(@NonNull qe.b_2 transition) {
		return (GlideRequestOptions) super.z(transition);
	}

	@Override
	@NonNull
	public final ne.a_2 n() {
		// Sets inherited u on this object and returns it without copying, so the change is shared
		// by everyone holding these options.
		u = true;
		return this;
	}

	@Override
	@CheckResult
	public final Object clone() throws CloneNotSupportedException {
		// Calls super.g_4, not super.clone, and returns the result typed as Object; the g_4
		// override below also calls super.g_4, so both give the same result.
		return (GlideRequestOptions) super.g_4();
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 h(@NonNull Class resourceClass) {
		return (GlideRequestOptions) super.h(resourceClass);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 i(@NonNull yd.l_2 transformation) {
		return (GlideRequestOptions) super.i(transformation);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 k(@DrawableRes int resourceId) {
		return (GlideRequestOptions) super.k(resourceId);
	}


	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 q() {
		return (GlideRequestOptions) super.q();
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 s() {
		return (GlideRequestOptions) super.s();
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 r() {
		return (GlideRequestOptions) super.r();
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 v(@DrawableRes int resourceId) {
		return (GlideRequestOptions) super.v(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 w(@NonNull com.bumptech.glide.j priority) {
		return (GlideRequestOptions) super.w(priority);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 y(@NonNull wd.f option, @NonNull Object value) {
		return (GlideRequestOptions) super.y(option, value);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 p(boolean flag) {
		return (GlideRequestOptions) super.p(flag);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 u(int width, int height) {
		// Width and height reach super.u unchanged; nothing is checked here.
		return (GlideRequestOptions) super.u(width, height);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 j(@NonNull fe.l_2 transformation) {
		return (GlideRequestOptions) super.j(transformation);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 B() {
		return (GlideRequestOptions) super.B();
	}

	@Override
	@NonNull
	public final ne.a_2 d() {
		// GlideRequestBuilder has no d override, so only option objects take this cast path.
		return (GlideRequestOptions) super.d();
	}

	@CheckResult
	@Override
	public final ne.a_2 g_4() {
		return (GlideRequestOptions) super.g_4();
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 e() {
		throw null;
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 f() {
		throw null;
	}
}
