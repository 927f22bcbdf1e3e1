/*
 * Collects and validates a new card's number, name, expiry date and CVV, shows the reload amount,
 * and turns a successful card token into a payment. registerBackPressHandler sets up the input
 * filters, click and focus listeners and the card-number watcher. setupViews subscribes to the
 * nav-graph-scoped SolvilixGraphViewModel and to CreditCardViewModel's token flow. Results, errors
 * and navigation are passed to a SolvilixPaymentCoordinator, which reaches the fragment only
 * through a WeakReference. validateField and setFieldBorder hold the shared error-display logic
 * used by the watcher here and by the listener objects that receive this fragment.
 */
package com.talsaria.money.customer.solvilix.presentation.paymentmethod.tab.cards

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import co.solvilix.android.ui.CreditCardEditText
import co.solvilix.android.ui.InputValidationException
import co.solvilix.android.ui.SolvilixEditText
import com.talsaria.money.customer.base.util.CurrencyFormatter
import com.talsaria.money.customer.base.util.MoneyFormatUtils
import com.talsaria.money.customer.base.widget.DeepLinkDialogs
import com.talsaria.money.customer.solvilix.R
import com.talsaria.money.customer.solvilix.databinding.SolvilixFragmentAddCardBinding
import com.talsaria.money.customer.solvilix.presentation.SolvilixGraphViewModel
import com.talsaria.money.customer.solvilix.presentation.SolvilixPaymentCoordinator
import com.talsaria.money.customer.utility.ext.toJson
import app.common.MoneyUtils
import app.config.ConfigPreferences
import dagger.hilt.android.AndroidEntryPoint
import event.EventObserver
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import solvilix.SolvilixAssets

/**
 * Fragment for displaying add card details.
 */
@AndroidEntryPoint
class AddCardDetailsFragment(private val shouldDisplayToolbar: Boolean = true) :
  AddCardDetailsBaseFragment<CreditCardViewModel, SolvilixFragmentAddCardBinding>() {

  /**
   * One coordinator per fragment instance; it gets its WeakReference to the fragment at the end of
   * registerBackPressHandler, so the fragment can be garbage-collected while the coordinator still
   * exists.
   */
  private val solvilixCardController = SolvilixPaymentCoordinator()

  override fun registerBackPressHandler() {
    // The base implementation runs before this fragment's own form setup.
    super.registerBackPressHandler()
    secureFlag = true
    with(binding) {
      toolbarNewcard.isVisible = shouldDisplayToolbar

      // The amount text comes from selectedPaymentId. A null value becomes an empty string before
      // it is normalized for the app locale.
      val amountString = MoneyUtils.normalizeAmount(
        amount = graphViewModel.selectedPaymentId.orEmpty(),
        locale = MoneyFormatUtils.getAppLocale(),
      )

      // A null selectedCardId becomes an empty code, and the symbol lookup is told not to fall
      // back to a default symbol.
      val currency = graphViewModel.selectedCardId ?: ""
      val currencySymbol = CurrencyFormatter
        .resolveCurrencySymbol(currencyCode = currency, useDefaultSymbol = false)
      layoutReloadAmount.amount.text = CurrencyFormatter.formatWithSymbol(
        amount = amountString,
        symbol = currencySymbol,
      )

      with(etCardName) {
        // Assigning a new array replaces any filters the field already had. The name is limited to
        // what AlphanumericInputFilter accepts and to 80 characters.
        filters = arrayOf(AlphanumericInputFilter(), InputFilter.LengthFilter(80))
      }
      with(etExpiryDate) {
        // The expiry filter is put in front of the existing filters, so it runs first and any
        // filters from the layout are kept.
        filters = arrayOf<InputFilter>(ExpiryDateInputFilter(etExpiryDate)) + this.filters
      }

      btnContinue.setOnClickListener(AddCardClickListener(this@AddCardDetailsFragment))

      ivHelppopupExpirydate.setOnClickListener(ExpiryHelpClickListener(this@AddCardDetailsFragment))

      ivHelppopupCvv.setOnClickListener(CvvHelpClickListener(this@AddCardDetailsFragment))

      etCardNumber.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // The unsupported-brand check comes first and returns early, so its message is not cleared
        // by the length branch. Example: 12 digits gives a gray border and a hidden error, and 16
        // digits triggers full validation.
        override fun afterTextChanged(s: Editable?) {
          if (binding.etCardNumber.cardBrand != null && isCardBrandUnsupported()) {
            setFieldBorder(binding.etCardNumber, false)
            binding.tvCardNumberError.apply {
              isVisible = true
              text = getString(R.string.solvilix_walletReload_newcard_cardnumber_unsupported)
            }
            return
          }
          if (binding.etCardNumber.cardNumber.length == 16) {
            // Because isFullLengthReached is false, an EmptyInputException here keeps the error
            // text hidden.
            validateField(
              solvilixEditText = binding.etCardNumber,
              textView = binding.tvCardNumberError,
              isFullLengthReached = false,
            )
          } else {
            setFieldBorder(binding.etCardNumber, true)
            binding.tvCardNumberError.isVisible = false
          }
        }
      })

      // Each field gets a focus listener bound to its own error view from fieldErrorViews.
      fieldErrorViews.forEach { (field, errorTextView) ->
        field.setOnFocusChangeListener(
          FieldFocusListener(
            fragment = this@AddCardDetailsFragment,
            editText = field,
            errorText = errorTextView,
          ),
        )
      }

      solvilixCardController.fragmentRef = WeakReference(this@AddCardDetailsFragment)
    }
  }

  override fun setupViews() {
    // All LiveData observers are tied to viewLifecycleOwner, so they are removed when the view is
    // destroyed and added again when a new view is set up.
    graphViewModel.statusLiveData.observe(
      viewLifecycleOwner,
      EventObserver { status ->
        solvilixCardController.showOrderError(status)
      },
    )
    graphViewModel.loadingLiveData.observe(
      viewLifecycleOwner,
      Observer { isLoading -> toggleLoadingDialog(isLoading) },
    )
    graphViewModel.transactionLoadingLiveData.observe(
      viewLifecycleOwner,
      Observer { isLoading ->
        SolvilixPaymentCoordinator.setTransactionLoading(requireContext(), isLoading)
      },
    )

    // flowWithLifecycle collects only while the fragment is RESUMED, and launchIn on the view
    // lifecycle scope cancels the collection when the view is destroyed. The coordinator gets a
    // callback so it can make graphViewModel observe an order by id.
    graphViewModel.paymentStateFlow
      .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
      .onEach { checkoutEvent ->
        solvilixCardController.handlePaymentResult(
          event = checkoutEvent,
          solvilixPaymentType = graphViewModel.selectedOrderStatus,
          onUpdateOrderDetail = { orderId -> graphViewModel.observeOrder(orderId) },
        )
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)
    // Nulls are dropped before the (orderId, result) pair is destructured. The result inside the
    // pair can still be null, in which case orderDetailResponse is null.
    graphViewModel.resultStateFlow
      .filterNotNull()
      .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
      .onEach { (orderId, result) ->
        solvilixCardController.navigateToOrderDetail(
          orderId = orderId,
          solvilixPaymentType = graphViewModel.selectedOrderStatus,
          orderDetailResponse = result?.toJson(),
        )
      }
      .launchIn(viewLifecycleOwner.lifecycleScope)

    // Any emission leads to the order-failed screen, and the emitted value is ignored.
    graphViewModel.eventFlow
      .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
      .onEach { solvilixCardController.navigateToOrderFailed() }
      .launchIn(viewLifecycleOwner.lifecycleScope)

    // Unlike the graph flows, this one is not gated by flowWithLifecycle, so token results are
    // handled while the view scope is active even when the fragment is not resumed. Both the
    // success and failure paths enable the form again.
    viewModel.tokenFlow.onEach { result ->
      if (result.isSuccess) {
        val token = result.getOrNull()
        setFormEnabled(true)
        // A successful result carrying a null token still launches payment, with a null token id.
        // saveCard is read from the checkbox at the moment the token arrives.
        graphViewModel.launchPayment(
          assets = SolvilixAssets(
            token = token?.id,
            saveCard = binding.cbSaveCard.isChecked,
          ),
          items = graphViewModel.itemDetails,
        )
      }
      if (result.exceptionOrNull() != null) {
        setFormEnabled(true)
        solvilixCardController.showCreateOrderError()
      }
    }.launchIn(viewLifecycleOwner.lifecycleScope)
  }

  /**
   * Scoped to solvilix_nav_graph, so every destination in that graph shares the same instance and
   * its selected ids and item details.
   */
  internal val graphViewModel: SolvilixGraphViewModel by navGraphViewModels(R.id.solvilix_nav_graph)

  override val viewModel: CreditCardViewModel by viewModels()

  override fun getLayoutId(): Int {
    return R.layout.solvilix_fragment_add_card
  }

  override fun createViewModel(): CreditCardViewModel {
    return viewModel
  }

  override fun onPhoneCancelled(errorCode: String?) {
    // Only this exact error code returns the user to the home screen. Any other code, or null,
    // does nothing.
    if (errorCode == "eq_creating_order_api_error_code") {
      solvilixCardController.initHomeScreen()
    }
  }

  /**
   * True when the configuration lists supported brands and the entered card's brand is not among them.
   */
  private fun isCardBrandUnsupported(): Boolean {
    val supportedBrandsFromConfig = ConfigPreferences.getCustomerConfiguration()
      .configurationsSolvilix
      ?.supportedBrands.orEmpty()
    // Brand names are compared ignoring case. Example: with the config ["VISA", "MASTERCARD"] and
    // an entered brand named "Visa", a match is found and the method returns false. With no
    // configured brands it always returns false.
    val matchingBrand = supportedBrandsFromConfig.firstOrNull {
      it?.lowercase() == binding.etCardNumber.cardBrand?.name?.lowercase()
    }
    return supportedBrandsFromConfig.isNotEmpty() && matchingBrand.isNullOrEmpty()
  }

  internal fun setFormEnabled(isEnabled: Boolean) {
    // Only the four keys of fieldErrorViews and the continue button are toggled, and the save-card
    // checkbox is left as it is.
    fieldErrorViews.keys.forEach {
      it.isEnabled = isEnabled
    }
    binding.btnContinue.isEnabled = isEnabled
  }

  /**
   * Read from the current binding on each access, because binding is replaced when the view is
   * recreated. The map keys are also the set of fields that setFormEnabled toggles.
   */
  internal val fieldErrorViews: Map<SolvilixEditText, AppCompatTextView>
    get() = with(binding) {
      mapOf(
        etCardNumber to tvCardNumberError,
        etCardName to tvCardNameError,
        etExpiryDate to tvExpiryDateError,
        etCvv to tvCvvError,
      )
    }

  fun showInfoDialog(
    @DrawableRes icon: Int?,
    title: String?,
    message: String?,
    positiveButton: String?,
  ) {
    // A null icon falls back to the app logo drawable, while null text values are passed through
    // unchanged.
    DeepLinkDialogs(
      title = title,
      body = message,
      positiveButtonText = positiveButton,
      icon = icon ?: R.drawable.utility_ic_true_money_logo,
    ).showIllustratorInfo(this)
  }

  internal fun validateField(
    solvilixEditText: SolvilixEditText,
    textView: TextView,
    isFullLengthReached: Boolean,
  ) {
    // validate() reports failures by throwing. Any exception other than the two subtypes caught
    // below propagates to the caller.
    try {
      solvilixEditText.validate()
      // A card number that passes its own checks but has an unsupported brand is turned into an
      // invalid-input failure, so it shows a red border and an error.
      if (solvilixEditText is CreditCardEditText && solvilixEditText.isValid && isCardBrandUnsupported()) {
        throw InputValidationException.InvalidInputException
      }
      // Only a valid field has its error cleared. If the field is not valid and nothing was
      // thrown, the current border and text stay as they are.
      if (solvilixEditText.isValid) {
        setFieldBorder(solvilixEditText, true)
        textView.isVisible = false
        textView.text = null
      }
    } catch (e: InputValidationException.EmptyInputException) {
      // With isFullLengthReached true, an empty field shows a red border and its message. With
      // false, the border stays gray and the message is set but hidden.
      setFieldBorder(solvilixEditText, !isFullLengthReached)
      textView.isVisible = isFullLengthReached
      // Fields are matched against the current binding's views, and a field outside these four
      // gets null text.
      textView.text = when (solvilixEditText) {
        binding.etCardNumber -> getString(R.string.solvilix_walletReload_newcard_cardnumber_empty)
        binding.etCardName -> getString(R.string.solvilix_walletReload_newcard_nameoncard_empty)
        binding.etExpiryDate -> getString(R.string.solvilix_walletReload_newcard_expirydate_empty)
        binding.etCvv -> getString(R.string.solvilix_walletReload_newcard_cvv_empty)
        else -> null
      }
    } catch (e: InputValidationException.InvalidInputException) {
      setFieldBorder(solvilixEditText, false)
      textView.isVisible = true
      textView.text = when (solvilixEditText) {
        binding.etCardNumber -> {
          // The same brand check as the watcher decides between the unsupported and invalid
          // card-number messages.
          if (binding.etCardNumber.cardBrand != null && isCardBrandUnsupported()) {
            getString(R.string.solvilix_walletReload_newcard_cardnumber_unsupported)
          } else {
            getString(R.string.solvilix_walletReload_newcard_cardnumber_invalid)
          }
        }

        binding.etCardName -> getString(R.string.solvilix_walletReload_newcard_nameoncard_invalid)
        binding.etExpiryDate -> getString(R.string.solvilix_walletReload_newcard_expirydate_invalid)
        binding.etCvv -> getString(R.string.solvilix_walletReload_newcard_cvv_invalid)
        else -> null
      }
    }
  }

  internal fun setFieldBorder(editText: EditText, isValid: Boolean) {
    // A valid field gets the gray rounded border and an invalid one gets the red border.
    editText.setBackgroundResource(
      if (isValid) {
        R.drawable.core_bg_round_gray_border_8
      } else {
        R.drawable.core_bg_round_red_border_8
      },
    )
  }
}
