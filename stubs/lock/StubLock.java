/*
 * install hooks the device's GATT connection to connect, which builds both services for the new
 * link and puts a Link in front of the app's callback. Link records which characteristics the app
 * subscribed to, answers reads through readValue and passes each write on to received. received
 * sends a write to authenticate, firmwareChunk, voiceChunk or command. command refuses frames
 * before authentication, checks the checksum byte against the decrypted block and routes on the
 * frame type. The app must read 4F00 before writing its answer, because each random read arms
 * exactly one attempt. A firmware or voice transfer must be announced before its chunks are
 * accepted. The per-link fields are reset by dropLink, while users, keys, logs and settings
 * persist across links.
 */
package lock;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.util.ReflectionHelpers;

import ble.lock.BlockCipher;
import util.ByteStringUtil;

/**
 * STAND-IN for the Bluetooth LE door lock, which is not here. It is written from the app's side of
 * the link (ble/lock/LockChannel and the screens that build frames) and runs on Robolectric's
 * Bluetooth shadows: install() puts it in range (its advertisement in the LE scanner, its GATT
 * service 4F42 and battery service behind the device's connectGatt), and it answers each frame the
 * app sends, keeping the state the replies follow from: bound or not, users, keys, logs, settings,
 * received firmware and voice. Every GATT callback reaches the app on the main looper.
 *
 * Keys: an unbound lock advertises a 16-byte bind key ([flags, bindKey] in service data 4F42) and
 * uses it as keyA and keyB. At bind it derives its manager password as the app does
 * (SM4 with "OBHASHKEY"+id+name5 over "OBPSW"+name5+deviceSecret, halves XORed) and from then on uses
 * keyA = password + deviceSecret + nonce and keyB = deviceSecret + nonce + password, nonce being the
 * one its random reply gave in the binding session.
 */
public final class StubLock {
    private static final String TAG = "StubLock";
    static final UUID LOCK_SERVICE = uuid("4F42");
    static final UUID AUTH = uuid("4F00");
    static final UUID COMMAND = uuid("4F01");
    static final UUID REPLY = uuid("4F02");
    static final UUID REALTIME_LOG = uuid("4F03");
    static final UUID FIRMWARE = uuid("4F04");
    static final UUID BATTERY_SERVICE = uuid("180F");
    static final UUID BATTERY_LEVEL = uuid("2A19");
    static final UUID CCCD = uuid("2902");
    /** Bytes of firmware per 4F04 packet (3-byte offset + 17 = MTU 20) and packets per round. */
    static final int FIRMWARE_CHUNK = 17;
    static final int FIRMWARE_PACKETS = 16;

    public final String mac;
    public final String name;
    public final String serial;
    public String version = "V1.0.0";
    /** Function bits as DoorLockProfileRsp.hasFunction reads them: bits 0-16, all supported. */
    public byte[] functions = {(byte) 0xFF, (byte) 0xFF, 0x01};
    public int battery = 90;
    public int volume = 2;
    public int lockTime = 5;
    public int direction = 0;
    public int torque = 1;
    public int stayTime = 0;
    public int stayDistance = 0;

    public boolean bound;
    /** The manager password the bind frame set (8 bytes); unbind must send the same. */
    public byte[] managerPassword;
    public int managerId;
    public final List<User> users = new ArrayList<>();
    public final List<Key> keys = new ArrayList<>();
    /** The lock's logs, 9 bytes each: time(4, lock clock), type, data(4). */
    public final List<byte[]> logs = new ArrayList<>();
    /** The last firmware, message voice and voice package received whole (checksum right). */
    public byte[] firmware;
    public byte[] messageVoice;
    public byte[] voicePackage;

    private final SecureRandom random = new SecureRandom();
    private final byte[] bindKey = new byte[16];
    private final byte[] deviceSecret = new byte[6];
    private byte[] boundNonce = new byte[2];
    private int nextUserId = 1;
    private int nextKeyId = 1;
    private long clockOffset = 8 * 3600;
    private final Handler main = new Handler(Looper.getMainLooper());
    private BluetoothAdapter adapter;
    private BluetoothDevice device;
    private ScanResult advertised;

    // the link (one at a time)
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattService lockService;
    private BluetoothGattService batteryService;
    private final Set<UUID> notifying = new HashSet<>();
    private final byte[] challenge = new byte[4];
    private boolean challenged;
    private final byte[] nonce = new byte[2];
    private boolean authenticated;
    private int sessionUser;
    private byte[] keyA;
    private byte[] keyB;
    private List<byte[]> logQuery = new ArrayList<>();
    private Transfer firmwareIn;
    private Transfer messageIn;
    private Transfer packageIn;

    /** A user on the lock: id, parent, level code (128 root, 64 admin, 32 advanced, 16 common), flags (bit0 not frozen). */
    public static final class User {
        public final int id;
        public int parent;
        public int role;
        public int flags = 1;
        public byte[] start = new byte[4];
        public byte[] end = new byte[4];

        User(int id, int parent, int role) {
            this.id = id;
            this.parent = parent;
            this.role = role;
        }
    }

    /** A key on the lock: kind 0 password, 1 fingerprint, 2 card, 3 face. */
    public static final class Key {
        public final int id;
        public final int user;
        public final int kind;
        public final int index;
        public final byte[] data;

        Key(int id, int user, int kind, int index, byte[] data) {
            this.id = id;
            this.user = user;
            this.kind = kind;
            this.index = index;
            this.data = data;
        }
    }

    private static final class Transfer {
        final byte[] data;
        final long sum;
        int received;

        Transfer(int size, long sum) {
            this.data = new byte[size];
            this.sum = sum;
        }

        boolean whole() {
            long s = 0;
            for (byte b : data) {
                s += b & 255;
            }
            return (s & 0xFFFF) == (sum & 0xFFFF);
        }
    }

    public StubLock() {
        this("C8:47:8C:00:4F:42", "LK0042", "SN20240042");
    }

    public StubLock(String mac, String name, String serial) {
        this.mac = mac;
        this.name = name;
        this.serial = serial;
        random.nextBytes(bindKey);
        random.nextBytes(deviceSecret);
    }

    // ---------------------------------------------------------------- test / start-program API

    /** Puts the lock in range: switches the phone's Bluetooth on, names the device, advertises. */
    public StubLock install(Context context) {
        adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::connect);
        advertise();
        return this;
    }

    /** Takes the lock out of range: drops the link and stops advertising. */
    public void remove() {
        scanResults().remove(advertised);
        if (gatt != null) {
            shadowOf(gatt).notifyDisconnection(mac);
        }
        // out of range, a connect attempt fails after the phone's timeout (status 133), as on a phone
        shadowOf(device).setGattConnectionInterceptor(g -> main.postDelayed(
                () -> shadowOf(g).getGattCallback().onConnectionStateChange(g, 133, BluetoothProfile.STATE_DISCONNECTED), 30000));
    }

    public BluetoothDevice device() {
        return device;
    }

    /**
     * Binds the lock as the app's bind frame does (as if it had been added earlier) and returns what
     * the add-lock flow hands the cloud: {managerId hex, keyA hex, keyB hex}.
     */
    public String[] bindForTest(String password) {
        random.nextBytes(nonce);
        bind(ByteStringUtil.toPaddedBytes(8, password));
        return new String[]{ByteStringUtil.toHexString(ByteStringUtil.toBytes(2, managerId)), keyAHex(), keyBHex()};
    }

    public String keyAHex() {
        return ByteStringUtil.toHexString(boundKeys()[0]);
    }

    public String keyBHex() {
        return ByteStringUtil.toHexString(boundKeys()[1]);
    }

    /** The 8-byte manager password both sides derive from the bind (what BindCallback.onBound gets). */
    public byte[] derivedPassword() {
        byte[] id = ByteStringUtil.toBytes(2, managerId);
        byte[] name5 = ByteStringUtil.toPaddedBytes(5, name);
        byte[] hashKey = concat("OBHASHKEY".getBytes(StandardCharsets.US_ASCII), id, name5);
        byte[] enc = new BlockCipher(hashKey).encrypt(concat("OBPSW".getBytes(StandardCharsets.US_ASCII), name5, deviceSecret));
        byte[] password = new byte[8];
        for (int i = 0; i < 8; i++) {
            password[i] = (byte) (enc[i] ^ enc[i + 8]);
        }
        return password;
    }

    /** Sets the battery level and reports it when the app listens. */
    public void setBattery(int level) {
        battery = level;
        notifyApp(BATTERY_LEVEL, new byte[]{(byte) level});
    }

    public boolean isConnected() {
        return gatt != null;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    /** The lock's clock in seconds (the app sets it at authentication: phone time + 8 h). */
    public long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    // ---------------------------------------------------------------- advertisement

    private byte[] advert() {
        int flags = bound ? 1 : 2 | (users.isEmpty() ? 0 : 4);
        byte[] service = bound ? new byte[]{(byte) flags} : concat(new byte[]{(byte) flags}, bindKey);
        byte[] nameBytes = name.getBytes(StandardCharsets.US_ASCII);
        return concat(new byte[]{2, 1, 6},
                new byte[]{(byte) (service.length + 3), 0x16, 0x42, 0x4F}, service,
                new byte[]{(byte) (nameBytes.length + 1), 0x09}, nameBytes);
    }

    private void advertise() {
        Set<ScanResult> results = scanResults();
        results.remove(advertised);
        advertised = new ScanResult(device, ScanRecord.parseFromBytes(advert()), -58, SystemClock.elapsedRealtimeNanos());
        results.add(advertised);
        ScanResult result = advertised;
        for (ShadowBluetoothLeScanner.ScanParams scan : scanner().getActiveScans()) {
            if (scan.scanCallback() != null) {
                main.post(() -> scan.scanCallback().onScanResult(1, result));
            }
        }
    }

    private ShadowBluetoothLeScanner scanner() {
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        return shadowOf(scanner);
    }

    private Set<ScanResult> scanResults() {
        return ReflectionHelpers.getField(scanner(), "scanResults");
    }

    // ---------------------------------------------------------------- GATT

    private void connect(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        gatt = newGatt;
        app = shadow.getGattCallback();
        keyA = bound ? boundKeys()[0] : bindKey;
        keyB = bound ? boundKeys()[1] : bindKey;
        lockService = new BluetoothGattService(LOCK_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        int notify = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
        int read = BluetoothGattCharacteristic.PROPERTY_READ;
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE;
        int writeNoResponse = BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        addCharacteristic(shadow, lockService, AUTH, notify | read | write);
        addCharacteristic(shadow, lockService, COMMAND, write | writeNoResponse);
        addCharacteristic(shadow, lockService, REPLY, notify);
        addCharacteristic(shadow, lockService, REALTIME_LOG, notify);
        addCharacteristic(shadow, lockService, FIRMWARE, notify | read | writeNoResponse);
        batteryService = new BluetoothGattService(BATTERY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        addCharacteristic(shadow, batteryService, BATTERY_LEVEL, notify | read);
        shadow.addDiscoverableService(batteryService);
        shadow.addDiscoverableService(lockService);
        shadow.setGattCallback(new Link());
        main.post(() -> shadow.notifyConnection(mac));
    }

    private static void addCharacteristic(ShadowBluetoothGatt shadow, BluetoothGattService service, UUID id, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(id, properties, BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            c.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        }
        c.setValue(new byte[1]);
        service.addCharacteristic(c);
        shadow.allowCharacteristicNotification(c);
    }

    private BluetoothGattCharacteristic characteristic(UUID id) {
        BluetoothGattService service = id.equals(BATTERY_LEVEL) ? batteryService : lockService;
        return service.getCharacteristic(id);
    }

    /** Runs an app callback on the main looper; like the platform, an exception in it is only logged. */
    private void toApp(Runnable callback) {
        main.post(() -> {
            try {
                callback.run();
            } catch (RuntimeException e) {
                Log.w(TAG, "Unhandled exception in callback", e);
            }
        });
    }

    private void notifyApp(UUID id, byte[] value) {
        if (gatt == null || !notifying.contains(id)) {
            return;
        }
        BluetoothGatt link = gatt;
        BluetoothGattCallback callback = app;
        BluetoothGattCharacteristic c = characteristic(id);
        toApp(() -> {
            c.setValue(value);
            callback.onCharacteristicChanged(link, c);
        });
    }

    /** What the lock sees of the app's GATT calls; each one reaches the app's callback afterwards. */
    private final class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            BluetoothGattCallback callback = app;
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                dropLink();
            }
            toApp(() -> callback.onConnectionStateChange(g, status, newState));
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattCallback callback = app;
            toApp(() -> callback.onServicesDiscovered(g, status));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            byte[] value = descriptor.getValue();
            if (value != null && value.length > 0 && (value[0] & 3) != 0) {
                notifying.add(descriptor.getCharacteristic().getUuid());
            } else {
                notifying.remove(descriptor.getCharacteristic().getUuid());
            }
            BluetoothGattCallback callback = app;
            toApp(() -> callback.onDescriptorWrite(g, descriptor, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue().clone();
            BluetoothGattCallback callback = app;
            toApp(() -> callback.onCharacteristicWrite(g, c, status));
            main.post(() -> received(c.getUuid(), value));
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            onCharacteristicRead(g, c, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            BluetoothGattCallback callback = app;
            toApp(() -> {
                c.setValue(readValue(c.getUuid()));
                callback.onCharacteristicRead(g, c, status);
            });
        }
    }

    private void dropLink() {
        gatt = null;
        notifying.clear();
        authenticated = false;
        challenged = false;
        firmwareIn = null;
        messageIn = null;
        packageIn = null;
    }

    private byte[] readValue(UUID id) {
        if (id.equals(AUTH)) {
            // random reply: [FF, flags, deviceSecret(6), nonce(2), challenge(4)]
            random.nextBytes(challenge);
            random.nextBytes(nonce);
            challenged = true;
            int flags = bound ? 1 : 2 | (users.isEmpty() ? 0 : 4);
            return concat(new byte[]{-1, (byte) flags}, deviceSecret, nonce, challenge);
        }
        if (id.equals(FIRMWARE)) {
            return firmwareState();
        }
        if (id.equals(BATTERY_LEVEL)) {
            return new byte[]{(byte) battery};
        }
        return new byte[1];
    }

    private void received(UUID id, byte[] value) {
        if (id.equals(AUTH)) {
            authenticate(value);
        } else if (id.equals(FIRMWARE)) {
            firmwareChunk(value);
        } else if (id.equals(COMMAND)) {
            if ((value[0] & 255) >= 0xE0) {
                voiceChunk(value);
            } else {
                command(value);
            }
        }
    }

    // ---------------------------------------------------------------- frames

    private byte[][] boundKeys() {
        byte[] password = derivedPassword();
        return new byte[][]{concat(password, deviceSecret, boundNonce), concat(deviceSecret, boundNonce, password)};
    }

    private void authenticate(byte[] value) {
        byte[] plain = new BlockCipher(keyA).decrypt(value);
        // the challenge of the last random read answers one attempt only
        boolean answered = challenged;
        challenged = false;
        for (int i = 0; i < 4; i++) {
            if (!answered || plain[i] != (byte) ~challenge[i]) {
                authenticated = false;
                notifyApp(AUTH, new byte[]{(byte) 0xEF, 2, 0, 0, 0});
                return;
            }
        }
        authenticated = true;
        sessionUser = (int) ByteStringUtil.fromBytes(Arrays.copyOfRange(plain, 5, 7));
        clockOffset = ByteStringUtil.fromBytes(Arrays.copyOfRange(plain, 7, 11)) - System.currentTimeMillis() / 1000;
        byte[] reply = concat(new byte[]{1}, ByteStringUtil.toBytes(3, logs.size()), ByteStringUtil.toBytes(2, users.size()));
        notifyApp(AUTH, new BlockCipher(keyA).encrypt(Arrays.copyOf(reply, 16)));
        notifyApp(BATTERY_LEVEL, new byte[]{(byte) battery});
    }

    /** Sends [type, checksum, SM4(reply padded to 16)] on 4F02, keyB for unlock replies. */
    private void reply(int type, byte[] plain) {
        notifyApp(REPLY, frame(type, plain));
    }

    private void reply(int type, int... values) {
        reply(type, bytes(values));
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    private byte[] frame(int type, byte[] plain) {
        byte[] block = Arrays.copyOf(plain, 16);
        Arrays.fill(block, plain.length, 16, (byte) 0xAB);
        int sum = 0;
        for (byte b : block) {
            sum += b & 255;
        }
        return concat(new byte[]{(byte) type, (byte) sum}, new BlockCipher(type == 0x10 ? keyB : keyA).encrypt(block));
    }

    private void command(byte[] value) {
        int type = value[0] & 255;
        if (!authenticated) {
            reply(type, 130, value[0]);
            return;
        }
        byte[] plain = new BlockCipher(type == 0x10 ? keyB : keyA).decrypt(Arrays.copyOfRange(value, 2, 18));
        int sum = 0;
        for (byte b : plain) {
            sum += b & 255;
        }
        if ((byte) sum != value[1]) {
            reply(type, (byte) 128, plain[0]);
            return;
        }
        int op = plain[0] & 255;
        switch (type) {
            case 0:
                device(op, plain);
                break;
            case 1:
                user(op, plain);
                break;
            case 2:
                key(op, plain);
                break;
            case 3:
                log(op, plain);
                break;
            case 4:
                voice(op, plain);
                break;
            case 0x10:
                unlock(plain);
                break;
            default:
                reply(type, (byte) 7, (byte) op);
        }
    }

    private void device(int op, byte[] p) {
        switch (op) {
            case 0: {
                if (bound) {
                    reply(0, (byte) 4, 0);
                    return;
                }
                Key key = bind(Arrays.copyOfRange(p, 1, 9));
                reply(0, concat(new byte[]{0, 0}, ByteStringUtil.toBytes(2, managerId), ByteStringUtil.toBytes(2, key == null ? 0 : key.id)));
                return;
            }
            case 1:
                if (bound && Arrays.equals(managerPassword, Arrays.copyOfRange(p, 1, 9))) {
                    bound = false;
                    users.clear();
                    keys.clear();
                    logs.clear();
                    advertise();
                    reply(0, 0, 1);
                } else {
                    reply(0, 2, 1);
                }
                return;
            case 3:
                if (p[1] == 1) {
                    volume = p[2];
                }
                reply(0, 0, 3, (byte) volume);
                return;
            case 4:
                if (p[1] == 1) {
                    stayTime = p[2] & 255;
                    stayDistance = p[3] & 255;
                }
                reply(0, 0, 4, (byte) stayTime, (byte) stayDistance);
                return;
            case 5:
                if (p[1] == 1) {
                    lockTime = p[2] & 255;
                    direction = p[3];
                    torque = p[4];
                }
                reply(0, 0, 5, (byte) lockTime, (byte) direction, (byte) torque);
                return;
            case 6:
            case 7: {
                byte[] text = (op == 6 ? version : serial).getBytes(StandardCharsets.UTF_8);
                reply(0, concat(new byte[]{0, (byte) op, (byte) text.length}, text));
                return;
            }
            case 8: {
                byte[] size = Arrays.copyOfRange(p, 1, 5);
                byte[] sum = Arrays.copyOfRange(p, 5, 7);
                firmwareIn = new Transfer((int) ByteStringUtil.fromBytes(size), ByteStringUtil.fromBytes(sum));
                reply(0, concat(new byte[]{0, 8}, size, sum, new byte[]{FIRMWARE_CHUNK, FIRMWARE_PACKETS}));
                return;
            }
            case 0x80:
                reply(0, concat(new byte[]{0, (byte) 0x80}, functions));
                return;
            default:
                reply(0, 7, (byte) op);
        }
    }

    /** The lock's side of binding: the manager (root) user, with the password as its first key. */
    private Key bind(byte[] password) {
        User manager = null;
        for (User u : users) {
            if (u.role == 128) {
                manager = u;
                break;
            }
        }
        if (manager == null) {
            manager = new User(nextUserId++, 0, 128);
            users.add(manager);
        }
        Key key = null;
        if (!Arrays.equals(password, new byte[8])) {
            key = addKey(manager.id, 0, password);
        }
        managerId = manager.id;
        boundNonce = nonce.clone();
        managerPassword = password;
        bound = true;
        if (device != null) {
            advertise();
        }
        return key;
    }

    private void user(int op, byte[] p) {
        int id = (int) ByteStringUtil.fromBytes(Arrays.copyOfRange(p, 1, 3));
        User user = findUser(id);
        if (op == 0) {
            if (user == null) {
                user = new User(id, 0, 16);
                users.add(user);
            }
            user.parent = (int) ByteStringUtil.fromBytes(Arrays.copyOfRange(p, 3, 5));
            user.flags = p[5] & 255;
            user.start = Arrays.copyOfRange(p, 6, 10);
            user.end = Arrays.copyOfRange(p, 10, 14);
            reply(1, concat(new byte[]{0, 0}, ByteStringUtil.toBytes(2, id)));
        } else if (op == 1) {
            if (user == null) {
                reply(1, 13, 1);
                return;
            }
            removeUser(id);
            reply(1, concat(new byte[]{0, 1}, ByteStringUtil.toBytes(2, id)));
        } else {
            reply(1, 7, (byte) op);
        }
    }

    private void removeUser(int id) {
        for (Iterator<User> it = users.iterator(); it.hasNext(); ) {
            if (it.next().id == id) {
                it.remove();
            }
        }
        keys.removeIf(k -> k.user == id);
        for (User sub : new ArrayList<>(users)) {
            if (sub.parent == id) {
                removeUser(sub.id);
            }
        }
    }

    private static final Object ENROLMENT = new Object();

    /** Adds a key (and its user, new to the lock when none is given) and answers the add. */
    private void storeKey(User user, int role, int kind, byte[] data, int op, int keyType) {
        if (user == null) {
            user = new User(nextUserId++, sessionUser, role);
            users.add(user);
        }
        Key key = addKey(user.id, kind, data);
        reply(2, concat(new byte[]{0, (byte) op, (byte) keyType}, ByteStringUtil.toBytes(2, user.id),
                ByteStringUtil.toBytes(2, key.id), new byte[]{(byte) kind, (byte) key.index}));
    }

    private void key(int op, byte[] p) {
        switch (op) {
            case 0:
                reply(2, 0, 0, 0, (byte) keys.size(), 0);
                return;
            case 1: {
                // [1, keyType (0 data given, 1 enrol on the lock), userId(2), role, kind, len, data]
                int keyType = p[1];
                int id = (int) ByteStringUtil.fromBytes(Arrays.copyOfRange(p, 2, 4));
                int kind = p[5];
                int op1 = keyType == 1 ? 4 : 1;
                User user = id == 0 ? null : findUser(id);
                if (id != 0 && user == null) {
                    reply(2, 13, (byte) op1);
                    return;
                }
                byte[] data = Arrays.copyOfRange(p, 7, 7 + Math.min(p[6] & 255, 9));
                for (Key k : keys) {
                    if (keyType == 0 && k.kind == kind && Arrays.equals(k.data, data)) {
                        reply(2, 14, (byte) op1);
                        return;
                    }
                }
                if (keyType == 1) {
                    // enrolment: the finger is pressed 3 times, a card or face read once, 2 s apart;
                    // a stop (op 3) before the last one ends it
                    int steps = kind == 1 ? 3 : 1;
                    User known = user;
                    int role = p[4] & 255;
                    for (int step = 1; step <= steps; step++) {
                        int at = step;
                        main.postAtTime(() -> {
                            reply(2, 0, 5, 1, (byte) steps, (byte) at);
                            if (at == steps) {
                                byte[] read = new byte[4];
                                random.nextBytes(read);
                                storeKey(known, role, kind, read, op1, keyType);
                            }
                        }, ENROLMENT, SystemClock.uptimeMillis() + 2000L * step);
                    }
                    return;
                }
                storeKey(user, p[4] & 255, kind, data, op1, keyType);
                return;
            }
            case 2: {
                int id = (int) ByteStringUtil.fromBytes(Arrays.copyOfRange(p, 4, 6));
                for (Key k : keys) {
                    if (k.id == id) {
                        keys.remove(k);
                        reply(2, concat(new byte[]{0, 2, p[1]}, Arrays.copyOfRange(p, 2, 6)));
                        return;
                    }
                }
                reply(2, 6, 2);
                return;
            }
            case 3:
                main.removeCallbacksAndMessages(ENROLMENT);
                reply(2, 0, 3);
                return;
            case 0x81: {
                // plaintext page: [E1, next offset(2) or FFFF after the last, count, 8-byte entries]
                int offset = (int) ByteStringUtil.fromBytes(Arrays.copyOfRange(p, 1, 3));
                int count = Math.max(0, Math.min(2, keys.size() - offset));
                int next = offset + count >= keys.size() ? 0xFFFF : offset + count;
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                out.write(0xE1);
                out.write(next >> 8);
                out.write(next);
                out.write(count);
                for (int i = offset; i < offset + count; i++) {
                    Key k = keys.get(i);
                    User u = findUser(k.user);
                    out.write(ByteStringUtil.toBytes(2, k.id), 0, 2);
                    out.write(ByteStringUtil.toBytes(2, k.user), 0, 2);
                    out.write(ByteStringUtil.toBytes(2, u.parent), 0, 2);
                    out.write(u.role);
                    out.write(u.flags);
                }
                notifyApp(REPLY, out.toByteArray());
                return;
            }
            default:
                reply(2, 7, (byte) op);
        }
    }

    private Key addKey(int user, int kind, byte[] data) {
        int index = 0;
        for (Key k : keys) {
            if (k.user == user && k.kind == kind) {
                index = Math.max(index, k.index + 1);
            }
        }
        Key key = new Key(nextKeyId++, user, kind, index, data);
        keys.add(key);
        return key;
    }

    private User findUser(int id) {
        for (User u : users) {
            if (u.id == id) {
                return u;
            }
        }
        return null;
    }

    private void log(int op, byte[] p) {
        if (op == 0) {
            // count of logs at or after the start time, which paging then walks (index from 1)
            long start = ByteStringUtil.fromBytes(Arrays.copyOfRange(p, 1, 5));
            logQuery = new ArrayList<>();
            for (byte[] log : logs) {
                if (ByteStringUtil.fromBytes(Arrays.copyOfRange(log, 0, 4)) >= start) {
                    logQuery.add(log);
                }
            }
            reply(3, concat(new byte[]{0, 0}, Arrays.copyOfRange(p, 1, 5), ByteStringUtil.toBytes(2, logQuery.size())));
        } else if (op == 1) {
            int index = (int) ByteStringUtil.fromBytes(Arrays.copyOfRange(p, 1, 5));
            int from = Math.max(0, index - 1);
            int count = Math.max(0, Math.min(2, logQuery.size() - from));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(0xE2);
            out.write(count);
            for (int i = from; i < from + count; i++) {
                out.write(logQuery.get(i), 0, 9);
            }
            notifyApp(REPLY, out.toByteArray());
        } else {
            reply(3, 7, (byte) op);
        }
    }

    private void unlock(byte[] p) {
        // [sum(2), 'T', 'B', time(4), index(2), code(2)]
        int sum = 0;
        for (int i = 2; i < 12; i++) {
            sum += p[i] & 255;
        }
        if (p[2] != 'T' || p[3] != 'B' || sum != ByteStringUtil.fromBytes(Arrays.copyOfRange(p, 0, 2))) {
            reply(0x10, (byte) 128);
            return;
        }
        User user = findUser(sessionUser);
        if (user != null && (user.flags & 1) == 0) {
            reply(0x10, 2);
            return;
        }
        byte[] entry = concat(ByteStringUtil.toBytes(4, now()), new byte[]{1}, ByteStringUtil.toBytes(2, sessionUser), Arrays.copyOfRange(p, 8, 10));
        logs.add(entry);
        reply(0x10, 0);
        notifyApp(REALTIME_LOG, concat(new byte[]{3, 0}, entry));
    }

    private void voice(int op, byte[] p) {
        if (op == 0) {
            // [0, type, user (4 bytes for type 0, else 1), reserved(4), length(4), sum(2)]
            int at = 2 + (p[1] == 0 ? 4 : 1) + 4;
            byte[] length = Arrays.copyOfRange(p, at, at + 4);
            messageIn = new Transfer((int) ByteStringUtil.fromBytes(length), ByteStringUtil.fromBytes(Arrays.copyOfRange(p, at + 4, at + 6)));
            reply(4, concat(new byte[]{0, 0, p[1]}, length, new byte[4]));
        } else if (op == 2) {
            // [2, size(4), sum(2), version]
            packageIn = new Transfer((int) ByteStringUtil.fromBytes(Arrays.copyOfRange(p, 1, 5)), ByteStringUtil.fromBytes(Arrays.copyOfRange(p, 5, 7)));
            reply(4, concat(new byte[]{0, 2}, Arrays.copyOfRange(p, 1, 7), new byte[2]));
        } else {
            reply(4, 7, (byte) op);
        }
    }

    /** Plaintext voice data [E3 message / E4 package, offset(4), len, data]; answered with op 1 / 3. */
    private void voiceChunk(byte[] v) {
        boolean message = (v[0] & 255) == 0xE3;
        Transfer in = message ? messageIn : packageIn;
        int op = message ? 1 : 3;
        if (in == null) {
            reply(4, 3, (byte) op);
            return;
        }
        int offset = (int) ByteStringUtil.fromBytes(Arrays.copyOfRange(v, 1, 5));
        int len = Math.min(v[5] & 255, Math.max(0, in.data.length - offset));
        System.arraycopy(v, 6, in.data, offset, len);
        in.received = offset + len;
        // received: the last byte's offset, or the size once all is in (the app goes on at received + 1)
        long received = in.received >= in.data.length ? in.data.length : in.received - 1;
        if (in.received >= in.data.length) {
            if (!in.whole()) {
                reply(4, 3, (byte) op);
                return;
            }
            if (message) {
                messageVoice = in.data;
            } else {
                voicePackage = in.data;
            }
        }
        reply(4, concat(new byte[]{0, (byte) op}, ByteStringUtil.toBytes(4, received), new byte[]{(byte) (100 * in.received / Math.max(1, in.data.length))}));
    }

    /** Firmware data on 4F04: [offset(3), data]. */
    private void firmwareChunk(byte[] v) {
        Transfer in = firmwareIn;
        if (in == null || v.length <= 3) {
            return;
        }
        int offset = (int) ByteStringUtil.fromBytes(Arrays.copyOfRange(v, 0, 3));
        int len = Math.min(v.length - 3, Math.max(0, in.data.length - offset));
        System.arraycopy(v, 3, in.data, offset, len);
        if (offset <= in.received) {
            in.received = Math.max(in.received, offset + len);
        }
    }

    /** The firmware state the app reads from 4F04: [0, 9, received(4), percent] (device frame). */
    private byte[] firmwareState() {
        Transfer in = firmwareIn;
        if (in == null || !authenticated) {
            return frame(0, bytes(130, 9));
        }
        if (in.received >= in.data.length) {
            if (!in.whole()) {
                return frame(0, bytes(3, 9));
            }
            firmware = in.data;
            // The stand-in image's first line is its version; the lock restarts into it (the link drops).
            version = new String(in.data, StandardCharsets.UTF_8).split("\n")[0];
            BluetoothGatt link = gatt;
            main.postDelayed(() -> shadowOf(link).notifyDisconnection(mac), 300);
        }
        return frame(0, concat(new byte[]{0, 9}, ByteStringUtil.toBytes(4, in.received), new byte[]{(byte) (100L * in.received / Math.max(1, in.data.length))}));
    }

    // ---------------------------------------------------------------- helpers

    private static UUID uuid(String short16) {
        return UUID.fromString("0000" + short16 + "-0000-1000-8000-00805F9B34FB");
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
