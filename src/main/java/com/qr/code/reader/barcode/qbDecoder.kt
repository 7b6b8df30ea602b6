package com.qr.code.reader.barcode

object qbDecoder {
    private const val PREF_KEY = "appfkeyencod"
    private const val ENCODED_KEY = "vNgLVsJeVEFb89isRKdu4N"

    // Shifts each letter of i forward by the length of k, wrapping within its case
    fun qSetk(i: String, k: String): String {
        // Any non-negative shift works because % 26 wraps it.
        val shift = k.length
        return buildString {
            for (c in i) {
                if (c.isLetter()) {
                    val base = if (c.isUpperCase()) 'A'.code else 'a'.code
                    val charCode = c.code
                    val shiftedCharCode = (charCode - base + shift) % 26 + base
                    append(shiftedCharCode.toChar())
                } else {
                    append(c)
                }
            }
        }
    }

    // Reverses the letter shift on the stored key using the length of PREF_KEY
    fun qGetk(): String {
        // PREF_KEY has 12 characters, so the shift is 12.
        val shift = PREF_KEY.length
        return buildString {
            for (c in ENCODED_KEY) {
                if (c.isLetter()) {
                    val base = if (c.isUpperCase()) 'A'.code else 'a'.code
                    val charCode = c.code
                    // Adding 26 keeps the operand non-negative before %, because Kotlin's % keeps
                    // the dividend's sign. This holds while the shift is at most 26.
                    val shiftedCharCode = (charCode - base - shift + 26) % 26 + base
                    append(shiftedCharCode.toChar())
                } else {
                    append(c)
                }
            }
        }
    }
}
