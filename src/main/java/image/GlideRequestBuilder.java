/*
 * Extends m_2 so chained calls keep the GlideRequestBuilder type. Most overrides forward to the
 * inherited method and cast its result back. A few take another route: D calls G with true, S and
 * T call U, c calls super.J_2, g_4 calls clone, and n sets the field u itself.
 * GlideRequestManager.b creates these builders and passes itself as requestManager. Each cast
 * holds only when the inherited call returns a GlideRequestBuilder, and throws ClassCastException
 * otherwise.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.m_2 {


	/**
	 * Passes its four arguments to the inherited constructor unchanged, and adds no fields of its
	 * own.
	 */
	public GlideRequestBuilder(@NonNull com.bumptech.glide.c_2 glide,
							   @NonNull com.bumptech.glide.n_2 requestManager,
							   @NonNull Class transcodeClass,
							   @NonNull Context context) {
		super(glide, requestManager, transcodeClass, context);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 D(@NonNull fe.f strategy) {
		// Returns G(strategy, true) instead of calling super.D; GlideRequestOptions.D takes the
		// same route, so builders and options match here.
		return (GlideRequestBuilder) G(strategy, true);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 H() {
		return (GlideRequestBuilder) super.H();
	}

	@Override
	@CheckResult
	@NonNull
	public final com.bumptech.glide.m_2 I( @Nullable ne.g listener) {
		return (GlideRequestBuilder) super.I(listener);
	}

	@Override
	@CheckResult
	@NonNull
	public final com.bumptech.glide.m_2 J_2(@NonNull ne.a_2 requestOptions) {
		return (GlideRequestBuilder) super.J_2(requestOptions);
	}

	@Override
	@CheckResult
	@NonNull
	public final com.bumptech.glide.m_2 N(Object model) {
		return (GlideRequestBuilder) super.N(model);
	}

	@Override
	@NonNull
	public final com.bumptech.glide.m_2 M(@Nullable com.bumptech.glide.m_2 thumbnail) {
		return (GlideRequestBuilder) super.M(thumbnail);
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideRequestBuilder Q(@Nullable SvgLayerListener listener) {
		// Declared to return GlideRequestBuilder itself, so a Q call chains into this class's
		// methods without a cast.
		return (GlideRequestBuilder) super.Q(listener);
	}


	@Override
	@CheckResult
	@NonNull
	public final com.bumptech.glide.m_2 R(@Nullable Bitmap model) {
		return (GlideRequestBuilder) super.R(model);
	}

	@Override
	@CheckResult
	@NonNull
	public final com.bumptech.glide.m_2 S(@Nullable Object model) {
		// S and T both call U instead of their inherited versions, so an Object model and a String
		// model follow one path; a null model is passed to U as is.
		return (GlideRequestBuilder) U(model);
	}

	@Override
	@CheckResult
	@NonNull
	public final com.bumptech.glide.m_2 T(@Nullable String model) {
		return (GlideRequestBuilder) U(model);
	}

	@Override
	@CheckResult
	@NonNull
	public final com.bumptech.glide.m_2 X() {
		return (GlideRequestBuilder) super.X();
	}

	@Override
	@CheckResult
	@NonNull
	public final com.bumptech.glide.m_2 Y( @NonNull he.f downsampleOptions) {
		return (GlideRequestBuilder) super.Y(downsampleOptions);
	}

	@Override
	@CheckResult
	public final GlideRequestBuilder<TranscodeType> clone() {
		// Erasure means the raw cast cannot check TranscodeType at run time, so the copy's type
		// argument is assumed, not verified.
		return (GlideRequestBuilder) super.clone();
	}

	@Override
	@NonNull
	public final ne.a_2 n() {
		// Unlike the forwarding overrides, this sets the inherited field u on this same object and
		// returns it, with no super call and no copy, so every holder of this builder sees the
		// change.
		u = true;
		return this;
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideRequestBuilder C() {
		return (GlideRequestBuilder) super.C();
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 c( @NonNull ne.a_2 requestOptions) {
		// Goes to super.J_2, not super.c, so c and J_2 give equal results for the same options.
		return (GlideRequestBuilder) super.J_2(requestOptions);
	}

	@Override
	@CheckResult
	public final ne.a_2 g_4() {
		// Delegates to clone, so g_4 also yields a GlideRequestBuilder copy rather than a base
		// type.
		return clone();
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 h( @NonNull Class resourceClass) {
		return (GlideRequestBuilder) super.h(resourceClass);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 i( @NonNull yd.l_2 transformation) {
		return (GlideRequestBuilder) super.i(transformation);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 k(@DrawableRes int resourceId) {
		return (GlideRequestBuilder) super.k(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 q() {
		return (GlideRequestBuilder) super.q();
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 s() {
		return (GlideRequestBuilder) super.s();
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 r() {
		return (GlideRequestBuilder) super.r();
	}

	@Override
	@CheckResult
	@NonNull
	public final GlideRequestBuilder<TranscodeType> v(@DrawableRes int resourceId) {
		// Unlike k, the declared return keeps TranscodeType, so a chain through v keeps the
		// generic type without casting.
		return (GlideRequestBuilder) super.v(resourceId);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 w( @NonNull com.bumptech.glide.j priority) {
		return (GlideRequestBuilder) super.w(priority);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 y( @NonNull wd.f option,  @NonNull Object value) {
		return (GlideRequestBuilder) super.y(option, value);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 p(boolean flag) {
		return (GlideRequestBuilder) super.p(flag);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 u(int width, int height) {
		return (GlideRequestBuilder) super.u(width, height);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 j(@NonNull fe.l_2 transformation) {
		return (GlideRequestBuilder) super.j(transformation);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 z(@NonNull qe.b_2 transition) {
		return (GlideRequestBuilder) super.z(transition);
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 B() {
		return (GlideRequestBuilder) super.B();
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 e() {
		return (GlideRequestBuilder) super.e();
	}

	@Override
	@CheckResult
	@NonNull
	public final ne.a_2 f() {
		// Forwards and casts like e; the cast changes only the static type of whatever super.f
		// returned.
		return (GlideRequestBuilder) super.f();
	}
}
