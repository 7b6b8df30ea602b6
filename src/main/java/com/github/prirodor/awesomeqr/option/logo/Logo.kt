/*
 * Logo settings (bitmap, scale, border radius and width, clipping rectangle), with recycle and a
 * duplicate that copies only the bitmap.
 */
package com.github.prirodor.awesomeqr.option.logo

import android.graphics.Bitmap
import android.graphics.RectF

/**
 * Configuration class for logo.
 */
class Logo(
  var bitmap: Bitmap? = null,
  var scale: Float = .2f,
  var borderRadius: Int = 8,
  var borderWidth: Int = 10,
  var clippingRect: RectF? = null
) {
  /**
   * bitmap is set to null only after this call recycles it, so a bitmap that was already recycled
   * stays referenced.
   */
  fun recycle() {
    bitmap?.also {
      if (!it.isRecycled) {
        it.recycle()
        bitmap = null
      }
    }
  }

  fun duplicate(): Logo = Logo(
    bitmap?.copy(Bitmap.Config.ARGB_8888, true),
    scale,
    borderRadius,
    borderWidth,
    clippingRect
  )
}
