/*
 * Posts an AddOrUpdateBluetoothUserReq as JSON to the user add-or-update endpoint. The constructor
 * first resets the bean's fields according to its periodType, so that each period kind sends only
 * its own time fields. It edits the caller's object in place, and on success onSuc fires without
 * reply data.
 */
package com.obtenor.obble_sdk.serverifyouwant.featuer.userorg;

import com.obtenor.obble_sdk.serverifyouwant.bean.AddOrUpdateBluetoothUserReq;

import app.network.PostJsonRequest;

/**
 * 增加或修改用户
 */
public abstract class AddOrUpdateBluetoothUser extends PostJsonRequest {
    AddOrUpdateBluetoothUserReq addOrUpdateBluetoothUserReq;

    public AddOrUpdateBluetoothUser(AddOrUpdateBluetoothUserReq addOrUpdateBluetoothUserReq) {
        this.addOrUpdateBluetoothUserReq = addOrUpdateBluetoothUserReq;

        // periodType must be non-null, since a String switch on null throws NullPointerException;
        // a value that matches no case leaves the bean untouched.
        switch (addOrUpdateBluetoothUserReq.periodType) {
            // longTerm clears every cycle and time field and marks the user as not subsidiary.
            case "longTerm":
                this.addOrUpdateBluetoothUserReq.isSubsidiary = false;
                this.addOrUpdateBluetoothUserReq.cycle = null;
                this.addOrUpdateBluetoothUserReq.dayStartTime = null;
                this.addOrUpdateBluetoothUserReq.dayEndTime = null;
                this.addOrUpdateBluetoothUserReq.startTime = null;
                this.addOrUpdateBluetoothUserReq.endTime = null;
                break;

            // range keeps startTime and endTime but drops the cycle and the daily times.
            case "range":
                this.addOrUpdateBluetoothUserReq.isSubsidiary = false;
                this.addOrUpdateBluetoothUserReq.cycle = null;
                this.addOrUpdateBluetoothUserReq.dayStartTime = null;
                this.addOrUpdateBluetoothUserReq.dayEndTime = null;
                break;

            // cycle keeps the cycle and the daily times but drops startTime and endTime.
            case "cycle":
                this.addOrUpdateBluetoothUserReq.isSubsidiary = false;
                this.addOrUpdateBluetoothUserReq.startTime = null;
                this.addOrUpdateBluetoothUserReq.endTime = null;
                break;

            // subsidiary only sets the flag and leaves all time fields as the caller gave them.
            case "subsidiary":
                this.addOrUpdateBluetoothUserReq.isSubsidiary = true;
                break;
        }
    }

    @Override
    public Object getBodyJson() {
        return addOrUpdateBluetoothUserReq;
    }

    @Override
    public String getTag() {
        return "BlueToothUser/addOrUpdateBluetoothUser";
    }

    @Override
    public void handleSuc(String result, String body) {
        onSuc();
    }

    public abstract void onSuc();
}
