/*
 * Checks an SQLite database against an expected schema by querying each mapped table over all
 * columns and comparing the cursor's sorted column names with the mapped list. A null cursor or
 * any thrown error yields false, and each cursor is closed after its check.
 */
package com.yandex.metrica.impl.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TableSchemaValidator implements SchemaValidator {

    private final String name;
    /**
     * Maps each table name to its expected column-name List, which must already be in ascending
     * order because only the cursor side is sorted.
     */
    private final HashMap tableColumns;

    public TableSchemaValidator(@NonNull String name, @NonNull HashMap tableColumns) {
        this.name = name;
        this.tableColumns = tableColumns;
    }

    // Compares the sorted column names of the cursor with the expected list.
    @VisibleForTesting
    boolean columnsMatch(@NonNull Cursor cursor,
                                @NonNull String tableName,
                                @NonNull List columnNames) {
        List tableColumnsList = Arrays.asList(cursor.getColumnNames());
        Collections.sort(tableColumnsList);
        return columnNames.equals(tableColumnsList);
    }

    // Every table must be queryable and have the expected columns; any error means invalid.
    @Override
    public boolean validate(SQLiteDatabase db) {
        boolean validColumns = true;
        try {
            for (Object entryObj: tableColumns.entrySet()) {
                Map.Entry entry = (Map.Entry) entryObj;
                Cursor cursor = null;
                try {
                    // Null projection selects every column, so the cursor's column names cover the
                    // whole table.
                    cursor = db.query(
                            (String) entry.getKey(),
                            null, null, null, null, null, null
                    );
                    if (cursor != null) {
                        // The non-short-circuit & still checks later tables after a mismatch, but
                        // the result stays false.
                        validColumns = validColumns &
                                columnsMatch(cursor, (String) entry.getKey(), (List) entry.getValue());
                    } else {
                        validColumns = false;
                        break;
                    }
                } finally {
                    CursorUtils.close(cursor);
                }
            }
            return validColumns;
        } catch (Throwable ignored) {
            return false;
        }
    }
}
