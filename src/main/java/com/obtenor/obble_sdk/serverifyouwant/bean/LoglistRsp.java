package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.util.ArrayList;

/**
 * One page of log entries for display, with a total count.
 */
public class LoglistRsp {
    public ArrayList<LogOfKeyToShow> records;
    public int total;
}
