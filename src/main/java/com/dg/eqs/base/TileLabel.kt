/*
 * Inflates a tile holding one text label and fills it with styled HTML. The HTML comes from the
 * labelHtml attribute at inflation or later through setHtml. Views are found through a lazily
 * built id cache, the same pattern TileButton uses.
 */
package com.dg.eqs.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dg.eqs.Ids
import com.dg.eqs.ResourceIds
import com.dg.eqs.base.extensions.setHtml
import com.dg.eqs.base.extensions.toHtmlStyledSpanned
import com.dg.eqs.base.resource.HtmlRes
import com.dg.xequals1.R

open class TileLabel(context: Context, attributes: AttributeSet):
    ConstraintLayout(context, attributes) {

  private var viewCache: HashMap<Int, View>? = null

  init {
    inflate(context, R.layout.label_tile, this)
    context.obtainStyledAttributes(attributes, ResourceIds.TileLabel, 0, 0).run {
      // labelHtml is optional, and when it is absent the label keeps the text from the inflated
      // layout.
      getString(R.styleable.TileLabel_labelHtml)
          ?.let { (findCachedView(Ids.label) as TextView).text = it.toHtmlStyledSpanned() }
      recycle()
    }
  }

  fun setHtml(html: HtmlRes) = (findCachedView(Ids.label) as TextView).setHtml(html)

  open fun findCachedView(id: Int): View? =
      (viewCache ?: HashMap<Int, View>().also { viewCache = it })[id] ?:
      findViewById<View>(id).also { viewCache!![id] = it }
}
