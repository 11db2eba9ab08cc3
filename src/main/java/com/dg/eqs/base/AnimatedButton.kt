/*
 * Holds an image that must be an AnimationDrawable, taken from the required animatedImage
 * attribute, and starts or stops it on request; stopping also calls the reset extension.
 */
package com.dg.eqs.base

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.getResourceIdOrThrow
import com.dg.eqs.ResourceIds
import com.dg.eqs.base.extensions.reset
import com.dg.xequals1.R

class AnimatedButton(context: Context, attributes: AttributeSet):
    AppCompatImageView(context, attributes) {

  init {
    context.obtainStyledAttributes(attributes, ResourceIds.AnimatedButton, 0, 0).run {
      setImageResource(getResourceIdOrThrow(R.styleable.AnimatedButton_animatedImage))
      // animatedRunning defaults to true, so the button animates unless the layout says otherwise;
      // this must come after setImageResource because setAnimated reads the drawable.
      setAnimated(getBoolean(R.styleable.AnimatedButton_animatedRunning, true))
      recycle()
    }
  }

  /**
   * The cast throws if the current image is not an AnimationDrawable.
   */
  fun setAnimated(value: Boolean) {
    (drawable as AnimationDrawable).run {
      if (value) start() else { stop(); reset() }
    }
  }
}
