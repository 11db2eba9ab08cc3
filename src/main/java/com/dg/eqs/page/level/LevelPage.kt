/*
 * Lists levels from its view model, shows an empty notice when there are none, and starts the game
 * page with the config the view model sends when a level is picked. Back from the button or the
 * system goes through the view model, whose back command closes the page.
 */
package com.dg.eqs.page.level

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.dg.eqs.activity.BaseActivity
import com.dg.eqs.base.event.EventObserver
import com.dg.eqs.base.extensions.onClick
import com.dg.eqs.base.extensions.toggleVisibleGone
import com.dg.eqs.base.observation.CommandObserver
import com.dg.eqs.page.game.GamePage
import com.dg.xequals1.R

class LevelPage : BaseActivity(R.layout.page_level) {

    /**
     * Any ViewModelProvider factory will do; it is injected in onCreate before the lazy view model
     * is first used.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<LevelListViewModel> { viewModelFactory }

    private fun setUpViews() {
        val levelList = findViewById<LevelList>(R.id.levelList)

        viewModel.items.observe(this) { levelList.submitItems(it) }
        viewModel.empty.observe(this) { findViewById<View>(R.id.emptyText).toggleVisibleGone(it) }
        viewModel.gameEvent.observe(this, EventObserver { startActivity(GamePage.createIntent(this, it)) })
        viewModel.backEvent.observe(this, CommandObserver(::navigateBack))

        // A row click goes straight to startLevel with its item.
        levelList.setOnItemClick(viewModel::startLevel)
        findViewById<View>(R.id.backButton).onClick(viewModel::goBack)
    }

    // Calls super, since this class's onBackPressed only tells the view model.
    private fun navigateBack() {
        super.onBackPressed()
    }

    override fun onBackPressed() {
        // Does not call super, so the page stays until the view model sends its back command.
        viewModel.goBack()
    }

    // Back from a replay, a level's steps may have changed.
    override fun onRestart() {
        super.onRestart()
        viewModel.reloadLevels()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate and before setUpViews reads the view model.
        appComponent.getLevelPageBuilder().build().injectLevelPage(this)
        super.onCreate(savedInstanceState)
        setUpViews()
    }

    companion object {

        fun createIntent(context: Context): Intent = Intent(context, LevelPage::class.java)
    }
}
