/*
 * Splits an Alipay result string into its status, result and memo fields by matching each key's
 * braces with a regular expression. An empty or null input leaves all three fields null, and a key
 * that does not match also leaves its field null.
 */
package com.obsatro.ehouse.alipay;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支付宝支付结果，解析形如 resultStatus={9000};memo={...};result={...} 的结果串
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        resultStatus = getValue(rawResult, "resultStatus");
        result = getValue(rawResult, "result");
        memo = getValue(rawResult, "memo");
    }

    /**
     * 取 key={value} 中的 value，value 在下一个 ;xxx={ 或结果串末尾之前的 } 处结束
     */
    private String getValue(String content, String key) {
        // The lookahead ends a value only at a following ;key={ or at the end of the string, so
        // braces inside the value stay in it; for resultStatus={9000};memo={} the status is 9000
        // and the memo is an empty string.
        Pattern pattern = Pattern.compile("(?:^|;)" + key + "=\\{(.*?)\\}(?=;\\w+=\\{|\\s*$)", Pattern.DOTALL);
        Matcher matcher = pattern.matcher(content);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * @return 支付状态码，9000代表支付成功，8000代表结果确认中
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * @return 支付结果及加签信息
     */
    public String getResult() {
        return result;
    }

    /**
     * @return 结果描述
     */
    public String getMemo() {
        return memo;
    }
}
