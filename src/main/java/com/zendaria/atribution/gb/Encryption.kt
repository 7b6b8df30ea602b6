/*
 * Encrypts a string with AES in CBC mode under a key built into the code, and returns the random
 * IV followed by the ciphertext as one Base64 string.
 */
package com.zendaria.atribution.gb

import android.os.Build
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object Encryption {
    fun encrypt(message: String): String {
        val keyBytes: ByteArray = "AES_KEY_PLACEHOLDER_32_BYTES_LEN".reversed().toByteArray(StandardCharsets.UTF_8)
        val data: ByteArray = message.toByteArray(StandardCharsets.UTF_8)
        // A fresh 16-byte IV, the AES block size, is drawn on every call, so encrypting the same
        // message twice gives different output.
        val iv = ByteArray(16)
        SecureRandom().nextBytes(iv)
        val ivSpec = IvParameterSpec(iv)
        val secretKeySpec = SecretKeySpec(keyBytes, "AES")
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec)
        // PKCS5 padding rounds up to a multiple of 16 bytes: a 5-byte message gives 16 bytes of
        // ciphertext, 32 with the IV, and 44 Base64 characters.
        val encrypted: ByteArray = cipher.doFinal(data)
        // The IV is sent in front of the ciphertext
        val bytes = iv + encrypted
        // Both branches produce standard Base64 without line breaks; java.util.Base64 is only
        // available from API 26.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Base64.getEncoder().encodeToString(bytes)
        } else {
            android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)
        }
    }
}
