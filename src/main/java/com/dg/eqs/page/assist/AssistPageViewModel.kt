/*
 * Drives a donation screen by publishing the button label, enabled state, progress visibility,
 * status text and one-time commands through LiveData fields that a view observes. On creation it
 * connects to the billing service and looks up the donation product. A donate click disables the
 * button and shows progress, then connects and runs the purchase, consuming a finished purchase
 * and mapping each result to a status message before re-enabling the button. Both flows run as
 * coroutines on the main dispatcher inside viewModelScope.
 */
package com.dg.eqs.page.assist

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.SkuDetails
import com.dg.eqs.base.billing.BillingService
import com.dg.eqs.base.billing.ConsumeResult
import com.dg.eqs.base.billing.PurchaseResult
import com.dg.eqs.base.billing.SkuDetailsResult
import com.dg.eqs.base.extensions.writtenOutPrice
import com.dg.eqs.base.extensions.single
import com.dg.eqs.base.observation.OneTimeCommand
import com.dg.eqs.base.observation.emitCommand
import com.dg.eqs.base.observation.emitValue
import com.dg.eqs.base.resource.StringRes
import com.dg.xequals1.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AssistPageViewModel(private val billingService: BillingService) : ViewModel() {
  val donateLabel = MutableLiveData<StringRes>()
  val donateEnabled = MutableLiveData<Boolean>()
  val progressVisible = MutableLiveData<Boolean>()
  val statusMessage = MutableLiveData<StringRes>()
  val pendingEvent = MutableLiveData<OneTimeCommand>()

  private lateinit var donationSkuDetails: SkuDetails

  init {
    // The connection is made before the product query, and the launch is bound to viewModelScope,
    // so it stops when the model is cleared.
    viewModelScope.launch(Dispatchers.Main) {
      connectBilling()
      loadDonationSkuDetails()
    }
  }

  fun onEventDismissed() {
    emitPendingEvent()
  }

  /**
   * The button is disabled before the coroutine starts, so a second tap can't begin another
   * purchase mid-flow; it is enabled again after any purchase outcome, failure included.
   */
  fun onDonateButtonClicked(activity: Activity) {
    disableDonate()
    showLoading()
    showStatusPurchasing()

    viewModelScope.launch(Dispatchers.Main) {
      // Connects again before every purchase instead of relying on the connection made at init.
      connectBilling()
      launchPurchaseFlow(activity)

      hideLoading()
      enableDonate()
    }
  }

  private suspend fun connectBilling() {
    billingService.connect()
  }

  private suspend fun launchPurchaseFlow(activity: Activity) {
    // Reads the lateinit donationSkuDetails, so loadDonationSkuDetails must have assigned it
    // first; a canceled purchase puts the status back to the loaded message.
    when (val result = billingService.purchase(activity, donationSkuDetails)) {
      is PurchaseResult.PurchaseFinished -> {
        // A finished purchase is consumed so the same donation product can be bought again; if
        // consuming fails, the status shows pending rather than purchased.
        when (billingService.consume(result.purchases.single())) {
          is ConsumeResult.ConsumeFinished -> showStatusPurchased()
          is ConsumeResult.ConsumeFailed -> showStatusPending()
        }
      }
      is PurchaseResult.PurchaseCanceled -> showStatusSkuLoaded()
      is PurchaseResult.PurchasePending -> showStatusPending()
      is PurchaseResult.PurchaseFailed -> showStatusFailed()
    }
  }

  private suspend fun loadDonationSkuDetails() {
    when (val result = billingService.querySkuDetails(R.string.assist_sku_donation_1)) {
      is SkuDetailsResult.SkuDetailsPresent -> {
        // The stored details serve both the price on the label and every later purchase.
        donationSkuDetails = result.skuDetails.single()

        // The button, label and loaded status appear only when the product is found.
        hideLoading()
        enableDonate()
        showDonateLabel()
        showStatusSkuLoaded()
      }
      is SkuDetailsResult.SkuDetailsMissing -> {
      }
    }
  }

  /**
   * Closing the page emits the pending one-time command, just as dismissing an event does.
   */
  fun onPageClosed() {
    emitPendingEvent()
  }

  private fun emitPendingEvent() {
    pendingEvent.emitCommand()
  }

  private fun showLoading() {
    progressVisible.emitValue(true)
  }

  private fun hideLoading() {
    progressVisible.emitValue(false)
  }

  private fun enableDonate() {
    donateEnabled.emitValue(true)
  }

  private fun disableDonate() {
    donateEnabled.emitValue(false)
  }

  private fun showDonateLabel() {
    // The label text is filled in with the product's price from writtenOutPrice.
    donateLabel.emitValue(StringRes(R.string.assist_button_donate, donationSkuDetails.writtenOutPrice))
  }

  private fun showStatusFailed() {
    statusMessage.emitValue(StringRes(R.string.assist_donation_status_failed))
  }

  private fun showStatusPending() {
    statusMessage.emitValue(StringRes(R.string.assist_donation_status_pending))
  }

  private fun showStatusPurchased() {
    statusMessage.emitValue(StringRes(R.string.assist_donation_status_purchased))
  }

  private fun showStatusPurchasing() {
    statusMessage.emitValue(StringRes(R.string.assist_donation_status_purchasing))
  }

  private fun showStatusSkuLoaded() {
    statusMessage.emitValue(StringRes(R.string.assist_donation_status_sku_loaded))
  }
}
