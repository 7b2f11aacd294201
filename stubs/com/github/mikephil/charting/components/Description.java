// Stand-in for MPAndroidChart (not served by any registry here): only the members eHouse calls.
// The chart's description; eHouse only switches it off (it has no text here, so nothing is drawn).
package com.github.mikephil.charting.components;

/**
 * Unlike this one, the library's description defaults to the text "Description Label" and draws it
 * at the bottom right while enabled.
 */
public class Description extends ComponentBase {
}
