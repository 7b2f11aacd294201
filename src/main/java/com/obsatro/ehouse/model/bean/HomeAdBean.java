/*
 * A home page advertisement that holds only its image address.
 */
package com.obsatro.ehouse.model.bean;

/**
 * 作用：首页广告
 */

public class HomeAdBean {
    /**
     * 广告图片地址
     */
    private String images;

    public String getImages() {
        return images;
    }
}
