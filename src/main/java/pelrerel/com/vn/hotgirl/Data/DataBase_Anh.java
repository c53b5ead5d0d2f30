/*
 * Stores image records, each an ID and a link, in one SQLite table reached through
 * DataBase_Helper, which creates that table from getTaoBang the first time the database is opened.
 * insert and delete turn Anh objects into rows keyed by ID. getList and getListNew return open
 * cursors, which the caller must close. kiemTraID reports whether an ID is already stored.
 */
package pelrerel.com.vn.hotgirl.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import pelrerel.com.vn.hotgirl.Anh;

public class DataBase_Anh {
    private DataBase_Helper dbhelper;
    static final String TAB_Name = "Anh";
    static final String COL_ID = "ID";
    static final String COL_URL = "LinkAnh";

    public DataBase_Anh(Context context) {
        this.dbhelper = new DataBase_Helper(context);
    }

    public static String getTaoBang() {
        // ID is a text primary key, so the descending order in getList compares strings: "9" comes
        // before "10".
        return "Create Table " + TAB_Name + "(" + COL_ID + " text primary key,"
                + COL_URL + " text)";
    }

    private ContentValues taoGiaTriContent(Anh anh) {
        ContentValues cv = new ContentValues();
        cv.put(COL_ID, anh.getID());
        cv.put(COL_URL, anh.getLink());
        return cv;
    }

    public void insert(Anh anh) {
        ContentValues cv = this.taoGiaTriContent(anh);
        SQLiteDatabase db = dbhelper.getWritableDatabase();
        // SQLiteDatabase.insert returns -1 rather than throwing when the ID already exists, so a
        // duplicate leaves the existing row as it was.
        db.insert(TAB_Name, null, cv);
    }

    public void delete(Anh anh) {
        SQLiteDatabase db = dbhelper.getWritableDatabase();
        db.delete(TAB_Name, COL_ID + "= ?",
                new String[]{anh.getID()});
    }

    public Cursor getList() {
        SQLiteDatabase db = dbhelper.getWritableDatabase();
        String sql = "select * from " + TAB_Name + " order by " + COL_ID+ " desc";
        return db.rawQuery(sql, null);
    }

    public Cursor getListNew() {
        SQLiteDatabase db = dbhelper.getWritableDatabase();
        // With no ORDER BY clause, rows come back in whatever order SQLite returns them.
        String sql = "select * from " + TAB_Name ;
        return db.rawQuery(sql, null);
    }

    public Boolean kiemTraID(String id) {
        SQLiteDatabase db = dbhelper.getWritableDatabase();
        String sql = "select * from " + TAB_Name + " where " + COL_ID + " = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{id});
        // The loop counts the matching rows. Because ID is the primary key, at most one row can
        // match, so the result is true exactly when the ID is stored.
        int temp = 0;
        if (cursor.moveToFirst()) {
            while (!cursor.isAfterLast()) {
                temp++;
                cursor.moveToNext();
            }
        }
        cursor.close();
        return temp > 0;
    }


}
