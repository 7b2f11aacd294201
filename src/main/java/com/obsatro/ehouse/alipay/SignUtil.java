/*
 * Signs order text for Alipay with a merchant RSA private key and returns the signature as a
 * single-line Base64 string. The key is decoded from Base64 into a PKCS8 spec before signing, and
 * any failure in decoding, key parsing or signing is logged and yields an empty string.
 */
package com.obsatro.ehouse.alipay;

import android.util.Base64;

import com.obsatro.ehouse.util.LogUtil;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 支付宝订单信息签名：RSA(SHA1WithRSA)，结果Base64编码
 */
public class SignUtil {
    private static final String TAG = "SignUtil";
    private static final String ALGORITHM = "RSA";
    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";
    private static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * @param content    待签名订单信息
     * @param privateKey Base64编码的PKCS8格式商户私钥
     * @return Base64编码的签名，私钥无效时返回空串
     */
    public static String sign(String content, String privateKey) {
        try {
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT));
            KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
            PrivateKey priKey = keyFactory.generatePrivate(keySpec);

            Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            signature.initSign(priKey);
            // The content is signed as its UTF-8 bytes, so verification has to use the same
            // encoding.
            signature.update(content.getBytes(DEFAULT_CHARSET));
            // NO_WRAP keeps the encoded signature on one line with no newline characters.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.e(TAG, "sign:" + e.toString());
        }
        return "";
    }
}
