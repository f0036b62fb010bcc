/*
 * Serializable record of one shared Bluetooth key, with getStatus turning status into a display
 * label.
 */
package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.io.Serializable;

public class SharedBlutoothKey implements Serializable {
    public String createBy;
    public long createTime;
    public String deviceSerialId;
    public String doorBluetoothMinilUserId;
    public long expireTime;
    public String id;
    public String shareAlias;
    public String status;
    public String updateBy;
    public long updateTime;

    public String getStatus() {
        // The four known statuses get fixed labels; any other value is returned as is, and a null
        // status throws NullPointerException.
        switch (this.status) {
            case "expire":
                return "已过期";
            case "delete":
                return "领取人已删除";
            case "claimed":
                return "已领取";
            case "unclaimed":
                return "未领取";
            default:
                return this.status;
        }
    }
}
