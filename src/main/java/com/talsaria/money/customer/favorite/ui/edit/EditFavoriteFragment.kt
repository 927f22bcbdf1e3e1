/*
 * Lets the user edit a saved favorite's preferred name and, for money-transfer favorites only, a
 * stored amount, then sends the update. initData seeds the screen view model's state from the
 * navigation argument and starts a reload by id. setupViews sets up the controls, renders each
 * emitted state and waits for the completion event. The typing listener and the update button both
 * change the current state object in place, and the update call reads its fields from that same
 * object. When the Idle event arrives, the edited object goes back to the previous screen as a
 * fragment result, and this screen closes.
 */
package com.talsaria.money.customer.favorite.ui.edit

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.common.ToastHelper
import app.pref.AppSharePreferences
import app.common.MoneyUtils
import app.config.ConfigPreferences
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.constant.model.AppDataHolder
import com.talsaria.money.customer.favorite.R
import com.talsaria.money.customer.favorite.databinding.FavoriteFragmentEditFavoriteBinding
import com.talsaria.money.customer.favorite.ui.FavoriteViewModel
import com.talsaria.money.customer.image.loadWithPlaceholderOrDefault
import app.model.result.ResultState
import com.talsaria.money.customer.utility.ext.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

@AndroidEntryPoint
class EditFavoriteFragment : EditFavoriteBaseFragment<EditFavoriteViewModel, FavoriteFragmentEditFavoriteBinding>() {

    /**
     * Fragment arguments are read lazily the first time args is used, so they are only touched
     * once the fragment has its arguments bundle.
     */
    private val navArgsLazy: NavArgsLazy<EditFavoriteFragmentArgs> = navArgs()

    val args: EditFavoriteFragmentArgs
        get() = navArgsLazy.value

    /**
     * This view model is scoped to the favorite navigation graph, so other screens in that graph
     * share it. The edit view model below belongs to this fragment alone.
     */
    private val favoriteViewModel: FavoriteViewModel by hiltNavGraphViewModels(R.id.favorite_navigation_graph)

    private val editFavoriteViewModel: EditFavoriteViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.favorite_fragment_edit_favorite

    override fun getVariableId(): Int = 13

    override fun createViewModel(): EditFavoriteViewModel {
        return editFavoriteViewModel
    }

    /**
     * Fills the state synchronously from the argument, so initViews can read state.value and
     * selectedFavoriteName straight away while the reload runs.
     */
    override fun initData(): Unit = with(viewModel) {
        state.value = args.favoriteModel
        // The reload runs only when the favorite has an id. Without one, the argument values stay
        // as they are.
        args.favoriteModel.id?.let { favoriteId ->
            viewModelScope.launch {
                loadFavoriteSuspend(favoriteId)
            }
        }
        selectedFavoriteName = args.favoriteModel.preferenceName
        args.favoriteModel.amount
    }

    override fun setupViews() {
        initViews()

        // While a request is running, the update button is disabled and shows its spinner, which
        // blocks repeat submissions.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.btUpdate.apply {
                enable = !isLoading
                loading = isLoading
            }
        }

        viewModel.state
            .onEach { favoriteUiModel ->
                with(binding) {
                    // If the receiver name is null or empty, the account number becomes the title
                    // and the separate account-number rows are hidden, so the number is not shown
                    // twice.
                    if (favoriteUiModel?.receiverName.isNullOrEmpty()) {
                        tvReceiverName.text = favoriteUiModel?.accountNumber
                        tvAccountNumberLabel.visibility = View.GONE
                        tvAccountNumber.visibility = View.GONE
                    } else {
                        tvReceiverName.text = favoriteUiModel?.receiverName
                        tvAccountNumberLabel.visibility = View.VISIBLE
                        tvAccountNumber.visibility = View.VISIBLE
                    }
                    // For bill-payment and top-up targets the default drawable is null, so the
                    // logo gets no avatar fallback. Every other target falls back to the default
                    // avatar.
                    val defaultDrawableRes = when (args.favoriteModel.targetUri) {
                        "truemoneycx://bill-payment", "truemoneycx://topup" -> {
                            null
                        }

                        else -> {
                            R.drawable.base_avatar_default_ic
                        }
                    }

                    // The image loader receives two string preferences, each defaulting to empty.
                    ivLogo.loadWithPlaceholderOrDefault(
                        url = (favoriteUiModel?.imageUrl).orEmpty(),
                        defaultDrawableRes = defaultDrawableRes,
                        clientId = AppSharePreferences.getInstance()
                            .getStringWithDefault("key_client_id", "").orEmpty(),
                        clientSecret = AppSharePreferences.getInstance()
                            .getStringWithDefault("key_client_secret", "").orEmpty(),
                    )
                    // Parse the stored amount with US separators, then show it in display format
                    etAmount.setText(favoriteUiModel?.amount?.let { amount ->
                        val format = NumberFormat.getInstance(Locale.US) as DecimalFormat
                        // Without this, parseObject returns Long or Double instead of BigDecimal,
                        // and the cast on the next line would fail.
                        format.isParseBigDecimal = true
                        // DecimalFormat reads the longest valid prefix, so "1,234.50" becomes
                        // 1234.50 and "12abc" becomes 12. Only text with no leading number throws,
                        // which gives null and clears the field. setText also fires the amount
                        // TextWatcher, which writes a normalized amount back into the state.
                        val decimal = try {
                            format.parseObject(amount) as BigDecimal
                        } catch (_: ParseException) {
                            null
                        }
                        decimal?.let { MoneyFormatUtils.formatDecimal(null, it) }
                    })
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // An Idle result is treated as the end of a successful update.
        viewModel.events.onEach { result ->
            when (result) {
                is ResultState.Idle -> {
                    if (favoriteViewModel.isLoading) {
                        AppDataHolder.getInstance().isFavoriteListChanged = true
                        favoriteViewModel.isError = true
                    }
                    ToastHelper.showToast(
                        requireActivity().findViewById<ViewGroup>(android.R.id.content),
                        getString(R.string.favorite_update_favorite_success)
                    ) { }
                    // The previous screen listens under this key and receives the mutated state
                    // object, edited name and amount included.
                    setFragmentResult(
                        "KEY_EDIT_FAV_LISTENER",
                        bundleOf("KEY_UPDATE_FAV_OBJ" to viewModel.state.value)
                    )
                    // Closes the edit screen only after the toast and the result have been
                    // dispatched.
                    findNavController().popBackStack()
                }

                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    private fun initViews() = with(binding) {
        val viewModel = this@EditFavoriteFragment.viewModel
        // The description and label wording depend on the target: bill-payment and top-up get one
        // pair of strings, every other target gets the second pair.
        when (args.favoriteModel.targetUri) {
            "truemoneycx://bill-payment", "truemoneycx://topup" -> {
                tvDescription.text = getString(R.string.favorite_edit_description_1)
                tvAccountNumberLabel.text = getString(R.string.favorite_edit_account_number_label)
            }

            else -> {
                tvDescription.text = getString(R.string.favorite_edit_description_2)
                tvAccountNumberLabel.text = getString(R.string.favorite_edit_account_number_label_2)
            }
        }

        // The amount controls are shown only for money-transfer favorites. Their TextWatcher is
        // still attached for other targets.
        val isMoneyTransfer = viewModel.state.value?.targetUri == "truemoneycx://money-transfer"
        tvAmountLabel.visibility = if (isMoneyTransfer) View.VISIBLE else View.GONE
        etAmount.visibility = if (isMoneyTransfer) View.VISIBLE else View.GONE

        etPreferName.inputView.setText(viewModel.selectedFavoriteName)

        btUpdate.setSafeOnClickListener {
            val text = etPreferName.bindingInputText
            etPreferName.setErrorDispByInputTextEmpty(
                isInputValidFormat = text.isEmpty()
            )
            // The name is trimmed before it is stored. A blank entry such as "  " therefore
            // becomes "", which shows the name error and fails the check below, so no update is
            // sent.
            viewModel.state.value?.preferenceName = text.trim().toString()
            showNameError(text.trim().toString())
            viewModel.state.value?.id?.let {
                // The update runs only when both an id and a non-blank name exist. Its name,
                // amount and id come from the state that the watcher and this handler just
                // changed.
                if (!viewModel.state.value?.preferenceName.isNullOrBlank()) {
                    val name = viewModel.state.value?.preferenceName
                    val amount = viewModel.state.value?.amount
                    val id = viewModel.state.value?.id ?: return@setSafeOnClickListener
                    viewModel.viewModelScope.launch {
                        viewModel.updateFavoriteSuspend(name, amount, id)
                    }
                }
            }
        }

        // The 20-character limit counts grouping and decimal separators as well as digits.
        etAmount.filters = arrayOf(InputFilter.LengthFilter(20))
        etAmount.hint = getString(R.string.favorite_input_data)
        etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // The text is parsed in the app locale and reformatted with US symbols, then US commas
            // are stripped. For example, "1,234.5" is stored as "1234.5". If parseAmount returns
            // null, the raw text is kept and only its commas are removed.
            override fun afterTextChanged(editable: Editable?) {
                val string = editable.toString()
                val formatted = try {
                    MoneyUtils.formatDecimal(
                        MoneyUtils.parseAmount(
                            string,
                            MoneyFormatUtils.getAppLocale()
                        ) ?: throw NumberFormatException(),
                        null,
                        Locale.US
                    )
                } catch (_: NumberFormatException) {
                    string
                }
                // The separator is taken from Locale.US to match the formatting locale above, not
                // the app locale.
                val groupingSeparator = DecimalFormatSymbols(Locale.US).groupingSeparator.toString()
                val amount = formatted.replace(groupingSeparator, "")
                viewModel.state.value?.amount = amount
            }
        })

        // The callback passes the current text, not an error. Empty text shows the required-name
        // error, and anything else clears it.
        etPreferName.onAfterTextChange = { err ->
            showNameError(err.toString())
        }
        // Max preferName from config or default 20
        val maxPreferName = (ConfigPreferences.customerConfiguration.favoriteConfigurations
            ?.maximumPreferenceName) ?: 20
        // The counter limit comes from customer configuration and falls back to 20 when the
        // configuration or its field is null.
        etPreferName.setCounterMaxLength(maxPreferName)
        etPreferName.setOnReachMaxCharCountingTextColor(R.color.core_gray_opacity60)
        etPreferName.isCounterEnable = true
    }

    /**
     * errMsg is the field's text. "" maps to the please-enter message, while any other text such
     * as "Mom" maps to null, which clears the shown error.
     */
    private fun showNameError(errMsg: String) {
        val sErr =
            errMsg.takeIf { it.isEmpty() }?.let { getString(R.string.favorite_label_please_enter_a_preferred_name) }
        binding.etPreferName.setErrorMessage(errorMsg = sErr)
    }
}
