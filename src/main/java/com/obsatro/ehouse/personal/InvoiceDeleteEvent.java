package com.obsatro.ehouse.personal;

/**
 * 发票列表删除发票信息事件
 */
public class InvoiceDeleteEvent {
}
