/*
 * Shows one of three stacked panels inside a FrameLayout: a spinner while loading, a failure image
 * with a message, or an empty-data image with a message. Callers switch between them with
 * loading(), the load*Fail methods and the many loadEmpty* variants. Each of these calls the
 * private setLoadState, which records mLoadState, sets the three containers' visibility and
 * toggles clickability. The caller then repeats the visibility switch and fills in the image and
 * text. The view is already in the loading state when construction finishes. Most empty variants
 * record STATE_LOAD_FAIL; only loadEmptyHouse records STATE_LOAD_EMPTY.
 */
package com.obsatro.ehouse.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsatro.ehouse.R;
import com.obsatro.ehouse.wiget.spinkit.SpinKitView;
import com.obsatro.ehouse.wiget.spinkit.style.ChasingDots;

/**
 * 可点击的loading视图
 * 
 */
public class LoadStateView extends FrameLayout{

    /**
     * The state codes are plain ints: loading is 0, failure 1 and empty 2, and setLoadState shows
     * the failure panel for any other value.
     */
    public static final int STATE_LOADING = 0;
    public static final int STATE_LOAD_EMPTY = 2;
    public static final int STATE_LOAD_FAIL = 1;

    private LayoutInflater mInflater;
    private View childView;
    private View container_loading;
    private View container_load_fail;
    private View container_load_empty;
    private TextView tv_loading;
    private TextView tv_fail;
    private TextView tv_empty;
    private TextView tv_empty_extra;
    private ImageView iv_fail;
    private ImageView iv_empty;
    private SpinKitView spinKitView;
    /**
     * Last value given to setLoadState, read by getLoadState, isLoading and the guard in
     * loading(); it starts at STATE_LOADING before any child view is bound.
     */
    private int mLoadState = STATE_LOADING;

    /**
     * Both constructors run initView, so every child reference is bound and the loading panel is
     * showing before a caller can switch state.
     */
    public LoadStateView(Context context) {
        super(context);
        initView(context);
    }

    public LoadStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 初始化控件
     * 
     * @param context
     */
    private void initView(Context context) {
        mInflater = LayoutInflater.from(context);
        // Because this view is passed as root, inflate attaches the layout as children and returns
        // this view, so childView is this view and the childView.findViewById and plain
        // findViewById lookups below search the same tree.
        childView = mInflater.inflate(R.layout.layout_load_state, this);

        container_loading = childView.findViewById(R.id.container_loading_loadstate);
        container_load_fail = childView.findViewById(R.id.container_fail_loadstate);
        container_load_empty = childView.findViewById(R.id.container_empty_loadstate);
        tv_loading = (TextView) findViewById(R.id.tv_loading_loadstate);
        tv_fail = (TextView) findViewById(R.id.tv_fail_loadstate);
        tv_empty = (TextView) findViewById(R.id.tv_empty_loadstate);
        iv_fail = (ImageView) findViewById(R.id.img_fail_loadstate);
        iv_empty = (ImageView) findViewById(R.id.img_empty_loadstate);
        tv_empty_extra = (TextView) findViewById(R.id.tv_empty_extra_loadstate);
        // Each id looked up here must exist in layout_load_state with the matching widget type, or
        // the cast fails or a later call on the field hits null.
        spinKitView = (SpinKitView) findViewById(R.id.spin_kit);
        // ChasingDots supplies the animated drawable that the spinner shows while the loading
        // panel is visible.
        ChasingDots style = new ChasingDots();
        spinKitView.setIndeterminateDrawable(style);
        // mLoadState already equals STATE_LOADING here, so loading() would return without touching
        // any view; calling setLoadState directly applies the loading visibility and the
        // non-clickable state to the newly inflated children.
        setLoadState(STATE_LOADING);
    }

    public void setLoadingText(String loadingText){
        // Changes only the loading label; the failure and empty texts are set by the state methods
        // themselves.
        tv_loading.setText(loadingText);
    }

    /**
     * 获取加载状态
     * 
     * @return STATE_LOADING、STATE_LOAD_FAIL、STATE_LOAD_EMPTY其中之一
     */
    public int getLoadState() {
        // May return STATE_LOAD_FAIL while the empty panel is visible, because most loadEmpty*
        // methods record that code.
        return mLoadState;
    }

    /**
     * 是否为加载中
     * 
     * @return 加载中：true，否则：false
     */
    public boolean isLoading() {
        // True only for code 0; any failure or empty call, and any unknown code stored by
        // setLoadState, makes this false.
        return mLoadState == STATE_LOADING;
    }

    /**
     * 设置加载状态，可设置状态：STATE_LOADING、STATE_LOAD_FAIL、STATE_LOAD_EMPTY
     * 
     * @param state STATE_LOADING、STATE_LOAD_FAIL、STATE_LOAD_EMPTY
     */
    private void setLoadState(int state) {
        // The code is stored before the switch, so even an unrecognised value is kept and later
        // returned by getLoadState, while the default branch shows the failure panel for it.
        mLoadState = state;
        switch (mLoadState) {
            case STATE_LOADING:
                container_loading.setVisibility(VISIBLE);
                container_load_fail.setVisibility(GONE);
                container_load_empty.setVisibility(GONE);
                // The view is not clickable while loading and clickable in every other state, so
                // taps on it are handled only after a failure or empty result; each later state
                // call applies this again and overrides any clickability set in between.
                setClickable(false);
                break;
            case STATE_LOAD_FAIL:
                container_loading.setVisibility(GONE);
                container_load_fail.setVisibility(VISIBLE);
                container_load_empty.setVisibility(GONE);
                setClickable(true);
                break;
            case STATE_LOAD_EMPTY:
                container_loading.setVisibility(GONE);
                container_load_fail.setVisibility(GONE);
                container_load_empty.setVisibility(VISIBLE);
                setClickable(true);
                break;
            default:
                container_loading.setVisibility(GONE);
                container_load_fail.setVisibility(VISIBLE);
                container_load_empty.setVisibility(GONE);
                setClickable(true);
                break;
        }
    }

    /**
     * 正在加载
     */
    public void loading() {
        // The guard does nothing when the view is already loading; from any other recorded code,
        // including unknown ones, it switches back. The three visibility lines below repeat what
        // setLoadState has just applied.
        if (mLoadState != STATE_LOADING) {
            setLoadState(STATE_LOADING);
            container_loading.setVisibility(VISIBLE);
            container_load_fail.setVisibility(GONE);
            container_load_empty.setVisibility(GONE);
        }
    }

    /**
     * 网络错误
     */
    public void loadNetWorkFail() {
        // Records STATE_LOAD_FAIL and shows the failure panel with the pic_networkanomaly image
        // and the toast_error_network text.
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_fail.setImageResource(R.drawable.pic_networkanomaly);
        tv_fail.setText(R.string.toast_error_network);
        container_load_fail.setVisibility(VISIBLE);
        container_load_empty.setVisibility(GONE);
    }

    /**
     * 服务器错误
     */
    public void loadServiceFail() {
        // Same state, image and text as loadNetWorkFail, so a server error looks the same on
        // screen as a network error.
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_fail.setImageResource(R.drawable.pic_networkanomaly);
        tv_fail.setText(R.string.toast_error_network);
        container_load_fail.setVisibility(VISIBLE);
        container_load_empty.setVisibility(GONE);
    }

    /**
     * 数据加载失败
     */
    public void loadDataFail() {
        // Also matches loadNetWorkFail in state, image and text.
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_fail.setImageResource(R.drawable.pic_networkanomaly);
        tv_fail.setText(R.string.toast_error_network);
        container_load_fail.setVisibility(VISIBLE);
        container_load_empty.setVisibility(GONE);
    }

    /**
     * 无可用数据
     */
    public void loadEmptyData() {
        // Records STATE_LOAD_FAIL even though the empty panel ends up visible: setLoadState first
        // shows the failure panel, and the last two visibility lines swap it for the empty one.
        // The loadEmpty* methods below follow this pattern and differ only in image and text
        // unless noted otherwise.
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        // Only tv_empty is updated; tv_empty_extra keeps whatever visibility it had, so its extra
        // line still shows here after an earlier loadEmptyAddress call.
        tv_empty.setText(R.string.empty_data_info);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 无可用公告信息
     */
    public void loadEmptyNotice() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_notice_info);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }
    /**
     * 无可用订单信息
     */
    public void loadEmptyOrder() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_order_info);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 无可用消息
     */
    public void loadEmptyMessage() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_message_info);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 无可用邀请
     */
    public void loadEmptyInvitation() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_invitation_info);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 没有公司信息
     */
    public void loadEmptyCompany() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        // The message is a literal string, not a string resource, so it does not change with the
        // device locale; several later variants do the same.
        tv_empty.setText("还没有公司信息哦");
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 没有物业信息
     */
    public void loadEmptyProperty() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText("还没有物业信息哦");
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 无可用单据
     */
    public void loadEmptyPayment() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_payment);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 无可用验证记录
     */
    public void loadEmptyVerification() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_verification);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 加载验证记录失败
     */
    public void loadFailVerification() {
        // Shows the empty panel, not the failure panel, with the same image and empty_verification
        // text as loadEmptyVerification, so the two calls look identical on screen and both record
        // STATE_LOAD_FAIL.
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_verification);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 没有可以验证的区域
     */
    public void loadEmptyBuilding() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText("还没有可以验证的区域");
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 没有可以选择的项目
     */
    public void loadEmptyProject() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText("还没有可以选择的项目哦");
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 没有投诉
     */
    public void loadEmptyComplain() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText("目前还没有投诉哦");
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 没有报修
     */
    public void loadEmptyRepair() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText("目前还没有报修哦");
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 没有地址信息
     */
    public void loadEmptyVisitAddr() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText("还没有地址信息哦");
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 还没有区域信息
     */
    public void loadEmptyFlatRegion() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText("还没有区域信息哦");
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 没有收藏信息
     */
    public void loadEmptyFlatCollection() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText("还没有收藏信息哦");
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 没有城市信息
     */
    public void loadEmptyCity() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText("还没有城市信息哦");
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 无可用餐饮公司信息
     */
    public void loadEmptyFoodCompany() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_food_company_info);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 无可用餐饮信息
     */
    public void loadEmptyFoodCompanyDetails() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_food_company_details_info);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     *  无可用商品信息
     */
    public void loadEmptyShoppingTrolley() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_shopping_trolley_info);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     *  无地址信息
     */
    public void loadEmptyAddress() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        // Uses pic_positionempty rather than pic_empty; no other empty variant in this class does.
        iv_empty.setImageResource(R.drawable.pic_positionempty);
        tv_empty.setText(R.string.empty_order_address);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
        // Reveals the extra line of the empty panel. No method in this class sets tv_empty_extra
        // back to GONE, so after this call it stays visible under any later empty message on the
        // same view.
        tv_empty_extra.setVisibility(VISIBLE);
    }

    /**
     * 无停车场信息
     */
    public void loadEmptyParking() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText("还没有停车场信息");
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 无停车记录信息
     */
    public void loadEmptyParkRecord() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText("还没有停车记录");
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 无优惠卷信息
     */
    public void loadEmptyCoupon() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_coupon_info);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    /**
     * 无赠品信息
     */
    public void loadEmptyGift() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_gift_info);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }
    /**
     * 无车库信息
     */
    public void loadEmptyCarStore() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_car_store);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }
    /**
     * 无车型信息
     */
    public void loadEmptyCarType() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_car_type);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }
    /**
     * 无预约公司信息
     */
    public void loadEmptyReservationCompany() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_reservation_company);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }
    /**
     * 无会议室信息
     */
    public void loadEmptyMeetingRoom() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_meeting_room);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }
    /**
     * 无数据，指定提示信息
     * @param info
     */
    public void loadEmpty(String info){
        // General variant for messages that have no dedicated method; the text is shown as given.
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        // A null info is shown by the TextView as blank text.
        tv_empty.setText(info);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }
    /**
     * 无数据，指定提示信息
     * @param resid
     */
    public void loadEmpty(int resid){
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        // setText(int) looks resid up as a string resource, so it must be a valid string id; an id
        // that does not resolve makes the lookup throw Resources.NotFoundException.
        tv_empty.setText(resid);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }
    //暂无时间段
    public void loadEmptyTime() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_bath_room_time);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }
    /**
     * Shows the empty_strward message and, like the other empty variants, records STATE_LOAD_FAIL
     * and leaves the view clickable.
     */
    public void loadEmptySteward() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_strward);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }

    public void loadEmptyHouse() {
        // The only empty variant that records STATE_LOAD_EMPTY, so getLoadState returns 2 after
        // this call; setLoadState already makes the empty panel visible, and the lines below
        // repeat that before setting the image and text.
        setLoadState(STATE_LOAD_EMPTY);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_house);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }
    public void loadEmptyHouseBuilding() {
        // Back to the usual pattern: records STATE_LOAD_FAIL while showing the empty panel, so
        // getLoadState returns 1 here, the same code the load*Fail methods record.
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_house_building);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }
    public void loadEmptyHouseMembers() {
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_house_member);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }
    public void loadEmptyHomeCity() {
        // Shows the empty_home_city message under the common pic_empty image, with state 1
        // recorded as for the other empty variants.
        setLoadState(STATE_LOAD_FAIL);
        container_loading.setVisibility(GONE);
        iv_empty.setImageResource(R.drawable.pic_empty);
        tv_empty.setText(R.string.empty_home_city);
        container_load_fail.setVisibility(GONE);
        container_load_empty.setVisibility(VISIBLE);
    }
}
