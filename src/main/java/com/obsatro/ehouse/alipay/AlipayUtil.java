/*
 * Runs an Alipay payment from order details and reports the outcome to an OnAlipayListener. pay
 * stores the order id and builds a string of quoted key=value pairs. It signs that string with the
 * configured RSA key through SignUtil, appends the URL-encoded signature and sign type, and hands
 * the result to PayTask on a new thread, because that call blocks until the payment ends. The raw
 * result comes back as a message to mHandler, which parses it with PayResult, shows a toast and
 * calls the listener. clear releases the handler, activity and listener, so pay must not be called
 * after it.
 */
package com.obsatro.ehouse.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.obsatro.ehouse.model.http.EHouseApiAdapter;
import com.obsatro.ehouse.util.LogUtil;
import com.obsatro.ehouse.util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AlipayUtil {
    // 商户PID
    public final String PARTNER = EHouseApiAdapter.getAlipayPartner();
    // 商户收款账号
    public final String SELLER = EHouseApiAdapter.getAlipaySeller();
    // 商户私钥
    public final String RSA_PRIVATE = EHouseApiAdapter.getAlipayRsaPrivate();
    // 服务器
    public final String SERVER_URL = EHouseApiAdapter.getDbCenterHost();
    private Activity mActivity;
    private OnAlipayListener mListener;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    private static final String TAG = "AlipayUtil";
    private String mOrderId;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
     * this object, which must have one, such as the main thread; results are delivered on that
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj must be non-null, or this log line throws before the switch runs.
            LogUtil.d(TAG, "msg.obj:" + msg.obj.toString());
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();

                    // The status maps to the listener code: "9000" gives 0, "8000" gives 1, and
                    // any other value, including null, gives 2.
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.shortShow(mActivity, "支付成功");
                        if(mListener!=null){
                            mListener.onPayFinished(0,resultInfo);
                        }
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.shortShow(mActivity, "支付结果确认中");
                        if(mListener!=null){
                            mListener.onPayFinished(1,resultInfo);
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.shortShow(mActivity, "支付失败");
                        if(mListener!=null){
                            mListener.onPayFinished(2,resultInfo);
                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    if(mListener!=null){
                        // msg.obj must be a Boolean here; a null would fail when unboxed.
                        mListener.onCheckFinished((Boolean)msg.obj);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public AlipayUtil(Activity activity) {
        mActivity = activity;
    }

    public void setOnAlipayListener(OnAlipayListener listener){
        mListener = listener;
    }

    public void pay(String title,String describe,String price,String orderId) {
        // Stored before the order is built because getOutTradeNo reads this field for
        // out_trade_no.
        mOrderId = orderId;
        String orderInfo = getOrderInfo(title,describe,price);
        /**
         * 特别注意，这里的签名逻辑需要放在服务端，切勿将私钥泄露在代码中！
         */
        String sign = sign(orderInfo);
        try {
            /**
             * 仅需对sign 做URL编码
             */
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run; if it did, the signature would be sent unencoded.
            e.printStackTrace();
        }

        /**
         * 完整的符合支付宝参数规范的订单信息
         */
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mActivity);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo,true);
                // The result is posted back instead of handled here so the toasts and listener
                // calls run on the handler's thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    public String getSDKVersion(){
        // A new PayTask is built on each call just to read its version.
        PayTask payTask = new PayTask(mActivity);
        String version = payTask.getVersion();
        return version;
    }

    /**
     * create the order info. 创建订单信息
     *
     */
    private String getOrderInfo(String subject, String body, String price) {

        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + PARTNER + "\"";

        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + SELLER + "\"";

        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + getOutTradeNo() + "\"";

        // 商品名称
        orderInfo += "&subject=" + "\"" + subject + "\"";

        // 商品详情
        orderInfo += "&body=" + "\"" + body + "\"";

        // 商品金额
        orderInfo += "&total_fee=" + "\"" + price + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + SERVER_URL + "/notify_url.jsp" + "\"";

        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间
        // 默认30分钟，一旦超时，该笔交易就会自动被关闭。
        // 取值范围：1m～15d。
        // m-分钟，h-小时，d-天，1c-当天（无论交易何时创建，都在0点关闭）。
        // 该参数数值不接受小数点，如1.5h，可转换为90m。
        orderInfo += "&it_b_pay=\"30m\"";

        // 支付宝处理完请求后，当前页面跳转到商户指定页面的路径，可空
        orderInfo += "&return_url=\"m.alipay.com\"";

        LogUtil.e(TAG, "orderInfo:" + orderInfo);

        return orderInfo;
    }

    /**
     * get the out_trade_no for an order. 商户订单号，该值在商户端应保持唯一
     *
     */
    private String getOutTradeNo() {
        // Returns the id saved by the latest pay call, or null if pay has not been called.
        return mOrderId;
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content
     *            待签名订单信息
     */
    private String sign(String content) {
        return SignUtil.sign(content, RSA_PRIVATE);
    }

    /**
     * get the sign type we use. 获取签名方式
     *
     */
    private String getSignType() {
        return "sign_type=\"RSA\"";
    }

    public void clear(){
        // Queued messages are dropped first, so a pending result never reaches the listener once
        // this method has run.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        mActivity = null;
        mListener = null;
    }

    /**
     * status uses the mapping in mHandler (0, 1 or 2); onCheckFinished receives the Boolean
     * carried by an SDK_CHECK_FLAG message.
     */
    public interface OnAlipayListener{
        void onPayFinished(int status,String resultInfo);
        void onCheckFinished(boolean isSupport);
    }
}
