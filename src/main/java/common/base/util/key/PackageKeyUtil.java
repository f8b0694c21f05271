package common.base.util.key;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A short key that stands for a package name: the MD5 of the name, in hex.
 */
public class PackageKeyUtil {
    public static String getKey(String packageName) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(packageName.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return packageName;
        }
    }
}
