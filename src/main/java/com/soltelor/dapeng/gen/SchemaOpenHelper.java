/*
 * Opens the named database at schema version 1 with no cursor factory, and creates every table
 * when the database is new.
 */
package com.soltelor.dapeng.gen;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public abstract class SchemaOpenHelper extends DatabaseOpenHelper {

    public SchemaOpenHelper(final Context context, final String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(final Database db) {
        Log.i("greenDAO", "Creating tables for schema version 1");
        // ifNotExists is false because a new database has no tables yet.
        DaoMaster.createAllTables(db, false);
    }
}
