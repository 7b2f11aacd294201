// Stand-in for the Alipay SDK (not served by any registry here): only the members eHouse calls.
// No money moves: pay() answers "user cancelled" (resultStatus 6001) unless a test has called
// PayTask.answerPaidForTest(true), then it answers paid (resultStatus 9000).
// The answer has the SDK's result-string form: resultStatus={..};memo={..};result={..}
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static final String VERSION = "15.0.0-stand-in";

    private static volatile boolean answerPaid = false;

    public PayTask(Activity activity) {
    }

    /**
     * 支付：orderInfo 为签好名的订单串；返回支付结果串（在子线程调用）
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (answerPaid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }

    public String getVersion() {
        return VERSION;
    }

    /**
     * For tests only: true makes every following pay() answer paid, false (the start) cancelled.
     */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }
}
