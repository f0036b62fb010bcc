package com.example.cat_eyes_lock;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the app as a phone would, under Robolectric, with the cloud
 * stand-in serving its API and the stand-in lock in range. It starts the app from its launcher
 * intent, prints each screen and saves it as target/screens/NN.png, and reads one action a line
 * from standard input:
 * <pre>
 *   tap ID|TEXT      tap the view with that id name, or the shown view (or dialog button) with that text
 *   row LIST N       tap row N (from 0) of the list with that id name, scrolled into view first
 *   scroll LIST N    scroll the list with that id name until row N shows
 *   type ID TEXT     type TEXT into the text field with that id name
 *   back             press back
 *   restart          close the app and start it again from the launcher (saved data stays)
 *   wait MS          let MS milliseconds pass
 *   show             print the screen again
 * </pre>
 * It stops at the end of the input.
 */
public class RunApp {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = new JUnitCore().run(Launch.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static class Launch {
        private int shot;

        @Test
        public void run() throws Exception {
            cloud.CloudStub stand = new cloud.CloudStub();
            System.setProperty(app.network.ApiRequest.BASE_URL_PROPERTY, stand.start());
            stand.addFirmware(null, null, "V1.1.0", 2, "V1.1.0\nfirmware image of the stand-in lock".getBytes(StandardCharsets.UTF_8));
            stand.addVoice("叮咚", "门铃提示音", "0102", sound.PhoneAudio.wav(660, 800), sound.PhoneAudio.wav(660, 800));
            android.app.Application app = RuntimeEnvironment.getApplication();
            // the user allowed Bluetooth and location in the phone's settings, and location is on
            org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_SCAN,
                    android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.RECORD_AUDIO);
            org.robolectric.Shadows.shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                    .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
            org.robolectric.Shadows.shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE, true);
            new lock.StubLock().install(app);
            sound.PhoneAudio.install();
            Phone phone = new Phone();
            wechat.WeChatStub.install(app, phone);
            photo.PhotoStub.install(app, phone);
            phone.launch();
            show(phone);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                String[] w = line.trim().split("\\s+", 3);
                if (w[0].isEmpty() || w[0].startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line.trim());
                try {
                    switch (w[0]) {
                        case "tap": phone.tap(line.trim().substring(4).trim()); break;
                        case "row": phone.row(w[1], Integer.parseInt(w[2])); break;
                        case "scroll": phone.scroll(w[1], Integer.parseInt(w[2])); break;
                        case "type": phone.type(w[1], w.length > 2 ? w[2] : ""); break;
                        case "back": phone.back(); break;
                        case "restart": phone.restart(); break;
                        case "wait": phone.settle(Long.parseLong(w[1])); break;
                        case "show": break;
                        default: System.out.println("unknown action: " + w[0]); continue;
                    }
                } catch (RuntimeException e) {
                    System.out.println("could not: " + e.getMessage());
                }
                show(phone);
            }
        }

        private void show(Phone phone) throws Exception {
            System.out.print(phone.screen());
            if (phone.top() != null) {
                File png = phone.png(new File(String.format("target/screens/%02d.png", shot++)));
                System.out.println("(screen saved as " + png.getPath() + ")");
            }
        }
    }
}
