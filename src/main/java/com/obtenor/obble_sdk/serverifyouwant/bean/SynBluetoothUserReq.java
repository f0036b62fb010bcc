package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.util.ArrayList;

/**
 * Sync request listing one lock's users, one SynBluetoothUserBean each.
 */
public class SynBluetoothUserReq {
    public ArrayList<SynBluetoothUserBean> bluetoothKeyParamList;
    public String deviceSerialId;
}
