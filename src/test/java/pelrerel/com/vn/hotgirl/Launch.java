/*
 * Gives the Robolectric tests a shared launch path. splash points the JVM's HTTP proxy at a local
 * port, starts SplashScreen and pumps the main looper until the splash finishes or shows a dialog.
 * rows builds MainActivity from the Intent the splash started and returns its list. start runs
 * both against the photos file and prints each row.
 */
package pelrerel.com.vn.hotgirl;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import photoserver.PhotoServer;

/** The host's part: serves stubs/photos.txt, starts SplashScreen, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /** Runs the splash, proxied to proxyPort, until it finishes or shows a dialog. */
    static SplashScreen splash(int proxyPort) throws InterruptedException {
        // These are JVM-wide properties. They are set before setupActivity so that requests made
        // during the splash's creation already use them.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(proxyPort));
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        // The loop caps at 100 rounds of 100 ms, about 10 s of real time, for the background
        // request. Each round, idleFor runs queued main-looper work and advances the clock by 1 s,
        // so delayed posts fire.
        for (int i = 0; i < 100 && !splash.isFinishing() && ShadowAlertDialog.getLatestDialog() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        return splash;
    }

    static ListView rows(Intent intent) {
        // setup() drives create through resume before the field is read.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get().listView;
    }

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = PhotoServer.start(0, Paths.get("stubs/photos.txt"));
        ListView listView = rows(shadowOf(splash(server.getAddress().getPort())).getNextStartedActivity());
        for (int i = 0; i < listView.getCount(); i++) {
            System.out.println(listView.getItemAtPosition(i));
        }
        server.stop(0);
    }
}
