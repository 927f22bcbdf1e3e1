/*
 * Navigation action bound to help_act_category_detail_self that carries one int faqID under key
 * "faqID", the same key FaqDetailFragmentArgs.fromBundle reads back.
 */
package com.talsaria.money.customer.help.feature.faqdetail;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talsaria.money.customer.help.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HelpActCategoryDetailSelfDirections implements NavDirections {
	public final int actionId;
	public final int faqID;

	/**
	 * The action id is fixed; only faqID varies between instances.
	 */
	public HelpActCategoryDetailSelfDirections(int faqID) {
		this.faqID = faqID;
		this.actionId = R.id.help_act_category_detail_self;
	}

	@Override
	@NotNull
	public final Bundle getArguments() {
		// A fresh Bundle on each call; for faqID 7 it holds "faqID" mapped to 7.
		Bundle bundle = new Bundle();
		bundle.putInt("faqID", this.faqID);
		return bundle;
	}

	@Override
	@NotNull
	public final String toString() {
		return new StringBuilder("HelpActCategoryDetailSelf(faqID=").append(this.faqID).append(")").toString();
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.faqID);
	}

	/**
	 * Equality and hash use only faqID, since every instance shares the same actionId.
	 */
	@Override
	public final boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof HelpActCategoryDetailSelfDirections) {
			return this.faqID == ((HelpActCategoryDetailSelfDirections) obj).faqID;
		}
		return false;
	}

	@Override
	public final int getActionId() {
		return this.actionId;
	}
}
