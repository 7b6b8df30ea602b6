// Stand-in for the awesomeqr renderer library's RectUtils: rounding a RectF to a Rect.
package com.github.prirodor.awesomeqr.util

import android.graphics.Rect
import android.graphics.RectF

object RectUtils {
  /** Each edge is rounded to the nearest whole pixel. */
  @JvmStatic
  fun round(rectF: RectF): Rect = Rect().also { rectF.round(it) }
}
