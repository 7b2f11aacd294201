package com.obsatro.ehouse.personal;

/**
 * 地址列表删除地址事件
 */
public class AddressDeleteEvent {
}
