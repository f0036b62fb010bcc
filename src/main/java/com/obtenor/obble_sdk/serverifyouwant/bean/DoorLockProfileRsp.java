/*
 * Serializable profile of one door lock: device settings, status, the user's role and the key's
 * validity period. Getters turn the numeric settings into display labels, and getLevelCode maps
 * roles with the same codes as DoorBluetoothUser. able asks SystemTime for the server time and
 * reports through TimeCallBack whether that time satisfies periodType: long-term and subsidiary
 * pass, cycle checks the weekday and a daily window, and range checks startTime to endTime.
 * hasFunction decodes the hex mask deviceFunction once into fuctionBytes and then reads single
 * capability bits at FuctionIndex positions.
 */
package com.obtenor.obble_sdk.serverifyouwant.bean;

import com.obtenor.obble_sdk.serverifyouwant.featuer.time.SystemTime;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

import logging.Logger;

import util.ByteStringUtil;

public class DoorLockProfileRsp implements Serializable {
    public static final String ADMIN = "admin";
    public static final String ADVANCED = "advanced";
    public static final String BELONG = "subsidiary";
    public static final String COMMON = "common";
    public static final String CYCLE = "cycle";
    public static final String FOREVER = "longTerm";
    public static final String PERIOD = "range";
    public static final String ROOT = "root";
    public String createBy;
    public String createTime;
    public String cycle;
    public String dayEndTime;
    public String dayStartTime;
    public boolean deviceCanBind;
    public String deviceConfigDirection;
    @Deprecated
    public String deviceConfigLanguage;
    public int deviceConfigLockTime;
    public int deviceConfigStayCheckDistance;
    public int deviceConfigStayCheckTime;
    public int deviceConfigTorsion;
    public int deviceConfigVolume;
    public String deviceFunction;
    public boolean deviceIsBind;
    public String deviceMac;
    public String deviceManagerId;
    public String deviceManagerPassword;
    public String deviceManufactor;
    public String deviceModel;
    public String deviceName;
    public String deviceSerialId;
    public String deviceState;
    public int deviceStatusBattery;
    public int deviceStatusState;
    public String deviceStatusTime;
    public String deviceVersion;
    public long endTime;
    /**
     * Cache filled by the first hasFunction call; it is not rebuilt if deviceFunction changes
     * afterwards.
     */
    private byte[] fuctionBytes;
    public String hashKey;
    public String homeId;
    public String id;
    public boolean isFreeze;
    public boolean isOnline;
    public String oemKey;
    public String onOffLineTime;
    public String openKey;
    public String periodType;
    public long startTime;
    public String updateBy;
    public long updateTime;
    public String userCode;
    public String userRole;
    public String voiceMasterPlateId;
    public String serverIndex = "0000";

    /**
     * able calls onProcess first, then at most one of ok, not or fail; an unrecognised periodType
     * calls none of them.
     */
    public interface TimeCallBack {
        void fail(String msg);

        void not();

        void ok(long time);

        void onProcess();
    }

    /**
     * Bit positions in the deviceFunction mask: 0 to 7 fall in byte 0, 8 to 15 in byte 1, and
     * SET_FACE (16) in byte 2, so logFunction needs a mask of at least three bytes.
     */
    public interface FuctionIndex {
        public static final int CARD = 5;
        public static final int CYCLE_PWD = 12;
        public static final int DUMMY_PWD = 14;
        public static final int FACE = 15;
        public static final int FINGER = 0;
        public static final int LOCK_PARAME = 10;
        public static final int OFFLINE_PWD = 4;
        public static final int OTA = 13;
        public static final int PWD = 2;
        public static final int SET_CARD = 6;
        public static final int SET_FACE = 16;
        public static final int SET_FINGER = 1;
        public static final int SET_PWD = 3;
        public static final int STAY_DETECTION = 9;
        public static final int VOICE_MESSAGE = 7;
        public static final int VOICE_PACKAGE = 8;
        public static final int VOL = 11;
    }

    /**
     * 0 shows a fixed "off" style label; any other value shows seconds, e.g. 5 gives "5S".
     */
    public String getDeviceConfigLockTimeShow() {
        if (this.deviceConfigLockTime == 0) {
            return "关闭";
        }
        return this.deviceConfigLockTime + "S";
    }

    /**
     * Same rule as the lock time: 0 gives the fixed label, 30 gives "30S".
     */
    public String getDeviceConfigStayCheckTimeShow() {
        if (this.deviceConfigStayCheckTime == 0) {
            return "关闭";
        }
        return this.deviceConfigStayCheckTime + "S";
    }

    // Checks the server time against the key's validity period.
    public void able(final TimeCallBack timeCallBack) {
        SystemTime systemTime = new SystemTime() {
            @Override
            public void handleFail(String msg) {
                // Request failures go straight to fail with the message from SystemTime.
                timeCallBack.fail(msg);
            }

            @Override
            public void onSuc(long serverTime) {
                // A null periodType throws NullPointerException here; longTerm and subsidiary
                // break out and reach ok with no further check.
                switch (DoorLockProfileRsp.this.periodType) {
                    case "longTerm":
                    case "subsidiary":
                        break;
                    case "cycle": {
                        // Date.getDay, getHours and getMinutes use the device's default time zone,
                        // and getDay counts Sunday as 0.
                        Date date = new Date(serverTime);
                        String cycle = DoorLockProfileRsp.this.cycle;
                        boolean contains;
                        switch (date.getDay()) {
                            case 0:
                                contains = cycle.contains("Sun");
                                break;
                            case 1:
                                contains = cycle.contains("Mon");
                                break;
                            case 2:
                                contains = cycle.contains("Tue");
                                break;
                            case 3:
                                contains = cycle.contains("Wed");
                                break;
                            case 4:
                                contains = cycle.contains("Thu");
                                break;
                            case 5:
                                contains = cycle.contains("Fri");
                                break;
                            case 6:
                                contains = cycle.contains("Sat");
                                break;
                            default:
                                contains = false;
                                break;
                        }
                        if (contains) {
                            // Minutes since local midnight, e.g. 13:45 gives 825.
                            int nowMinutes = (date.getHours() * 60) + date.getMinutes();
                            String[] start = DoorLockProfileRsp.this.dayStartTime.split(":");
                            String[] end = DoorLockProfileRsp.this.dayEndTime.split(":");
                            // dayStartTime and dayEndTime must both be "HH:mm" strings, or parsing
                            // throws.
                            int startMinutes = (Byte.parseByte(start[0]) * 60) + Byte.parseByte(start[1]);
                            int endMinutes = (Byte.parseByte(end[0]) * 60) + Byte.parseByte(end[1]);
                            boolean inTime = true;
                            // Same-day window with inclusive bounds: 08:00 to 18:00 is 480 to
                            // 1080, so 18:00 itself is still in time. When start equals end, the
                            // else branches accept every minute.
                            if (startMinutes < endMinutes) {
                                if (startMinutes > nowMinutes || endMinutes < nowMinutes) {
                                    inTime = false;
                                }
                            } else if (startMinutes <= nowMinutes) {
                                // the daily window ends after midnight
                                endMinutes += 1440;
                                // For 22:00 to 02:00 at 23:00 (1380), the end becomes 120 + 1440 =
                                // 1560, so 1380 is in time.
                                if (endMinutes < nowMinutes) {
                                    inTime = false;
                                }
                            } else if (endMinutes < nowMinutes) {
                                // Before the start, only the part after midnight is in time: 22:00
                                // to 02:00 takes 01:00.
                                inTime = false;
                            }
                            if (inTime) {
                                break;
                            }
                        }
                        // A wrong weekday or a time outside the window both end here.
                        timeCallBack.not();
                        return;
                    }
                    case "range": {
                        Date now = new Date(serverTime);
                        Date start = new Date(DoorLockProfileRsp.this.startTime);
                        Date end = new Date(DoorLockProfileRsp.this.endTime);
                        // Both bounds are exclusive: a serverTime exactly equal to startTime or
                        // endTime is rejected.
                        if (now.after(start) && now.before(end)) {
                            break;
                        }
                        timeCallBack.not();
                        return;
                    }
                    default:
                        // Returns without any callback, so the caller only ever sees onProcess.
                        return;
                }
                // Reached only through a break: long-term, subsidiary, an in-window cycle or an
                // in-range period.
                timeCallBack.ok(serverTime);
            }
        };
        // onProcess fires before the request is sent.
        timeCallBack.onProcess();
        systemTime.request();
    }

    public int getDeviceConfigDirectionSendLock() {
        // Only "right" gives 1; "left" and any other string give 0, and a null direction throws
        // NullPointerException.
        if (this.deviceConfigDirection.equals("right")) {
            return 1;
        }
        return 0;
    }

    public String getDeviceConfigDirectionShow() {
        // Unknown directions give an empty label; null throws NullPointerException.
        if (this.deviceConfigDirection.equals("left")) {
            return "左开";
        }
        if (this.deviceConfigDirection.equals("right")) {
            return "右开";
        }
        return "";
    }

    public String getDeviceConfigStayCheckDistanceShow() {
        String str;
        int distance = this.deviceConfigStayCheckDistance;
        // 0, 1 and 2 map to three distance labels; any other value returns an empty string.
        if (distance == 0) {
            str = "近";
        } else if (distance == 1) {
            str = "中";
        } else if (distance != 2) {
            return "";
        } else {
            str = "远";
        }
        return str;
    }

    public String getDeviceConfigTorsionShow() {
        String str;
        int torsion = this.deviceConfigTorsion;
        // Only 0 and 1 have labels; other values give an empty string.
        if (torsion == 0) {
            str = "弱";
        } else if (torsion != 1) {
            return "";
        } else {
            str = "强";
        }
        return str;
    }

    public String getDeviceConfigVolumeShow() {
        String str;
        int volume = this.deviceConfigVolume;
        // 0 to 3 map to four volume labels; other values give an empty string.
        if (volume == 0) {
            str = "静音";
        } else if (volume == 1) {
            str = "低";
        } else if (volume == 2) {
            str = "中";
        } else if (volume != 3) {
            return "";
        } else {
            str = "高";
        }
        return str;
    }

    /**
     * Same mapping as DoorBluetoothUser.getLevelCode: unknown roles give 0 and null throws
     * NullPointerException.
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

    // deviceFunction is a hex bit mask; function n is bit n % 8 of byte n / 8.
    public boolean hasFunction(int index) {
        if (this.fuctionBytes == null) {
            // The decoded bytes are cut or zero-padded to half the hex string's length, so a
            // 6-character mask always yields 3 bytes.
            this.fuctionBytes = Arrays.copyOf(ByteStringUtil.hexToBytes(this.deviceFunction), this.deviceFunction.length() / 2);
        }
        // For OTA (13): step is 1 and bit is 5, so the answer is bit 5 of byte 1, counting from
        // the least significant bit.
        int step = index / 8;
        int bit = index - (step * 8);
        Logger.debug("hasFunction", "fuctionBytes:" + ByteStringUtil.toHexString(this.fuctionBytes) + "  fuctionIndex:" + index + "  step: " + step + "  index :" + bit);
        // & 255 turns the signed byte into 0..255 before shifting; an index past the mask length
        // throws ArrayIndexOutOfBoundsException.
        return (((this.fuctionBytes[step] & 255) >> bit) & 1) == 1;
    }

    public String logFunction() {
        // Calls hasFunction for all 17 FuctionIndex entries, one line each, so it also fills the
        // fuctionBytes cache.
        return "\n是否支持指纹：" + hasFunction(FuctionIndex.FINGER) + "\n是否支持指纹下发：" + hasFunction(FuctionIndex.SET_FINGER) + "\n是否支持密码：" + hasFunction(FuctionIndex.PWD) + "\n是否支持密码下发：" + hasFunction(FuctionIndex.SET_PWD) + "\n是否支持离线密码：" + hasFunction(FuctionIndex.OFFLINE_PWD) + "\n是否支持卡：" + hasFunction(FuctionIndex.CARD) + "\n是否支持卡下发：" + hasFunction(FuctionIndex.SET_CARD) + "\n是否支持留言语音：" + hasFunction(FuctionIndex.VOICE_MESSAGE) + "\n是否支持语音包下发：" + hasFunction(FuctionIndex.VOICE_PACKAGE) + "\n是否支持设置逗留检测：" + hasFunction(FuctionIndex.STAY_DETECTION) + "\n是否支持设置上锁设置：" + hasFunction(FuctionIndex.LOCK_PARAME) + "\n是否支持设置音量：" + hasFunction(FuctionIndex.VOL) + "\n是否支持周期密码：" + hasFunction(FuctionIndex.CYCLE_PWD) + "\n是否支持OTA：" + hasFunction(FuctionIndex.OTA) + "\n是否支持虚位密码：" + hasFunction(FuctionIndex.DUMMY_PWD) + "\n是否支持人脸：" + hasFunction(FuctionIndex.FACE) + "\n是否支持人脸下发：" + hasFunction(FuctionIndex.SET_FACE) + "\n";
    }
}
