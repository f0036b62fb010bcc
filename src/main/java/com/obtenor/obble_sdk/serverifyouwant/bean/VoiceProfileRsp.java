package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.util.ArrayList;

/**
 * Response listing voice packages, one LockVoice each.
 */
public class VoiceProfileRsp {
    public ArrayList<LockVoice> result;
}
