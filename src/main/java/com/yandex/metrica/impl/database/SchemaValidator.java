package com.yandex.metrica.impl.database;

import android.database.sqlite.SQLiteDatabase;

public interface SchemaValidator {

    boolean validate(SQLiteDatabase db);
}
