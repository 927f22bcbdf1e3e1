/*
 * Typed holder for the FAQ detail screen's single int argument, rebuilt from a navigation Bundle
 * by fromBundle; its "faqID" key matches the one both directions classes write.
 */
package com.talsaria.money.customer.help.feature.faqdetail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FaqDetailFragmentArgs implements NavArgs {
	public final int faqID;

	public FaqDetailFragmentArgs(int faqID) {
		this.faqID = faqID;
	}

	@JvmStatic
	@NotNull
	public static final FaqDetailFragmentArgs fromBundle(@NotNull Bundle bundle) {
		// A false hasKey result throws; without a check, Bundle.getInt would return 0 for a
		// missing key, indistinguishable from a real faqID of 0.
		if (!com.talsaria.money.android.core.bottomsheet.BundleArgsKt.hasKey(bundle, "bundle", FaqDetailFragmentArgs.class, "faqID")) {
			throw new IllegalArgumentException("Required argument \"faqID\" is missing and does not have an android:defaultValue");
		}
		// Example: the bundle from new GoToDetailCategoryDirections(42).getArguments() yields
		// faqID 42.
		int faqID = bundle.getInt("faqID");
		return new FaqDetailFragmentArgs(faqID);
	}

	@Override
	@NotNull
	public final String toString() {
		return new StringBuilder("FaqDetailFragmentArgs(faqID=").append(this.faqID).append(")").toString();
	}

	/**
	 * Two args objects with the same faqID are equal and hash alike.
	 */
	@Override
	public final int hashCode() {
		return Integer.hashCode(this.faqID);
	}

	@Override
	public final boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof FaqDetailFragmentArgs) {
			return this.faqID == ((FaqDetailFragmentArgs) obj).faqID;
		}
		return false;
	}
}
