package com.obtenor.obble_sdk.serverifyouwant.bean;

/**
 * A request type that declares no fields of its own.
 */
public class DoorLockProfileReq {
}
