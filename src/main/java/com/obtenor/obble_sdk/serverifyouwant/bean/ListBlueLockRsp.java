package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.util.ArrayList;

/**
 * Response listing locks, each as a DoorLockProfileRsp profile.
 */
public class ListBlueLockRsp {
    public ArrayList<DoorLockProfileRsp> result;
}
