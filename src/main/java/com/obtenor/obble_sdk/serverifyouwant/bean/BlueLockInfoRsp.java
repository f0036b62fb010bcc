package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.util.ArrayList;

/**
 * Response whose logList holds the lock's log entries in display form.
 */
public class BlueLockInfoRsp {
    public ArrayList<LogOfKeyToShow> logList;
}
