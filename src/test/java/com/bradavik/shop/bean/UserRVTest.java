/*
 * Checks against an in-memory SQLite database that UserRV rows get sequential generated ids, so
 * the second saved row has id 2. It also checks that saving a row without rv_id throws
 * SQLException and stores nothing, which leaves the count at 2.
 */
package com.bradavik.shop.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.table.TableUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.sql.SQLException;

@RunWith(RobolectricTestRunner.class)
public class UserRVTest {
    @Test
    public void rowsGetGeneratedIdsAndNeedAnRvId() throws Exception {
        // SQLiteDatabase.create(null) opens a throwaway in-memory database, so each run starts
        // with no table and no rows.
        AndroidConnectionSource source = new AndroidConnectionSource(SQLiteDatabase.create(null));
        TableUtils.createTable(source, UserRV.class);
        Dao<UserRV, Integer> dao = DaoManager.createDao(source, UserRV.class);
        dao.create(new UserRV("first"));
        dao.create(new UserRV("second"));
        assertEquals("second", dao.queryForId(2).getRv_id());
        try {
            dao.create(new UserRV());
            fail("a row without rv_id was saved");
        } catch (SQLException expected) {
            assertEquals(2, dao.countOf());
        }
        source.close();
    }
}
