package com.obsatro.ehouse.incident;

import com.obsatro.ehouse.ServerTest;

/**
 * Base of the repair and complaint tests (the screens as a user works them, against the stand-in server:
 * ServerTest): the user without a house.
 */
abstract class IncidentScreens extends ServerTest {

    /**
     * The account with no house: its repair list is empty and the add button leads to house
     * identity.
     */
    static final String NO_HOUSE = "13800000002";
    static final String NO_HOUSE_PASSWORD = "654321";
}
