// Stand-in for the awesomeqr renderer library's RenderOption: what to encode and how to draw it.
package com.github.prirodor.awesomeqr.option

import com.github.prirodor.awesomeqr.option.color.Color
import com.github.prirodor.awesomeqr.option.logo.Logo

/**
 * size is the side of the square image in pixels, margin included. A logo without a bitmap draws
 * nothing.
 */
class RenderOption {
  var content: String = ""
  var size: Int = 800
  var color: Color = Color()
  var logo: Logo? = null
}
