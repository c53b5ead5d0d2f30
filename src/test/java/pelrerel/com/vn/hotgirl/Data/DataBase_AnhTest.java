/*
 * Checks, on Robolectric's application context, that DataBase_Anh keeps one row per ID, returns
 * rows in insert order with ID in column 0 and link in column 1, and that delete and kiemTraID
 * agree.
 */
package pelrerel.com.vn.hotgirl.Data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pelrerel.com.vn.hotgirl.Anh;

@RunWith(RobolectricTestRunner.class)
public class DataBase_AnhTest {
    @Test
    public void storesEachIDOnce() {
        DataBase_Anh dataBase = new DataBase_Anh(RuntimeEnvironment.getApplication());
        dataBase.insert(new Anh("9", "a"));
        dataBase.insert(new Anh("10", "b"));
        // This repeats ID "9" with a new link. The expected count of 2 and the kept link "a" mean
        // the first insert wins.
        dataBase.insert(new Anh("9", "c"));
        Cursor list = dataBase.getList();
        assertEquals(2, list.getCount());
        list.moveToFirst();
        assertEquals("9", list.getString(0));
        assertEquals("a", list.getString(1));
        list.moveToNext();
        assertEquals("10", list.getString(0));
        // getListNew must see the same two rows as getList.
        assertEquals(2, dataBase.getListNew().getCount());
        assertTrue(dataBase.kiemTraID("10"));
        dataBase.delete(new Anh("9", "a"));
        assertFalse(dataBase.kiemTraID("9"));
        // After the delete, one row remains, holding "10".
        assertEquals(1, dataBase.getListNew().getCount());
    }
}
