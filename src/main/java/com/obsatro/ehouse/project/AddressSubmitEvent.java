/*
 * Immutable holder of a single boolean submit flag, fixed in the constructor and only read
 * afterwards.
 */
package com.obsatro.ehouse.project;

public class AddressSubmitEvent {
    public AddressSubmitEvent(boolean isSubmit) {
        this.isSubmit=isSubmit;
    }

    private boolean isSubmit;
    public boolean isSubmit() {
        return isSubmit;
    }
}
