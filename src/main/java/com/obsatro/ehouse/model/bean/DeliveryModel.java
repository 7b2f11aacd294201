/*
 * Serializable pair of delivery strings whose accessor names (getDate and getHours) differ from
 * the field names they read and write.
 */
package com.obsatro.ehouse.model.bean;

import java.io.Serializable;

public class DeliveryModel  implements Serializable{
    private String deliveryDate;
    private String deliveryTime;


    public String getDate() {
        return deliveryDate;
    }

    public void setDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    /**
     * Returns deliveryTime, the value stored by setHours.
     */
    public String getHours() {
        return deliveryTime;
    }

    public void setHours(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }


}
