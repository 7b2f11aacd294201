/*
 * Describes a page to open from web content: an id, a type string, an optional tab index and URL,
 * activity and prize details, and company info. Each isX method checks type against one of ten
 * distinct private constants with case-sensitive equals, so at most one of them is true for any
 * type and none is true for an unknown value. urlHead is the only field with a setter.
 */
package com.obsatro.ehouse.model.bean;

/**
 * @desc 网页 跳转的页面的基本信息
 */
public class HtmlDetailModel {
    private String id;
    private String type;
    private String tabIndex; //去第几个选项卡
    private String url;
    //普通优惠券，商品券
    public static final String TYPE_GIFT_COUPON="1";
    public static final String TYPE_PRODUCT_COUPON="2";
    private String prizeType;//普通优惠券，商品券时，1,普通优惠券，2，商品券
    private String actType;//活动类型：1:抽奖(lottery),2:摇奖(shake),3:线上活动(news)
    private String actId;//活动id
    public String getUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    private static final String TYPE_NEWS="news";
    private static final String TYPE_SHAKE="shake";
    private static final String TYPE_LOTTERY="lottery";
    private static final String TYPE_CRAZY_BUY_LIST="crazyBuy";
    private static final String TYPE_CRAZY_BUY_DETAIL="gotoCrazyBuy";
    private static final String TYPE_GROUP_ON_LIST="groupOn";
    private static final String TYPE_GROUP_ON_DETAIL="gotoGroupOn";
    private static final String TYPE_GAME="gameDetail";
    private static final String TYPE_COUPON="gotoCoupon";
    private static final String TYPE_FOOD_PRODUCT="gotoProductDetail";
    /**
     * The capitalized field name stands as is; getCompanyInfo returns this reference unchanged, so
     * it may be null.
     */
    private FoodCompanyModel CompanyInfo;

    private String urlHead; //网页的 头部信息。
    /**
     * Every is-method below calls type.equals, so type must be non-null before any of them runs,
     * or a NullPointerException is thrown. For type "gotoCoupon", only isCoupon returns true.
     */
    public boolean isNewsDetail()
    {
        return  type.equals(TYPE_NEWS);
    }
    public boolean isShakeDetail()
    {
        return  type.equals(TYPE_SHAKE);
    }
    public boolean isLotteryDetail()
    {
        return  type.equals(TYPE_LOTTERY);
    }
    public boolean isCrazyBuyList()
    {
        return  type.equals(TYPE_CRAZY_BUY_LIST);
    }
    public boolean isCrazyBuyDetail()
    {
        return  type.equals(TYPE_CRAZY_BUY_DETAIL);
    }
    public boolean isGroupOnList()
    {
        return  type.equals(TYPE_GROUP_ON_LIST);
    }
    public boolean isGroupOnDetail()
    {
        return  type.equals(TYPE_GROUP_ON_DETAIL);
    }
    public boolean isGame()
    {
        return  type.equals(TYPE_GAME);
    }
    public boolean isCoupon()
    {
        return  type.equals(TYPE_COUPON);
    }

    public String getPrizeType() {
        return prizeType;
    }

    public String getActType() {
        return actType;
    }

    public String getActId() {
        return actId;
    }

    public String getTabIndex() {
        return tabIndex;
    }

    public FoodCompanyModel getCompanyInfo(){
        return CompanyInfo;
    }

    public boolean isFoodProduct(){
        return type.equals(TYPE_FOOD_PRODUCT);
    }

    public String getUrlHead() {
        return urlHead;
    }

    public void setUrlHead(String urlHead) {
        this.urlHead = urlHead;
    }
}
