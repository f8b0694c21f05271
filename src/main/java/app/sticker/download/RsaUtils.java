/*
 * Encrypts a string with an RSA public key given as Base64 text and returns the ciphertext as
 * Base64. The key bytes must be an X.509 SubjectPublicKeyInfo encoding, as X509EncodedKeySpec
 * reads them. Any parse or cipher error is thrown to the caller.
 */
package app.sticker.download;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaUtils {
    public static String encryptWithPublicKey(String destingString, String publicKey) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        RSAPublicKey publickey;
        byte[] publicKeyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        publickey = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(publicKeyBytes));
        // PKCS#1 v1.5 padding takes 11 bytes, so the UTF-8 input must be at most the key's length
        // in bytes minus 11. Longer input makes doFinal throw IllegalBlockSizeException.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publickey);
        // Base64.DEFAULT inserts line breaks into long output, so the returned string may contain
        // newline characters.
        return Base64.encodeToString(cipher.doFinal(destingString.getBytes("UTF-8")), Base64.DEFAULT);
    }
}
