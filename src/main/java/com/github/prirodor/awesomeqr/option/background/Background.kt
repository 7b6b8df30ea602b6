/*
 * Base for background settings (alpha, an optional clipping rectangle and an optional bitmap),
 * with recycle and a duplicate that each subclass must supply.
 */
package com.github.prirodor.awesomeqr.option.background

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF

import com.github.prirodor.awesomeqr.util.RectUtils

abstract class Background @JvmOverloads constructor(
  var alpha: Float = .6f,
  var clippingRect: Rect? = null,
  var bitmap: Bitmap? = null
) {
  /**
   * Each read builds a new RectF, so changing it leaves clippingRect as it was; assign it back to
   * apply.
   */
  var clippingRectF: RectF?
    get() = clippingRect?.let { RectF(it) }
    set(value) {
      clippingRect = value?.let {
        RectUtils.round(it)
      }
    }

  fun recycle() {
    bitmap?.also {
      if (!it.isRecycled) {
        it.recycle()
        bitmap = null
      }
    }
  }

  abstract fun duplicate(): Background
}
