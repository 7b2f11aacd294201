/*
 * Carries an enabled flag for either the submit or the share button, posted over EventBus.
 * Receivers such as AddInviteVisitorActivity check the type before applying the flag.
 */
package com.obsatro.ehouse.invite;

/**
 * 访客邀请的事件：刷新“提交”、“分享”按钮是否可用
 */
public class InviteVisitorEvent {

    public static final String TYPE_REFRESH_SUBMIT = "refresh_submit";
    public static final String TYPE_REFRESH_SHARE = "refresh_share";

    private final boolean enable;
    private final String eventType;

    public InviteVisitorEvent(boolean enable, String eventType) {
        this.enable = enable;
        this.eventType = eventType;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * eventType must not be null, since equals is called on it.
     */
    public boolean isRefreshSubmitEvent() {
        return eventType.equals(TYPE_REFRESH_SUBMIT);
    }

    public boolean isRefreshShareEvent() {
        return eventType.equals(TYPE_REFRESH_SHARE);
    }
}
