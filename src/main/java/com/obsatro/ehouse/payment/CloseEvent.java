/*
 * Holds one mutable boolean, set at construction, telling a receiver whether to close.
 */
package com.obsatro.ehouse.payment;

public class CloseEvent {
	private boolean needClose;
	public CloseEvent(boolean b) {

		this.needClose=b;
	}
	public boolean isNeedClose() {
		return needClose;
	}
	public void setNeedClose(boolean needClose) {
		this.needClose = needClose;
	}

}
