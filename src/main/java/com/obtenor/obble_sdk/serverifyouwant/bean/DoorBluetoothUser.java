/*
 * Serializable model of one Bluetooth door user. Its helpers turn string fields into display
 * labels and numeric codes: roles map to level codes 16, 32, 64 and 128, period types to codes 1
 * to 3, the cycle string to seven weekday flags, and "HH:mm" day times to hour and minute bytes.
 */
package com.obtenor.obble_sdk.serverifyouwant.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class DoorBluetoothUser implements Serializable {
    /**
     * ADMIN, ADVANCED, COMMON and ROOT are userRole values; CYCLE, FOREVER, PERIOD and BELONG are
     * the period strings that showAgingType labels.
     */
    public static final String ADMIN = "admin";
    public static final String ADVANCED = "advanced";
    public static final String BELONG = "subsidiary";
    public static final String COMMON = "common";
    public static final String CYCLE = "cycle";
    public static final String FOREVER = "longTerm";
    public static final String PERIOD = "range";
    public static final String ROOT = "root";
    public String avatar;
    public ArrayList<DoorBluetoothUser> childList;
    public String createBy;
    public String createTime;
    public String dayEndTime;
    public String dayStartTime;
    public String deviceSerialId;
    public long endTime;
    public String id;
    public boolean isDelete;
    public boolean isFreeze;
    public boolean isSubsidiary;
    /**
     * hasSubUser checks this list, not childList.
     */
    public ArrayList<KeyAndNum> list;
    public String nickName;
    public String outId;
    public String parentUserCode;
    public String periodType;
    public String phone;
    public long startTime;
    public String updateBy;
    public String updateTime;
    public String userCode;
    public String userId;
    public String userRole;
    /**
     * The empty default makes getCycleForLock return seven false flags until a cycle is set.
     */
    public String cycle = "";
    public String serverIndex = "0000";

    /**
     * Any unlisted type gives an empty string; a null type throws NullPointerException, as a
     * switch on a null String does.
     */
    public static String showAgingType(String type) {
        switch (type) {
            case "longTerm":
                return "长期有效";
            case "subsidiary":
                return "附属";
            case "cycle":
                return "周期";
            case "range":
                return "时间段";
            default:
                return "";
        }
    }

    /**
     * Unlisted levels give an empty string; a null level throws NullPointerException.
     */
    public static String showLevel(String level) {
        switch (level) {
            case "common":
                return "普通用户";
            case "advanced":
                return "高级用户";
            case "root":
                return "超级管理员";
            case "admin":
                return "管理员";
            default:
                return "";
        }
    }

    // Index 0 is Monday, index 6 is Sunday.
    public boolean[] getCycleForLock() {
        // Matching is by substring, so "Mon,Wed" sets indexes 0 and 2 whatever separator is used;
        // null gives all false.
        boolean[] days = new boolean[7];
        if (this.cycle == null) {
            return days;
        }
        days[0] = this.cycle.contains("Mon");
        days[1] = this.cycle.contains("Tue");
        days[2] = this.cycle.contains("Wed");
        days[3] = this.cycle.contains("Thu");
        days[4] = this.cycle.contains("Fri");
        days[5] = this.cycle.contains("Sat");
        days[6] = this.cycle.contains("Sun");
        return days;
    }

    public byte getDayEndHour() {
        if (TextUtils.isEmpty(this.dayEndTime)) {
            return 0;
        }
        // Takes the text before the first colon: "08:30" gives 8. Byte.parseByte throws
        // NumberFormatException for non-digits or values above 127.
        return Byte.parseByte(this.dayEndTime.split(":")[0]);
    }

    public byte getDayEndMin() {
        if (TextUtils.isEmpty(this.dayEndTime)) {
            return 0;
        }
        // The value must contain a colon: "08:30" gives 30, while "08" throws
        // ArrayIndexOutOfBoundsException.
        return Byte.parseByte(this.dayEndTime.split(":")[1]);
    }

    public byte getDayStartHour() {
        if (TextUtils.isEmpty(this.dayStartTime)) {
            return 0;
        }
        // Same "HH:mm" parsing as getDayEndHour, applied to the start time.
        return Byte.parseByte(this.dayStartTime.split(":")[0]);
    }

    public byte getDayStartMin() {
        if (TextUtils.isEmpty(this.dayStartTime)) {
            return 0;
        }
        return Byte.parseByte(this.dayStartTime.split(":")[1]);
    }

    /**
     * Each role is a single bit: common 16, advanced 32, admin 64, root 128; unknown roles give 0
     * and a null userRole throws NullPointerException.
     */
    public int getLevelCode() {
        switch (this.userRole) {
            case "common":
                return 16;
            case "advanced":
                return 32;
            case "root":
                return 128;
            case "admin":
                return 64;
            default:
                return 0;
        }
    }

    /**
     * longTerm 1, range 2, cycle 3; subsidiary and any other value give 0, and null throws
     * NullPointerException.
     */
    public byte getPeriodTypeTypeCode() {
        switch (this.periodType) {
            case "longTerm":
                return 1;
            case "cycle":
                return 3;
            case "range":
                return 2;
            default:
                return 0;
        }
    }

    public boolean hasSubUser() {
        // True only for a non-null, non-empty KeyAndNum list.
        return this.list != null && this.list.size() != 0;
    }

    public boolean isRoot() {
        return "root".equals(this.userRole);
    }
}
