/*
 * Message passed over the EventBus between the project screens: a type string picks one of five
 * kinds, and data carries a payload such as a city name. Each is… check calls equals on type, so
 * type must not be null. Data may be empty, as it is for change-city events.
 */
package com.obsatro.ehouse.project;

public class ChangeProjectEvent {
    public static final String TYPE_LOCATE_CITY = "type_locate_city";
    public static final String TYPE_CHANGE_PROJECT = "type_change_project";
    public static final String TYPE_CHANGE_CITY = "type_change_city";
    public static final String TYPE_GET_PROJECT_SUCCESS = "type_get_project_success";
    public static final String TYPE_DEFAULT_CITY = "type_default_city";

    private final String data;
    private final String type;

    public ChangeProjectEvent(final String data, final String type) {
        this.data = data;
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public boolean isLocateCityEvent() {
        return type.equals(TYPE_LOCATE_CITY);
    }

    public boolean isChangeProjectEvent() {
        return type.equals(TYPE_CHANGE_PROJECT);
    }

    public boolean isChangeCityEvent() {
        return type.equals(TYPE_CHANGE_CITY);
    }

    public boolean isGetProjectSuccess() {
        return type.equals(TYPE_GET_PROJECT_SUCCESS);
    }


    public boolean isDefaultCityEvent() {
        return type.equals(TYPE_DEFAULT_CITY);
    }
}
