/*
 * Drives SplashScreen through Launch.splash against a local server. On success, the splash must
 * finish and start MainActivity with an ArrayList<Anh> under "list" in file order, and
 * MainActivity must show both links. When the connection fails, a non-cancelable "Error" dialog
 * must appear, and its positive button must finish the splash without starting anything.
 */
package pelrerel.com.vn.hotgirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import photoserver.PhotoServer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void loadedPhotosShowInMainActivity() throws Exception {
        HttpServer server = PhotoServer.start(0, Paths.get("src/test/resources/photos.txt"));
        SplashScreen splash = Launch.splash(server.getAddress().getPort());
        // Stopping here is fine because the reply has arrived and the later checks read only the
        // Intent.
        server.stop(0);
        assertTrue(splash.isFinishing());
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        ArrayList<Anh> list = (ArrayList<Anh>) intent.getSerializableExtra("list");
        // "7" before "3" shows the list keeps the response order rather than sorting by ID.
        assertEquals("7", list.get(0).getID());
        assertEquals("http://a/7.jpg", list.get(0).getLink());
        assertEquals("3", list.get(1).getID());
        assertEquals("http://a/3.jpg", list.get(1).getLink());
        ListView rows = Launch.rows(intent);
        assertEquals(2, rows.getCount());
        assertEquals("http://a/7.jpg", rows.getItemAtPosition(0));
        assertEquals("http://a/3.jpg", rows.getItemAtPosition(1));
    }

    @Test
    public void connectionErrorShowsDialogThatFinishes() throws Exception {
        // The server starts on a free port and stops at once, so nothing listens there. The null
        // path is never read because no request reaches the handler.
        HttpServer server = PhotoServer.start(0, null);
        int port = server.getAddress().getPort();
        server.stop(0);
        SplashScreen splash = Launch.splash(port);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error", shadowOf(dialog).getTitle());
        assertEquals("Connection error!", shadowOf(dialog).getMessage());
        assertFalse(shadowOf(dialog).isCancelable());
        splash.onBackPressed();
        // Back press must not dismiss the error state.
        assertFalse(splash.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted before checking isFinishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Null confirms that MainActivity was never launched on the error path.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
