package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * Request body that creates or updates a lock user: identity, role and phone, the parent user code
 * for a subsidiary user, and the access window as start and end times, day times, cycle and period
 * type.
 */
public class AddOrUpdateBluetoothUserReq {
    public String avatar;
    public String cycle;
    public String dayEndTime;
    public String dayStartTime;
    public String deviceSerialId;
    public String endTime;
    public String id;
    public boolean isSubsidiary;
    public String nickName;
    public String parentUserCode;
    public String periodType;
    public String phone;
    public String startTime;
    public String userCode;
    public String userRole;
}
