package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.util.ArrayList;

/**
 * Response whose records hold the keys as InfoKeyRsp entries.
 */
public class KeyListRsp {
    public ArrayList<InfoKeyRsp> records;
}
