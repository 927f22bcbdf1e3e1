/*
 * Navigation action that carries one int faqID: getActionId gives go_to_detail_category and
 * getArguments packs faqID under key "faqID", the key FaqDetailFragmentArgs.fromBundle reads back.
 */
package com.talsaria.money.customer.help.feature.category;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talsaria.money.customer.help.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoToDetailCategoryDirections implements NavDirections {
	public final int actionId;
	public final int faqID;

	public GoToDetailCategoryDirections(int faqID) {
		this.faqID = faqID;
		this.actionId = R.id.go_to_detail_category;
	}

	@Override
	@NotNull
	public final Bundle getArguments() {
		// A fresh Bundle on each call, so callers may change it without touching this object.
		Bundle bundle = new Bundle();
		bundle.putInt("faqID", this.faqID);
		return bundle;
	}

	@Override
	@NotNull
	public final String toString() {
		return new StringBuilder("GoToDetailCategory(faqID=").append(this.faqID).append(")").toString();
	}

	/**
	 * Equality and hash use only faqID; actionId is the same for every instance, so it adds
	 * nothing.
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
		if (obj instanceof GoToDetailCategoryDirections) {
			return this.faqID == ((GoToDetailCategoryDirections) obj).faqID;
		}
		return false;
	}

	@Override
	public final int getActionId() {
		return this.actionId;
	}
}
