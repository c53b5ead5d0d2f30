/*
 * Lists the link of each Anh from the Intent's "list" extra, one text row each, in list order.
 */
package pelrerel.com.vn.hotgirl;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Package-private so tests can read the rows directly.
     */
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.listView);
        // The starting Intent must carry "list"; without it this yields null and the loop below
        // throws.
        ArrayList<Anh> anhArrayList = (ArrayList<Anh>) getIntent().getSerializableExtra("list");
        ArrayList<String> links = new ArrayList<>();
        for (Anh anh : anhArrayList) {
            links.add(anh.getLink());
        }
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, links));
    }
}
