package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * One voice package: title, subtitle, logo, version, main and audition attachments, and the flags
 * isPlay and usageStatus.
 */
public class LockVoice {
    public String attachment;
    public String auditionAttachment;
    public boolean isPlay;
    public String logo;
    public String masterplateVersion;
    public String subtitle;
    public String title;
    public boolean usageStatus;
}
