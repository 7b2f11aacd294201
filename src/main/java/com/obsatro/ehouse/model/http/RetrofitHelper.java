/*
 * Builds the app's HTTP stack and exposes each backend call as an RxJava Observable. Constructing
 * an instance builds four OkHttp clients that share one lazily created disk cache. It then binds a
 * Retrofit service to each client and base URL, keeping clients and services in static fields that
 * every instance method reads. The clients must be built before the services, because each service
 * getter reads the static client field it is built on. Each public method forwards its arguments
 * unchanged to one service and composes the result with an RxUtil transformer. Most calls go to
 * the general service; login, image upload and push statistics each use their own.
 */
package com.obsatro.ehouse.model.http;

import com.obsatro.ehouse.app.Constants;
import com.obsatro.ehouse.model.bean.AppUpdateBean;
import com.obsatro.ehouse.model.bean.AreaInfo;
import com.obsatro.ehouse.model.bean.BillDataBean;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.model.bean.ComplainTypeModel;
import com.obsatro.ehouse.model.bean.CouponProductModel;
import com.obsatro.ehouse.model.bean.EvaluateInfo;
import com.obsatro.ehouse.model.bean.EvaluationInfo;
import com.obsatro.ehouse.model.bean.FoodBusinessModel;
import com.obsatro.ehouse.model.bean.FoodCompanyModel;
import com.obsatro.ehouse.model.bean.GiftCouponPersonalModel;
import com.obsatro.ehouse.model.bean.HomeAdBean;
import com.obsatro.ehouse.model.bean.HomeFunctionBean;
import com.obsatro.ehouse.model.bean.HouseAllMembersBean;
import com.obsatro.ehouse.model.bean.HouseBean;
import com.obsatro.ehouse.model.bean.HouseBuildingBean;
import com.obsatro.ehouse.model.bean.HouseIdentityAuthCodeResultBean;
import com.obsatro.ehouse.model.bean.HouseIdentityResultBean;
import com.obsatro.ehouse.model.bean.IncidentDetailBean;
import com.obsatro.ehouse.model.bean.IncidentInfo;
import com.obsatro.ehouse.model.bean.InvitationDetailsInfo;
import com.obsatro.ehouse.model.bean.InvitationInfo;
import com.obsatro.ehouse.model.bean.InvoiceInfo;
import com.obsatro.ehouse.model.bean.NoticeDetailsInfo;
import com.obsatro.ehouse.model.bean.NoticeInfo;
import com.obsatro.ehouse.model.bean.OrderInteralModel;
import com.obsatro.ehouse.model.bean.PaymentBean;
import com.obsatro.ehouse.model.bean.PaymentDataBean;
import com.obsatro.ehouse.model.bean.PersonalInfo;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalBaseModel;
import com.obsatro.ehouse.model.bean.ProductCouponPersonalModel;
import com.obsatro.ehouse.model.bean.ProductDetailModel;
import com.obsatro.ehouse.model.bean.ProductStaggeredModel;
import com.obsatro.ehouse.model.bean.PropertyBarChartBean;
import com.obsatro.ehouse.model.bean.PropertyLineChartBean;
import com.obsatro.ehouse.model.bean.PushProductDetailModel;
import com.obsatro.ehouse.model.bean.RetSubscribeDetails;
import com.obsatro.ehouse.model.bean.SavedImageInfo;
import com.obsatro.ehouse.model.bean.ShippingAddressInfo;
import com.obsatro.ehouse.model.bean.ShoppingTrolleyModel;
import com.obsatro.ehouse.model.bean.StewardBean;
import com.obsatro.ehouse.model.bean.SubScribeInfo;
import com.obsatro.ehouse.model.bean.UpdatePersonalResultBean;
import com.obsatro.ehouse.model.bean.UserBean;
import com.obsatro.ehouse.model.bean.VisitAddrInfo;
import com.obsatro.ehouse.model.bean.WechatPayReq;
import com.obsatro.ehouse.model.bean.WelfareBean;
import com.obsatro.ehouse.util.RxUtil;
import com.obsatro.ehouse.util.SystemUtil;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.functions.Func1;

/**
 * Instances hold no state of their own. The constructor rebuilds the shared static clients and
 * services, so every instance, including older ones, calls through whichever set was built last.
 */
public class RetrofitHelper  {

    /**
     * Client behind the general service. Its interceptors, cache and timeouts match okHttpsClient;
     * only the base URL of its Retrofit differs.
     */
    private static OkHttpClient okHttpClient = null;
    /**
     * Client for the login service, paired with the host from
     * EHouseApiAdapter.getHttpsDbCenterHost().
     */
    private static OkHttpClient okHttpsClient = null;
    /**
     * Client for image upload, and the only one of the four built without a TokenInterceptor.
     */
    private static OkHttpClient uploadClient = null;
    /**
     * Client for the service built against EHouseApiAdapter.getCrmHost(). Its interceptor chain
     * and timeouts match okHttpsClient.
     */
    private static OkHttpClient crmHttpsClient = null;
    /**
     * General service, used by nearly every facade method below.
     */
    private static EHouseApis mEHouseApis =null;
    /**
     * Service used only by login.
     */
    private static EHouseApis mEHouseLoginApis = null;
    /**
     * Service used only by uploadImage.
     */
    private static EHouseUploadApis mEHouseUploadApis = null;
    /**
     * A second EHouseApis implementation, pointed at the CRM host and used only by
     * pushProductStatistics.
     */
    private  static EHouseApis mEHouseCrmApis = null;
    /**
     * Single disk cache shared by all four clients. It is created on the first getNetCache call
     * and never replaced.
     */
    private static Cache sNetCache = null;

    /**
     * Static and synchronized, so concurrent first calls still create only one Cache. All four
     * clients use the same directory, and OkHttp expects a single Cache object per directory, so
     * they share this instance rather than each opening its own.
     */
    static synchronized Cache getNetCache() {
        if (sNetCache == null) {
            // The size cap is 1024 * 1024 * 50 = 52,428,800 bytes (50 MiB), well inside int range.
            // The directory comes from Constants.PATH_NET_CACHE.
            sNetCache = new Cache(new File(Constants.PATH_NET_CACHE), 1024 * 1024 * 50);
        }
        return sNetCache;
    }

    /**
     * Each construction rebuilds all four clients and services and overwrites the static fields.
     * Creating another instance therefore replaces the network stack for every caller, including
     * earlier instances.
     */
    public RetrofitHelper(){
        init();
    }

    /**
     * Order matters: the four init* methods must run before the four get*Service calls. Each
     * getter passes a static client field to Retrofit, and on first construction those fields are
     * still null.
     */
    private void init(){
        initOkHttps();
        initUploadHttps();
        initOkHttp();
        initCrmApiOkHttps();
        // Services are created after every client exists. The login, general, upload and CRM
        // services read okHttpsClient, okHttpClient, uploadClient and crmHttpsClient respectively.
        mEHouseLoginApis = getEHouseLoginApiService();
        mEHouseApis = getEHouseApiService();
        mEHouseUploadApis = getEHouseUploadApiService();
        mEHouseCrmApis = getEHouseCrmApiService();
    }

    /**
     * Builds the client for the CRM service. OkHttp runs application interceptors in the order
     * they were added, so each request passes the common-parameter interceptor, then the cache
     * interceptor, then TokenInterceptor.
     */
    private void initCrmApiOkHttps() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        Interceptor addQueryParameterInterceptor = HttpUtil.getCommonParameterInterceptor();
        builder.addInterceptor(addQueryParameterInterceptor);

        //设置缓存
        Cache cache = getNetCache();
        // The cache interceptor is registered twice. As a network interceptor, OkHttp runs it only
        // for requests that actually reach the network. As an application interceptor, it runs
        // once for every call, including calls answered from the Cache.
        Interceptor cacheInterceptor = HttpUtil.getCacheInterceptor();
        builder.cache(cache);
        builder.addNetworkInterceptor(cacheInterceptor);
        builder.addInterceptor(cacheInterceptor);

        builder.addInterceptor(new TokenInterceptor());

        // A connection attempt gives up after 10 seconds, and each read or write after 20.
        // retryOnConnectionFailure lets OkHttp retry quietly after certain connection failures
        // before reporting an error.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20,TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        crmHttpsClient = builder.build();
    }

    /**
     * Same chain as the other clients except TokenInterceptor. Upload requests therefore get the
     * common parameters and cache handling but not that interceptor's processing.
     */
    private void initUploadHttps() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Interceptor addQueryParameterInterceptor = HttpUtil.getCommonParameterInterceptor();
        builder.addInterceptor(addQueryParameterInterceptor);

        //设置缓存
        Cache cache = getNetCache();
        Interceptor cacheInterceptor = HttpUtil.getCacheInterceptor();
        builder.cache(cache);
        builder.addNetworkInterceptor(cacheInterceptor);
        builder.addInterceptor(cacheInterceptor);

        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20,TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        uploadClient = builder.build();
    }

    /**
     * Client for the login service. It is configured exactly like initOkHttp and
     * initCrmApiOkHttps, with the same interceptor order and timeouts.
     */
    private void initOkHttps() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        Interceptor addQueryParameterInterceptor = HttpUtil.getCommonParameterInterceptor();
        builder.addInterceptor(addQueryParameterInterceptor);

        //设置缓存
        Cache cache = getNetCache();
        Interceptor cacheInterceptor = HttpUtil.getCacheInterceptor();
        builder.cache(cache);
        builder.addNetworkInterceptor(cacheInterceptor);
        builder.addInterceptor(cacheInterceptor);

        // Added last, so it sees each request after the common parameters and cache interceptor
        // have already run on it.
        builder.addInterceptor(new TokenInterceptor());

        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20,TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        okHttpsClient = builder.build();
    }

    /**
     * Client behind the general service mEHouseApis, which most facade methods use.
     */
    private void initOkHttp(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        Interceptor addQueryParameterInterceptor = HttpUtil.getCommonParameterInterceptor();
        builder.addInterceptor(addQueryParameterInterceptor);

        //设置缓存
        Cache cache = getNetCache();
        Interceptor cacheInterceptor = HttpUtil.getCacheInterceptor();
        builder.cache(cache);
        builder.addNetworkInterceptor(cacheInterceptor);
        builder.addInterceptor(cacheInterceptor);

        builder.addInterceptor(new TokenInterceptor());

        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20,TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        okHttpClient = builder.build();
    }

    /**
     * Static, and it reads the static okHttpClient, so it only works after initOkHttp has run.
     */
    private static EHouseApis getEHouseApiService(){

        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit resolves each relative endpoint path in EHouseApis against this base URL. It
        // rejects a base URL whose path does not end in a slash.
        builder.baseUrl(EHouseApiAdapter.getDbCenterHost());
        //实例化Retrofit，并且与okhttp关联
        Retrofit ehouseRetrofit = builder.client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        // Gson parses response bodies into the declared bean types.
        // RxJavaCallAdapterFactory.create() makes each interface method return a cold Observable
        // that sends its request only on subscription, on the subscribing thread unless a
        // scheduler is applied downstream.
        return ehouseRetrofit.create(EHouseApis.class);
    }

    /**
     * Same EHouseApis interface as the general service, but on crmHttpsClient with the CRM base
     * URL. Any method invoked on this instance is sent to that host instead.
     */
    private static EHouseApis getEHouseCrmApiService(){

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(EHouseApiAdapter.getCrmHost());
        //实例化Retrofit，并且与okhttp关联
        Retrofit ehouseRetrofit = builder.client(crmHttpsClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return ehouseRetrofit.create(EHouseApis.class);
    }

    /**
     * Upload service on uploadClient, with EHouseApiAdapter.getImageUpload() as base URL and the
     * same Gson and RxJava setup as the others.
     */
    private EHouseUploadApis getEHouseUploadApiService(){
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(EHouseApiAdapter.getImageUpload());
        //实例化Retrofit，并且与okhttp关联
        Retrofit ehouseRetrofit = builder.client(uploadClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return ehouseRetrofit.create(EHouseUploadApis.class);
    }

    /**
     * Login service on okHttpsClient. It shares the EHouseApis interface with the general service
     * and differs only in host and client.
     */
    private EHouseApis getEHouseLoginApiService(){

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(EHouseApiAdapter.getHttpsDbCenterHost());
        //实例化Retrofit，并且与okhttp关联
        Retrofit ehouseRetrofit = builder.client(okHttpsClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return ehouseRetrofit.create(EHouseApis.class);
    }

    /**
     * The only call composed with handleUpdateHttpResult instead of handleHttpResult, so
     * update-check responses go through their own result handling in RxUtil.
     */
    public Observable<AppUpdateBean> getUpdateInfo(String cType,String cVersion){
        return mEHouseApis.getUpdateInfo(cType,cVersion).
                compose(RxUtil.<AppUpdateBean>handleUpdateHttpResult());
    }

    /**
     * Registers a push client id for the user along with device and app details. All six strings
     * are sent as given, in this order.
     */
    public Observable<String> bindGeTuiCid(String clientId, String userId,
                                           String phoneType, String phoneVersion,
                                           String appVersion,String appType){
        return mEHouseApis.bindGeTuiCid(clientId,userId,phoneType,phoneVersion,appVersion,appType).compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * The only call routed through mEHouseLoginApis, so the credentials go to the host from
     * getHttpsDbCenterHost() rather than the general host.
     */
    public Observable<UserBean> login(String cType, String
            cVersion, String account, String password){

        return mEHouseLoginApis.login(cType,cVersion,account,password).compose(RxUtil.<UserBean>handleHttpResult());
    }

    /**
     * The auth-code and account calls below all use the general service. The type and registerType
     * strings are forwarded as-is, with no checking in this class.
     */
    public Observable<String> getRegisterAuthCode(String account,String type){

        return mEHouseApis.getRegisterAuthCode(account,type).compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<String> getForgetPasswordAuthCode(String account,String type){
        return mEHouseApis.getForgetPasswordAuthCode(account,type).compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<String> verifyAuthCode(String account,String authCode){
        return mEHouseApis.verifyAuthCode(account,authCode).compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<String> registerAccount(String account,String nickName,String password,String registerType){
        return mEHouseApis.registerAccount(account,nickName,password,registerType).compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<String> updatePassword(String account,String password,String registerType){
        return mEHouseApis.updatePassword(account,password,registerType).compose(RxUtil.<String>handleHttpResult());
    }


    /**
     * Home screen loaders, each keyed by projectId where one is taken, and each returning its own
     * bean list.
     */
    public Observable<List<HomeFunctionBean>> getHomeFunction(String projectId){
        return mEHouseApis.getHomeFunction(projectId).compose(RxUtil.<List<HomeFunctionBean>>handleHttpResult());
    }

    public Observable<String> stewardHead(){
        return mEHouseApis.stewardHead().compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<List<HomeAdBean>> getHomeAd(String projectId){
        return mEHouseApis.getHomeAd(projectId).compose(RxUtil.<List<HomeAdBean>>handleHttpResult());
    }

    /**
     * After handleHttpResult yields a flat List<WelfareBean>, the map step passes it to
     * SystemUtil.subList with a size argument of 8. That result becomes the
     * List<List<WelfareBean>> the caller receives.
     */
    public Observable<List<List<WelfareBean>>> getHomeLifeInfo(){
        return mEHouseApis.getHomeLifeInfo().compose(RxUtil.<List<WelfareBean>>handleHttpResult())
                .map(new Func1<List<WelfareBean>, List<List<WelfareBean>>>() {
            @Override
            public List<List<WelfareBean>> call(List<WelfareBean> welfareBeanList) {
                return SystemUtil.subList(welfareBeanList,8);
            }
        });
    }

    /**
     * Delegates to the API method getShoppingCatNum. The count comes back as a String, not a
     * number.
     */
    public Observable<String> getShoppingCartNum(String userId){

        return mEHouseApis.getShoppingCatNum(userId).compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * Product listing calls. pageNo and pageSize reach the server unchanged, so whether pages
     * start at 0 or 1, and any size limits, are up to the server.
     */
    public Observable<List<FoodBusinessModel>> getBusinessByProject(String busCode,String projectId){
        return mEHouseApis.getBusByProject(busCode,projectId).compose(RxUtil.<List<FoodBusinessModel>>handleHttpResult());
    }

    public Observable<List<FoodCompanyModel>> getProductSpecLinearList(String projectId,String businessID,
                                                                       String classify,int pageNo,
                                                                       int pageSize,String viewType){

        return mEHouseApis.getProductSpecLinearList(projectId,businessID,classify,pageNo,pageSize,viewType).compose(RxUtil.<List<FoodCompanyModel>>handleHttpResult());
    }

    /**
     * Takes the same arguments as the linear list but is typed to ProductStaggeredModel. The two
     * list layouts get differently shaped beans from separate endpoints.
     */
    public Observable<List<ProductStaggeredModel>> getProductSpecStaggeredList(String projectId,String businessID,
                                                                               String classify,int pageNo,
                                                                               int pageSize,String viewType){

        return mEHouseApis.getProductSpecStaggeredList(projectId,businessID,classify,pageNo,pageSize,viewType).compose(RxUtil.<List<ProductStaggeredModel>>handleHttpResult());
    }

    public Observable<List<CompanyProductModel>> getCompanyProductList(String projectId,String companyId,
                                                        String classify,int pageNo,int pageSize){

        return mEHouseApis.getCompanyProductList(projectId,companyId,classify,pageNo,pageSize).compose(RxUtil.<List<CompanyProductModel>>handleHttpResult());
    }

    /**
     * Product detail variants: plain by productId, push detail by pushId, and the coupon attached
     * to a product. Each has its own result type.
     */
    public Observable<ProductDetailModel> getProductDetail(String productId){

        return mEHouseApis.getProductDetail(productId).compose(RxUtil.<ProductDetailModel>handleHttpResult());
    }

    public Observable<PushProductDetailModel> getProductPushDetail(String pushId){
        return mEHouseApis.getProductPushDetail(pushId).compose(RxUtil.<PushProductDetailModel>handleHttpResult());
    }

    public Observable<CouponProductModel> getProductDetailCoupon(String productId){
        return mEHouseApis.getProductDetailCoupon(productId).compose(RxUtil.<CouponProductModel>handleHttpResult());
    }

    /**
     * Every field of the cart item, including quantity and price, is sent as a String. No parsing
     * or range checking happens in this class.
     */
    public Observable<String> addProductToTrolley(String companyIdId, String productName,
                                                  String productNum, String productPrice,
                                                  String productId, String specId,
                                                  String specCode, String specName,String userId){

        return mEHouseApis.addProductToTrolley(companyIdId,productName,productNum,productPrice
        ,productId,specId,specCode,specName,userId).compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * flag is an int here, unlike most flags in this class, which are Strings.
     */
    public Observable<String> changeProductLoveStatueCase(String productId,int flag){
        return mEHouseApis.changeProductLoveStatueCase(productId, flag).compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * Claims the coupon identified by courtesyCardId and returns the personal coupon model the
     * server produces.
     */
    public Observable<ProductCouponPersonalBaseModel>
    acquireProductDetailCouponCase(String courtesyCardId){
        return mEHouseApis.acquireProductDetailCoupon(courtesyCardId).compose(RxUtil.<ProductCouponPersonalBaseModel>handleHttpResult());
    }

    /**
     * Takes both page fields and a startIndex string, all forwarded unchanged to the comment
     * endpoint.
     */
    public Observable<List<EvaluationInfo>> getFoodComment(String productId,int pageNo,int pageSize,String startIndex){
        return mEHouseApis.getFoodComment(productId,pageNo,pageSize,startIndex).compose(RxUtil.<List<EvaluationInfo>>handleHttpResult());
    }

    /**
     * Crazy-buy reminder and purchasability check; both return only a String result.
     */
    public Observable<String> remindCrazyBuy(String productId, String flag,
                                             String actId, String actType){
        return mEHouseApis.remindCrazyBuy(productId,flag,actId,actType).compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<String> checkProductCanBuy(String productId){
        return mEHouseApis.checkProductCanBuy(productId).compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * The notice list takes a page number but no page size, so the server decides how many items a
     * page holds.
     */
    public Observable<List<NoticeInfo>> getNotice(String projectId,String category,int pageNum){
        return mEHouseApis.getNotice(projectId,category,pageNum).compose(RxUtil.<List<NoticeInfo>>handleHttpResult());
    }

    public Observable<NoticeDetailsInfo> getNoticeDetail(String noticeId){

        return mEHouseApis.getNoticeDetail(noticeId).compose(RxUtil.<NoticeDetailsInfo>handleHttpResult());
    }

    /**
     * Cart calls. operateShoppingTrolleyInfo sends the whole change as one productInfo string, so
     * its format is agreed between caller and server.
     */
    public Observable<List<ShoppingTrolleyModel>> getShoppingTrolleyInfo(String userId){
        return mEHouseApis.getShoppingTrolleyInfo(userId).compose(RxUtil.<List<ShoppingTrolleyModel>>handleHttpResult());
    }

    public Observable<String> operateShoppingTrolleyInfo(String productInfo){
        return mEHouseApis.operateShoppingTrolleyInfo(productInfo).compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * The ordering calls share the flag and companyProduct strings. interalToMoney returns an
     * OrderInteralModel, payOrder a String, and wechatPay a WechatPayReq built from subPayId and
     * subscribeName.
     */
    public Observable<OrderInteralModel> interalToMoney(String flag,String companyProduct){
        return mEHouseApis.interalToMoney(flag, companyProduct).compose(RxUtil.<OrderInteralModel>handleHttpResult());
    }

    public Observable<String> payOrder(String flag,String companyProduct,String usePaidItem){
        return mEHouseApis.payOrder(flag, companyProduct, usePaidItem).compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<WechatPayReq> wechatPay(String subPayId,String subscribeName){
        return mEHouseApis.wechatPay(subPayId, subscribeName).compose(RxUtil.<WechatPayReq>handleHttpResult());
    }

    /**
     * Order coupon calls. selectOrderCoupon returns the candidate coupons as a list, and
     * addOrderCoupon applies one by its courtesyCode and returns that single coupon model.
     */
    public Observable<List<ProductCouponPersonalBaseModel>>
    selectOrderCoupon(String projectId,String flag,String companyProduct){
        return mEHouseApis.selectOrderCoupon(projectId, flag, companyProduct).compose(RxUtil.<List<ProductCouponPersonalBaseModel>>handleHttpResult());
    }

    public Observable<ProductCouponPersonalBaseModel> addOrderCoupon(String projectId,String flag,String companyProduct,String courtesyCode){
        return mEHouseApis.addOrderCoupon(projectId, flag, companyProduct,courtesyCode).compose(RxUtil.<ProductCouponPersonalBaseModel>handleHttpResult());
    }

    /**
     * Invoice CRUD. Update needs the id that insert lacks, and delete sends a status string
     * alongside the id.
     */
    public Observable<List<InvoiceInfo>> invoiceList(String userId,int pageNo,int pageSize){
        return mEHouseApis.invoiceList(userId, pageNo, pageSize).compose(RxUtil.<List<InvoiceInfo>>handleHttpResult());
    }

    public Observable<String> insertInvoice(String invoiceType,String invoiceName,String invoiceDesc){
        return mEHouseApis.insertInvoice(invoiceType,invoiceName,invoiceDesc).compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<String> updateInvoice(String invoiceType,String invoiceName,String invoiceDesc,String id){
        return mEHouseApis.updateInvoice(invoiceType,invoiceName,invoiceDesc,id).compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<String> deleteInvoice(String id,String status){
        return mEHouseApis.deleteInvoice(id,status).compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * Shipping address CRUD, shaped like the invoice calls: list is paged by userId, update adds
     * the id, and delete sends id plus status.
     */
    public Observable<List<ShippingAddressInfo>> getAddressList(String userId,int pageNo,int pageSize){
        return mEHouseApis.getAddressList(userId,pageNo,pageSize).compose(RxUtil.<List<ShippingAddressInfo>>handleHttpResult());
    }


    public Observable<String> insertAddress(String userName,String userPhone,String cellName,
                                     String buildingId,String areaId,String projectId,String addr){
        return mEHouseApis.insertAddress(userName,userPhone,cellName,buildingId,areaId,projectId,addr).compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<String> updateAddress(String userName,String userPhone,String cellName,
                                     String buildingId,String areaId,String projectId,String addr,
                                     String id){
        return mEHouseApis.updateAddress(userName,userPhone,cellName,buildingId,areaId,projectId,addr,id).compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<String> deleteAddress(String id,String status){
       return mEHouseApis.deleteAddress(id,status).compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * Besides getUpdateInfo and login, the only call here that passes cType and cVersion
     * explicitly, together with an appCode.
     */
    public Observable<List<AreaInfo>> allAreaInfo(String cType,String cVersion,String appCode){
       return mEHouseApis.allAreaInfo(cType,cVersion,appCode).compose(RxUtil.<List<AreaInfo>>handleHttpResult());
    }

    /**
     * Takes no arguments and returns the full list of visit addresses.
     */
    public Observable<List<VisitAddrInfo>> visitAddrInfo(){
       return mEHouseApis.visitAddrInfo().compose(RxUtil.<List<VisitAddrInfo>>handleHttpResult());
    }

    /**
     * Group-on and crazy-buy details both return ProductDetailModel from separate endpoints,
     * chosen by actId and actType together with productId.
     */
    public Observable<ProductDetailModel> groupOnProeductDetail(String productId,
                                         String actId, String actType){
      return  mEHouseApis.groupOnProeductDetail(productId,actId,actType).compose(RxUtil.<ProductDetailModel>handleHttpResult());
    }

    public Observable<ProductDetailModel> crazyBuyProeductDetail(String productId,
                                                                 String actId, String actType){
        return  mEHouseApis.crazyBuyProeductDetail(productId,actId,actType).compose(RxUtil.<ProductDetailModel>handleHttpResult());
    }

    /**
     * Group-on price calculation returns the same OrderInteralModel as interalToMoney but takes
     * only companyProduct, with no flag.
     */
    public Observable<OrderInteralModel> interalToGroupOnMoney(String companyProduct){
        return  mEHouseApis.interalToGroupOnMoney(companyProduct).compose(RxUtil.<OrderInteralModel>handleHttpResult());
    }

    /**
     * isUsePaidItem is a boolean here, whereas payOrder takes usePaidItem as a String.
     */
    public Observable<String> buyCrazyBuyProduct(String companyProduct, boolean isUsePaidItem){
        return  mEHouseApis.buyCrazyBuyProduct(companyProduct, isUsePaidItem).compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<String> buyGroupOnProduct(String companyProduct, boolean isUsePaidItem){
        return  mEHouseApis.buyGroupOnProduct(companyProduct, isUsePaidItem).compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * Subscription calls keyed by subscribeId or subId. The list is paged and filtered by a
     * subscribeStatus string.
     */
    public Observable<RetSubscribeDetails> subscribeDetail(String subscribeId){
        return  mEHouseApis.subscribeDetail(subscribeId).compose(RxUtil.<RetSubscribeDetails>handleHttpResult());
    }

    public Observable<String> cancelSubscribe(String subId){
        return  mEHouseApis.cancelSubscribe(subId).compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<String> confirmSubscribe(String subId){
        return  mEHouseApis.confirmSubscribe(subId).compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<String> operateSubscribe(String operateId,String subscribeId){
        return  mEHouseApis.operateSubscribe(operateId,subscribeId).compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<List<SubScribeInfo>> subscribeList(String userId,String subscribeStatus,int pageNo,int pageSize){
        return  mEHouseApis.subscribeList(userId,subscribeStatus,pageNo,pageSize).compose(RxUtil.<List<SubScribeInfo>>handleHttpResult());
    }

    public Observable<String> deleteSubscribe(String subscribeId){
        return  mEHouseApis.deleteSubscribe(subscribeId).compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * Fetches the evaluation template for a business id, which the caller uses before submitting
     * an appraisal.
     */
    public Observable<List<EvaluateInfo>> getEvaluateTemplate(String busId){
        return  mEHouseApis.getEvaluateTemplate(busId).compose(RxUtil.<List<EvaluateInfo>>handleHttpResult());
    }

    /**
     * Sends eight strings. appraisalImg and evaluates each go as a single string, so the caller
     * prepares them in whatever form the server expects.
     */
    public Observable<String> addAppraisal(String subId,String woId,String busStepId, String appraisalType,String appraisalComment,
                                           String appraisalImg,String appraisalNode,String evaluates){
        return  mEHouseApis.addAppraisal(subId,woId,busStepId,appraisalType,appraisalComment,
                appraisalImg,appraisalNode,evaluates).compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * Profile calls keyed by userId. updateHead and updateNickName return
     * UpdatePersonalResultBean, while email, phone and password changes return a String.
     */
    public Observable<PersonalInfo> personalInfo(String userId){
        return  mEHouseApis.personalInfo(userId).compose(RxUtil.<PersonalInfo>handleHttpResult());
    }

    public Observable<UpdatePersonalResultBean> updateHead(String headPhoto,String userId){
        return  mEHouseApis.updateHead(headPhoto,userId).
                compose(RxUtil.<UpdatePersonalResultBean>handleHttpResult());
    }

    /**
     * The only call on mEHouseUploadApis and the only one composed with handleHttpUploadResult.
     * Its requests go through uploadClient, which has no TokenInterceptor, and the map of
     * RequestBody parts is forwarded unchanged.
     */
    public Observable<SavedImageInfo> uploadImage(
           Map<String, RequestBody> params){
        return  mEHouseUploadApis.uploadImage(params).
                compose(RxUtil.<SavedImageInfo>handleHttpUploadResult());
    }

    public Observable<UpdatePersonalResultBean> updateNickName(String nickName,String userId){
        return  mEHouseApis.updateNickName(nickName,userId).
                compose(RxUtil.<UpdatePersonalResultBean>handleHttpResult());
    }

    public Observable<String> updateEmail(String pEmail,String userId){
        return  mEHouseApis.updateEmail(pEmail,userId).
                compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<String> updatePhone(String tel,String userId){
        return  mEHouseApis.updatePhone(tel,userId).
                compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<String> changePassword(String userId,String oldPassword,String newPassword){
        return  mEHouseApis.changePassword(userId,oldPassword,newPassword).
                compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * Personal coupons. Both fetches take no arguments and return separate models for product and
     * gift coupons; the deletes take the matching id.
     */
    public Observable<ProductCouponPersonalModel> personalProductCoupon(){
        return  mEHouseApis.personalProductCoupon().
                compose(RxUtil.<ProductCouponPersonalModel>handleHttpResult());
    }

    public Observable<GiftCouponPersonalModel> personalGiftCoupon(){
        return  mEHouseApis.personalGiftCoupon().
                compose(RxUtil.<GiftCouponPersonalModel>handleHttpResult());
    }

    public Observable<String> deletePersonalProductCoupon(String courtesyCardUseId){
        return  mEHouseApis.deletePersonalProductCoupon(courtesyCardUseId).
                compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<String> deletePersonalGiftCoupon(String id){
        return  mEHouseApis.deletePersonalGiftCoupon(id).
                compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * Detail of a pushed coupon, returned in the same model used when a product coupon is claimed.
     */
    public Observable<ProductCouponPersonalBaseModel> pushCouponDetail(String id){
        return  mEHouseApis.pushCouponDetail(id).
                compose(RxUtil.<ProductCouponPersonalBaseModel>handleHttpResult());
    }

    /**
     * Chart data for a project and type id. The bar and line variants hit separate endpoints with
     * identical arguments.
     */
    public Observable<PropertyBarChartBean> propertyBarChartDetail(String projectId, String typeId){
        return  mEHouseApis.propertyBarChartDetail(projectId,typeId).
                compose(RxUtil.<PropertyBarChartBean>handleHttpResult());
    }

    public Observable<PropertyLineChartBean> propertyLineChartDetail(String projectId, String typeId){
        return  mEHouseApis.propertyLineChartDetail(projectId,typeId).
                compose(RxUtil.<PropertyLineChartBean>handleHttpResult());
    }


    /**
     * Records a praise for a property staff member and returns only a String result.
     */
    public Observable<String> praisePropertyPerson(String personId){
        return  mEHouseApis.praisePropertyPerson(personId).
                compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * Incident calls. The list is paged per user and incident type; complaint and repair details
     * share IncidentDetailBean but use separate endpoints.
     */
    public Observable<List<IncidentInfo>> incidentList(String userId,String incidentType,
                                                      int pageNo,int pageSize){
        return  mEHouseApis.incidentList(userId, incidentType, pageNo, pageSize).
                compose(RxUtil.<List<IncidentInfo>>handleHttpResult());
    }

    public Observable<String> praiseOrStamp(String objectId,String operating){
        return  mEHouseApis.praiseOrStamp(objectId, operating).
                compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<IncidentDetailBean> complainDetail(String subId,String incidentType){
        return  mEHouseApis.complainDetail(subId, incidentType).
                compose(RxUtil.<IncidentDetailBean>handleHttpResult());
    }

    public Observable<IncidentDetailBean> repairDetail(String subId,String incidentType){
        return  mEHouseApis.repairDetail(subId, incidentType).
                compose(RxUtil.<IncidentDetailBean>handleHttpResult());
    }

    /**
     * The form fields arrive as a ready map and are forwarded unchanged; this class adds no keys
     * to it.
     */
    public Observable<String> releaseIncident(Map<String, String> fielMap){
        return  mEHouseApis.releaseIncident(fielMap).
                compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * Complaint types are looked up under a parent business id.
     */
    public Observable<List<ComplainTypeModel>> complainType(String busPid){
        return  mEHouseApis.complainType(busPid).
                compose(RxUtil.<List<ComplainTypeModel>>handleHttpResult());
    }

    public Observable<String> feedBack(String userId,String userName,String content){
        return  mEHouseApis.feedBack(userId, userName, content).
                compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * Stewards are listed per project.
     */
    public Observable<List<StewardBean>> mySteward(String projectId){
        return  mEHouseApis.mySteward(projectId).
                compose(RxUtil.<List<StewardBean>>handleHttpResult());
    }

    /**
     * Takes no user id, unlike most user-scoped calls in this class.
     */
    public Observable<List<HouseBean>> myHouse(){
        return  mEHouseApis.myHouse().
                compose(RxUtil.<List<HouseBean>>handleHttpResult());
    }

    public Observable<List<HouseBuildingBean>> houseBuildingByProject(String projectId){
        return  mEHouseApis.houseBuildingByProject(projectId).
                compose(RxUtil.<List<HouseBuildingBean>>handleHttpResult());
    }

    /**
     * Request and confirmation of the house auth code are separate calls. identityHouseOwner also
     * takes authcode, so the caller passes the code again there.
     */
    public Observable<HouseIdentityAuthCodeResultBean>
        requestHouseIdentityAuthCode(String name,String phone,String unitId){
        return  mEHouseApis.requestHouseIdentityAuthCode(name,phone,unitId).
                compose(RxUtil.<HouseIdentityAuthCodeResultBean>handleHttpResult());
    }

    public Observable<String> confirmHouseIdentityAuthCode(String phone,String authcode){
        return  mEHouseApis.confirmHouseIdentityAuthCode(phone, authcode).
                compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<HouseIdentityResultBean>
    identityHouseOwner(String phone,String name,String unitId,String authcode,String reviewType){
        return  mEHouseApis.identityHouseOwner(phone, name, unitId,authcode,reviewType).
                compose(RxUtil.<HouseIdentityResultBean>handleHttpResult());
    }

    /**
     * House member calls keyed by unitId. Adding a member and identifying family or renter both
     * return HouseIdentityResultBean, and deletion takes a member id.
     */
    public Observable<HouseAllMembersBean> houseMembers(String unitId){
        return  mEHouseApis.houseMembers(unitId).
                compose(RxUtil.<HouseAllMembersBean>handleHttpResult());
    }

    public Observable<HouseIdentityResultBean> addHouseMember(String unitId,String custName,
                                                              String custPhone,String reviewType){
        return  mEHouseApis.addHouseMember(unitId, custName, custPhone, reviewType).
                compose(RxUtil.<HouseIdentityResultBean>handleHttpResult());
    }

    /**
     * The property service number comes back as a plain String for the project.
     */
    public Observable<String> propertyServiceNumber(String projectId){
        return  mEHouseApis.propertyServiceNumber(projectId).
                compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<HouseIdentityResultBean> identityHouseFamilyOrRenter(String unitId, String name,
                                                                           String phone, String reviewType){
        return  mEHouseApis.identityHouseFamilyOrRenter(unitId, name, phone, reviewType).
                compose(RxUtil.<HouseIdentityResultBean>handleHttpResult());
    }

    public Observable<String> deleteHouseMember(String id){
        return  mEHouseApis.deleteHouseMember(id).
                compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * Both permission checks take only projectId and return a String result for the caller to
     * interpret.
     */
    public Observable<String> checkPassCodePermission(String projectId){
        return  mEHouseApis.checkPassCodePermission(projectId).
                compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<String> checkFunctionPermission(String projectId){
        return  mEHouseApis.checkFunctionPermission(projectId).
                compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * The invitation list takes a page number but no page size.
     */
    public Observable<List<InvitationInfo>> invitationList(String userId,int pageNo){
        return  mEHouseApis.invitationList(userId,pageNo).
                compose(RxUtil.<List<InvitationInfo>>handleHttpResult());
    }

    /**
     * Invitation fields arrive as a ready map and are forwarded unchanged, like releaseIncident.
     */
    public Observable<String> addInvitation(Map<String, String> fielMap){
        return  mEHouseApis.addInvitation(fielMap).
                compose(RxUtil.<String>handleHttpResult());
    }

    public Observable<InvitationDetailsInfo> inviteVisitorDetail(String subId){
        return  mEHouseApis.inviteVisitorDetail(subId).
                compose(RxUtil.<InvitationDetailsInfo>handleHttpResult());
    }

    public Observable<String> deleteInvitation(String subId){
        return  mEHouseApis.deleteInvitation(subId).
                compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * Requests a refreshed pass code for the given qrNum.
     */
    public Observable<String> refreshPassCode(String qrNum){
        return  mEHouseApis.refreshPassCode(qrNum).
                compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * The only call through mEHouseCrmApis. It goes to the CRM host via crmHttpsClient, even
     * though it uses the same EHouseApis interface.
     */
    public Observable<String> pushProductStatistics(String messageId){
        return  mEHouseCrmApis.pushProductStatistics(messageId).
                compose(RxUtil.<String>handleHttpResult());
    }

    /**
     * Takes the token as an explicit argument, on a client that also runs TokenInterceptor.
     */
    public Observable<List<PaymentBean>> getPayment1(String token){
        return  mEHouseApis.getPayment1(token).
                compose(RxUtil.<List<PaymentBean>>handleHttpResult());
    }

    /**
     * Payment and bill calls keyed by unitCode. paymentStatus and paymentMonth are passed as
     * strings in whatever format the caller supplies.
     */
    public Observable<PaymentDataBean> getPaymentDetails(String unitCode, String paymentStatus){
        return  mEHouseApis.getPaymentDetails(unitCode, paymentStatus).
                compose(RxUtil.<PaymentDataBean>handleHttpResult());
    }

    public Observable<BillDataBean> getBillDetails(String unitCode, String paymentStatus, String paymentMonth){
        return  mEHouseApis.getBillDetails(unitCode, paymentStatus, paymentMonth).
                compose(RxUtil.<BillDataBean>handleHttpResult());
    }
    /**
     * Requests an order for a unit's bill month and returns only a String result.
     */
    public Observable<String> getBillOrder(String unitCode, String paymentMonth){
        return  mEHouseApis.getBillOrder(unitCode, paymentMonth).
                compose(RxUtil.<String>handleHttpResult());
    }
}
