/*
 * Shows a list of announcements that arrives as a JSON string in the navigation arguments, laid
 * out as a two-column grid or a single-column list. The setup runs in the registerBackPressHandler
 * override after the base implementation. It colours the status bar, configures the toolbar,
 * decodes the list with Gson, picks a layout manager from layoutType and fills the adapter. A tap
 * on an item logs an analytics event and stores the item's locale message in a shared holder. It
 * then opens the announcement detail route or a URL, depending on the item's redirection value.
 * The status bar colour set on entry is replaced when the view is destroyed.
 */
package com.talsaria.money.customer.home.presentation.listallservice

import android.annotation.SuppressLint
import android.net.Uri
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.PaymentEvent
import app.config.ConfigPreferences
import app.home.listallservice.AnnouncementAdapter
import com.talsaria.money.customer.announcement.feature.list.isLocalLanguage
import com.talsaria.money.customer.base.data.NullableStringHolder
import com.talsaria.money.customer.base.extensions.getDetailMessageForLocale
import com.talsaria.money.customer.base.util.DeepLinkUtils
import com.talsaria.money.customer.constant.model.response.AnnouncementResponse
import com.talsaria.money.customer.home.R
import com.talsaria.money.customer.home.databinding.HomeListAllGridFragmentBinding
import com.talsaria.money.customer.home.presentation.listallservice.viewmodel.ListViewAllViewModel
import com.talsaria.money.customer.utility.ext.navigateDeepLinkWithOptions
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ListViewAllFragment : ListAllServiceFragmentBase<ListViewAllViewModel, HomeListAllGridFragmentBinding>() {
    override fun getLayoutId() = R.layout.home_list_all_grid_fragment

    private lateinit var viewAllListAdapter: AnnouncementAdapter
    override fun registerBackPressHandler() {
        super.registerBackPressHandler()
        // The cast to the concrete binding type is what makes toolbar and recyclerView reachable
        // below.
        val binding = binding as HomeListAllGridFragmentBinding
        setStatusBarColor(R.color.base_color_white)

        // Toolbar
        binding.toolbar.apply {
            setShowHideActionBack(true)
            onClickBackListener = {
                requireActivity().onBackPressed()
                true
            }
            // The title is set only when the argument is present; otherwise the toolbar keeps
            // whatever title it already has.
            navArgs.titleScreen?.let {
                setTitleToolbar(it)
            }
            setShowImageTrueMoney(false)
        }
        // When lstDataGrid is null, no layout manager or adapter is attached, so the list stays
        // empty.
        navArgs.lstDataGrid?.let {
            // The TypeToken keeps the generic element type, so Gson builds AnnouncementResponse
            // objects rather than untyped maps.
            val listType = object : TypeToken<ArrayList<AnnouncementResponse?>?>() {}.type
            val lstData = Gson().fromJson<Any?>(it, listType) as List<AnnouncementResponse>
            val type = navArgs.layoutType

            // A layoutType of 1 gives a two-column grid; any other value, including the default 0,
            // gives a vertical single-column list.
            when (type) {
                1 -> {
                    val gridLayoutManager = GridLayoutManager(context, 2)
                    binding.recyclerView.layoutManager = gridLayoutManager
                    binding.recyclerView.setNestedScrollingEnabled(false)
                } else -> {
                    val gridLayoutManager = LinearLayoutManager(context)
                    binding.recyclerView.layoutManager = gridLayoutManager
                    binding.recyclerView.setNestedScrollingEnabled(false)
                }
            }
            // For analytics, the destination is redirectionUrl unless it is null or empty, in
            // which case the redirection value is used. For example, an empty URL with redirection
            // "DETAIL_MESSAGE" logs "DETAIL_MESSAGE". The message is put into NullableStringHolder
            // before any navigation starts, and the detail deep link carries the item's refId as
            // ref_id.
            viewAllListAdapter = AnnouncementAdapter (
                type,
                onItemClick = { item ->
                    val redirectType = if (item.redirectionUrl.isNullOrEmpty()) item.redirection else item.redirectionUrl
                    analyticsProvider.trackEvent(
                        PaymentEvent.Menu2(
                            page = "allannouncements",
                            sectionName = navArgs.titleScreen ?: "",
                            buttonLabel = item.heading ?: "",
                            destination = redirectType ?: "",
                        )
                    )
                    val messageToShow = item.getDetailMessageForLocale()


                    val deepLink = Uri.parse("truemoneycx://announcements/announcement-detail").buildUpon()
                        .appendQueryParameter("ref_id", item.refId)
                        .build()
                    NullableStringHolder.value = messageToShow

                    if (item.redirection == "URL") {
                        val localUrl = item.redirectionUrlLocal
                        val globalUrl = item.redirectionUrl
                        val currentLang = ConfigPreferences.currentLanguageCode
                        // The current language code decides between the local and the global URL.
                        val useLocal = isLocalLanguage(currentLang)

                        val urlToUse = if (useLocal) localUrl else globalUrl
                        // If the chosen URL is null, nothing happens, even when the other URL is
                        // set.
                        urlToUse?.let { safeUrl ->
                            val uri = Uri.parse(safeUrl)
                            // An internal link navigates to the announcement detail deep link
                            // built above, not to the URL itself.
                            if (DeepLinkUtils.isInternalLink(uri)) {
                                findNavController().navigateDeepLinkWithOptions(deepLink)
                            } else {
                                // External links are handled in a coroutine tied to the view's
                                // lifecycle, so the work is cancelled if the view is destroyed
                                // first. The external parameter is stripped before the URI is
                                // handed on.
                                viewLifecycleOwner.lifecycleScope.launch {
                                    val context = requireContext()
                                    val cleanUri = DeepLinkUtils.stripExternalParam(uri)
                                    DeepLinkUtils.handleDeepLink(context, cleanUri)
                                }
                            }
                        }
                    } else if (item.redirection == "DETAIL_MESSAGE") {
                        // Any redirection other than "URL" or "DETAIL_MESSAGE" gets only the
                        // analytics event and the stored message.
                        findNavController().navigateDeepLinkWithOptions(deepLink)
                    }
                }
            )
            binding.recyclerView.adapter = viewAllListAdapter
            // The adapter's items are replaced as a whole, followed by a full refresh.
            viewAllListAdapter.items.clear()
            viewAllListAdapter.items.addAll(lstData)
            viewAllListAdapter.notifyDataSetChanged()
        }
    }

    override fun createViewModel(): ListViewAllViewModel = viewModel
    /**
     * The viewModels() delegate scopes the view model to this fragment, and createViewModel
     * returns that same instance.
     */
    override val viewModel : ListViewAllViewModel  by viewModels()
    private val navArgs by navArgs<ListViewAllFragmentArgs>()

    fun setStatusBarColor(colorResId: Int) {
        val window = requireActivity().window
        // Translucent status is cleared and system bar background drawing is enabled, so the
        // colour assigned next is actually painted.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireContext(), colorResId)
    }

    override fun onDestroyView() {
        // The status bar is reset to base_white before the base class tears down the view.
        setStatusBarColor(R.color.base_white)
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {

    }
}
