package com.obtenor.obble_sdk.serverifyouwant.bean;

import java.io.Serializable;

/**
 * An entry of DoorBluetoothUser.list; hasSubUser only asks whether the list has any.
 */
public class KeyAndNum implements Serializable {
}
