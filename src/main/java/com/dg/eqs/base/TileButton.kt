/*
 * Inflates a tile holding a text label and an animated dots image, then sets it up from styled
 * attributes. Callers can disable it or swap the label for the running dots while loading. Child
 * views are found once by id and kept in a lazily created map.
 */
package com.dg.eqs.base

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dg.eqs.Ids
import com.dg.eqs.ResourceIds
import com.dg.eqs.base.extensions.setText
import com.dg.eqs.base.extensions.toggleTransparentOpaque
import com.dg.eqs.base.extensions.toggleVisibleGone
import com.dg.eqs.base.resource.StringRes
import com.dg.xequals1.R
import androidx.core.content.res.getIntOrThrow

open class TileButton(context: Context, attributes: AttributeSet):
    ConstraintLayout(context, attributes) {

  /**
   * Entries are never removed, so a child view swapped out after its first lookup stays in the
   * map.
   */
  private var viewCache: HashMap<Int, View>? = null

  init {
    inflate(context, R.layout.button_tile, this)
    context.obtainStyledAttributes(attributes, ResourceIds.TileButton, 0, 0).run {
      isEnabled = getBoolean(R.styleable.TileButton_buttonEnabled, true)
      setLoading(getBoolean(R.styleable.TileButton_buttonLoading, false))
      (findCachedView(Ids.label) as TextView).apply {
        // buttonLines has no default, so getIntOrThrow fails inflation when the layout omits it.
        setMaxLines(this@run.getIntOrThrow(R.styleable.TileButton_buttonLines))
        text = getString(R.styleable.TileButton_buttonText)
      }
      recycle()
    }
  }

  override fun setEnabled(value: Boolean) {
    super.setEnabled(value)
    // The flag is true when disabling, so the look follows each change of the enabled state.
    toggleTransparentOpaque(!value)
  }

  /**
   * Label and dots are shown in turn: loading hides the label, shows the dots and starts their
   * animation. The dots image must hold an AnimationDrawable or the cast throws.
   */
  fun setLoading(value: Boolean) {
    (findCachedView(Ids.label) as TextView).toggleVisibleGone(!value)
    (findCachedView(Ids.dots) as ImageView).toggleVisibleGone(value)
    (findCachedView(Ids.dots) as ImageView).run { (drawable as AnimationDrawable).
        run { if (value) start() else stop() } }
  }

  fun setText(text: StringRes) = (findCachedView(Ids.label) as TextView).setText(text)

  /**
   * A hit returns the stored view. A miss calls findViewById and stores the result under that id,
   * so later calls skip the search.
   */
  open fun findCachedView(id: Int): View? =
      (viewCache ?: HashMap<Int, View>().also { viewCache = it })[id] ?:
      findViewById<View>(id).also { viewCache!![id] = it }
}
