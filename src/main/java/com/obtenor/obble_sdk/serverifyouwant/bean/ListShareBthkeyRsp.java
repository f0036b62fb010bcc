package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.util.ArrayList;

/**
 * Response holding one page of shared bluetooth key records.
 */
public class ListShareBthkeyRsp {
    public ArrayList<SharedBlutoothKey> records;
}
