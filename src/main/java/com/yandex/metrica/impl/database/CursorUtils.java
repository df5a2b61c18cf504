package com.yandex.metrica.impl.database;

import android.database.Cursor;

import androidx.annotation.Nullable;

public class CursorUtils {

    public static void close(@Nullable Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}
