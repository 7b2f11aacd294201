/*
 * Gives each page index an icon resource id and an array of icon paths.
 */
package com.obsatro.ehouse.wiget.viewpagerindicator;

/**
 * 带图标的页面适配器：每页的图标资源或图标地址
 */
public interface IconPagerAdapter {

    int getIconResId(int index);

    String[] getIconPath(int index);
}
