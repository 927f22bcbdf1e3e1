/*
 * Shows the receiver's leaderboard after a gift claim. It decodes a claim result passed as a JSON
 * navigation argument, builds up to six rows from it for the shared adapter in receiver mode, and
 * fills a separate header row with the user's own rank, name and amount. All of this runs inside
 * registerBackPressHandler, after the base version of that method has run. Back navigation from
 * the toolbar or the system goes through onBackPressed, which uses the isAfterClaimed argument to
 * choose between leaving the whole gift flow and popping one screen.
 */
package com.talsaria.money.customer.renvatra.presentation.leaderboard

import analytics.ScreenEvents
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.talsaria.money.customer.base.extensions.orZero
import com.talsaria.money.customer.base.extensions.orZeroDecimal
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.renvatra.R
import com.talsaria.money.customer.renvatra.data.response.ConfirmGiftClaimedResponse
import com.talsaria.money.customer.renvatra.data.response.TrueGiftClaimedParcelsDetail
import com.talsaria.money.customer.utility.ext.hide
import com.talsaria.money.customer.utility.ext.isNullOrEmpty
import com.talsaria.money.customer.utility.ext.show
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RenvatraReceiverLeaderboardFragment : BaseReceiverLeaderboardFragment() {
    private val args by navArgs<RenvatraReceiverLeaderboardFragmentArgs>()
    override fun registerBackPressHandler() {
        // Set before the base sets up the list, so the receiver's list gets no paging (it has no transaction to page).
        isTrueGift = true
        super.registerBackPressHandler()
        binding.apply {
            bodyLayout.hide()
            headerLayout.show()
            val title = getString(R.string.renvatra_leaderboard_receiver_header)
            toolbar.setTitle(title)
            toolbar.getRightContentLayout().hide()
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.base_ic_close_black
            )
            toolbar.setIconBack(drawable)
            // The toolbar back button goes through the same onBackPressed, so both back routes
            // leave the screen the same way.
            toolbar.setOnClickBackListener {
                onBackPressed()
                return@setOnClickBackListener true
            }
            // When no claim result was passed, the screen gets no rows or header values and no
            // analytics event is sent.
            if (args.claimedResponseModel != null) {
                // Any failure while parsing or binding, such as malformed JSON, is recorded to
                // Crashlytics. Its message is sent with the analytics event, and the screen is
                // left as far as it got.
                try {
                    val gson = Gson()
                    val response = gson.fromJson(
                        args.claimedResponseModel,
                        ConfirmGiftClaimedResponse::class.java
                    )
                    if (response != null) {
                        // An empty currency is used when transaction info is missing; the same
                        // value goes to the adapter and to the amount formatter.
                        val currency = response.transactionInfo?.currency ?: ""
                        val parcelDetailList = buildParcelDetails(response)
                        // This flag is accessed through the view holder class, so it is shared by
                        // every holder of that class. It is set before updateItems so the rows
                        // bound next use receiver mode.
                        SenderLeaderboardAdapter.LeaderboardViewHolder.isReceiverMode = true
                        adapter.updateItems(currency, false, parcelDetailList)
                        // Looks for the user's own parcel among the at most six rows built above.
                        val equalParcel = parcelDetailList.firstOrNull {
                            it.parcelId == response.myParcel?.parcelId.orZero()
                        }
                        // The separate user row is shown when no listed row matches, so the user's
                        // entry is not shown twice when it already appears in the list.
                        userGroup.visibility =
                            if (equalParcel.isNullOrEmpty()) View.VISIBLE else View.GONE
                        // Missing rank or name shows "-".
                        rankText.text = response.myParcel?.rank ?: "-"
                        scoreText.text = response.myParcel?.receiverName ?: "-"
                        nameText.text = CurrencyFormatter.formatAmount(
                            amount = response.myParcel?.parcelAmount.orZeroDecimal().toString(),
                            currencyCode = currency
                        )
                    }
                    // On this success path the event carries no error values; the catch block
                    // sends the failure message instead.
                    analyticsProvider.trackEvent(ScreenEvents.GiftBase.GiftReceiverLeaderboard(null, null))
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    analyticsProvider.trackEvent(ScreenEvents.GiftBase.GiftReceiverLeaderboard(null, e.message))
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // After a claim, popping up to and including money_drop_nav_graph removes the whole flow
        // from the back stack; otherwise only this screen is popped. Both cases report the press
        // as handled.
        if (args.isAfterClaimed) {
            findNavController().popBackStack(R.id.money_drop_nav_graph, true)
        } else {
            findNavController().popBackStack()
        }
        return true
    }

    companion object {
        /**
         * Builds the entries for the first six parcels, showing the current user's
         * own name on their parcel.
         */
        fun buildParcelDetails(response: ConfirmGiftClaimedResponse): ArrayList<TrueGiftClaimedParcelsDetail> {
            // Only indices 0 to 5 are kept, so 10 parcels give 6 rows. A null parcel list gives an
            // empty list.
            val items = arrayListOf<TrueGiftClaimedParcelsDetail>()
            response.parcels?.forEachIndexed { index, parcels ->
                if (index <= 5) {
                    // The match is by parcelId; when myParcel is missing, no row counts as the
                    // user's own.
                    val isCurrentUser =
                        response.myParcel?.let { it.parcelId == parcels.parcelId } ?: false
                    items.add(
                        TrueGiftClaimedParcelsDetail(
                            parcelId = parcels.parcelId,
                            receiverUserId = parcels.receiverUserId,
                            receiverUserType = parcels.receiverUserType,
                            receiverName = if (isCurrentUser) {
                                // The user's own row takes the name from myParcel, or an empty
                                // name if it has none. All other fields are copied from the parcel
                                // unchanged.
                                response.myParcel?.receiverName ?: ""
                            } else {
                                parcels.receiverName
                            },
                            parcelAmount = parcels.parcelAmount,
                            parcelStatus = parcels.parcelStatus,
                            claimedTimestamp = parcels.claimedTimestamp,
                            rank = parcels.rank
                        )
                    )
                }
            }
            return items
        }
    }
}
