/*
 * Immutable event carrying a string payload and a type tag. isLocateCityEvent compares the tag
 * with TYPE_LOCATE_CITY.
 */
package com.obsatro.ehouse.home;

/**
 * 主页的事件：定位到的城市等
 */
public class HomeEvent {
    public static final String TYPE_LOCATE_CITY = "type_locate_city";

    private final String data;
    private final String type;

    public HomeEvent(final String data, final String type) {
        this.data = data;
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public boolean isLocateCityEvent() {
        // equals is called on type, so the type must be non-null for this check.
        return type.equals(TYPE_LOCATE_CITY);
    }
}
