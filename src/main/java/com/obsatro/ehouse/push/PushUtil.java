/*
 * Routes a received push message to an app screen. filterPushInfo tests the PushInfo against a
 * fixed chain of predicates, mostly comparing its page code with the PUSH_TYPE constants. At the
 * first match it builds an Intent, fills extras from the H5 URL or from appPageParams, starts it
 * from the given Activity and returns, so each push is handled by at most one branch. Detail
 * predicates also require their parameters to be non-empty, so an incomplete push can fall through
 * every check and open nothing. Most web destinations get the cached login token added by
 * getTokenUrl, and getPlaySound separately decides whether a push should sound.
 */
package com.obsatro.ehouse.push;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.goodwelfare.ShakeAndLotteryWebActivity;
import com.obsatro.ehouse.goodwelfare.WelfareWebActivity;
import com.obsatro.ehouse.incident.complain.ComplainActivity;
import com.obsatro.ehouse.incident.complain.ComplainDetailActivity;
import com.obsatro.ehouse.incident.repair.RepairActivity;
import com.obsatro.ehouse.incident.repair.RepairDetailActivity;
import com.obsatro.ehouse.invite.InviteVisitorActivity;
import com.obsatro.ehouse.model.bean.CompanyProductModel;
import com.obsatro.ehouse.model.bean.IncidentInfo;
import com.obsatro.ehouse.model.bean.PushInfo;
import com.obsatro.ehouse.model.bean.WelfareBean;
import com.obsatro.ehouse.notice.NoticeActivity;
import com.obsatro.ehouse.notice.NoticeDetailsActivity;
import com.obsatro.ehouse.personal.CouponDetailActivity;
import com.obsatro.ehouse.personal.MyCouponActivity;
import com.obsatro.ehouse.personal.SubscribeActivity;
import com.obsatro.ehouse.personal.SubscribeDetailsNewActivity;
import com.obsatro.ehouse.product.FoodDetailsActivity;
import com.obsatro.ehouse.product.WelfareFoodActivity;
import com.obsatro.ehouse.product.crazybuy.CrazyBuyProductDetailActivity;
import com.obsatro.ehouse.product.crazybuy.CrazyBuyProductListWebActivity;
import com.obsatro.ehouse.product.groupon.GroupOnProductDetailActivity;
import com.obsatro.ehouse.product.groupon.GroupOnProductWebActivity;
import com.obsatro.ehouse.product.push.PushProductWebActivity;
import com.obsatro.ehouse.util.CacheUtil;
import com.obsatro.ehouse.util.LogUtil;

public class PushUtil {
	private static final String TAG = "PushUtils";

	/**
	 * Page codes are compared with PushInfo.getPage() as whole strings using equals, so the HLS,
	 * LIS, DET and HDT prefixes only group them by name and are never parsed.
	 */
	public static final String PUSH_TYPE_HOME_FRAGMENT = "HLS001"; // 首页

	public static final String PUSH_TYPE_GROUP_ON_WEB_LIST = "HLS002"; // 团购商品列表

	public static final String PUSH_TYPE_INVITE_LIST_ACTIVITY = "LIS007"; // 邀请访客首页

	public static final String PUSH_TYPE_COUPON_LIST_ACTIVITY = "LIS002"; // 查看优惠券

	public static final String PUSH_TYPE_QUALITY_CURRICULUM = "HLS003"; // 优生活课程

	public static final String PUSH_TYPE_ACTIVITY_CURRICULUM = "HLS004"; // 活动课程

	public static final String PUSH_TYPE_NOTICE_LIST_ACTIVITY = "LIS003"; // 公告

	public static final String PUSH_TYPE_EDUCATION_ONLINE_LIST = "HLS005"; // 在线教育

	public static final String PUSH_TYPE_SHARE_READING = "HLS006"; // 分享阅读

	public static final String PUSH_TYPE_SELECTED_ARTICLE = "HLS007"; // 精选文章

	public static final String PUSH_TYPE_MANAGE_MONEY_LIST = "HLS008"; // 理财列表

	public static final String PUSH_TYPE_CRAZY_BUY_WEB_LIST = "HLS009"; // 疯抢

	public static final String PUSH_TYPE_SUBSCRIBE_LIST_ACTIVITY = "LIS001"; // 我的订阅列表

	public static final String PUSH_TYPE_PRODUCT_LIST_ACTIVITY = "LIS004"; // 商品列表

	public static final String PUSH_TYPE_MESSAGE_ACTIVITY = "LIS005"; // 新闻列表

	public static final String PUSH_TYPE_PASS_AREA_ACTIVITY = "LIS006"; // 通行生活馆

	public static final String PUSH_TYPE_REPAIR_LIST_ACTIVITY = "LIS008"; // 在线报修

	public static final String PUSH_TYPE_COMPLAIN_LIST_ACTIVITY = "LIS009"; // 投诉建议

	/**
	 * Still matched by isCompanyPorductActivity, whose branch in filterPushInfo only logs and
	 * returns.
	 */
	@Deprecated
	public static final String PUSH_TYPE_COMPANY_PRODUCT_ACTIVITY = "LIS010"; // 物企优选

	public static final String PUSH_TYPE_SERVICE_ACTIVITY = "LIS011"; // 服务大厅

	public static final String PUSH_TYPE_COUPON_DETAIL_ACTIVITY = "DET002"; // 优惠券详情

	public static final String PUSH_TYPE_NORMAL_PRODUCT_DETAIL_ACTIVITY = "DET004"; // 普通商品详情

	public static final String PUSH_TYPE_CRAZY_BUY_PRODUCT_DETAIL_ACTIVITY = "DET005"; // 疯抢商品详情

	public static final String PUSH_TYPE_GROUP_ON_PRODUCT_DETAIL_ACTIVITY = "DET006"; // 团购商品详情

	/**
	 * Still matched by isInviteDetailActivity, whose branch in filterPushInfo only logs and
	 * returns.
	 */
	@Deprecated
	public static final String PUSH_TYPE_INVITE_DETAIL_ACTIVITY = "DET007"; // 邀请访客详情

	public static final String PUSH_TYPE_COMPLAIN_DETAIL_ACTIVITY = "DET009"; // 投诉建议详情

	// 活动详情
	public static final String PUSH_TYPE_EVENT_DETAIL = "HDT002";

	public static final String PUSH_TYPE_GAME_SHAKE = "HDT003"; // 摇一摇游戏

	public static final String PUSH_TYPE_GAME_TURNTABLE = "HDT011";// 转盘游戏

	public static final String PUSH_TYPE_CURRICULUM_DETAIL = "HDT004"; // 课程详情

	public static final String PUSH_TYPE_SIGN_IN_EDUCATION = "HDT005"; // 报名就学

	public static final String PUSH_TYPE_EDUCATION_ONLINE_DETAIL = "HDT006"; // 在线教育详情

	public static final String PUSH_TYPE_PRODUCT_WEB_DETAIL = "HDT009"; // 商品详情

	public static final String PUSH_TYPE_MANAGE_MONEY_DETAIL = "HDT010"; // 理财详情

	public static final String PUSH_TYPE_NEWS_DETAIL = "HDT001"; // 资讯详情

	public static final String PUSH_TYPE_PUSH_PRODUCT_WEB_ACTIVITY = "HDT012";// 线上、线下通用

	public static final String PUSH_TYPE_SUBSCRIBE_DETAIL_ACTIVITY = "DET001"; // 订阅详情

	public static final String PUSH_TYPE_NOTICE_DETAIL_ACTIVITY = "DET003"; // 公告详情

	public static final String PUSH_TYPE_REPAIR_DETAIL_ACTIVITY = "DET008"; // 报修详情

	/**
	 * Unlike the other codes, isCrazyBuyRemind compares this value with PushInfo.getType(), not
	 * with the page.
	 */
	public static final String PUSH_TYPE_CRAZY_BUY_REMIND = "SNAPUP_REMIND"; // 抢拍

	public static boolean getPlaySound(PushInfo pushInfo) {
		// Returns false only when the sound name is exactly new_ticket_male.caf. A null pushInfo,
		// an empty sound or any other name leaves num at 0 and returns true; for example, a sound
		// of "default" gives true.
		int num = 0;
		if(pushInfo != null && !TextUtils.isEmpty(pushInfo.getSound())){
			if("new_ticket_male.caf".equals(pushInfo.getSound()))
				num = 1;
		}
		return num == 0;
	}

	/**
	 *
	 * @Description 推送消息过滤，根据推送类型跳转到相关页面
	 * @param pushInfo
	 */
	public static void filterPushInfo(Activity activity, PushInfo pushInfo) {
		// Checks run top to bottom and the first match returns, so moving a branch changes which
		// screen wins when a push satisfies two predicates. pushInfo must be non-null, because
		// isNews reads getPage() without a null check, while the later predicates accept null.
		if (isNews(pushInfo)) {
			// 新闻详情
			return;
		}
		// Refund notices are recognised by proInterface rather than page and open subscription
		// detail with the top-level subId, not the one in appPageParams.
		if (isRefundNotice(pushInfo)) {
			// 跳转到退款详情
			jumptoSubDetail(activity, pushInfo.getSubId());
			return;
		}
		// Keyed on the type field, and jumptoCrazyBuyDetail reads productId, actType and actId
		// from the top level of PushInfo.
		if (isCrazyBuyRemind(pushInfo)) {
			// 跳转到疯抢商品详情
			jumptoCrazyBuyDetail(activity, pushInfo);
			return;
		}
		// Rental reminders are also keyed on proInterface and share the subscription detail screen
		// with refund notices.
		if (isRentCarRemind(pushInfo)) {
			// 跳转到订阅详情
			jumptoSubDetail(activity, pushInfo.getSubId());
			return;
		}
		// The literal page "sub_edu" is tested here, before the page-code predicates;
		// jumptoEducationSubDetail starts the same screen with the same extra as jumptoSubDetail.
		if (isEducation(pushInfo)) {
			// 跳转到我的订阅订阅详情
			jumptoEducationSubDetail(activity, pushInfo.getSubId());
			return;
		}

		// Both game codes open one web activity, and the H5 URL is passed as received, without the
		// token that getTokenUrl adds in other branches.
		if (isGameShakeDetail(pushInfo)|| isGameTurnTable(pushInfo)) {
			// 摇一摇游戏
			Intent intent = new Intent(activity,
					ShakeAndLotteryWebActivity.class);
			intent.putExtra("key_home_detail_url",
					pushInfo.getH5Url());
			activity.startActivity(intent);
			return;
		}

		if (isCurriculumDetail(pushInfo)) {
			// 课程详情

			return;
		}
		if (isSignInEducation(pushInfo)) {
			// 报名就学

			return;
		}
		if (isEducationOnlineDetail(pushInfo)) {
			// 在线教育详情

			return;
		}
		if (isProductWebDetail(pushInfo)) {
			// 商品详情

			return;
		}
		// Builds a WelfareBean with opentype "2", the manage-money title and the tokenised URL;
		// the manage-money list branch below builds the same bean, so both codes land on the same
		// screen.
		if (isManageMoneyDetail(pushInfo)) {
			// 跳转到理财webView webView参数
			Intent intent = new Intent(activity, WelfareWebActivity.class);
			WelfareBean clickWelfare = new WelfareBean();
			clickWelfare.setOpentype("2");
			clickWelfare.setName(activity.getString(R.string.title_manage_money));
			clickWelfare.setUrl(getTokenUrl(pushInfo.getH5Url()));
			intent.putExtra("key_model_parameters_detail", clickWelfare);
			activity.startActivity(intent);
			return;
		}
		if (isNewsMainFragment(pushInfo)) {
			// 首页

			return;
		}
		// Started for a result with request code 100, so the outcome returns to the calling
		// activity's onActivityResult under that code. The crazy-buy list uses 101 to keep the two
		// apart.
		if (isGroupOnWebList(pushInfo)) {
			// 团购商品列表,拼接token值
			Intent intent = new Intent(activity,
					GroupOnProductWebActivity.class);
			intent.putExtra("key_home_detail_url",
					getTokenUrl(pushInfo.getH5Url()));
			activity.startActivityForResult(intent, 100);
			return;
		}
		if (isQualityCurriculum(pushInfo)) {
			// 优生活课程

			return;
		}
		if (isActivityCurriculum(pushInfo)) {
			// 活动课程

			return;
		}
		if (isEducationOnlineList(pushInfo)) {
			// 在线教育列表

			return;
		}
		if (isShareRead(pushInfo)) {
			// 分享阅读列表

			return;
		}
		if (isSelectedArticle(pushInfo)) {
			// 精选文章

			return;
		}
		if (isManageMoneyList(pushInfo)) {
			// 理财列表页:跳理财通webView
			Intent intent = new Intent(activity, WelfareWebActivity.class);
			WelfareBean clickWelfare = new WelfareBean();
			clickWelfare.setOpentype("2");
			clickWelfare.setName(activity.getString(R.string.title_manage_money));
			clickWelfare.setUrl(getTokenUrl(pushInfo.getH5Url()));
			intent.putExtra("key_model_parameters_detail", clickWelfare);
			activity.startActivity(intent);
			return;
		}
		// Request code 101 lets the caller tell this result apart from the group-on list's 100.
		if (isCrazyBuWebList(pushInfo)) {
			// 疯抢商品列表
			Intent intent = new Intent(activity,
					CrazyBuyProductListWebActivity.class);
			intent.putExtra("key_home_detail_url",
					getTokenUrl(pushInfo.getH5Url()));
			activity.startActivityForResult(intent,
					101);
			return;
		}
		// Receives the tokenised H5 URL under the same extra key as the other web screens.
		if(isPushProductInfo(pushInfo)){
			// 线上、线下通用
			Intent intent = new Intent(activity, PushProductWebActivity.class);
			intent.putExtra("key_home_detail_url",
					getTokenUrl(pushInfo.getH5Url()));
			activity.startActivity(intent);
			return;
		}
		if(isSubcribeActivity(pushInfo)){  // 跳转到订阅列表
			Intent intent = new Intent(activity, SubscribeActivity.class);
			activity.startActivity(intent);
			return;
		}
		if(isCouponListActivity(pushInfo)){  //优惠券列表
			Intent intent = new Intent(activity, MyCouponActivity.class);
			// The coupon-list predicate does not check appPageParams, so params and prizeType are
			// tested here. Without them MyCouponActivity starts with no key_type_coupon extra.
			if(!isEmptyPushPrams(pushInfo) ){
				if(!TextUtils.isEmpty(pushInfo.getAppPageParams().getPrizeType())){
					intent.putExtra("key_type_coupon", pushInfo.getAppPageParams().getPrizeType());
				}
			}
			activity.startActivity(intent);
			return;
		}
		if(isNoticeListActivity(pushInfo)){
			// 公告列表
			Intent intent = new Intent(activity, NoticeActivity.class);
			activity.startActivity(intent);
			return;
		}
		// appPageParams is non-null here because isProductListActivity already required params and
		// a non-empty busCode.
		if(isProductListActivity(pushInfo)){
			Intent intent = new Intent(activity, WelfareFoodActivity.class);
			WelfareBean clickWelfare = new WelfareBean();
			clickWelfare.setBusCode(pushInfo.getAppPageParams().getBusCode());
			clickWelfare.setName(pushInfo.getAppPageParams().getName());
			intent.putExtra("key_model_parameters_detail", clickWelfare);
			activity.startActivity(intent);
			return;
		}
		if(isMessageActivity(pushInfo)){
			return;
		}
		if(isPassAreaActivity(pushInfo)){
			return;
		}
		if(isInviteListActivity(pushInfo)){
			Intent intent = new Intent(activity, InviteVisitorActivity.class);
			activity.startActivity(intent);
			return;
		}
		if(isRepairListActivity(pushInfo)){
			Intent intent = new Intent(activity, RepairActivity.class);
			activity.startActivity(intent);
			return;
		}
		if(isComplainListActivity(pushInfo)){
			Intent intent = new Intent(activity, ComplainActivity.class);
			activity.startActivity(intent);
			return;
		}
		if(isCompanyPorductActivity(pushInfo)){
			LogUtil.i(TAG, "isCompanyPorductActivity()");
			return;
		}
		// Opens the same WelfareFoodActivity as the product list, with busCode and name;
		// isServiceActivity guarantees that the params exist and busCode is non-empty.
		if(isServiceActivity(pushInfo)){
			Intent intent = new Intent(activity, WelfareFoodActivity.class);
			WelfareBean clickWelfare = new WelfareBean();
			clickWelfare.setBusCode(pushInfo.getAppPageParams().getBusCode());
			clickWelfare.setName(pushInfo.getAppPageParams().getName());
			intent.putExtra("key_model_parameters_detail", clickWelfare);
			activity.startActivity(intent);
			return;
		}
		// isSubScribeDetailActivity has already ensured that subscribeId is non-empty, so the
		// detail screen always gets an id here.
		if(isSubScribeDetailActivity(pushInfo)){
			// 订阅详情
			Intent intent = new Intent(activity, SubscribeDetailsNewActivity.class);
			intent.putExtra("key_id_subscribe_detail", pushInfo.getAppPageParams().getSubscribeId());
			activity.startActivity(intent);
			return;
		}
		// isCouponDetailActivity only checks that params exist, so the id passed here may be null
		// or empty.
		if(isCouponDetailActivity(pushInfo)){
			Intent intent = new Intent(activity, CouponDetailActivity.class);
			intent.putExtra("key_coupon_detail_push_id", pushInfo.getAppPageParams().getId());
			activity.startActivity(intent);
			return;
		}
		// The notice id is guaranteed non-empty by isNoticeDetailActivity.
		if(isNoticeDetailActivity(pushInfo)){
			Intent intent = new Intent(activity, NoticeDetailsActivity.class);
			intent.putExtra("key_id_notice_detail", pushInfo.getAppPageParams().getId());
			activity.startActivity(intent);
			return;
		}
		// The product id is guaranteed non-empty by isNormalProductDetailActivity.
		if(isNormalProductDetailActivity(pushInfo)){
			Intent intent = new Intent(activity, FoodDetailsActivity.class);
			intent.putExtra("key_push_food_detail", pushInfo.getAppPageParams().getId());
			activity.startActivity(intent);
			return;
		}
		// The predicate guarantees non-empty actType, actId and productId, all read from
		// appPageParams. This differs from jumptoCrazyBuyDetail, which reads top-level fields and
		// starts the screen for a result instead of with startActivity.
		if(isCrazyBuyProductDetailActivity(pushInfo)){
			LogUtil.i(TAG, "疯抢详情()");
			CompanyProductModel foodDetailModel = new CompanyProductModel(0);
			foodDetailModel.setId(pushInfo.getAppPageParams().getProductId());
			Intent intent = new Intent(activity, CrazyBuyProductDetailActivity.class);
			intent.putExtra("key_food_detail", foodDetailModel);
			intent.putExtra("key_product_act_type",pushInfo.getAppPageParams().getActType());
			intent.putExtra("key_product_act_id",pushInfo.getAppPageParams().getActId());
			activity.startActivity(intent);
			return;
		}
		// Same shape as the crazy-buy detail branch, with the same extra keys, but it opens the
		// group-on detail screen.
		if(isGroupOnProductDetailActivity(pushInfo)){
			LogUtil.i(TAG, "团购详情()");
			CompanyProductModel foodDetailModel = new CompanyProductModel(0);
			foodDetailModel.setId(pushInfo.getAppPageParams().getProductId());
			Intent intent = new Intent(activity, GroupOnProductDetailActivity.class);
			intent.putExtra("key_food_detail", foodDetailModel);
			intent.putExtra("key_product_act_type", pushInfo.getAppPageParams().getActType());
			intent.putExtra("key_product_act_id", pushInfo.getAppPageParams().getActId());
			activity.startActivity(intent);
			return;
		}
		if(isInviteDetailActivity(pushInfo)){
			// 邀请访客详情
			LogUtil.i(TAG, "邀请访客详情()");

			return;
		}
		if(isRepairDetailActivity(pushInfo)){
			// 报修详情
			LogUtil.i(TAG, "报修详情()");
			// The repair screen expects an IncidentInfo, so subId is wrapped in a new one; the
			// complaint branch below passes the bare subId string instead.
			Intent intent = new Intent(activity, RepairDetailActivity.class);
			IncidentInfo incidentInfo = new IncidentInfo();
			incidentInfo.setSubId(pushInfo.getAppPageParams().getSubId());
			intent.putExtra("key_incidentinfo_repair",incidentInfo);
			activity.startActivity(intent);
			return;
		}
		if(isComplainDetailActivity(pushInfo)){
			LogUtil.i(TAG, "投诉详情()");
			Intent intent = new Intent(activity, ComplainDetailActivity.class);
			// Despite the key name, this extra is the subId string itself, not an IncidentInfo
			// object.
			intent.putExtra("key_incidentinfo_complain",pushInfo.getAppPageParams().getSubId());
			activity.startActivity(intent);
			return;
		}
	}

	/**
	 *
	 * @Description 获取带token值的H5地址
	 * @param url
	 *            webView跳转地址
	 * @return
	 */
	private static String getTokenUrl(String url) {
		// url must be non-null, since StringBuilder throws NullPointerException on null. The
		// separator depends on whether a query already exists: "page" becomes "page?token=T" and
		// "page?a=1" becomes "page?a=1&token=T", where T is CacheUtil.getToken().
		StringBuilder url_buf = new StringBuilder(url);
		if (url.contains("?")) {
			url_buf.append("&");
		} else {
			url_buf.append("?");
		}
		url_buf.append("token=").append(CacheUtil.getToken());
		return url_buf.toString();
	}

	private static void jumptoNewsDetail(Activity activity, String url) {
	}

	/**
	 * Used by the refund and rental branches; it uses the same extra key as the subscribe-detail
	 * branch in filterPushInfo, so all of them open one screen the same way.
	 */
	private static void jumptoSubDetail(Activity activity, String subId) {
		// 跳转订阅详情
		Intent intent = new Intent(activity, SubscribeDetailsNewActivity.class);
		intent.putExtra("key_id_subscribe_detail", subId);
		activity.startActivity(intent);
	}

	/**
	 * Builds a product model that carries only the id, then starts the crazy-buy detail screen for
	 * a result with request code 0, taking productId, actType and actId from the top level of
	 * PushInfo.
	 */
	private static void jumptoCrazyBuyDetail(Activity activity,
			PushInfo pushInfo) {
		// 跳转疯抢详情
		CompanyProductModel foodDetailModel = new CompanyProductModel(0);
		foodDetailModel.setId(pushInfo.getProductId());
		Intent intent = new Intent(activity,
				CrazyBuyProductDetailActivity.class);
		intent.putExtra("key_food_detail", foodDetailModel);
		intent.putExtra("key_product_act_type", pushInfo.getActType());
		intent.putExtra("key_product_act_id", pushInfo.getActId());
		activity.startActivityForResult(intent,
				0);
	}

	/**
	 * Has the same body as jumptoSubDetail and is used only by the "sub_edu" branch.
	 */
	private static void jumptoEducationSubDetail(Activity activity, String subId) {
		// 跳转订阅详情
		Intent intent = new Intent(activity, SubscribeDetailsNewActivity.class);
		intent.putExtra("key_id_subscribe_detail", subId);
		activity.startActivity(intent);
	}

	/**
	 *
	 * @Description　推送页面为空（包含：pushInfo是否为空）
	 * @param pushInfo
	 * @return
	 */
	private static boolean isEmptyPushPage(PushInfo pushInfo) {
        // True for a null push or a null or empty page. Every page-code predicate calls this
        // first, so a null push gives false instead of throwing.
        return pushInfo == null || TextUtils.isEmpty(pushInfo.getPage());
    }

	private static boolean isEmptyPushPrams(PushInfo pushInfo) {
		// True when the push or its appPageParams is null. Detail predicates test this before
		// reading getAppPageParams(), so their later field checks cannot dereference null params.
		return pushInfo == null || pushInfo.getAppPageParams() == null;
	}

	/**
	 *
	 * @Description 跳转新闻相关页面
	 * @param pushInfo
	 * @return
	 */
	public static boolean isNews(PushInfo pushInfo) {
		// Matches the literal "newsDetail" and two page constants. A match makes filterPushInfo
		// return before any other predicate runs, so these codes never reach the later branches.
		boolean result = false;
		String page = pushInfo.getPage();
		if (!TextUtils.isEmpty(page)) {
			if ("newsDetail".equals(page)) {
				result = true;
			} else if (PUSH_TYPE_EVENT_DETAIL.equals(page)) {
				// 活动详情
				result = true;
			} else if (PUSH_TYPE_NEWS_DETAIL.equals(page)) {
				// 资讯详情
				result = true;
			}
		}
		return result;
	}

	/**
	 *
	 * @Description 退款通知
	 * @param pushInfo
	 * @return
	 */
	public static boolean isRefundNotice(PushInfo pushInfo) {
		// Accepts exactly two proInterface values; any other value, an empty one or a null push
		// returns false.
		if (pushInfo != null && !TextUtils.isEmpty(pushInfo.getProInterface())) {
			if ("Refund_Notice_SF".equals(pushInfo.getProInterface())
					|| "Refund_Notice_SA".equals(pushInfo.getProInterface()))
				return true;
		}
		return false;
	}

	/**
	 *
	 * @Description 疯抢
	 * @param pushInfo
	 * @return
	 */
	public static boolean isCrazyBuyRemind(PushInfo pushInfo) {
		// The ternary yields false for a null push or an empty type before equals is called.
		return (pushInfo != null && !TextUtils.isEmpty(pushInfo.getType())) ? pushInfo
				.getType().equals(PUSH_TYPE_CRAZY_BUY_REMIND) : false;
	}

	/**
	 *
	 * @Description 租车
	 * @param pushInfo
	 * @return
	 */
	public static boolean isRentCarRemind(PushInfo pushInfo) {
		// True only for proInterface "RENTAL_REMIND"; a null push or an empty value gives false.
		return (pushInfo != null && !TextUtils.isEmpty(pushInfo
				.getProInterface())) ? "RENTAL_REMIND".equals(pushInfo
				.getProInterface()) : false;
	}

	/**
	 *
	 * @Description　在线教育
	 * @param pushInfo
	 * @return
	 */
	public static boolean isEducation(PushInfo pushInfo) {
		// Compares the page with the literal "sub_edu", which is not one of the PUSH_TYPE
		// constants.
		return (pushInfo != null && !TextUtils.isEmpty(pushInfo.getPage())) ? pushInfo
				.getPage().equals("sub_edu") : false;
	}

	/**
	 * Most predicates below follow this pattern: a null push or empty page gives false, otherwise
	 * the page must equal exactly one constant.
	 */
	private static boolean isGameShakeDetail(PushInfo pushInfo) {
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_GAME_SHAKE.equals(pushInfo.getPage());
	}

	private static boolean isGameTurnTable(PushInfo pushInfo) {
		if (isEmptyPushPage(pushInfo))
			return false;
		return PUSH_TYPE_GAME_TURNTABLE.equals(pushInfo.getPage());
	}

	private static boolean isCurriculumDetail(PushInfo pushInfo) {
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_CURRICULUM_DETAIL.equals(pushInfo.getPage());
	}

	private static boolean isSignInEducation(PushInfo pushInfo) {
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_SIGN_IN_EDUCATION.equals(pushInfo.getPage());
	}

	private static boolean isEducationOnlineDetail(PushInfo pushInfo) {
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_EDUCATION_ONLINE_DETAIL.equals(pushInfo.getPage());
	}

	private static boolean isProductWebDetail(PushInfo pushInfo) {
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_PRODUCT_WEB_DETAIL.equals(pushInfo.getPage());
	}

	private static boolean isManageMoneyDetail(PushInfo pushInfo) {
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_MANAGE_MONEY_DETAIL.equals(pushInfo.getPage());
	}

	private static boolean isNewsMainFragment(PushInfo pushInfo) {
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_HOME_FRAGMENT.equals(pushInfo.getPage());
	}

	private static boolean isGroupOnWebList(PushInfo pushInfo) {
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_GROUP_ON_WEB_LIST.equals(pushInfo.getPage());
	}

	private static boolean isQualityCurriculum(PushInfo pushInfo) {
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_QUALITY_CURRICULUM.equals(pushInfo.getPage());
	}

	private static boolean isActivityCurriculum(PushInfo pushInfo) {
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_ACTIVITY_CURRICULUM.equals(pushInfo.getPage());
	}

	private static boolean isEducationOnlineList(PushInfo pushInfo) {
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_EDUCATION_ONLINE_LIST.equals(pushInfo.getPage());
	}

	private static boolean isShareRead(PushInfo pushInfo) {
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_SHARE_READING.equals(pushInfo.getPage());
	}

	private static boolean isSelectedArticle(PushInfo pushInfo) {
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_SELECTED_ARTICLE.equals(pushInfo.getPage());
	}

	private static boolean isManageMoneyList(PushInfo pushInfo) {
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_MANAGE_MONEY_LIST.equals(pushInfo.getPage());
	}

	private static boolean isCrazyBuWebList(PushInfo pushInfo) {
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_CRAZY_BUY_WEB_LIST.equals(pushInfo.getPage());
	}

	private static boolean isPushProductInfo(PushInfo pushInfo){
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_PUSH_PRODUCT_WEB_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isSubcribeActivity(PushInfo pushInfo){
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_SUBSCRIBE_LIST_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isCouponListActivity(PushInfo pushInfo){
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_COUPON_LIST_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isNoticeListActivity(PushInfo pushInfo){
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_NOTICE_LIST_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isProductListActivity(PushInfo pushInfo){
		// Also requires params and a non-empty busCode, so a LIS004 push without busCode fails
		// here and keeps falling through later checks.
		if (isEmptyPushPage(pushInfo) || isEmptyPushPrams(pushInfo))
            return false;
		if( TextUtils.isEmpty(pushInfo.getAppPageParams().getBusCode()) )
            return false;
		return PUSH_TYPE_PRODUCT_LIST_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isMessageActivity(PushInfo pushInfo){
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_MESSAGE_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isPassAreaActivity(PushInfo pushInfo){
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_PASS_AREA_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isInviteListActivity(PushInfo pushInfo){
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_INVITE_LIST_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isRepairListActivity(PushInfo pushInfo){
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_REPAIR_LIST_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isComplainListActivity(PushInfo pushInfo){
		if (isEmptyPushPage(pushInfo))
            return false;
		return PUSH_TYPE_COMPLAIN_LIST_ACTIVITY.equals(pushInfo.getPage());
	}

	/**
	 * 此功能暂时废弃
	 * @param pushInfo
	 * @return
	 */
	@Deprecated
	private static boolean isCompanyPorductActivity(PushInfo pushInfo){
		// Requires params even though its branch in filterPushInfo never reads them.
		if (isEmptyPushPage(pushInfo) || isEmptyPushPrams(pushInfo))
            return false;
		return PUSH_TYPE_COMPANY_PRODUCT_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isServiceActivity(PushInfo pushInfo){
		// Same busCode requirement as the product list, because its branch reads busCode and name
		// from the params.
		if (isEmptyPushPage(pushInfo) || isEmptyPushPrams(pushInfo))
            return false;
		if( TextUtils.isEmpty(pushInfo.getAppPageParams().getBusCode()) )
            return false;
		return PUSH_TYPE_SERVICE_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isSubScribeDetailActivity(PushInfo pushInfo){
		// subscribeId must be non-empty, since its branch passes it straight to the detail screen.
		if (isEmptyPushPage(pushInfo) || isEmptyPushPrams(pushInfo))
            return false;
		if( TextUtils.isEmpty(pushInfo.getAppPageParams().getSubscribeId()) )
            return false;
		return PUSH_TYPE_SUBSCRIBE_DETAIL_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isCouponDetailActivity(PushInfo pushInfo){
		// Checks only that params exist, not the id that its branch reads.
		if (isEmptyPushPage(pushInfo) || isEmptyPushPrams(pushInfo))
            return false;
		return PUSH_TYPE_COUPON_DETAIL_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isNoticeDetailActivity(PushInfo pushInfo){
		// The notice id must be non-empty before the page code is compared.
		if (isEmptyPushPage(pushInfo) || isEmptyPushPrams(pushInfo))
            return false;
		if( TextUtils.isEmpty(pushInfo.getAppPageParams().getId()) )
            return false;
		return PUSH_TYPE_NOTICE_DETAIL_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isNormalProductDetailActivity(PushInfo pushInfo){
		// The product id must be non-empty before the page code is compared.
		if (isEmptyPushPage(pushInfo) || isEmptyPushPrams(pushInfo))
            return false;
		if( TextUtils.isEmpty(pushInfo.getAppPageParams().getId()) )
            return false;
		return PUSH_TYPE_NORMAL_PRODUCT_DETAIL_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isCrazyBuyProductDetailActivity(PushInfo pushInfo){
		// All three of actType, actId and productId must be non-empty; if any one is missing, the
		// whole DET005 push falls through.
		if (isEmptyPushPage(pushInfo) || isEmptyPushPrams(pushInfo))
            return false;
		if( TextUtils.isEmpty(pushInfo.getAppPageParams().getActType()) )
            return false;
		if( TextUtils.isEmpty(pushInfo.getAppPageParams().getActId()) )
			return false;
		if( TextUtils.isEmpty(pushInfo.getAppPageParams().getProductId()) )
			return false;
		return PUSH_TYPE_CRAZY_BUY_PRODUCT_DETAIL_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isGroupOnProductDetailActivity(PushInfo pushInfo){
		// Same three required fields as the crazy-buy detail predicate, but with the DET006 page
		// code.
		if (isEmptyPushPage(pushInfo) || isEmptyPushPrams(pushInfo))
            return false;
		if( TextUtils.isEmpty(pushInfo.getAppPageParams().getActType()) )
            return false;
		if( TextUtils.isEmpty(pushInfo.getAppPageParams().getActId()) )
			return false;
		if( TextUtils.isEmpty(pushInfo.getAppPageParams().getProductId()) )
			return false;
		return PUSH_TYPE_GROUP_ON_PRODUCT_DETAIL_ACTIVITY.equals(pushInfo.getPage());
	}


	@Deprecated
	private static boolean isInviteDetailActivity(PushInfo pushInfo){
		// Requires both page and params, although its branch only logs.
		if(isEmptyPushPage(pushInfo) || isEmptyPushPrams(pushInfo))
			return false;
		return PUSH_TYPE_INVITE_DETAIL_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isRepairDetailActivity(PushInfo pushInfo){
		// subId must be non-empty because the branch wraps it in an IncidentInfo for the repair
		// screen.
		if (isEmptyPushPage(pushInfo) || isEmptyPushPrams(pushInfo))
            return false;
		if( TextUtils.isEmpty(pushInfo.getAppPageParams().getSubId()) )
            return false;
		return PUSH_TYPE_REPAIR_DETAIL_ACTIVITY.equals(pushInfo.getPage());
	}

	private static boolean isComplainDetailActivity(PushInfo pushInfo){
		// subId must be non-empty because the branch passes it directly to the complaint detail
		// screen.
		if (isEmptyPushPage(pushInfo) || isEmptyPushPrams(pushInfo))
            return false;
		if( TextUtils.isEmpty(pushInfo.getAppPageParams().getSubId()) )
            return false;
		return PUSH_TYPE_COMPLAIN_DETAIL_ACTIVITY.equals(pushInfo.getPage());
	}

}
