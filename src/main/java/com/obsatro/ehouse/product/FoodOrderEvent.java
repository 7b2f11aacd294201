/*
 * Pairs an address id with an event type string. Each is-method compares the stored type with one
 * of the two constants, so eventType must be non-null.
 */
package com.obsatro.ehouse.product;

public class FoodOrderEvent {

    public static final String TYPE_DETETE_ADDRESS = "type_detete_address";
    public static final String TYPE_REFRESH_BTN_CONFIRM = "type_refresh_btn_confirm";
    private String addressId;
    private String eventType;

    public FoodOrderEvent(String addressId, String eventType) {
        this.addressId = addressId;
        this.eventType = eventType;
    }

    public String getAddressId() {
        return addressId;
    }

    public boolean isDeleteAddressEvent() {
        return eventType.equals(TYPE_DETETE_ADDRESS);
    }

    public boolean isRefreshBtnEvent() {
        return eventType.equals(TYPE_REFRESH_BTN_CONFIRM);
    }
}
