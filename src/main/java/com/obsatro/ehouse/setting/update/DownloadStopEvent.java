/*
 * Empty event type; DownloadService cancels its running download when it receives one.
 */
package com.obsatro.ehouse.setting.update;

public class DownloadStopEvent {
}
