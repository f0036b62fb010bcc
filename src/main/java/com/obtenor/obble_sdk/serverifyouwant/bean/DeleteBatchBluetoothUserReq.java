package com.obtenor.obble_sdk.serverifyouwant.bean;

import android.util.ArraySet;

/**
 * Request deleting several users of one lock; the ArraySet holds the ids without duplicates.
 */
public class DeleteBatchBluetoothUserReq {
    public String deviceSerialId;
    public ArraySet<String> set;
}
