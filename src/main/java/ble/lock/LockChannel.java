/*
 * Manages one encrypted BLE session with a lock. The GATT callback finds the lock's
 * characteristics, turns on their notifications through a one-at-a-time descriptor queue, and
 * sends every notified or read value to handleCharacteristic. That method decrypts the value with
 * one of two session ciphers and passes it by frame type to a per-area handler, which reports to
 * whichever callback the matching request stored in a field. Outgoing requests store their
 * callback, pack and encrypt a 16-byte payload with writeData, and pass the frame to send, so each
 * request kind has only one pending callback at a time. Authentication must come before other
 * commands; firmware, voice and message-voice transfers are chunk loops driven by lock replies or
 * write completions; and the disconnect path clears all shared state, including the static
 * instance.
 */
package ble.lock;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import com.obtenor.brimelix.lockorg.BrimeLixMainAct;
import com.obtenor.obble_sdk.serverifyouwant.bean.DoorLockProfileRsp;
import com.obtenor.obble_sdk.serverifyouwant.bean.LogOfKeyToUpload;
import com.obtenor.obble_sdk.serverifyouwant.bean.LogsaveReq;

import crypto.CipherFactory;
import holder.ActivityHolderImpl;
import logging.Logger;
import settings.Settings;
import sm4.CipherMode;
import util.ByteStringUtil;

import java.security.Security;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

/**
 * SM4通信管理类
 * 管理BLE连接、SM4加密通信和各种锁操作
 * 包含开锁、用户管理、密钥管理、固件升级等功能
 */
public final class LockChannel {
    /**
     * Shared current channel; the disconnect branch of gattCallback sets it to null and drops its
     * channelCallback, so code holding it must fetch it again after any disconnect.
     */
    public static LockChannel instance;
    /**
     * Shared by all channels and changed only by a successful onMtuChanged; sendVoiceChunk and
     * sendMessageVoiceChunk size their packets from it, so with the default 20 each packet carries
     * 14 data bytes.
     */
    public static int mtu = 20;
    /**
     * Firmware image that sendFirmwareChunk slices; it must be assigned before the first chunk is
     * sent, because slicing reads its length.
     */
    public byte[] firmwareData;
    /**
     * Total size reported in the lock's prepare reply; an update result whose received count
     * reaches this value ends the transfer.
     */
    public long firmwareSize;
    /**
     * Bytes per firmware packet, read from data[8] of the prepare reply as an unsigned value
     * (0..255).
     */
    public int firmwareChunkSize;
    /**
     * Number of packets sent per round before the channel stops and reads the lock's update state;
     * read from data[9] of the prepare reply.
     */
    public int firmwarePacketCount;
    public FirmwarePrepareCallback firmwarePrepareCallback;
    public DeviceFunctionCallback deviceFunctionCallback;
    /**
     * Position within the current round; it is reset to 0 when the lock reports progress and again
     * when readFirmwareState's timer runs.
     */
    public int firmwarePacketIndex;
    /**
     * Base offset of the current round, kept so onCharacteristicWrite can call sendFirmwareChunk
     * again with the same base and the next packet index.
     */
    public long firmwareOffset;
    public FirmwareUpdateCallback firmwareUpdateCallback;
    public UserUpdateCallback userUpdateCallback;
    public UserDeleteCallback userDeleteCallback;
    public KeyQueryCallback keyQueryCallback;
    public KeyAddCallback keyAddCallback;
    public KeyDeleteCallback keyDeleteCallback;
    public KeyListCallback keyListCallback;
    public LogCountCallback logCountCallback;
    public LogListCallback logListCallback;
    public KeyEnrolCallback keyEnrolCallback;
    /**
     * Number of new log entries from the log-count reply; log paging ends once logIndex reaches
     * it.
     */
    public int logSum;
    /**
     * Running total of log entries received across pages; each page adds its count, and the next
     * request starts at logIndex + 1.
     */
    public int logIndex;
    /**
     * Message-voice payload that sendMessageVoiceChunk slices; messageVoiceLength is the total it
     * is compared with when the lock reports progress.
     */
    public byte[] messageVoiceData;
    public int messageVoiceLength;
    public MessageVoicePrepareCallback messageVoicePrepareCallback;
    public MessageVoiceCallback messageVoiceCallback;
    /**
     * Voice-package payload and its total length, used the same way by sendVoiceChunk and the
     * operation 3 voice reply.
     */
    public byte[] voiceData;
    public int voiceLength;
    public VoicePrepareCallback voicePrepareCallback;
    public VoiceCallback voiceCallback;
    /**
     * Characteristics are assigned during service discovery by UUID prefix and stay null until
     * then; the disconnect branch clears battery, auth, send and notify, and send reports
     * onSendFailed when its target is null.
     */
    public BluetoothGattCharacteristic batteryCharacteristic;
    public BluetoothGattCharacteristic authCharacteristic;
    public UnlockCallback unlockCallback;
    public BluetoothGattCharacteristic sendCharacteristic;
    public ChannelCallback channelCallback;
    public BluetoothGattCharacteristic notifyCharacteristic;
    public BluetoothGattCharacteristic firmwareCharacteristic;
    public BluetoothGatt gatt;
    public String deviceName;
    /**
     * connected follows link state, channelReady is set once the auth characteristic is found, and
     * authenticated is set by a successful auth reply; the disconnect branch clears all three.
     */
    public boolean connected;
    public boolean channelReady;
    public boolean authenticated;
    /**
     * While true, every successful characteristic write sends the next firmware packet;
     * sendFirmwareChunk clears it when a round ends, and failure or completion replies clear it as
     * well.
     */
    public boolean firmwareUpdating;
    /**
     * Both lists are reused and cleared on each page, so a callback receives the same list object
     * every time and its contents are replaced by the next page.
     */
    public ArrayList<KeyEntry> keyList;
    public ArrayList<LogEntry> logList;
    public ActivityHolder activityHolder;
    public BindCallback bindCallback;
    public UnbindCallback unbindCallback;
    public VolumeCallback volumeCallback;
    public ResidualCallback residualCallback;
    public LockSettingCallback lockSettingCallback;
    public VersionCallback versionCallback;
    public SerialCallback serialCallback;
    /**
     * Every GATT event for this channel enters here; disconnect() also calls
     * onConnectionStateChange directly to run the cleanup when no link is up.
     */
    public BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Notifications are never filtered; routing by characteristic happens inside
            // handleCharacteristic.
            log("接收Changed: 特征==" + characteristic.getUuid().toString()
                    + "数据：" + ByteStringUtil.toHexString(characteristic.getValue()));
            handleCharacteristic(LockChannel.this, characteristic);
        }

        @Override
        public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Only successful reads are decoded; readFirmwareState's read of the firmware
            // characteristic returns through this path and is handled like a notification.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                log("接收Read: 特征==" + characteristic.getUuid().toString()
                        + "，状态：===" + status + "数据：" + ByteStringUtil.toHexString(characteristic.getValue()));
                handleCharacteristic(LockChannel.this, characteristic);
            }
        }

        // Write completion drives the firmware loop, because firmware packets are written without
        // response and the next one is sent only after the stack confirms the last.
        @Override
        public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                log("Write: 特征==" + characteristic.getUuid().toString()
                        + "，状态：===" + status + "数据：" + ByteStringUtil.toHexString(characteristic.getValue()));
                LockChannel channel = LockChannel.this;
                // 固件升级中，写成功后继续发送下一包
                if (channel.firmwareUpdating) {
                    // Any successful write advances the loop while the flag is set, not only
                    // firmware writes; sendFirmwareChunk picks the next slice from
                    // firmwarePacketIndex.
                    channel.sendFirmwareChunk(channel.firmwareOffset, channel.firmwareUpdateCallback);
                }
            }
        }

        @Override
        @SuppressLint("MissingPermission")
        public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            log("status=== " + status);
            LockChannel channel = LockChannel.this;
            // onConnected fires right after discovery is started, so characteristics are still
            // null then; onConnectSuccess in onServicesDiscovered is the later signal that the
            // auth characteristic exists.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                log("STATE_CONNECTED");
                channel.connected = true;
                gatt.discoverServices();
                ChannelCallback callback = channel.channelCallback;
                if (callback != null) {
                    callback.onConnected();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Cleanup order: close and drop gatt, report onDisconnected while channelCallback
                // is still set, then clear the static instance, this callback, the device and all
                // flags and characteristics.
                log("STATE_DISCONNECTED");
                BluetoothGatt currentGatt = channel.gatt;
                if (currentGatt != null) {
                    currentGatt.close();
                    channel.gatt = null;
                }
                ChannelCallback callback = channel.channelCallback;
                if (callback != null) {
                    callback.onDisconnected();
                }
                LockChannel current = LockChannel.instance;
                if (current != null) {
                    current.channelCallback = null;
                }
                // With gattCallback and device null, disconnect() can no longer simulate this
                // branch, and bind() cannot read a device name from this object afterwards.
                channel.gattCallback = null;
                channel.device = null;
                LockChannel.instance = null;
                channel.channelReady = false;
                channel.connected = false;
                channel.authenticated = false;
                channel.batteryCharacteristic = null;
                channel.authCharacteristic = null;
                channel.sendCharacteristic = null;
                channel.notifyCharacteristic = null;
            }
        }

        @Override
        @SuppressLint("MissingPermission")
        public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // GATT takes one descriptor write at a time: the next waits for this one
            LockChannel channel = LockChannel.this;
            // Removes the write that just finished whatever its status; queued descriptors whose
            // write cannot start are dropped one by one until one starts or the queue is empty.
            channel.pendingDescriptors.poll();
            while (!channel.pendingDescriptors.isEmpty() && !gatt.writeDescriptor(channel.pendingDescriptors.peek())) {
                channel.pendingDescriptors.poll();
            }
        }

        @Override
        @SuppressLint("MissingPermission")
        public final void onMtuChanged(BluetoothGatt gatt, int newMtu, int status) {
            super.onMtuChanged(gatt, newMtu, status);
            log("onMtuChanged: " + newMtu);
            // A failed MTU change leaves the previous value, so chunk sizes stay based on the last
            // size that was confirmed.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                LockChannel.mtu = newMtu;
            }
        }

        @Override
        @SuppressLint("MissingPermission")
        public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Characteristics are matched on the upper-cased first UUID digits; each match whose
            // notifications are needed sets notification locally and queues a write of its first
            // descriptor with the enable value.
            List<BluetoothGattService> services = gatt.getServices();
            for (int i = 0; i < services.size(); i++) {
                BluetoothGattService service = services.get(i);
                String serviceUuid = service.getUuid().toString().toUpperCase();
                // 0000180F is the standard Battery Service and 00002A19 its Battery Level
                // characteristic; only the first matching characteristic is used because of the
                // break.
                boolean isBatteryService = serviceUuid.startsWith("0000180F");
                LockChannel channel = LockChannel.this;
                if (isBatteryService) {
                    List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                    for (int j = 0; j < characteristics.size(); j++) {
                        BluetoothGattCharacteristic characteristic = characteristics.get(j);
                        if (characteristic.getUuid().toString().toUpperCase().startsWith("00002A19")) {
                            channel.batteryCharacteristic = characteristic;
                            gatt.setCharacteristicNotification(characteristic, true);
                            // Every characteristic that gets notifications must have at least one
                            // descriptor, or get(0) throws.
                            BluetoothGattDescriptor descriptor = characteristic.getDescriptors().get(0);
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            channel.writeDescriptor(gatt, descriptor);
                            break;
                        }
                    }
                } else if (serviceUuid.startsWith("00004F42")) {
                    List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                    for (int j = 0; j < characteristics.size(); j++) {
                        BluetoothGattCharacteristic characteristic = characteristics.get(j);
                        String characteristicUuid = characteristic.getUuid().toString().toUpperCase();
                        if (characteristicUuid.startsWith("00004F00")) {
                            channel.authCharacteristic = characteristic;
                            gatt.setCharacteristicNotification(characteristic, true);
                            BluetoothGattDescriptor descriptor = characteristic.getDescriptors().get(0);
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            // Logs whether the descriptor write was queued or started, not whether
                            // it finished; the write itself finishes later in onDescriptorWrite.
                            log("鉴权通知==" + channel.writeDescriptor(gatt, descriptor));
                            // Readiness is announced as soon as the auth characteristic is found;
                            // depending on the order the service lists its characteristics, send,
                            // notify and firmware characteristics may still be unset at this
                            // point, while authenticate needs only authCharacteristic.
                            channel.channelReady = true;
                            ChannelCallback callback = channel.channelCallback;
                            if (callback != null) {
                                callback.onConnectSuccess();
                                log("连接onConnectSuc: ");
                            }
                        } else if (characteristicUuid.startsWith("00004F01")) {
                            // The command characteristic gets no notification; replies arrive on
                            // 4F02 or 4F04.
                            channel.sendCharacteristic = characteristic;
                        } else {
                            BluetoothGattDescriptor descriptor;
                            if (characteristicUuid.startsWith("00004F02")) {
                                channel.notifyCharacteristic = characteristic;
                                gatt.setCharacteristicNotification(characteristic, true);
                                descriptor = characteristic.getDescriptors().get(0);
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            } else if (characteristicUuid.startsWith("00004F03")) {
                                gatt.setCharacteristicNotification(characteristic, true);
                                descriptor = characteristic.getDescriptors().get(0);
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            } else {
                                // Any other characteristic in this service is skipped, so no
                                // descriptor write is queued for it.
                                if (!characteristicUuid.startsWith("00004F04")) {
                                    continue;
                                }
                                channel.firmwareCharacteristic = characteristic;
                                gatt.setCharacteristicNotification(characteristic, true);
                                descriptor = characteristic.getDescriptors().get(0);
                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            }
                            // Shared exit for 4F02, 4F03 and 4F04: all three descriptor writes go
                            // through the queue, so they run one after another behind the auth
                            // descriptor.
                            channel.writeDescriptor(gatt, descriptor);
                        }
                    }
                }
            }
        }
    };
    /**
     * Shared scratch buffers reused by every request; writeData returns the frame buffer itself,
     * so each frame is overwritten by the next writeData call.
     */
    public final byte[] command = new byte[1];
    /**
     * Two fixed bytes placed after the checksum in every unlock payload and counted in that
     * checksum.
     */
    public final byte[] unlockHeader = {84, 66};
    public final byte[] payload = new byte[16];
    public final byte[] frame = new byte[18];
    public final byte[] authPayload = new byte[16];
    /**
     * Set by the constructor chosen; when false, handleAuthResponse checks the flags in the random
     * reply and may disconnect.
     */
    public final boolean useSm4;
    public BluetoothDevice device;
    /**
     * Holds keyA, keyB, the auth and device secrets, and the lazily built ciphers that every
     * encrypt and decrypt call shares.
     */
    public final SessionKeys keys;

    /**
     * Routes by the first UUID segment, and for reply characteristics by the unsigned first byte
     * of the value; the lock on the channel serialises concurrent calls for the same channel.
     */
    public static void handleCharacteristic(LockChannel lockChannel, BluetoothGattCharacteristic characteristic) {
        byte[] decrypted;
        synchronized (lockChannel) {
            String[] uuidParts = characteristic.getUuid().toString().toUpperCase().split("-");
            String uuidPrefix = uuidParts[0];
            byte[] value = characteristic.getValue();
            // An empty value throws here; every branch below relies on at least the type byte
            // being present.
            int type = value[0] & 255;
            switch (uuidPrefix) {
                case "00002A19":
                    if (lockChannel.channelCallback != null) {
                        log("电量回复");
                        lockChannel.channelCallback.onBatteryLevel(value[0]);
                        return;
                    }
                    return;
                case "00004F00":
                    lockChannel.handleAuthResponse(value);
                    return;
                case "00004F02":
                case "00004F04":
                    // 224及以上为不加密的上报数据
                    if (type >= 224) {
                        decrypted = Arrays.copyOfRange(value, 1, value.length);
                    } else {
                        byte[] encrypted = Arrays.copyOfRange(value, 2, value.length);
                        // Unlock replies (type 16) use keyB, matching unlock(), which encrypts
                        // with keyB; every other encrypted type uses keyA.
                        if (type == 16) {
                            if (lockChannel.keys.cipherB == null) {
                                lockChannel.keys.cipherB = new BlockCipher(lockChannel.keys.keyB);
                            }
                            decrypted = lockChannel.keys.cipherB.decrypt(encrypted);
                        } else {
                            if (lockChannel.keys.cipherA == null) {
                                lockChannel.keys.cipherA = new BlockCipher(lockChannel.keys.keyA);
                            }
                            decrypted = lockChannel.keys.cipherA.decrypt(encrypted);
                        }
                    }
                    log("接收解密后数据: " + ByteStringUtil.toHexString(decrypted));
                    // Types 0 to 4 go to the device, user, key, log-count and voice handlers,
                    // which all read byte 0 as the result and byte 1 as the operation.
                    if (type == 0) {
                        lockChannel.handleDeviceResponse(decrypted);
                        return;
                    }
                    if (type == 1) {
                        lockChannel.handleUserResponse(decrypted);
                        return;
                    }
                    if (type == 2) {
                        lockChannel.handleKeyResponse(decrypted);
                        return;
                    }
                    if (type == 3) {
                        lockChannel.handleLogCountResponse(decrypted);
                        return;
                    }
                    if (type == 4) {
                        lockChannel.handleVoiceResponse(decrypted);
                        return;
                    }
                    if (type == 16) {
                        // A first byte of 0 means the unlock succeeded; any other value is passed
                        // on as the error code, which describeError can turn into text.
                        int result = decrypted[0] & 255;
                        log("开锁回复 result=" + (result == 0));
                        if (lockChannel.unlockCallback != null) {
                            if (result == 0) {
                                lockChannel.unlockCallback.onUnlockSuccess();
                                return;
                            } else {
                                lockChannel.unlockCallback.onUnlockFailed(result);
                                return;
                            }
                        }
                        return;
                    }
                    if (type == 225) {
                        if (lockChannel.keyListCallback != null) {
                            // Page layout: bytes 0-1 give the offset for the next request, byte 2
                            // the entry count, then 8-byte entries from byte 3; a count of 2
                            // yields slices [3,11) and [11,19).
                            int offset = (int) ByteStringUtil.fromBytes(Arrays.copyOfRange(decrypted, 0, 2));
                            int count = decrypted[2] & 255;
                            if (lockChannel.keyList == null) {
                                lockChannel.keyList = new ArrayList<>();
                            } else {
                                lockChannel.keyList.clear();
                            }
                            for (int index = 0; index < count; index++) {
                                KeyEntry keyEntry = new KeyEntry(Arrays.copyOfRange(decrypted, (index * 8) + 3, ((index + 1) * 8) + 3));
                                lockChannel.keyList.add(keyEntry);
                            }
                            log("钥匙钥匙列表上报offset:== " + offset);
                            // offset为65535表示列表已结束
                            if (offset != 65535) {
                                // Each page is reported and the next is requested with the offset
                                // the lock returned, so paging continues without caller
                                // involvement until 65535 arrives.
                                lockChannel.keyListCallback.onKeyPageReceived(lockChannel.keyList);
                                lockChannel.requestKeyList(offset, lockChannel.keyListCallback);
                                return;
                            } else {
                                lockChannel.keyListCallback.onKeyListComplete(lockChannel.keyList);
                                return;
                            }
                        }
                        return;
                    }
                    if (type == 226 && lockChannel.logListCallback != null) {
                        // Count is a signed byte followed by 9-byte entries from byte 1; with
                        // logSum 25 and pages of 10, 10 and 5, logIndex goes 10, 20, 25 and the
                        // third page completes the list.
                        byte count = decrypted[0];
                        lockChannel.logIndex += count;
                        if (lockChannel.logList == null) {
                            lockChannel.logList = new ArrayList<>();
                        } else {
                            lockChannel.logList.clear();
                        }
                        for (byte index = 0; index < count; index = (byte) (index + 1)) {
                            LogEntry logEntry = new LogEntry(Arrays.copyOfRange(decrypted, (index * 9) + 1, ((index + 1) * 9) + 1));
                            lockChannel.logList.add(logEntry);
                        }
                        log("日志日志数据上报 logIndex==" + lockChannel.logIndex + "，logSum==" + lockChannel.logSum);
                        // An empty page also ends paging, so a lock that stops sending entries
                        // cannot leave the loop requesting forever.
                        if (lockChannel.logList.isEmpty() || lockChannel.logIndex >= lockChannel.logSum) {
                            lockChannel.logListCallback.onLogListComplete(lockChannel.logList);
                            return;
                        } else {
                            lockChannel.logListCallback.onLogPageReceived(lockChannel.logList);
                            lockChannel.requestLogs(ByteStringUtil.toBytes(4, lockChannel.logIndex + 1), lockChannel.logListCallback);
                            return;
                        }
                    }
                    return;
                case "00004F03":
                    // Real-time log values are passed without decryption; handleRealtimeLog skips
                    // the first two bytes itself.
                    lockChannel.handleRealtimeLog(value);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Sends the auth request: the auth secret bit-inverted, role, user ID, 4-byte seconds
     * timestamp and mapped user type, padded with filler to 16 bytes and encrypted with keyA; the
     * reply arrives through handleAuthResponse.
     */
    public final void authenticate(int role, byte[] userId, long time, int userType, ChannelCallback callback) {
        this.channelCallback = callback;
        SessionKeys sessionKeys = this.keys;
        byte[] authSecret = sessionKeys.authSecret;
        // XOR with -1 inverts every bit in place on the array held by keys, so the stored secret
        // alternates between both forms on successive calls.
        for (int i = 0; i < authSecret.length; i++) {
            authSecret[i] = (byte) (authSecret[i] ^ (-1));
        }
        byte[] roleBytes = {(byte) role};
        // 28800000毫秒为东八区时差，转换为秒级时间戳
        byte[] timeBytes = ByteStringUtil.toBytes(4, (28800000 + time) / 1000);
        byte[] typeBytes = new byte[1];
        // User type 1 is sent as 6 and any other value is shifted down by 2, so 2 becomes 0 and 3
        // becomes 1.
        if (userType == 1) {
            typeBytes[0] = 6;
        } else {
            typeBytes[0] = (byte) (userType - 2);
        }
        log("鉴权认证");
        byte[][] parts = {authSecret, roleBytes, userId, timeBytes, typeBytes};
        byte[] buffer = this.authPayload;
        Arrays.fill(buffer, (byte) -85);
        int position = 0;
        // All part lengths together must not exceed 16, or the copy throws; bytes left over keep
        // the filler value.
        for (int i = 0; i < 5; i++) {
            byte[] part = parts[i];
            System.arraycopy(part, 0, buffer, position, part.length);
            position += part.length;
        }
        log("发送原始鉴权数据");
        if (sessionKeys.cipherA == null) {
            sessionKeys.cipherA = new BlockCipher(sessionKeys.keyA);
        }
        byte[] encrypted = sessionKeys.cipherA.encrypt(buffer);
        BluetoothGattCharacteristic characteristic = this.authCharacteristic;
        // The auth characteristic is both write target and notify target, so send re-enables its
        // notification if the local descriptor value shows it off.
        send(encrypted, characteristic, characteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /**
     * Tells replies apart by length: 5 bytes starting with 239 is an error, 14 bytes starting with
     * 255 is the lock's random, and 16 bytes is the encrypted auth result.
     */
    public final void handleAuthResponse(byte[] data) {
        int start = 0;
        if (data.length == 5 && (data[0] & 255) == 239) {
            log("鉴权错误");
            if (this.channelCallback != null) {
                this.channelCallback.onAuthFailed();
                return;
            }
            return;
        }
        if (data.length == 14 && (data[0] & 255) == 255) {
            log("鉴权随机数回复");
            // Because data[0] is already known to be 255 (byte -1), this scan stops at index 0, so
            // start is always 0 here.
            int i = 0;
            while (true) {
                if (i >= data.length) {
                    break;
                }
                if (data[i] == -1) {
                    start = i;
                    break;
                }
                i++;
            }
            byte flags = data[start + 1];
            Arrays.copyOfRange(data, start + 2, start + 8);
            Arrays.copyOfRange(data, start + 8, start + 10);
            Arrays.copyOfRange(data, start + 10, start + 14);
            // Only non-SM4 channels check the flags: bit value 2 set or bit value 1 clear
            // disconnects, so flags 1 proceeds while 0 or 3 disconnects.
            if (!useSm4 && (((flags & 2) == 2) || ((flags & 1) != 1))) {
                disconnect();
                return;
            } else {
                // channelCallback must already be set at this point, because it is called without
                // a null check.
                keys.storeRandom(data);
                this.channelCallback.onRandomReceived();
                return;
            }
        }
        // A 16-byte reply is only handled when a callback exists; it is decrypted with keyA and
        // its first four bytes decide the outcome.
        if (data.length == 16 && this.channelCallback != null) {
            if (this.keys.cipherA == null) {
                this.keys.cipherA = new BlockCipher(this.keys.keyA);
            }
            byte[] decrypted = this.keys.cipherA.decrypt(data);
            byte[] head = Arrays.copyOfRange(decrypted, 0, 4);
            int length = head.length;
            boolean allZero = true;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                if (head[i] != 0) {
                    allZero = false;
                    break;
                }
                i++;
            }
            // A decrypted head of 00 00 00 00 means failure; any non-zero byte among the four
            // counts as success and sets authenticated.
            if (allZero) {
                log("鉴权错误");
                this.channelCallback.onAuthFailed();
                return;
            }
            log("鉴权成功");
            this.authenticated = true;
            ChannelCallback callback = this.channelCallback;
            byte mode = decrypted[0];
            ByteStringUtil.fromBytes(Arrays.copyOfRange(decrypted, 1, 4));
            ByteStringUtil.fromBytes(Arrays.copyOfRange(decrypted, 4, 6));
            callback.onAuthSuccess();
        }
    }

    /**
     * Maps the lock's result codes to display text; codes outside the table, including 0, give the
     * default text.
     */
    public static String describeError(int error) {
        switch (error) {
            case 1: return "系统忙";
            case 2: return "权限不足";
            case 3: return "数据错误";
            case 4: return "已绑定";
            case 5: return "外部ID错误";
            case 6: return "钥匙ID错误";
            case 7: return "操作码错误";
            case 8: return "非下属ID";
            case 9: return "空间不足";
            case 10: return "操作码错误2";
            case 11: return "录入超时";
            case 12: return "录入失败";
            case 13: return "内部ID错误";
            case 14: return "钥匙重复";
            case 15: return "用户已满";
            case 16: return "指纹已满";
            case 17: return "人脸已满";
            case 18: return "指静脉已满";
            case 128: return "校验错误";
            case 129: return "用户取消";
            case 130: return "未鉴权";
            case 131: return "蓝牙下发数据处理中";
            default: return "未知错误";
        }
    }

    /**
     * Handles frame type 0 replies: byte 0 is the result (0 is success), byte 1 selects the
     * operation, and each branch reports only to its own callback when one is set.
     */
    public final void handleDeviceResponse(byte[] data) {
        int result = data[0] & 255;
        int operation = data[1] & 255;
        if (operation == 0) {
            if (this.bindCallback != null) {
                log("设备绑定回复   result=" + (result == 0));
                if (result != 0) {
                    this.bindCallback.onBindFailed(result);
                    return;
                }
                // On successful bind the lock returns an ID in bytes 2-3 and a key ID in bytes
                // 4-5; the ID and the device name also feed the password derivation below.
                byte[] idBytes = Arrays.copyOfRange(data, 2, 4);
                SessionKeys sessionKeys = this.keys;
                byte[] deviceSecret = sessionKeys.deviceSecret;
                byte[] hashKey = new byte[16];
                // The key is a 9-byte literal, the 2 ID bytes and 5 bytes of device name; the
                // plaintext is a 5-byte literal, 5 bytes of name and 6 bytes of deviceSecret, 16
                // bytes each.
                System.arraycopy("OBHASHKEY".getBytes(), 0, hashKey, 0, 9);
                System.arraycopy(idBytes, 0, hashKey, 9, 2);
                // deviceName is set by bind(), so bind must have run on this channel before this
                // reply is handled.
                System.arraycopy(ByteStringUtil.toPaddedBytes(5, this.deviceName), 0, hashKey, 11, 5);
                byte[] plain = new byte[16];
                System.arraycopy("OBPSW".getBytes(), 0, plain, 0, 5);
                System.arraycopy(ByteStringUtil.toPaddedBytes(5, this.deviceName), 0, plain, 5, 5);
                System.arraycopy(deviceSecret, 0, plain, 10, 6);
                SecretKeySpec keySpec = new SecretKeySpec(hashKey, "SM4/ECB/NoPadding");
                byte[] encrypted;
                try {
                    CipherFactory cipherFactory = new CipherFactory(5);
                    // Registers the BouncyCastle provider once per process so the SM4 cipher can
                    // be created; the KeyGenerator call only looks up the algorithm.
                    if (Security.getProvider("BC") == null) {
                        Security.addProvider(new BouncyCastleProvider());
                    }
                    KeyGenerator.getInstance("SM4", new BouncyCastleProvider());
                    Cipher cipher = cipherFactory.ciphers.get(CipherMode.SM4_ECB_NoPadding);
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                    encrypted = cipher.doFinal(plain);
                } catch (Exception e) {
                    e.printStackTrace();
                    encrypted = null;
                }
                // 密文前后两半异或得到8字节密码
                byte[] password = new byte[8];
                // For example, encrypted[0] = 0x12 and encrypted[8] = 0x34 give password[0] =
                // 0x26; the loop runs 8 times for a 16-byte block.
                for (int i = 0; i < encrypted.length / 2; i++) {
                    password[i] = (byte) (encrypted[i] ^ encrypted[i + 8]);
                }
                this.bindCallback.onBound(idBytes, Arrays.copyOfRange(data, 4, 6), password, sessionKeys.deviceSecret, sessionKeys.deviceNonce);
                return;
            }
            return;
        }
        if (operation == 1) {
            log("设备解绑回复  result=" + (result == 0));
            if (this.unbindCallback != null) {
                if (result == 0) {
                    this.unbindCallback.onUnbound();
                    return;
                } else {
                    this.unbindCallback.onUnbindFailed();
                    return;
                }
            }
            return;
        }
        // MTU replies are only logged; the usable MTU comes from onMtuChanged instead.
        if (operation == 2) {
            log("扩展MTU回复  result=" + (result == 0));
            return;
        }
        if (operation == 128) {
            log("读取设备功能回复   result=" + (result == 0));
            if (this.deviceFunctionCallback != null) {
                if (result == 0) {
                    byte[] functions = Arrays.copyOfRange(data, 2, data.length);
                    this.deviceFunctionCallback.onDeviceFunctionReceived(functions);
                    return;
                } else {
                    this.deviceFunctionCallback.onDeviceFunctionFailed(result);
                    return;
                }
            }
            return;
        }
        switch (operation) {
            case 3:
                log("设置、读取音量回复   result=" + (result == 0));
                if (this.volumeCallback != null) {
                    if (result == 0) {
                        // The volume is a signed byte widened to int, so values above 127 arrive
                        // negative.
                        this.volumeCallback.onVolumeReceived(data[2]);
                        return;
                    } else {
                        this.volumeCallback.onVolumeFailed(result);
                        return;
                    }
                }
                return;
            case 4:
                log("设置、读取逗留检测回复   result=" + (result == 0));
                if (this.residualCallback != null) {
                    if (result == 0) {
                        byte first = data[2];
                        byte second = data[3];
                        this.residualCallback.onResidualReceived();
                        return;
                    } else {
                        this.residualCallback.onResidualFailed(result);
                        return;
                    }
                }
                return;
            case 5:
                log("设置、读取上锁设置回复   result=" + (result == 0));
                if (this.lockSettingCallback != null) {
                    if (result == 0) {
                        // The mode is passed unsigned while the two setting bytes are passed as
                        // raw bytes.
                        this.lockSettingCallback.onLockSettingSaved(data[2] & 255, data[3], data[4]);
                        return;
                    } else {
                        this.lockSettingCallback.onLockSettingFailed(result);
                        return;
                    }
                }
                return;
            case 6:
                log("读取版本号回复   result=" + (result == 0));
                if (this.versionCallback != null) {
                    if (result == 0) {
                        // Byte 2 holds the length of the field that follows, so length 5 gives the
                        // slice [3,8).
                        this.versionCallback.onVersionReceived(Arrays.copyOfRange(data, 3, (data[2] & 255) + 3));
                        return;
                    } else {
                        this.versionCallback.onVersionFailed(result);
                        return;
                    }
                }
                return;
            case 7:
                log("读取序列号回复   result=" + (result == 0));
                if (this.serialCallback != null) {
                    if (result == 0) {
                        this.serialCallback.onSerialReceived(Arrays.copyOfRange(data, 3, (data[2] & 255) + 3));
                        return;
                    } else {
                        this.serialCallback.onSerialFailed(result);
                        return;
                    }
                }
                return;
            case 8:
                log("准备更新门锁固件回复   result=" + (result == 0));
                if (this.firmwarePrepareCallback != null) {
                    if (result == 0) {
                        // Stores the size, chunk size and per-round packet count for
                        // sendFirmwareChunk; the caller starts the transfer after
                        // onFirmwarePrepared.
                        this.firmwareSize = ByteStringUtil.fromBytes(Arrays.copyOfRange(data, 2, 6));
                        this.firmwareChunkSize = data[8] & 255;
                        this.firmwarePacketCount = data[9] & 255;
                        FirmwarePrepareCallback callback = this.firmwarePrepareCallback;
                        ByteStringUtil.fromBytes(Arrays.copyOfRange(data, 6, 8));
                        callback.onFirmwarePrepared();
                        return;
                    }
                    this.firmwarePrepareCallback.onFirmwarePrepareFailed(result);
                    return;
                }
                return;
            case 9:
                log("门锁固件更新结果回复   result=" + (result == 0));
                if (this.firmwareUpdateCallback != null) {
                    if (result != 0) {
                        // Result 131 (data still being processed) is not a failure: the state is
                        // read again after the timer delay and the loop continues from that reply.
                        if (result == 131) {
                            readFirmwareState();
                            return;
                        }
                        this.firmwareUpdating = false;
                        this.firmwareUpdateCallback.onFirmwareFailed(result);
                        return;
                    }
                    long received = ByteStringUtil.fromBytes(Arrays.copyOfRange(data, 2, 6));
                    long total = this.firmwareSize;
                    // With size 1000, chunk 100 and count 4, a round sends from offsets 0, 100,
                    // 200 and 300; the lock reports 400, and the next round starts there with the
                    // packet index reset.
                    if (received < total) {
                        byte progress = data[6];
                        this.firmwareUpdateCallback.onFirmwareProgress(received, total);
                        this.firmwarePacketIndex = 0;
                        sendFirmwareChunk(received, this.firmwareUpdateCallback);
                        return;
                    } else {
                        this.firmwareUpdating = false;
                        this.firmwareUpdateCallback.onFirmwareComplete();
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Command byte -127 is operation 129 unsigned, matching the key-list reply log; key-list pages
     * themselves come back as type 225 and continue through handleCharacteristic.
     */
    public final void requestKeyList(int offset, KeyListCallback callback) {
        log("getListKeys: 钥匙offset==" + offset);
        this.keyListCallback = callback;
        byte[] commandBytes = this.command;
        commandBytes[0] = -127;
        byte[] offsetBytes = ByteStringUtil.toBytes(2, offset);
        log("获取钥匙列表");
        byte[] frameBytes = writeData((byte) 2, false, commandBytes, offsetBytes);
        send(frameBytes, this.sendCharacteristic, this.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /**
     * startIndex is put into the payload as given; handleCharacteristic passes logIndex + 1 as 4
     * bytes for each following page.
     */
    public final void requestLogs(byte[] startIndex, LogListCallback callback) {
        this.logListCallback = callback;
        byte[] commandBytes = this.command;
        commandBytes[0] = 1;
        log("获取日志");
        byte[] frameBytes = writeData((byte) 3, false, commandBytes, startIndex);
        send(frameBytes, this.sendCharacteristic, this.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /**
     * Handles frame type 2 replies with byte 0 as result and byte 1 as operation; operations 0 to
     * 3 return early, and enrol progress is handled at the end.
     */
    public final void handleKeyResponse(byte[] data) {
        int result = data[0] & 255;
        int operation = data[1] & 255;
        if (operation == 0) {
            log("查询钥匙列表回复  result=" + (result == 0));
            if (this.keyQueryCallback != null) {
                if (result == 0) {
                    // Byte 3 holds the unsigned key count passed to the callback.
                    int count = data[3] & 255;
                    byte first = data[2];
                    byte last = data[4];
                    this.keyQueryCallback.onKeyQueried(count);
                    return;
                }
                this.keyQueryCallback.onKeyQueryFailed(result);
                return;
            }
            return;
        }
        if (operation == 1) {
            log("新建钥匙回复   result=" + (result == 0));
            if (this.keyAddCallback != null) {
                if (result == 0) {
                    byte first = data[2];
                    // On success, bytes 3-4 are the user ID, 5-6 the key ID, 7 the key type and 8
                    // the key index.
                    this.keyAddCallback.onKeyAdded(Arrays.copyOfRange(data, 3, 5), Arrays.copyOfRange(data, 5, 7), data[7], data[8]);
                    return;
                } else {
                    this.keyAddCallback.onKeyAddFailed(result);
                    return;
                }
            }
            return;
        }
        if (operation == 2) {
            log("删除钥匙回复   result=" + (result == 0));
            if (this.keyDeleteCallback != null) {
                if (result == 0) {
                    byte first = data[2];
                    Arrays.copyOfRange(data, 3, 5);
                    Arrays.copyOfRange(data, 5, 7);
                    this.keyDeleteCallback.onKeyDeleted();
                    return;
                }
                this.keyDeleteCallback.onKeyDeleteFailed(result);
                return;
            }
            return;
        }
        if (operation == 3) {
            log("停止钥匙录入回复   result=" + (result == 0));
            return;
        }
        if (operation == 129) {
            log("获取钥匙列表回复   result=" + (result == 0));
        }
        // 录入进度 [0,5,状态(1成功 0重试 其他无法录入),总步数,已完成步数]；录入完成 [0,4,…]；失败时result非0
        if ((operation == 4 || operation == 5) && this.keyEnrolCallback != null) {
            log("钥匙录入回复   result=" + (result == 0));
            // Any error gives status 2; operation 4 gives 1; operation 5 passes data[2] as is, so
            // data[2] = 0 means retry.
            int status = result != 0 ? 2 : (operation == 4 ? 1 : data[2]);
            int[] reply = new int[data.length];
            for (int i = 0; i < data.length; i++) {
                reply[i] = data[i] & 255;
            }
            // The whole reply is passed as unsigned ints, so the callback can read total and
            // completed steps from indexes 3 and 4 of an operation 5 reply.
            this.keyEnrolCallback.onEnrolStatus(status, reply, result != 0 ? describeError(result) : null);
        }
    }

    public final void handleLogCountResponse(byte[] data) {
        int result = data[0] & 255;
        if ((data[1] & 255) == 0) {
            log("查询新日志数回复 result=" + (result == 0));
            if (this.logCountCallback != null) {
                if (result != 0) {
                    this.logCountCallback.onLogCountFailed(result);
                    return;
                }
                // logSum comes from bytes 6-7 and is what log paging later compares logIndex
                // against.
                this.logSum = (int) ByteStringUtil.fromBytes(Arrays.copyOfRange(data, 6, 8));
                Arrays.copyOfRange(data, 2, 6);
                this.logCountCallback.onLogCountReceived(this.logSum);
            }
        }
    }

    /**
     * Payload: command 1, key type, user ID, mode, index, length byte and key data; these must fit
     * in 16 bytes, so a 2-byte user ID leaves up to 9 bytes of key data.
     */
    public final void addKey(byte keyType, byte[] userId, byte mode, byte index, byte length, byte[] keyData, KeyAddCallback callback) {
        this.keyAddCallback = callback;
        byte[] commandBytes = this.command;
        commandBytes[0] = 1;
        byte[] keyTypeBytes = {keyType};
        byte[] modeBytes = {mode};
        byte[] indexBytes = {index};
        byte[] lengthBytes = {length};
        log("新增钥匙");
        byte[] frameBytes = writeData((byte) 2, false, commandBytes, keyTypeBytes, userId, modeBytes, indexBytes, lengthBytes, keyData);
        send(frameBytes, this.sendCharacteristic, this.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /**
     * 在锁上录入钥匙（卡、指纹、人脸），帧同新增钥匙；录入进度和结果交给callback
     */
    public final void addKey(byte keyType, byte[] userId, byte mode, byte index, byte length, byte[] keyData, KeyEnrolCallback callback) {
        this.keyEnrolCallback = callback;
        // Passing a null KeyAddCallback means the lock's operation 1 reply is dropped, and only
        // operations 4 and 5 reach keyEnrolCallback.
        addKey(keyType, userId, mode, index, length, keyData, (KeyAddCallback) null);
    }

    /**
     * 绑定设备：password为8字节管理员密码（门锁已有用户时为空），回复由bindCallback处理
     */
    @SuppressLint("MissingPermission")
    public final void bind(byte[] password, BindCallback callback) {
        this.bindCallback = callback;
        // Stores the device name that handleDeviceResponse uses to derive the password; device is
        // null after a disconnect, so bind needs a live channel.
        this.deviceName = this.device.getName();
        byte[] commandBytes = this.command;
        commandBytes[0] = 0;
        log("绑定设备");
        byte[] frameBytes = writeData((byte) 0, false, commandBytes, password);
        send(frameBytes, this.sendCharacteristic, this.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /**
     * 请主界面重新扫描连接门锁
     */
    public final void startScan() {
        Settings.reconnect(EventBus.getDefault());
    }

    /**
     * Real-time reports go to the server only when an activity holder is set; the holder must be
     * an ActivityHolderImpl whose activity has a non-null lock profile, or the cast or null checks
     * throw.
     */
    public final void handleRealtimeLog(byte[] data) {
        log("即时日志上报 ");
        if (this.activityHolder != null) {
            // The first two bytes are skipped, and the rest is parsed in the same entry format as
            // paged log entries.
            LogEntry logEntry = new LogEntry(Arrays.copyOfRange(data, 2, data.length));
            BrimeLixMainAct brimeLixMainAct = (BrimeLixMainAct) ((ActivityHolderImpl) this.activityHolder).activity;
            Intrinsics.checkNotNullParameter(brimeLixMainAct, "this$0");
            ArrayList<LogOfKeyToUpload> uploads = new ArrayList<>();
            LogOfKeyToUpload logOfKeyToUpload = new LogOfKeyToUpload();
            DoorLockProfileRsp doorLockProfileRsp = brimeLixMainAct.lockProfile;
            Intrinsics.checkNotNull(doorLockProfileRsp);
            logOfKeyToUpload.deviceSerialId = doorLockProfileRsp.deviceSerialId;
            logOfKeyToUpload.uploadTime = logEntry.time;
            logOfKeyToUpload.uploadType = logEntry.type;
            logOfKeyToUpload.uploadData = ByteStringUtil.toHexString(logEntry.data);
            uploads.add(logOfKeyToUpload);
            LogsaveReq logsaveReq = new LogsaveReq();
            DoorLockProfileRsp currentProfile = brimeLixMainAct.lockProfile;
            Intrinsics.checkNotNull(currentProfile);
            logsaveReq.deviceSerialId = currentProfile.deviceSerialId;
            logsaveReq.logArray = uploads;
            // Sends a one-entry upload built from the entry's time, type and hex-encoded data.
            new BrimeLixMainAct.SaveLogCallback(logsaveReq, brimeLixMainAct).request();
        }
    }

    /**
     * Packs the parts into the 16-byte payload, padding the rest with filler, then adds a checksum
     * and encrypts; the frame is [frameType, checksum, 16 encrypted bytes], and parts longer than
     * 16 bytes in total throw.
     */
    public final byte[] writeData(byte frameType, boolean useKeyB, byte[]... parts) {
        byte[] buffer = this.payload;
        Arrays.fill(buffer, (byte) -85);
        int position = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, buffer, position, part.length);
            position += part.length;
        }
        // 校验和按加密前的明文计算
        int checksum = 0;
        for (byte value : buffer) {
            checksum += value & 255;
        }
        log("原始数据");
        SessionKeys sessionKeys = this.keys;
        if (useKeyB) {
            if (sessionKeys.cipherB == null) {
                sessionKeys.cipherB = new BlockCipher(sessionKeys.keyB);
            }
            byte[] encrypted = sessionKeys.cipherB.encrypt(buffer);
            // The ciphertext is copied back into the shared payload buffer, so the plaintext is
            // gone before the frame is assembled.
            System.arraycopy(encrypted, 0, buffer, 0, buffer.length);
        } else {
            if (sessionKeys.cipherA == null) {
                sessionKeys.cipherA = new BlockCipher(sessionKeys.keyA);
            }
            byte[] encrypted = sessionKeys.cipherA.encrypt(buffer);
            System.arraycopy(encrypted, 0, buffer, 0, buffer.length);
        }
        byte[] frameBytes = this.frame;
        Arrays.fill(frameBytes, (byte) 0);
        frameBytes[0] = frameType;
        frameBytes[1] = (byte) checksum;
        System.arraycopy(buffer, 0, frameBytes, 2, buffer.length);
        return frameBytes;
    }

    /**
     * Requests the key count (type 2, operation 0); the reply comes to onKeyQueried.
     */
    public final void queryKeys(KeyQueryCallback callback) {
        this.keyQueryCallback = callback;
        byte[] commandBytes = this.command;
        commandBytes[0] = 0;
        log("查询钥匙列表");
        byte[] frameBytes = writeData((byte) 2, false, commandBytes);
        send(frameBytes, this.sendCharacteristic, this.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /**
     * Type 0, operation 6; the reply is handled by case 6 in handleDeviceResponse.
     */
    public final void readVersion(VersionCallback callback) {
        this.versionCallback = callback;
        byte[] commandBytes = this.command;
        commandBytes[0] = 6;
        log("读取版本号");
        byte[] frameBytes = writeData((byte) 0, false, commandBytes);
        send(frameBytes, this.sendCharacteristic, this.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /**
     * The volume byte is sent even on a read, where the write flag is 0; the reply comes through
     * case 3 either way.
     */
    public final void setVolume(boolean write, int volume, VolumeCallback callback) {
        this.volumeCallback = callback;
        byte[] commandBytes = this.command;
        commandBytes[0] = 3;
        log(write ? "设置音量" : "读取音量");
        byte[] writeBytes = {(byte) (write ? 1 : 0)};
        byte[] volumeBytes = {(byte) volume};
        byte[] frameBytes = writeData((byte) 0, false, commandBytes, writeBytes, volumeBytes);
        send(frameBytes, this.sendCharacteristic, this.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /**
     * Payload: command 0, user ID, key ID, a flag byte and two 4-byte time fields, so the two IDs
     * together may take at most 6 bytes.
     */
    public final void updateUser(byte[] userId, byte[] keyId, boolean frozen, byte validityType, long startTime, long endTime, boolean[] weekdays, byte startHour, byte startMinute, byte endHour, byte endMinute, UserUpdateCallback callback) {
        byte[] startBytes;
        byte[] endBytes;
        int i = 0;
        // All flag bits start set; frozen clears bit 0, giving 0xFE.
        byte flags = (byte) -1;
        if (frozen) {
            flags = (byte) -2;
        }
        // 第1、2位为有效期类型
        for (int bit = 0; bit < 2; bit++) {
            flags = ((validityType >> bit) & 1) == 1 ? (byte) ((1 << (bit + 1)) | flags) : (byte) (flags & (~(1 << (bit + 1))));
        }
        // Types 0 and 1 send zeros, type 2 sends seconds timestamps, and type 3 sends hour, minute
        // and weekday mask; other types leave both fields null, which fails in writeData.
        if (validityType != 0 && validityType != 1) {
            if (validityType == 2) {
                startBytes = ByteStringUtil.toBytes(4, (28800000 + startTime) / 1000);
                endBytes = ByteStringUtil.toBytes(4, (28800000 + endTime) / 1000);
            } else if (validityType != 3) {
                startBytes = null;
                endBytes = null;
            } else {
                byte dayMask = 0;
                while (i < weekdays.length) {
                    // Bit i follows weekdays[i], so {true, false, true} gives a mask of 5.
                    dayMask = weekdays[i] ? (byte) ((1 << i) | dayMask) : (byte) (dayMask & (~(1 << i)));
                    i++;
                }
                startBytes = new byte[]{startHour, startMinute, dayMask, -1};
                endBytes = new byte[]{endHour, endMinute, -1, -1};
            }
        } else {
            startBytes = new byte[]{0, 0, 0, 0};
            endBytes = new byte[]{0, 0, 0, 0};
        }
        this.userUpdateCallback = callback;
        byte[] commandBytes = this.command;
        commandBytes[0] = 0;
        byte[] flagBytes = {flags};
        log("更新用户");
        byte[] frameBytes = writeData((byte) 1, false, commandBytes, userId, keyId, flagBytes, startBytes, endBytes);
        send(frameBytes, this.sendCharacteristic, this.notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /**
     * Handles frame type 1 replies; on success, bytes 2-3 return the user ID that was updated or
     * deleted.
     */
    public final void handleUserResponse(byte[] data) {
        int result = data[0] & 255;
        int operation = data[1] & 255;
        if (operation == 0) {
            log("更新用户回复   result=" + (result == 0));
            if (this.userUpdateCallback != null) {
                if (result == 0) {
                    this.userUpdateCallback.onUserUpdated(Arrays.copyOfRange(data, 2, 4));
                    return;
                } else {
                    this.userUpdateCallback.onUserUpdateFailed(result);
                    return;
                }
            }
            return;
        }
        if (operation == 1) {
            log("删除用户回复   result=" + (result == 0));
            if (this.userDeleteCallback != null) {
                if (result == 0) {
                    this.userDeleteCallback.onUserDeleted(Arrays.copyOfRange(data, 2, 4));
                    return;
                } else {
                    this.userDeleteCallback.onUserDeleteFailed(result);
                    return;
                }
            }
            return;
        }
        if (operation == 128) {
            log("删除所有用户回复   result=" + (result == 0));
        }
    }

    /**
     * Handles frame type 4 replies; operations 1 and 3 continue their transfers, each sending the
     * next chunk when the lock's received count is still below the stored length.
     */
    public final void handleVoiceResponse(byte[] data) {
        int result = data[0] & 255;
        int operation = data[1] & 255;
        if (operation == 0) {
            log("准备留言语音下发回复 result=" + (result == 0));
            if (this.messageVoicePrepareCallback != null) {
                if (result == 0) {
                    byte first = data[2];
                    Arrays.copyOfRange(data, 3, 7);
                    Arrays.copyOfRange(data, 7, 11);
                    this.messageVoicePrepareCallback.onMessageVoicePrepared();
                    return;
                }
                this.messageVoicePrepareCallback.onMessageVoicePrepareFailed(result);
                return;
            }
            return;
        }
        if (operation == 1) {
            log("留言语音下发结果回复 result=" + (result == 0));
            if (this.messageVoiceCallback != null) {
                if (result != 0) {
                    this.messageVoiceCallback.onMessageVoiceError(result);
                    return;
                }
                long received = ByteStringUtil.fromBytes(Arrays.copyOfRange(data, 2, 6));
                int total = this.messageVoiceLength;
                // The next chunk starts one past the offset the lock reports, so a report of 14
                // sends from 15.
                if (received < total) {
                    byte progress = data[6];
                    this.messageVoiceCallback.onMessageVoiceChunkRequest(received, total);
                    sendMessageVoiceChunk(received + 1L, this.messageVoiceCallback);
                    return;
                } else {
                    this.messageVoiceCallback.onMessageVoiceComplete();
                    return;
                }
            }
            return;
        }
        if (operation == 2) {
            log("准备语音包下发回复 result=" + (result == 0));
            if (this.voicePrepareCallback != null) {
                if (result == 0) {
                    Arrays.copyOfRange(data, 2, 6);
                    Arrays.copyOfRange(data, 6, 8);
                    Arrays.copyOfRange(data, 8, 10);
                    this.voicePrepareCallback.onVoicePrepared();
                    return;
                }
                this.voicePrepareCallback.onVoicePrepareFailed(result);
                return;
            }
            return;
        }
        if (operation == 3) {
            log("语音包下发结果回复 result=" + (result == 0));
            if (this.voiceCallback != null) {
                if (result != 0) {
                    this.voiceCallback.onVoiceError(result);
                    return;
                }
                long received = ByteStringUtil.fromBytes(Arrays.copyOfRange(data, 2, 6));
                int total = this.voiceLength;
                if (received < total) {
                    byte progress = data[6];
                    this.voiceCallback.onVoiceChunkRequest(received, total);
                    // The next chunk starts at received + 1, the same step as the message-voice
                    // branch.
                    sendVoiceChunk(received + 1L, this.voiceCallback);
                    return;
                } else {
                    this.voiceCallback.onVoiceComplete();
                    return;
                }
            }
            return;
        }
        if (operation == 16) {
            log("获取留言语音信息回复 result=" + (result == 0));
            return;
        }
        if (operation == 17) {
            log("获取语音包版本回复 result=" + (result == 0));
        }
    }

    /**
     * SM4 channel: authentication replies skip the flag check in handleAuthResponse.
     */
    public LockChannel(BluetoothDevice device, byte[] keyA, byte[] keyB) {
        useSm4 = true;
        this.device = device;
        keys = new SessionKeys(keyA, keyB);
    }

    /**
     * Same argument types in a different order select the non-SM4 mode and the three-argument
     * SessionKeys constructor.
     */
    public LockChannel(byte[] keyA, BluetoothDevice device, byte[] keyB) {
        useSm4 = false;
        this.device = device;
        keys = new SessionKeys(keyA, keyB, 0);
    }

    /** Descriptor writes in order; the first is the one in flight. */
    public final ArrayDeque<BluetoothGattDescriptor> pendingDescriptors = new ArrayDeque<>();

    /**
     * Adds the descriptor to the queue and starts it only if the queue was empty; if that start
     * fails the whole queue is cleared and false returned, otherwise true means started or queued.
     */
    @SuppressLint("MissingPermission")
    final boolean writeDescriptor(BluetoothGatt gatt, BluetoothGattDescriptor descriptor) {
        pendingDescriptors.add(descriptor);
        if (pendingDescriptors.size() == 1 && !gatt.writeDescriptor(descriptor)) {
            pendingDescriptors.clear();
            return false;
        }
        return true;
    }

    public static void log(String message) {
        Logger.log("LockChannel", message);
    }

    @SuppressLint("MissingPermission")
    public final void disconnect() {
        // 未连接时直接走断开流程清理状态
        if (!connected && gattCallback != null) {
            // The simulated event runs the cleanup with no real gatt; afterwards gattCallback is
            // null, so a second call does nothing here.
            gattCallback.onConnectionStateChange(null, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED);
        }
        BluetoothGatt currentGatt = gatt;
        if (currentGatt != null) {
            // With a live link, cleanup waits for the stack's disconnected event in
            // onConnectionStateChange.
            currentGatt.disconnect();
        }
    }

    /**
     * Sends packet firmwarePacketIndex of the round at offset, as a 3-byte start offset followed
     * by the chunk; write completion calls it again until the round is full or the image ends.
     */
    public final void sendFirmwareChunk(long offset, FirmwareUpdateCallback callback) {
        firmwareUpdating = true;
        firmwareUpdateCallback = callback;
        firmwareOffset = offset;
        int index = firmwarePacketIndex;
        // The packet starts at offset + chunkSize * index; with offset 400, chunk 100 and index 2
        // it is 600.
        if (index < firmwarePacketCount && offset + (long) firmwareChunkSize * index < firmwareData.length) {
            int from = (int) (offset + firmwareChunkSize * index);
            log("from===" + from + "to==" + Math.min(firmwareChunkSize + from, firmwareData.length));
            byte[] data = firmwareData;
            byte[] chunk = Arrays.copyOfRange(data, from, Math.min(firmwareChunkSize + from, data.length));
            byte[] packet = new byte[chunk.length + 3];
            System.arraycopy(ByteStringUtil.toBytes(3, from), 0, packet, 0, 3);
            System.arraycopy(chunk, 0, packet, 3, chunk.length);
            log("门锁固件下发");
            BluetoothGattCharacteristic characteristic = firmwareCharacteristic;
            send(packet, characteristic, characteristic, BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            firmwarePacketIndex++;
            // When this packet reaches the end of the image, control falls through and the round
            // ends at once instead of waiting for another write completion.
            if (from + firmwareChunkSize < firmwareData.length) {
                return;
            }
        }
        // 本轮已发完：停止写完成触发的续发，等读取更新状态
        firmwareUpdating = false;
        readFirmwareState();
    }

    /**
     * Builds a 2-byte sum of the unsigned header, time, ID and code bytes, placed first in a
     * keyB-encrypted type 16 frame; the header alone adds 150, and ID plus code may take at most 8
     * bytes.
     */
    public final void unlock(byte[] idBytes, byte[] codeBytes, long time, UnlockCallback callback) {
        this.unlockCallback = callback;
        byte[] timeBytes = ByteStringUtil.toBytes(4, (28800000 + time) / 1000L);
        byte[] header = this.unlockHeader;
        int sum = 0;
        for (byte value : header) {
            sum += value & 255;
        }
        for (byte value : timeBytes) {
            sum += value & 255;
        }
        for (byte value : idBytes) {
            sum += value & 255;
        }
        for (byte value : codeBytes) {
            sum += value & 255;
        }
        byte[] sumBytes = ByteStringUtil.toBytes(2, sum);
        log("开锁");
        send(writeData((byte) 16, true, sumBytes, header, timeBytes, idBytes, codeBytes), sendCharacteristic, notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /**
     * Needs gatt and the auth characteristic; after 100 ms on a one-shot timer thread it resets
     * the packet index and reads the firmware characteristic, whose value returns through
     * onCharacteristicRead.
     */
    @SuppressLint("MissingPermission")
    public final void readFirmwareState() {
        if (gatt != null && authCharacteristic != null) {
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public final void run() {
                    // Cancelling inside the task ends the timer's thread after this single run.
                    timer.cancel();
                    LockChannel channel = LockChannel.this;
                    channel.firmwarePacketIndex = 0;
                    log("读取更新状态");
                    channel.gatt.readCharacteristic(channel.firmwareCharacteristic);
                }
            }, 100L);
        }
    }

    /**
     * A null target reports onSendFailed; with gatt null the data is set but nothing is sent and
     * nothing is reported, and the write's return value is not checked.
     */
    @SuppressLint("MissingPermission")
    public final void send(byte[] data, BluetoothGattCharacteristic characteristic,
            BluetoothGattCharacteristic notifyTarget, int writeType) {
        if (characteristic != null) {
            // 通知未开启时重新打开
            if (notifyTarget != null
                    && notifyTarget.getDescriptors().get(0).getValue()[0] == 0) {
                log("打开notify状态 === " + gatt.setCharacteristicNotification(notifyTarget, true));
            }
            characteristic.setValue(data);
            characteristic.setWriteType(writeType);
            BluetoothGatt currentGatt = gatt;
            if (currentGatt != null) {
                currentGatt.writeCharacteristic(characteristic);
                log("发送数据: " + ByteStringUtil.toHexString(data));
            }
        } else {
            ChannelCallback callback = this.channelCallback;
            if (callback != null) {
                callback.onSendFailed();
            }
        }
    }

    public final void sendVoiceChunk(long offset, VoiceCallback callback) {
        this.voiceCallback = callback;
        // 每包数据长度为MTU减去6字节包头
        byte[] chunk = Arrays.copyOfRange(voiceData, (int) offset, (int) Math.min(mtu + offset - 1L - 4L - 1L, voiceData.length));
        // Packet: marker byte, 4-byte offset, chunk length byte and chunk, 6 header bytes in all;
        // with MTU 20 and offset 0 the chunk is [0,14) and the packet 20 bytes.
        byte[] packet = new byte[chunk.length + 6];
        packet[0] = -28;
        byte[] offsetBytes = ByteStringUtil.toBytes(4, offset);
        System.arraycopy(offsetBytes, 0, packet, 1, offsetBytes.length);
        packet[offsetBytes.length + 1] = (byte) chunk.length;
        System.arraycopy(chunk, 0, packet, offsetBytes.length + 2, chunk.length);
        log("传输语音文件");
        send(packet, sendCharacteristic, notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /**
     * Same layout and sizing as sendVoiceChunk, over messageVoiceData and with a different marker
     * byte.
     */
    public final void sendMessageVoiceChunk(long offset, MessageVoiceCallback callback) {
        messageVoiceCallback = callback;
        byte[] chunk = Arrays.copyOfRange(messageVoiceData, (int) offset, (int) Math.min(mtu + offset - 1L - 4L - 1L, messageVoiceData.length));
        byte[] packet = new byte[chunk.length + 6];
        packet[0] = -29;
        byte[] offsetBytes = ByteStringUtil.toBytes(4, offset);
        System.arraycopy(offsetBytes, 0, packet, 1, offsetBytes.length);
        packet[offsetBytes.length + 1] = (byte) chunk.length;
        System.arraycopy(chunk, 0, packet, offsetBytes.length + 2, chunk.length);
        log("传输语音留言文件");
        send(packet, sendCharacteristic, notifyCharacteristic, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /**
     * Marker type; handleRealtimeLog casts it to ActivityHolderImpl, so other implementations fail
     * there.
     */
    public interface ActivityHolder {
    }

    public interface FirmwarePrepareCallback {
        void onFirmwarePrepareFailed(int error);

        void onFirmwarePrepared();
    }

    /**
     * Progress reports the lock's received offset and firmwareSize; completion or failure also
     * clears firmwareUpdating.
     */
    public interface FirmwareUpdateCallback {
        void onFirmwareFailed(int error);

        void onFirmwareComplete();

        void onFirmwareProgress(long received, long total);
    }

    /**
     * Both calls receive the shared logList, which the next page clears.
     */
    public interface LogListCallback {
        void onLogPageReceived(ArrayList<LogEntry> logs);

        void onLogListComplete(ArrayList<LogEntry> logs);
    }

    public interface MessageVoiceCallback {
        void onMessageVoiceError(int error);

        void onMessageVoiceComplete();

        /**
         * received is the offset the lock reported; the next chunk is sent right after this call.
         */
        void onMessageVoiceChunkRequest(long received, int total);
    }

    public interface MessageVoicePrepareCallback {
        void onMessageVoicePrepareFailed(int error);

        void onMessageVoicePrepared();
    }

    public interface VoiceCallback {
        void onVoiceError(int error);

        void onVoiceComplete();

        void onVoiceChunkRequest(long received, int total);
    }

    public interface VoicePrepareCallback {
        void onVoicePrepareFailed(int error);

        void onVoicePrepared();
    }

    public interface LogCountCallback {
        void onLogCountFailed(int error);

        void onLogCountReceived(int count);
    }

    /**
     * Pages arrive through onKeyPageReceived while the lock returns a non-final offset; the final
     * page comes through onKeyListComplete, and both share keyList.
     */
    public interface KeyListCallback {
        void onKeyPageReceived(ArrayList keys);

        void onKeyListComplete(ArrayList<KeyEntry> keys);
    }

    public interface UnlockCallback {
        void onUnlockFailed(int error);

        void onUnlockSuccess();
    }

    public interface UserDeleteCallback {
        void onUserDeleteFailed(int error);

        void onUserDeleted(byte[] userId);
    }

    public interface UserUpdateCallback {
        void onUserUpdateFailed(int error);

        void onUserUpdated(byte[] userId);
    }

    public interface KeyQueryCallback {
        void onKeyQueryFailed(int error);

        void onKeyQueried(int count);
    }

    public interface KeyAddCallback {
        void onKeyAddFailed(int error);

        void onKeyAdded(byte[] userId, byte[] keyId, byte keyType, byte keyIndex);
    }

    public interface KeyDeleteCallback {
        void onKeyDeleteFailed(int error);

        void onKeyDeleted();
    }

    public interface DeviceFunctionCallback {
        void onDeviceFunctionFailed(int error);

        void onDeviceFunctionReceived(byte[] functions);
    }

    public interface LockSettingCallback {
        void onLockSettingFailed(int error);

        /**
         * mode is unsigned data[2]; the two bytes are data[3] and data[4] as is.
         */
        void onLockSettingSaved(int mode, byte first, byte second);
    }

    public interface ResidualCallback {
        void onResidualFailed(int error);

        void onResidualReceived();
    }

    public interface SerialCallback {
        void onSerialFailed(int error);

        void onSerialReceived(byte[] serial);
    }

    public interface UnbindCallback {
        void onUnbindFailed();

        void onUnbound();
    }

    public interface VersionCallback {
        void onVersionFailed(int error);

        void onVersionReceived(byte[] version);
    }

    public interface VolumeCallback {
        void onVolumeFailed(int error);

        /**
         * Volume is the reply's byte widened with its sign.
         */
        void onVolumeReceived(int volume);
    }

    /**
     * 通信回调接口
     */
    public interface ChannelCallback {
        /**
         * Called in this order: onConnected when the link comes up, onConnectSuccess once the auth
         * characteristic is found, then onRandomReceived and onAuthSuccess or onAuthFailed.
         */
        void onConnectSuccess();
        void onDisconnected();
        void onAuthSuccess();
        void onAuthFailed();
        void onRandomReceived();
        /**
         * Receives the first byte of the battery value, widened with its sign.
         */
        void onBatteryLevel(int level);
        void onSendFailed();
        void onConnected();
    }

    /**
     * 钥匙录入回调：status 1成功 0重试 2无法录入；reply为解密后的回复（无符号）；message为失败原因
     */
    public interface KeyEnrolCallback {
        void onEnrolStatus(int status, int[] reply, String message);
    }

    /**
     * 设备绑定回调接口
     */
    public interface BindCallback {
        void onBindFailed(int reason);

        /**
         * idBytes and keyIdBytes are bytes 2-3 and 4-5 of the bind reply; password is the derived
         * 8 bytes, followed by the session's device secret and device nonce.
         */
        void onBound(byte[] idBytes, byte[] keyIdBytes, byte[] password, byte[] deviceSecret, byte[] deviceNonce);
    }
}
