/*
 * Encrypts and decrypts API payloads with AES in CBC mode, using a key and an IV from
 * UtilityOps.AsyncDetail and a cipher that adds no padding itself. encrypt pads the UTF-8 text
 * with spaces to a multiple of 16 bytes, and bytesToHex turns the result into the hex body that
 * CallApiOps sends. decrypt goes the other way through hexToBytes, then removes zero bytes. A
 * single Cipher is re-initialised before every operation, so calls on one instance must not
 * overlap.
 */
package com.zenvetra.cashcobra.ApiUtils

import android.util.Log
import com.zenvetra.cashcobra.Utils.UtilityOps
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptionOps {

    private val iv: String = UtilityOps.AsyncDetail.CCMIVKEy()
    /**
     * The key and IV are the UTF-8 bytes of the strings. AES needs a 16-, 24- or 32-byte key and
     * CBC a 16-byte IV; otherwise init fails and encrypt or decrypt throws.
     */
    private val ivSpec: IvParameterSpec = IvParameterSpec(iv.toByteArray(Charsets.UTF_8))
    private val secretKey: String = UtilityOps.AsyncDetail.CCMKey()
    private val keySpec: SecretKeySpec = SecretKeySpec(secretKey.toByteArray(Charsets.UTF_8), "AES")
    /**
     * Stays null if the transformation is unavailable; encrypt and decrypt then fail with "Cipher
     * is null" behind their prefix.
     */
    private var cipher: Cipher? = null

    init {
        try {
            this.cipher = Cipher.getInstance("AES/CBC/NoPadding")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace();
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace();
        }
    }

    // Pads with spaces up to the next multiple of 16 bytes in UTF-8, since the cipher uses no padding
    private fun padString(str: String): String {
        var str = str
        // For 20 bytes, 20 % 16 = 4, so 12 spaces bring it to 32. For 32 bytes, 32 % 16 = 0, so 16
        // more spaces give 48: an already aligned length still gains a whole block.
        val padLength: Int = 16 - (str.toByteArray(Charsets.UTF_8).size % 16)

        for (i2 in 0 until padLength) {
            str += " "
        }
        return str
    }

    fun bytesToHex(bytes: ByteArray?): String? {
        var str: String? = null
        if (bytes == null) {
            return null
        } else {
            val sb = StringBuilder()
            for (b in bytes) {
                // Masking with 255 maps negative bytes into 0–255, so -1 gives "ff". A value like
                // 10 gives "a" and gets a leading zero, "0a".
                val hexString: String = Integer.toHexString(b.toInt() and 255)
                if (hexString.length < 2) {
                    sb.append("0")
                }
                sb.append(hexString)
            }
            str = sb.toString()
            Log.d("STR", str)
        }
        return str
    }

    @Throws(Exception::class)
    fun decrypt(hex: String?): ByteArray {
        // A null or empty input fails here with IllegalArgumentException; since this check sits
        // outside the try, the exception keeps its type.
        require(!hex.isNullOrEmpty()) { "Empty string" }
        try {
            cipher?.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            // hexToBytes returns null for input shorter than two characters. A ciphertext whose
            // length is not a multiple of 16 makes doFinal throw.
            var original = cipher?.doFinal(hexToBytes(hex));
            if (original != null) {
                // Cut as many bytes from the end as there are zero bytes in the result
                var count = 0;
                // Zero bytes anywhere in the output are counted, not only trailing ones. For
                // example, 32 bytes that end in three zeros come out as 29 bytes.
                for (element in original) {
                    if (element.toInt() == 0) {
                        count++;
                    }
                }
                if (count > 0) {
                    val dest = ByteArray(original.size - count);
                    System.arraycopy(original, 0, dest, 0, Math.min(original.size, dest.size));
                    original = dest;
                }
            } else {
                throw Exception("Cipher is null");
            }
            return original;
        } catch (e: Exception) {
            // Failures are rethrown as a plain Exception carrying "[decrypt] " plus the original
            // message; the original type and cause are not kept.
            val message: String = "[decrypt] " + e.message
            throw Exception(message);
        }
    }

    @Throws(Exception::class)
    fun encrypt(text: String?): ByteArray {
        require(!text.isNullOrEmpty()) { "Empty string" }
        try {
            cipher?.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            // The padding makes the input a multiple of 16 bytes, which NoPadding requires.
            var original = cipher?.doFinal(( padString(text).toByteArray(Charsets.UTF_8)));
            if (original == null) {
                throw Exception("Cipher is null");
            } else {
                return original;
            }
        } catch (e: Exception) {

            val message = "[encrypt] " + e.message
            throw Exception(message)
        }
    }

    /**
     * Reads pairs of characters as base-16 bytes, so an odd final character is ignored: "0a1"
     * yields the single byte 10. A non-hex pair throws NumberFormatException.
     */
    fun hexToBytes(str: String?): ByteArray? {
        if (str == null || str.length < 2) {
            return null
        }
        val len: Int = str.length / 2
        val bytes = ByteArray(len)
        for (i in 0 until len) {
            val num = str.substring(i * 2, (i * 2) + 2)
            bytes[i] = num.toInt(16).toByte()
        }
        return bytes
    }

}
