/*
 * Holds one mutable string; BillDetailsFragment shows it as the house name.
 */
package com.obsatro.ehouse.payment;

public class MainMessage {

	private String message;

	public String getMessage() {
		return message;
	}

	public MainMessage(String message) {
		this.message = message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
