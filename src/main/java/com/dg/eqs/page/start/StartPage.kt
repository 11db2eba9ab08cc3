/*
 * Entry menu: five buttons report clicks to the view model, and each of its five commands opens
 * one page, so a click leads to a page only through the view model.
 */
package com.dg.eqs.page.start

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.dg.eqs.activity.BaseActivity
import com.dg.eqs.base.extensions.onClick
import com.dg.eqs.base.observation.CommandObserver
import com.dg.eqs.page.assist.AssistPage
import com.dg.eqs.page.info.InfoPage
import com.dg.eqs.page.level.LevelPage
import com.dg.eqs.page.offline.OfflinePage
import com.dg.eqs.page.online.OnlinePage
import com.dg.xequals1.R

class StartPage : BaseActivity(R.layout.page_start) {

    /**
     * No factory is passed, so the default view model factory creates it.
     */
    private val viewModel by viewModels<StartPageViewModel>()

    private fun setUpViews() {
        // Help opens the info page, shop the assist page, online the online page, page the level
        // page and settings the offline page.
        viewModel.helpEvent.observe(this, CommandObserver { startActivity(InfoPage.createIntent(this)) })
        viewModel.shopEvent.observe(this, CommandObserver { startActivity(AssistPage.createIntent(this)) })
        viewModel.onlineEvent.observe(this, CommandObserver { startActivity(OnlinePage.createIntent(this)) })
        viewModel.pageEvent.observe(this, CommandObserver { startActivity(LevelPage.createIntent(this)) })
        viewModel.settingsEvent.observe(this, CommandObserver { startActivity(OfflinePage.createIntent(this)) })

        findViewById<View>(R.id.pageButton).onClick(viewModel::onPageButtonClicked)
        findViewById<View>(R.id.settingsButton).onClick(viewModel::onSettingsButtonClicked)
        findViewById<View>(R.id.shopButton).onClick(viewModel::onShopButtonClicked)
        findViewById<View>(R.id.helpButton).onClick(viewModel::onHelpButtonClicked)
        findViewById<View>(R.id.onlineButton).onClick(viewModel::onOnlineButtonClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // No injection here; nothing on this page uses the app component.
        super.onCreate(savedInstanceState)
        setUpViews()
    }
}
