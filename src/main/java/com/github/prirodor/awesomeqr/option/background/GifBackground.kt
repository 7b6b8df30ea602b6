/*
 * Background settings for GIF output that add input and output files; duplicate shares the files
 * and clipping rectangle but gives the copy its own bitmap.
 */
package com.github.prirodor.awesomeqr.option.background

import android.graphics.Bitmap
import android.graphics.Rect

import java.io.File

/**
 * Configuration class for GIF background.
 */
class GifBackground @JvmOverloads constructor(
  var outputFile: File? = null,
  var inputFile: File? = null,
  alpha: Float = .6f,
  clippingRect: Rect? = null,
  bitmap: Bitmap? = null
) : Background(alpha, clippingRect, bitmap) {
  /**
   * The copied bitmap is always mutable ARGB_8888, whatever the source config.
   */
  override fun duplicate(): GifBackground = GifBackground(
    outputFile,
    inputFile,
    alpha,
    clippingRect,
    bitmap?.copy(Bitmap.Config.ARGB_8888, true)
  )
}
