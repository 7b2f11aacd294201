package com.obsatro.ehouse.incident;

/**
 * Message sent over EventBus between the release screen's activity, fragment and presenter; the
 * type string says what happened and the data string carries the button's enabled state.
 */
public class ReleaseIncidentEvent {

    public static final String TYPE_REFRESH_BUTTON = "refresh";
    public static final String TYPE_RELEASE = "release";
    public static final String TYPE_RELEASE_SUCCESS = "release_success";
    public static final String TYPE_JUMP_RELEASE = "jump_release";
    private final String eventType;
    private final String eventData;
    private boolean enable;

    public ReleaseIncidentEvent(String eventType, String eventData) {
        this.eventType = eventType;
        this.eventData = eventData;
        // Enabled only when the data is exactly "1"; any other value, including "", gives false,
        // and null data throws NullPointerException.
        if (eventData.equals("1")){
            enable = true;
        }else {
            enable = false;
        }
    }

    public String getEventData() {
        return eventData;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Matched by suffix rather than equality, so any type ending in "jump_release" counts.
     */
    public boolean isJumpReleaseEvent() {
        return eventType.endsWith(TYPE_JUMP_RELEASE);
    }

    public boolean isReleaseEvent() {
        return eventType.equals(TYPE_RELEASE);
    }

    public boolean isRefreshBtnEvent() {
        return eventType.equals(TYPE_REFRESH_BUTTON);
    }

    public boolean isReleaseSuccessEvent() {
        return eventType.equals(TYPE_RELEASE_SUCCESS);
    }
}
