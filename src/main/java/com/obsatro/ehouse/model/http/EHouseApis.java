/*
 * Declares the server endpoints the app calls, as a Retrofit service interface whose methods
 * Retrofit turns into POST requests when a proxy is created from it. Each method names one
 * relative path, which is resolved against the base URL of the Retrofit instance that builds the
 * proxy. Arguments travel as form-encoded body fields keyed by their @Field or @FieldMap
 * annotations. Results come back as RxJava 1 Observables, mostly HttpResult wrappers around a
 * payload bean, so nothing is sent until a subscriber arrives and each new subscription sends the
 * request again. Several paths are declared twice with different fields or result types, and the
 * declaration chosen decides what goes out and how the reply is parsed.
 */
package com.obsatro.ehouse.model.http;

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
import com.obsatro.ehouse.model.bean.ShippingAddressInfo;
import com.obsatro.ehouse.model.bean.ShoppingTrolleyModel;
import com.obsatro.ehouse.model.bean.StewardBean;
import com.obsatro.ehouse.model.bean.SubScribeInfo;
import com.obsatro.ehouse.model.bean.UpdatePersonalResultBean;
import com.obsatro.ehouse.model.bean.UserBean;
import com.obsatro.ehouse.model.bean.VisitAddrInfo;
import com.obsatro.ehouse.model.bean.WechatPayReq;
import com.obsatro.ehouse.model.bean.WelfareBean;
import com.obsatro.ehouse.model.http.entity.HttpResult;
import com.obsatro.ehouse.model.http.entity.HttpUpdateAppResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit only accepts these methods if the instance has a call adapter for rx.Observable and a
 * converter that can build HttpResult and the bean types; otherwise it throws when a method is
 * first set up.
 */
public interface EHouseApis {

    @FormUrlEncoded
    @POST("user/requestCode")
    Observable<HttpResult<String>> getRegisterAuthCode(@Field("passStatus") String passStatus,@Field("passType") String passType);

    /**
     * The code itself goes under the key num, and only two fields are sent; the steward/checkCode
     * call further down uses a phone and num pair for its own check.
     */
    @FormUrlEncoded
    @POST("user/checkCode")
    Observable<HttpResult<String>> verifyAuthCode(@Field("passStatus") String passStatus,@Field("num") String num);

    /**
     * Form encoding percent-escapes reserved characters such as & and =, so a nick name or
     * password containing them reaches the server intact.
     */
    @FormUrlEncoded
    @POST("user/registerUsers")
    Observable<HttpResult<String>> registerAccount(@Field("tel") String tel,@Field("nickName") String nickName,
                                                   @Field("userPwd") String userPwd, @Field("registerType") String registerType);

    /**
     * Keyed by tel and registerType with just the new userPwd, whereas changePassword below
     * identifies the user by id and sends both the old and the new password.
     */
    @FormUrlEncoded
    @POST("user/updatePassword")
    Observable<HttpResult<String>> updatePassword(@Field("tel") String tel,@Field("userPwd") String userPwd,
                                                  @Field("registerType") String registerType);

    /**
     * cType and cVersion describe the client; getUpdateInfo and allAreaInfo send the same pair of
     * keys. The reply is converted into an HttpResult carrying a UserBean.
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<HttpResult<UserBean>> login(@Field("cType") String cType,@Field("cVersion") String cVersion,@Field("account") String account,
                                           @Field("userPwd") String userPwd);

    @FormUrlEncoded
    @POST("propertyBill/getAppPropertyList")
    Observable<HttpResult<List<PaymentBean>>> getPayment1(@Field("token") String token);

    /**
     * UnitCode starts with a capital U; form keys are sent exactly as written in the annotation,
     * so renaming the Java parameter changes nothing on the wire, while editing the annotation
     * string changes the request.
     */
    @FormUrlEncoded
    @POST("propertyBill/getAppPaymentList")
    Observable<HttpResult<PaymentDataBean>> getPaymentDetails(@Field("UnitCode") String UnitCode,@Field("paymentStatus") String paymentStatus);

    /**
     * The only method here whose reply is not wrapped in HttpResult: the converter parses the body
     * straight into HttpUpdateAppResult, so code that unwraps HttpResult generically can't handle
     * this result.
     */
    @FormUrlEncoded
    @POST("sys/checkVersion")
    Observable<HttpUpdateAppResult> getUpdateInfo(@Field("cType") String cType,@Field("cVersion") String cVersion);

    /**
     * Sends the same UnitCode and paymentStatus pair as getPaymentDetails plus paymentMonth, and
     * parses into BillDataBean instead of PaymentDataBean.
     */
    @FormUrlEncoded
    @POST("propertyBill/getAppPaymentDetailList")
    Observable<HttpResult<BillDataBean>> getBillDetails(@Field("UnitCode") String UnitCode,@Field("paymentStatus") String paymentStatus,
                                                        @Field("paymentMonth") String paymentMonth);

    @FormUrlEncoded
    @POST("propertyBill/addSubPayment")
    Observable<HttpResult<String>> getBillOrder(@Field("UnitCode") String UnitCode, @Field("paymentMonth") String paymentMonth);

    @FormUrlEncoded
    @POST("pass/refreshConventionalUserQr")
    Observable<HttpResult<String>> refreshPassCode(@Field("qrNum") String qrNum);

    @POST("steward/commonStewardHead")
    Observable<HttpResult<String>> stewardHead();

    @FormUrlEncoded
    @POST("steward/stewardAppList")
    Observable<HttpResult<List<StewardBean>>> mySteward(@Field("projectId") String projectId);

    @POST("steward/getPropertiesList")
    Observable<HttpResult<List<HouseBean>>> myHouse();

    @FormUrlEncoded
    @POST("steward/checkPermission")
    Observable<HttpResult<String>> checkFunctionPermission(@Field("projectId") String projectId);

    /**
     * userId is the only field; the reply is a list of ShoppingTrolleyModel inside HttpResult.
     */
    @FormUrlEncoded
    @POST("commodity/getShoppingCartList3")
    Observable<HttpResult<List<ShoppingTrolleyModel>>> getShoppingTrolleyInfo(@Field("userId") String userId);

    /**
     * companyProduct is one String field, so any structured order data has to be serialized into a
     * single string by the caller before this call; payOrder sends the same flag and
     * companyProduct pair.
     */
    @FormUrlEncoded
    @POST("commodity/interalToMoneyCompanyNew")
    Observable<HttpResult<OrderInteralModel>> interalToMoney(@Field("flag") String flag, @Field("companyProduct") String companyProduct);

    /**
     * isUsePaidItem is a String here, so the caller supplies the exact text; the group purchase
     * methods below declare it boolean instead.
     */
    @FormUrlEncoded
    @POST("commodity/buyCompanyProductNew")
    Observable<HttpResult<String>> payOrder(@Field("flag") String flag, @Field("companyProduct") String companyProduct,
                                            @Field("isUsePaidItem") String isUsePaidItem);

    /**
     * The whole cart change travels in one busShoppingCart string field.
     */
    @FormUrlEncoded
    @POST("commodity/updateShoppingCartList")
    Observable<HttpResult<String>> operateShoppingTrolleyInfo(@Field("busShoppingCart") String busShoppingCart);

    @FormUrlEncoded
    @POST("commodity/getShoppingCartNum1")
    Observable<HttpResult<String>> getShoppingCatNum(@Field("userId") String userId);

    /**
     * confirmSubscribe and cancelSubscribe send the same single key, subId, to different paths.
     */
    @FormUrlEncoded
    @POST("subscribe/confirmSubscribe")
    Observable<HttpResult<String>> confirmSubscribe(@Field("subId") String subId);

    @FormUrlEncoded
    @POST("subscribe/cancelSubscribe")
    Observable<HttpResult<String>> cancelSubscribe(@Field("subId") String subId);

    /**
     * The reply is parsed into WechatPayReq; subPayId and subscribeName are the only inputs.
     */
    @FormUrlEncoded
    @POST("wx/pay/getPrepayid")
    Observable<HttpResult<WechatPayReq>> wechatPay(@Field("subPayId") String subPayId, @Field("subscribeName") String subscribeName);

    @FormUrlEncoded
    @POST("user/forgetCode")
    Observable<HttpResult<String>> getForgetPasswordAuthCode(@Field("passStatus") String passStatus,@Field("passType") String passType);

    /**
     * Keys here are operateId and subscribeId, not the subId used by the subscribe paths above.
     */
    @FormUrlEncoded
    @POST("orderEngine/doOperate")
    Observable<HttpResult<String>> operateSubscribe(@Field("operateId") String operateId, @Field("subscribeId") String subscribeId);

    @FormUrlEncoded
    @POST("user/changePassword")
    Observable<HttpResult<String>> changePassword(@Field("id") String id,@Field("userPwd") String userPwd,
                                                      @Field("newUserPwd") String newUserPwd);

    /**
     * Same path and fields as propertyLineChartDetail; the two differ only in the declared result
     * type, so the reply is parsed into PropertyBarChartBean here.
     */
    @FormUrlEncoded
    @POST("home/getHomePageDetail")
    Observable<HttpResult<PropertyBarChartBean>> propertyBarChartDetail(@Field("projectId") String projectId,
                                                  @Field("typeId") String typeId);

    /**
     * Shares its path with propertyBarChartDetail, but the converter builds a
     * PropertyLineChartBean from the reply instead.
     */
    @FormUrlEncoded
    @POST("home/getHomePageDetail")
    Observable<HttpResult<PropertyLineChartBean>> propertyLineChartDetail(@Field("projectId") String projectId,
                                                  @Field("typeId") String typeId);

    @FormUrlEncoded
    @POST("home/addPointPraise")
    Observable<HttpResult<String>> praisePropertyPerson(@Field("id") String id);

    @FormUrlEncoded
    @POST("personalCenter/personalInfo")
    Observable<HttpResult<PersonalInfo>> personalInfo(@Field("userId") String userId);

    /**
     * updateNickName and updateHead post to the same path; each sends only its own field with
     * userId, so one call never carries the other's value.
     */
    @FormUrlEncoded
    @POST("personalCenter/updatePersonalInfo")
    Observable<HttpResult<UpdatePersonalResultBean>> updateNickName(@Field("nickName") String nickName, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("personalCenter/updatePersonalInfo")
    Observable<HttpResult<UpdatePersonalResultBean>> updateHead(@Field("headPhoto") String headPhoto, @Field("userId") String userId);

    /**
     * updateEmail and updatePhone share the updateAccountInfo path and differ only in whether
     * pEmail or tel is sent beside userId.
     */
    @FormUrlEncoded
    @POST("personalCenter/updateAccountInfo")
    Observable<HttpResult<String>> updateEmail(@Field("pEmail") String pEmail, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("personalCenter/feedBack")
    Observable<HttpResult<String>> feedBack(@Field("userId") String userId,@Field("userName") String userName,
                                            @Field("content") String content);

    @FormUrlEncoded
    @POST("personalCenter/updateAccountInfo")
    Observable<HttpResult<String>> updatePhone(@Field("tel") String tel, @Field("userId") String userId);

    /**
     * Sends unitId, name, phone and reviewType; addHouseMember sends the same kind of data under
     * custName and custPhone keys to a different path.
     */
    @FormUrlEncoded
    @POST("steward/bindPeople")
    Observable<HttpResult<HouseIdentityResultBean>> identityHouseFamilyOrRenter(@Field("unitId") String unitId,@Field("name") String name,
                                            @Field("phone") String phone,@Field("reviewType") String reviewType);

    /**
     * getProductSpecStaggeredList and getProductSpecLinearList post identical fields to one path
     * and differ in the result type, ProductStaggeredModel versus FoodCompanyModel. int fields are
     * turned into decimal text, so pageNo 2 and pageSize 10 go out as 2 and 10.
     */
    @FormUrlEncoded
    @POST("product/getProductSpecList")
    Observable<HttpResult<List<ProductStaggeredModel>>> getProductSpecStaggeredList(@Field("projectId") String projectId, @Field("businessID") String businessID,
                                                                     @Field("classify") String classify, @Field("pageNo") int pageNo,
                                                                     @Field("pageSize") int pageSize, @Field("viewType") String viewType);

    /**
     * The key businessID is spelled with a capital ID and must stay so, since keys are sent
     * exactly as written.
     */
    @FormUrlEncoded
    @POST("product/getProductSpecList")
    Observable<HttpResult<List<FoodCompanyModel>>> getProductSpecLinearList(@Field("projectId") String projectId, @Field("businessID") String businessID,
                                                                                            @Field("classify") String classify, @Field("pageNo") int pageNo,
                                                                                            @Field("pageSize") int pageSize, @Field("viewType") String viewType);

    @FormUrlEncoded
    @POST("product/getProductDetailById")
    Observable<HttpResult<ProductDetailModel>> getProductDetail(@Field("productId") String productId);

    @FormUrlEncoded
    @POST("product/getActProductDetailById")
    Observable<HttpResult<PushProductDetailModel>> getProductPushDetail(@Field("productId") String productId);

    /**
     * Besides the int pageNo and pageSize, startIndex is sent as a string field.
     */
    @FormUrlEncoded
    @POST("product/getEvaluationInfo")
    Observable<HttpResult<List<EvaluationInfo>>> getFoodComment(@Field("productId") String productId, @Field("pageNo") int pageNo,
                                                                                    @Field("pageSize") int pageSize, @Field("startIndex") String startIndex);

    /**
     * Parameterless, so sent with an empty body and no form encoding, as with stewardHead.
     */
    @POST("game/getUserPrizes")
    Observable<HttpResult<GiftCouponPersonalModel>> personalGiftCoupon();

    @FormUrlEncoded
    @POST("game/deleteUserPrizes")
    Observable<HttpResult<String>> deletePersonalGiftCoupon(@Field("id") String id);

    /**
     * flag is an int, sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("product/addProductLike")
    Observable<HttpResult<String>> changeProductLoveStatueCase(@Field("productId") String productId, @Field("flag") int flag);

    /**
     * Paging is by pageNo and pageSize, both sent as decimal text.
     */
    @FormUrlEncoded
    @POST("personalCenter/getInvoiceList")
    Observable<HttpResult<List<InvoiceInfo>>> invoiceList(@Field("userId") String userId, @Field("pageNo") int pageNo,
                                                          @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("personalCenter/insertInvoice")
    Observable<HttpResult<String>> insertInvoice(@Field("invoiceType") String invoiceType, @Field("invoiceName") String invoiceName,
                                                 @Field("invoiceDesc") String invoiceDesc);

    /**
     * updateInvoice and deleteInvoice post to the same path; deleteInvoice sends only id and
     * status, so any field it leaves out is simply absent from its body.
     */
    @FormUrlEncoded
    @POST("personalCenter/updateInvoice")
    Observable<HttpResult<String>> updateInvoice(@Field("invoiceType") String invoiceType, @Field("invoiceName") String invoiceName,
                                                 @Field("invoiceDesc") String invoiceDesc, @Field("id") String id);

    @FormUrlEncoded
    @POST("personalCenter/updateInvoice")
    Observable<HttpResult<String>> deleteInvoice(@Field("id") String id, @Field("status") String status);

    /**
     * Paged like invoiceList, with userId, pageNo and pageSize.
     */
    @FormUrlEncoded
    @POST("personalCenter/getAddressList")
    Observable<HttpResult<List<ShippingAddressInfo>>> getAddressList(@Field("userId") String userId, @Field("pageNo") int pageNo,
                                                                     @Field("pageSize") int pageSize);

    /**
     * Seven string fields; insertAddress and updateAddress send the same set, and updateAddress
     * adds id.
     */
    @FormUrlEncoded
    @POST("personalCenter/insertAddress")
    Observable<HttpResult<String>> insertAddress(@Field("userName") String userName, @Field("userPhone") String userPhone, @Field("cellName") String cellName,
                                                 @Field("buildingId") String buildingId, @Field("areaId") String areaId, @Field("projectId") String projectId,
                                                 @Field("addr") String addr);

    @FormUrlEncoded
    @POST("personalCenter/updateAddress")
    Observable<HttpResult<String>> updateAddress(@Field("userName") String userName, @Field("userPhone") String userPhone, @Field("cellName") String cellName,
                                                 @Field("buildingId") String buildingId, @Field("areaId") String areaId, @Field("projectId") String projectId,
                                                 @Field("addr") String addr, @Field("id") String id);

    /**
     * Same path as updateAddress, sending just id and status.
     */
    @FormUrlEncoded
    @POST("personalCenter/updateAddress")
    Observable<HttpResult<String>> deleteAddress(@Field("id") String id, @Field("status") String status);

    @FormUrlEncoded
    @POST("product/getBusByProductCategroy")
    Observable<HttpResult<List<FoodBusinessModel>>> getBusByProject(@Field("busCode") String busCode, @Field("projectId") String projectId);

    /**
     * Paging keys pageNo and pageSize; companyId and classify narrow the list.
     */
    @FormUrlEncoded
    @POST("product/getVendorProductList")
    Observable<HttpResult<List<CompanyProductModel>>> getCompanyProductList(@Field("projectId") String projectId, @Field("companyId") String companyId,
                                                            @Field("classify") String classify, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @POST("invitation/getCusProList")
    Observable<HttpResult<List<VisitAddrInfo>>> visitAddrInfo();

    @FormUrlEncoded
    @POST("steward/getUnitList")
    Observable<HttpResult<List<HouseBuildingBean>>> houseBuildingByProject(@Field("projectId") String projectId);

    /**
     * Each map entry becomes one form field, so a map holding a=1 and b=2 sends a=1&b=2. Retrofit
     * throws IllegalArgumentException when building the request if the map is null or holds a null
     * key or value.
     */
    @FormUrlEncoded
    @POST("invitation/saveInvitationNew")
    Observable<HttpResult<String>> addInvitation(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("invitation/getInvitationList")
    Observable<HttpResult<List<InvitationInfo>>> invitationList(@Field("userId") String userId,
                                                                @Field("pageNo") int pageNo);

    /**
     * The Java parameter is inviteSubId but the wire key is subId; deleteInvitation does the same.
     */
    @FormUrlEncoded
    @POST("invitation/getInvitation")
    Observable<HttpResult<InvitationDetailsInfo>> inviteVisitorDetail(@Field("subId") String inviteSubId);

    @FormUrlEncoded
    @POST("invitation/deleteInvitation")
    Observable<HttpResult<String>> deleteInvitation(@Field("subId") String inviteSubId);

    @FormUrlEncoded
    @POST("steward/isQrPass")
    Observable<HttpResult<String>> checkPassCodePermission(@Field("projectId") String projectId);

    @FormUrlEncoded
    @POST("steward/selectByUserAndUnit")
    Observable<HttpResult<HouseAllMembersBean>> houseMembers(@Field("unitId") String unitId);

    /**
     * Whatever string is passed as idList goes out as a single value under the key id.
     */
    @FormUrlEncoded
    @POST("steward/unbindPeople")
    Observable<HttpResult<String>> deleteHouseMember(@Field("id") String idList);

    /**
     * Result type matches identityHouseFamilyOrRenter, though the keys here are custName and
     * custPhone rather than name and phone.
     */
    @FormUrlEncoded
    @POST("steward/addOrUpdatePeople")
    Observable<HttpResult<HouseIdentityResultBean>> addHouseMember(@Field("unitId") String unitId,
                                                                   @Field("custName") String custName,
                                                                   @Field("custPhone") String custPhone,
                                                                   @Field("reviewType") String reviewType);

    @FormUrlEncoded
    @POST("incident/insertIncidentNew")
    Observable<HttpResult<String>> releaseIncident(@FieldMap Map<String, String> map);

    /**
     * incidentType is sent beside userId and the paging fields.
     */
    @FormUrlEncoded
    @POST("incident/getIncidentList")
    Observable<HttpResult<List<IncidentInfo>>> incidentList(@Field("userId") String userId,
                                                            @Field("incidentType") String incidentType,
                                                            @Field("pageNo") int pageNo,
                                                            @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("appraisal/getEvaluateTemplate")
    Observable<HttpResult<List<EvaluateInfo>>> getEvaluateTemplate(@Field("busId") String busId);

    @FormUrlEncoded
    @POST("appraisal/addOperating")
    Observable<HttpResult<String>> praiseOrStamp(@Field("objectId") String objectId,
                                                 @Field("operating") String operating);

    /**
     * complainDetail and repairDetail send the same subId and incidentType pair to different paths
     * and both parse into IncidentDetailBean.
     */
    @FormUrlEncoded
    @POST("incident/getIncident")
    Observable<HttpResult<IncidentDetailBean>> complainDetail(@Field("subId") String complainSubId,
                                                              @Field("incidentType") String incidentType);

    @FormUrlEncoded
    @POST("incident/getIncidentNewOrderEngine")
    Observable<HttpResult<IncidentDetailBean>> repairDetail(@Field("subId") String complainSubId,
                                                              @Field("incidentType") String incidentType);

    /**
     * busPid is the only field; the reply is a list of ComplainTypeModel.
     */
    @FormUrlEncoded
    @POST("incident/getBuss")
    Observable<HttpResult<List<ComplainTypeModel>>> complainType(@Field("busPid") String busPid);

    /**
     * Parsed into HouseIdentityAuthCodeResultBean rather than a plain String, unlike the user code
     * request at the top.
     */
    @FormUrlEncoded
    @POST("steward/requestCode")
    Observable<HttpResult<HouseIdentityAuthCodeResultBean>> requestHouseIdentityAuthCode(@Field("name") String name,
                                                                                         @Field("phone") String phone,
                                                                                         @Field("unitId") String unitId);

    /**
     * phone and num are the same keys that identityHouseOwner sends along with name, unitId and
     * reviewType.
     */
    @FormUrlEncoded
    @POST("steward/checkCode")
    Observable<HttpResult<String>> confirmHouseIdentityAuthCode(@Field("phone") String phone,
                                                                @Field("num") String num);

    @FormUrlEncoded
    @POST("steward/bindPeopleOwner")
    Observable<HttpResult<HouseIdentityResultBean>> identityHouseOwner(@Field("phone") String phone,
                                                                  @Field("name") String name,
                                                                  @Field("unitId") String unitId,
                                                                  @Field("num") String num,
                                                                  @Field("reviewType") String reviewType);

    /**
     * Eight string fields; appraisalImg and evaluates are each a single string, so several images
     * or ratings have to be packed into one value by the caller.
     */
    @FormUrlEncoded
    @POST("appraisal/insertSubAppraisal")
    Observable<HttpResult<String>> addAppraisal(@Field("subId") String subId,
                                                @Field("woId") String woId,
                                                @Field("busStepId") String busStepId,
                                                @Field("appraisalType") String appraisalType,
                                                @Field("appraisalComment") String appraisalComment,
                                                @Field("appraisalImg") String appraisalImg,
                                                @Field("appraisalNode") String appraisalNode,
                                                @Field("evaluates") String evaluates);

    /**
     * The Java parameter is groupId but it goes out under the key id.
     */
    @FormUrlEncoded
    @POST("project/getAdminTel")
    Observable<HttpResult<String>> propertyServiceNumber(@Field("id") String groupId);

    /**
     * Sends cType and cVersion like login, plus appCode.
     */
    @FormUrlEncoded
    @POST("dataSync/getProjectTree")
    Observable<HttpResult<List<AreaInfo>>> allAreaInfo(@Field("cType") String cType,
                                                 @Field("cVersion") String cVersion,
                                                 @Field("appCode") String appCode);

    /**
     * productNum and productPrice are strings, so their formatting is decided by the caller; this
     * method does no number conversion.
     */
    @FormUrlEncoded
    @POST("commodity/insertShoppingCartList2")
    Observable<HttpResult<String>> addProductToTrolley(@Field("companyId") String companyId,
                                                       @Field("productName") String productName,
                                                       @Field("productNum") String productNum,
                                                       @Field("productPrice") String productPrice,
                                                       @Field("productId") String productId,
                                                       @Field("specId") String specId,
                                                       @Field("specCode") String specCode,
                                                       @Field("specName") String specName,
                                                       @Field("userId") String userId);

    @FormUrlEncoded
    @POST("commodity/checkProductCanBuy")
    Observable<HttpResult<String>> checkProductCanBuy(@Field("productId") String productId);

    /**
     * crazyBuyProeductDetail and groupOnProeductDetail send the same productId, actId and actType
     * trio to different paths and both parse into ProductDetailModel, the same type
     * getProductDetail returns.
     */
    @FormUrlEncoded
    @POST("group/getSnapupProductDetailNew")
    Observable<HttpResult<ProductDetailModel>> crazyBuyProeductDetail(@Field("productId") String productId,
                                                                      @Field("actId") String actId,
                                                                      @Field("actType") String actType);

    @FormUrlEncoded
    @POST("group/getGroupProductDetailNew")
    Observable<HttpResult<ProductDetailModel>> groupOnProeductDetail(@Field("productId") String productId,
                                                                   @Field("actId") String actId,
                                                                   @Field("actType") String actType);

    /**
     * flag here is a String, unlike the int flag of changeProductLoveStatueCase.
     */
    @FormUrlEncoded
    @POST("group/addSnapupRemind")
    Observable<HttpResult<String>> remindCrazyBuy(@Field("productId") String productId,
                                                  @Field("flag") String flag,
                                                  @Field("actId") String actId,
                                                  @Field("actType") String actType);

    /**
     * isUsePaidItem is boolean here, converted with its string form, so it reaches the server as
     * the text true or false; payOrder takes the text directly instead.
     */
    @FormUrlEncoded
    @POST("group/buySnapupProductNew")
    Observable<HttpResult<String>> buyCrazyBuyProduct(@Field("companyProduct") String companyProduct,
                                                      @Field("isUsePaidItem") boolean isUsePaidItem);

    @FormUrlEncoded
    @POST("group/buyGroupProductNew")
    Observable<HttpResult<String>> buyGroupOnProduct(@Field("companyProduct") String companyProduct,
                                                      @Field("isUsePaidItem") boolean isUsePaidItem);

    /**
     * Only companyProduct is sent, without the flag that interalToMoney adds.
     */
    @FormUrlEncoded
    @POST("group/interalToMoneyCompanyNew")
    Observable<HttpResult<OrderInteralModel>> interalToGroupOnMoney(@Field("companyProduct") String companyProduct);

    /**
     * Six device and client fields go out together in one form body.
     */
    @FormUrlEncoded
    @POST("personalCenter/updateMobileInfo")
    Observable<HttpResult<String>> bindGeTuiCid(@Field("cid") String cid,
                                                @Field("objectId") String objectId,
                                                @Field("os") String os,
                                                @Field("osVersion") String osVersion,
                                                @Field("version") String version,
                                                @Field("clientType") String clientType);

    @FormUrlEncoded
    @POST("sell/updateIntentionType")
    Observable<HttpResult<String>> pushProductStatistics(@Field("messageId") String messageId);

    /**
     * getHomeAd and getHomeFunction post the same projectId to the same path; the declared result
     * type alone decides whether the list is parsed as HomeAdBean or HomeFunctionBean.
     */
    @FormUrlEncoded
    @POST("prm/announcement/adList")
    Observable<HttpResult<List<HomeAdBean>>> getHomeAd(@Field("projectId") String projectId);

    @FormUrlEncoded
    @POST("prm/announcement/adList")
    Observable<HttpResult<List<HomeFunctionBean>>> getHomeFunction(@Field("projectId") String projectId);

    @POST("welfare/getWelfareList")
    Observable<HttpResult<List<WelfareBean>>> getHomeLifeInfo();

    /**
     * Paging uses the key pageNum here, not the pageNo used elsewhere.
     */
    @FormUrlEncoded
    @POST("prm/announcement/list")
    Observable<HttpResult<List<NoticeInfo>>> getNotice(@Field("projectId") String projectId, @Field("category") String category,
                                                        @Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("prm/announcement/detail")
    Observable<HttpResult<NoticeDetailsInfo>> getNoticeDetail(@Field("id") String id);


    @FormUrlEncoded
    @POST("courtesy/getProductCourtesys")
    Observable<HttpResult<CouponProductModel>> getProductDetailCoupon(@Field("productId") String productId);

    /**
     * The Java parameter is named productId but it is sent under courtesyCardId.
     */
    @FormUrlEncoded
    @POST("courtesy/pickCourtesy")
    Observable<HttpResult<ProductCouponPersonalBaseModel>> acquireProductDetailCoupon(@Field("courtesyCardId") String productId);

    /**
     * Parameterless, so sent without form encoding and with an empty body.
     */
    @POST("courtesy/getUserCourtesys")
    Observable<HttpResult<ProductCouponPersonalModel>> personalProductCoupon();

    @FormUrlEncoded
    @POST("courtesy/deleteCourtesy")
    Observable<HttpResult<String>> deletePersonalProductCoupon(@Field("courtesyCardUseId") String courtesyCardUseId);

    /**
     * The parameter courtesyCardId is sent under the key id.
     */
    @FormUrlEncoded
    @POST("courtesy/getCourtesyUseById")
    Observable<HttpResult<ProductCouponPersonalBaseModel>> pushCouponDetail(@Field("id") String courtesyCardId);

    /**
     * Shares projectId, flag and companyProduct with selectOrderCoupon and adds courtesyCode; this
     * one returns a single ProductCouponPersonalBaseModel, while selectOrderCoupon returns a list.
     */
    @FormUrlEncoded
    @POST("courtesy/checkCourtesy")
    Observable<HttpResult<ProductCouponPersonalBaseModel>> addOrderCoupon(@Field("projectId") String projectId,
                                                                           @Field("flag") String flag,
                                                                           @Field("companyProduct") String companyProduct,
                                                                           @Field("courtesyCode") String courtesyCode);

    @FormUrlEncoded
    @POST("courtesy/selectCourtesys")
    Observable<HttpResult<List<ProductCouponPersonalBaseModel>>> selectOrderCoupon(@Field("projectId") String projectId,
                                                                          @Field("flag") String flag,
                                                                          @Field("companyProduct") String companyProduct);

    /**
     * subscribeStatus filters the list; pageNo and pageSize are sent as decimal text.
     */
    @FormUrlEncoded
    @POST("orderEngine/getSubscribeList")
    Observable<HttpResult<List<SubScribeInfo>>> subscribeList(@Field("userId") String userId,
                                                              @Field("subscribeStatus") String subscribeStatus,@Field("pageNo") int pageNo,
                                                              @Field("pageSize") int pageSize);

    /**
     * The parameter subId is sent under the key subscribeId, as in deleteSubscribe.
     */
    @FormUrlEncoded
    @POST("orderEngine/doOrderProcess")
    Observable<HttpResult<RetSubscribeDetails>> subscribeDetail(@Field("subscribeId") String subId);

    /**
     * Uses subscribeId as its key, while confirmSubscribe and cancelSubscribe on the same
     * subscribe path prefix use subId.
     */
    @FormUrlEncoded
    @POST("subscribe/deleteSubscribe")
    Observable<HttpResult<String>> deleteSubscribe(@Field("subscribeId") String subId);
}
