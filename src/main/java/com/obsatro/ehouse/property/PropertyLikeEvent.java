/*
 * Carries a message between the change-view sheet and PropertyLikeActivity. Its type string
 * selects the action, and its data string carries the category code, empty for dismiss.
 */
package com.obsatro.ehouse.property;

public class PropertyLikeEvent {

    public static final String TYPE_CHANG_VIEW = "type_change_view";
    public static final String TYPE_SHOW_DIALOG = "type_show_dialog";
    public static final String TYPE_DISMISS_DIALOG = "type_cancel";

    private final String eventType;
    private final String eventData;

    public PropertyLikeEvent(String eventType, String eventData) {
        this.eventType = eventType;
        this.eventData = eventData;
    }

    public String getEventData(){
        return eventData;
    }

    public boolean isChangeView(){
        // eventType must not be null, or this check throws a NullPointerException.
        return eventType.equals(TYPE_CHANG_VIEW);
    }

    public boolean isShowDialog(){
        return eventType.endsWith(TYPE_SHOW_DIALOG);
    }

    public boolean isDismissDialog(){
        return eventType.endsWith(TYPE_DISMISS_DIALOG);
    }
}
