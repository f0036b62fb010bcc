/*
 * Serializable record of one unlock key, a password, card, fingerprint or face, with helpers that
 * map keyType to a byte code and to a display label.
 */
package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.io.Serializable;

public class InfoKeyRsp implements Serializable {
    public static final String CARD = "NFC";
    public static final String FACE = "face";
    public static final String FINGER = "fingerprint";
    public static final String PWD = "pwd";
    public String addType;
    public String createBy;
    public long createTime;
    public String deviceSerialId;
    public String doorBluetoothUserId;
    public String id;
    public int isAdmin;
    public int isDelete;
    public String keyData;
    public String keyId;
    public String keyName;
    public String keyType;
    public String outId;
    public String updateBy;
    public long updateTime;
    public String userCode;
    public boolean isVirtual = false;

    /**
     * pwd 0, NFC 2, face 3; fingerprint and any unknown type fall through to 1, and a null keyType
     * throws NullPointerException.
     */
    public byte getKeyTypeForBle() {
        switch (this.keyType) {
            case PWD:
                return 0;
            case CARD:
                return 2;
            case FACE:
                return 3;
            default:
                return 1;
        }
    }

    public String getType() {
        // Unknown types give an empty label; null throws NullPointerException.
        switch (this.keyType) {
            case PWD:
                return "密码";
            case CARD:
                return "卡片";
            case FINGER:
                return "指纹";
            case FACE:
                return "人脸";
            default:
                return "";
        }
    }

    public boolean isAdminKey() {
        // Only the value 1 counts as admin; 0, 2 or any other value does not.
        return this.isAdmin == 1;
    }
}
