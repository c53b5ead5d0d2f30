/*
 * Splash activity that initialises the ad SDK, shows its splash, and asks a server for the image
 * list on a background thread. The thread hands the JSON reply to handler in a Message. handler
 * parses the reply into Anh objects and, one second later, starts MainActivity with the list
 * stored under "list", then finishes. Any failure while parsing shows a dialog whose OK button
 * closes the activity. Back presses are ignored while this runs.
 */
package pelrerel.com.vn.hotgirl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;

import com.example.UrlRequestHelperLibrary.ThreadRequestHelper;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class SplashScreen extends AppCompatActivity {
    ArrayList<Anh> anhArrayList = new ArrayList<>();
    private StartAppAd startAppAd = new StartAppAd(this);
    /**
     * A Handler built without a Looper binds to the thread that creates it. Field initialisers run
     * while the activity is constructed on the main thread, so handleMessage runs there and can
     * show dialogs. msg.obj is expected to be a JSON array string.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // The list is cleared first so that a second message does not append duplicate
                // entries.
                anhArrayList.clear();
                String json = (String) msg.obj;
                JSONArray jsonArray = new JSONArray(json);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // getString throws if a key is missing. The catch below then drops the
                        // whole list and shows the error dialog.
                        String id = jsonObject.getString("id");
                        String link = jsonObject.getString("LinkAnh");
                        anhArrayList.add(new Anh(id, link));
                    }
                }
                // An empty array still reaches this point, so MainActivity is opened with an empty
                // list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                        Bundle bundleObject = new Bundle();
                        bundleObject.putSerializable("list", anhArrayList);
                        intent.putExtras(bundleObject);
                        startActivity(intent);
                        finish();
                    }
                }, 1000);
            } catch (Exception e) {
                // This catches a non-String obj, malformed JSON and missing keys alike.
                thongBao("Error", "Connection error!");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
        StartAppAd.showSplash(this, savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        getSupportActionBar().hide();
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        // The request sends a single parameter, Limit, with the string value "0".
        nameValuePairs.add(new BasicNameValuePair("Limit", String.valueOf(0)));
        new ThreadRequestHelper("http://app-server.example/Images/getimagehotgirl.php", nameValuePairs, handler).start();
    }


    public void thongBao(String title, String mess) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(mess);
        builder.setTitle(title);
        // The dialog cannot be cancelled, so OK, which finishes the activity, is the only way to
        // leave it.
        builder.setCancelable(false);
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        dialog.dismiss();
                        finish();
                    }
                });
        builder.show();
    }

    /**
     * The empty override swallows back presses so the user stays on the splash until loading ends.
     */
    @Override
    public void onBackPressed() {

    }
}
