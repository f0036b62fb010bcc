package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * One log entry for display; deviceLogTime is a boxed Long, so a missing time stays null.
 */
public class LogOfKeyToShow {
    public Long deviceLogTime;
    public String logDesc;
}
