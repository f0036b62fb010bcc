package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.util.ArrayList;

/**
 * Request deleting shared bluetooth keys, listed by their ids.
 */
public class DeleteShareBthKeyReq {
    public ArrayList<String> ids;
}
