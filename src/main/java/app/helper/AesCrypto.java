/*
 * Decrypts strings with AES in CBC mode with PKCS5 padding. The key and IV are each built once,
 * when the class is first loaded, by joining a fixed prefix with a string resource. decrypt turns
 * the encoded input into bytes through EncodeUtil.decode, runs the cipher and reads the plaintext
 * as UTF-8. A cipher, key, padding or encoding failure prints the stack trace and yields null.
 * Because aesKey and aesIv are static initializers, ResourceUtil must be able to read the
 * resources when the class is first touched.
 */
package app.helper;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.common.EncodeUtil;
import app.common.ResourceUtil;
import ys.lkvideo.lkxd.R;

public class AesCrypto {
    /**
     * Set during class initialization. AES needs the ASCII bytes of this string to total 16, 24 or
     * 32; any other length makes init throw InvalidKeyException, and decrypt then returns null.
     */
    public final static String aesKey = buildKey();
    public final static String aesIv = buildIv();

    public static String getKeyPrefix(){
        return "KEYPART0";
    }

    /**
     * AES 解密
     */
    public static String decrypt(String seData) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec secretkey = new SecretKeySpec(aesKey.getBytes("ASCII"), "AES");
            // CBC requires exactly 16 IV bytes; any other length makes init throw
            // InvalidAlgorithmParameterException.
            IvParameterSpec iv = new IvParameterSpec(aesIv.getBytes());

            cipher.init(Cipher.DECRYPT_MODE, secretkey, iv);
            byte[] decodedBytes = cipher.doFinal(EncodeUtil.decode(seData));
            return new String(decodedBytes, "UTF-8");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only after one of the caught exceptions, so callers get null instead of an
        // exception.
        return null;
    }

    public static String getKeySuffix(){
        return ResourceUtil.getString(R.string.aes_key2);
    }


    public static String getIvPrefix(){
        return "IVPART00";
    }
    public static String getIvSuffix(){
        return ResourceUtil.getString(R.string.aes_iv2);
    }

    public static String buildIv(){
        return new StringBuffer().append(getIvPrefix()).append(getIvSuffix()).toString();
    }

    public static String buildKey(){
        return new StringBuffer().append(getKeyPrefix()).append(getKeySuffix()).toString();
    }
}
