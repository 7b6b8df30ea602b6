// Stand-in for the awesomeqr renderer library's AwesomeQrRenderer: draws a QR code from zxing's encoder.
package com.github.prirodor.awesomeqr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import com.github.prirodor.awesomeqr.option.RenderOption
import com.github.prirodor.awesomeqr.util.RectUtils
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import kotlin.math.min

object AwesomeQrRenderer {
  /** Quiet zone around the code, in modules. */
  private const val MARGIN = 1

  /**
   * Encodes the content in UTF-8 at error correction level H, so a logo over the middle still
   * leaves the code readable, and draws it square at option.size pixels: the margin in the
   * background colour, each module in the light or dark colour, then the logo in the middle. The
   * logo box is logo.scale of the code's side, filled with the light colour, with corners rounded
   * by borderRadius; the logo's bitmap (its clippingRect part, if set) sits inside it, borderWidth
   * pixels from the edge, scaled to fit without distortion.
   * Throws zxing's WriterException when the content does not fit in a QR code, and
   * IllegalArgumentException when it is empty.
   */
  @JvmStatic
  fun render(renderOption: RenderOption): RenderResult {
    val matrix = Encoder.encode(
      renderOption.content,
      ErrorCorrectionLevel.H,
      mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
    ).matrix
    val modules = matrix.width
    val size = renderOption.size
    val colors = renderOption.color

    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(colors.background)

    // Modules are whole pixels wide (uneven widths can keep readers from finding the code), so the code
    // is centred and the margin takes what is left, at least MARGIN modules on each side.
    val cell = maxOf(1, size / (modules + 2 * MARGIN))
    val offset = (size - modules * cell) / 2
    val paint = Paint()
    for (y in 0 until modules) {
      for (x in 0 until modules) {
        paint.color = if (matrix.get(x, y).toInt() == 1) colors.dark else colors.light
        val left = (offset + x * cell).toFloat()
        val top = (offset + y * cell).toFloat()
        canvas.drawRect(left, top, left + cell, top + cell, paint)
      }
    }

    val logo = renderOption.logo
    val logoBitmap = logo?.bitmap
    if (logo != null && logoBitmap != null && !logoBitmap.isRecycled) {
      val box = modules * cell * logo.scale
      val boxRect = RectF((size - box) / 2f, (size - box) / 2f, (size + box) / 2f, (size + box) / 2f)
      val radius = logo.borderRadius.toFloat()
      val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = colors.light }
      canvas.drawRoundRect(boxRect, radius, radius, boxPaint)

      val inner = RectF(boxRect).apply { inset(logo.borderWidth.toFloat(), logo.borderWidth.toFloat()) }
      val src = logo.clippingRect?.let { RectUtils.round(it) } ?: Rect(0, 0, logoBitmap.width, logoBitmap.height)
      if (inner.width() > 0 && inner.height() > 0 && src.width() > 0 && src.height() > 0) {
        val scale = min(inner.width() / src.width(), inner.height() / src.height())
        val width = src.width() * scale
        val height = src.height() * scale
        val dst = RectF(
          inner.centerX() - width / 2f,
          inner.centerY() - height / 2f,
          inner.centerX() + width / 2f,
          inner.centerY() + height / 2f
        )
        canvas.save()
        canvas.clipPath(Path().apply { addRoundRect(dst, radius, radius, Path.Direction.CW) })
        canvas.drawBitmap(logoBitmap, src, dst, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
        canvas.restore()
      }
    }
    return RenderResult(bitmap)
  }
}
