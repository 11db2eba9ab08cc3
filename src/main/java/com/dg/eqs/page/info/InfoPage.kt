/*
 * Shows help sections chosen from a list, with all state kept in its view model. The title toggles
 * the section list open, a section's control shows its layout in the content area, and a tap on
 * that content closes the list again. Back presses, from the button or the system, go to the view
 * model, whose back command is what really leaves the page.
 */
package com.dg.eqs.page.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.dg.eqs.activity.BaseActivity
import com.dg.eqs.base.extensions.inflate
import com.dg.eqs.base.extensions.onClick
import com.dg.eqs.base.extensions.setText
import com.dg.eqs.base.extensions.toggleVisibleGone
import com.dg.eqs.base.observation.CommandObserver
import com.dg.xequals1.R

class InfoPage : BaseActivity(R.layout.page_info) {

    /**
     * No factory is passed, so the default view model factory creates it.
     */
    private val viewModel by viewModels<InfoViewModel>()

    private fun setUpViews() {
        val title = findViewById<TextView>(R.id.title)
        val sections = findViewById<View>(R.id.sections)
        val content = findViewById<ViewGroup>(R.id.content)

        viewModel.title.observe(this, Observer { title.setText(it) })
        viewModel.expanded.observe(this, Observer { sections.toggleVisibleGone(it) })
        // The previous section's views are removed first, so only one layout ever fills the
        // content.
        viewModel.layout.observe(this, Observer {
            content.removeAllViews()
            layoutInflater.inflate(it, content)
        })
        viewModel.back.observe(this, CommandObserver(::navigateBack))

        // A tap on the title toggles the list; a tap on the content only collapses it.
        title.onClick(viewModel::toggleExpanded)
        content.onClick(viewModel::collapse)
        findViewById<View>(R.id.backButton).onClick(viewModel::onBack)

        // Each of the eight controls shows its own section and is marked selected while that
        // section's flag is true.
        bindSection(R.id.howToButton, viewModel.howTo, viewModel::showHowTo)
        bindSection(R.id.equationButton, viewModel.equation, viewModel::showEquation)
        bindSection(R.id.orderOfOperationsButton, viewModel.orderOfOperations, viewModel::showOrderOfOperations)
        bindSection(R.id.additionButton, viewModel.addition, viewModel::showAddition)
        bindSection(R.id.subtractionButton, viewModel.subtraction, viewModel::showSubtraction)
        bindSection(R.id.multiplicationButton, viewModel.multiplication, viewModel::showMultiplication)
        bindSection(R.id.divisionButton, viewModel.division, viewModel::showDivision)
        bindSection(R.id.reduceButton, viewModel.reduce, viewModel::showReduce)
    }

    // The shown section's control is marked selected; a click shows that section.
    private fun bindSection(id: Int, shown: MutableLiveData<Boolean>, show: () -> Unit) {
        val button = findViewById<View>(id)
        shown.observe(this, Observer { button.isSelected = it })
        button.onClick(show)
    }

    private fun navigateBack() {
        // super, because this class's onBackPressed only notifies the view model.
        super.onBackPressed()
    }

    // System back goes through the view model, which first collapses an expanded section list.
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // No injection here: the view model needs no factory.
        super.onCreate(savedInstanceState)
        setUpViews()
    }

    companion object {

        fun createIntent(context: Context): Intent = Intent(context, InfoPage::class.java)
    }
}
