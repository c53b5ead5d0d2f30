/*
 * Opens the database at schema version 1 and creates the image table when the database file is
 * first made. onUpgrade is empty, so raising the version number leaves the schema as it is.
 */
package pelrerel.com.vn.hotgirl.Data;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBase_Helper extends SQLiteOpenHelper {
    static final String DB_Name = "DB_NhaHang";

    public DataBase_Helper(Context context) {
        super(context, DB_Name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DataBase_Anh.getTaoBang());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
