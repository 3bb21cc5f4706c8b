package unnamed

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA encryption with a server's public key (X.509, Base64): the text's UTF-8 bytes, encrypted in blocks the key
 * size allows (PKCS#1 padding), Base64 without line breaks.
 */
object RsaUtil {
    fun encrypt(text: String, publicKey: String): String {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
        val blockSize = (key as java.security.interfaces.RSAPublicKey).modulus.bitLength() / 8 - 11
        val bytes = text.toByteArray(Charsets.UTF_8)
        val out = java.io.ByteArrayOutputStream()
        var offset = 0
        while (offset < bytes.size) {
            val length = minOf(blockSize, bytes.size - offset)
            out.write(cipher.doFinal(bytes, offset, length))
            offset += length
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
