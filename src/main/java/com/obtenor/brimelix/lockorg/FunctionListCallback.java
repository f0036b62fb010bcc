/*
 * First step of reading lock details while adding a lock. The device function list arrives as
 * bytes and is stored as hex on the request, and then the serial number is requested.
 * SerialNumberCallback reads the version next, and VersionReadCallback sends the request to the
 * server.
 */
package com.obtenor.brimelix.lockorg;

import android.bluetooth.BluetoothGattCharacteristic;

import ble.lock.LockChannel;

import com.obtenor.obble_sdk.serverifyouwant.bean.AddBlueLockReq;

import logging.Logger;

import util.ByteStringUtil;

public final class FunctionListCallback implements LockChannel.DeviceFunctionCallback {
    public final AddBrimeLixStreamAct act;
    public final AddBlueLockReq req;

    public FunctionListCallback(AddBrimeLixStreamAct stream, AddBlueLockReq lockReq) {
        act = stream;
        req = lockReq;
    }

    @Override
    public final void onDeviceFunctionReceived(byte[] data) {
        act.dismissDialog();
        Logger.info(act.logTag, "readFunction onSuc: ");
        req.deviceFunction = ByteStringUtil.toHexString(data);
        LockChannel channel = LockChannel.instance;
        if (channel != null) {
            // The serial callback is installed before sending, so the reply goes to it along with
            // the same request object.
            channel.serialCallback = new SerialNumberCallback(act, req);
            // This is the channel's shared command buffer, so writing into it changes the
            // channel's own array.
            byte[] command = channel.command;
            // command 7 requests the serial number
            command[0] = 7;
            LockChannel.log("读取序列号");
            channel.send(channel.writeData((byte) 0, false, new byte[][]{command}), channel.sendCharacteristic, channel.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        }
    }

    @Override
    public final void onDeviceFunctionFailed(int errorCode) {
        act.dismissDialog();
        // On failure the chain stops here, and no serial or version is read.
        act.showError("读取设备功能列表失败" + LockChannel.describeError(errorCode));
    }
}
