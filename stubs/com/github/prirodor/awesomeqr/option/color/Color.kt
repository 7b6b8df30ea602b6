// Stand-in for the awesomeqr renderer library's color option: the three colours a QR code is drawn in.
package com.github.prirodor.awesomeqr.option.color

/**
 * light and dark colour the light and dark modules; background fills the rest of the image (the
 * margin and whatever the modules leave free). Defaults: black on white.
 */
class Color {
  var light: Int = 0xFFFFFFFF.toInt()
  var dark: Int = 0xFF000000.toInt()
  var background: Int = 0xFFFFFFFF.toInt()
}
