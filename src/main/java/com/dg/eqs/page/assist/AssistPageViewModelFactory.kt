/*
 * Supplies ViewModelProvider with an AssistPageViewModel wired to the given billing service,
 * returning it for any requested model class.
 */
package com.dg.eqs.page.assist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dg.eqs.base.billing.BillingService

internal class AssistPageViewModelFactory(private val billingService: BillingService) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return AssistPageViewModel(billingService) as T
  }
}
