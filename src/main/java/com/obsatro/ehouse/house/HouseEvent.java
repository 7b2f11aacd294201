/*
 * Declares an empty class with no fields or methods.
 */
package com.obsatro.ehouse.house;

public class HouseEvent {
}
