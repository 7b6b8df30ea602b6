// Stand-in for the awesomeqr renderer library's RenderResult: the rendered image.
package com.github.prirodor.awesomeqr

import android.graphics.Bitmap

class RenderResult(val bitmap: Bitmap)
