/*
 * Carries a page index for RegisterActivity's pager together with a phone StringBuilder shared by
 * reference. The activity reads only the index.
 */
package com.obsatro.ehouse.login;

public class RegisterEvent {

    private int scrollTo;
    private StringBuilder phoneBuilder;

    public RegisterEvent(int scrollTo, StringBuilder phoneBuilder) {
        this.scrollTo = scrollTo;
        this.phoneBuilder = phoneBuilder;
    }

    public int getScrollTo() {
        return scrollTo;
    }

    public StringBuilder getPhoneBuilder() {
        return phoneBuilder;
    }
}
