package com.yandex.metrica.impl.database;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TableSchemaValidatorTest {

    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void tearDown() {
        db.close();
    }

    private boolean validate(String... tableAndColumns) {
        db.execSQL("CREATE TABLE IF NOT EXISTS events (name TEXT, id INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS sessions (start INTEGER)");
        HashMap<String, List<String>> expected = new HashMap<>();
        for (String table : tableAndColumns) {
            String[] parts = table.split(":");
            expected.put(parts[0], Arrays.asList(parts[1].split(",")));
        }
        return new TableSchemaValidator("test", expected).validate(db);
    }

    @Test
    public void acceptsTablesWithExactlyTheExpectedSortedColumns() {
        assertTrue(validate("events:id,name", "sessions:start"));
    }

    @Test
    public void rejectsMissingOrExtraColumnAndAbsentTable() {
        assertFalse(validate("events:id,name,time", "sessions:start"));
        assertFalse(validate("events:id", "sessions:start"));
        assertFalse(validate("events:id,name", "users:id"));
    }
}
