package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.util.ArrayList;

/**
 * Response listing the firmware builds found, one LockFirmWare each.
 */
public class GetBlueLockFirmWareRsp {
    public ArrayList<LockFirmWare> result;
}
