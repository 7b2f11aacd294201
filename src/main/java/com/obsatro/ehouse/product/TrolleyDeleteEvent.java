/*
 * Empty marker event posted on EventBus, which makes the cart fragment delete products.
 */
package com.obsatro.ehouse.product;

public class TrolleyDeleteEvent {
}
