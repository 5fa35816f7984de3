/*
 * Handles a version change by dropping every table and recreating it through onCreate, so all
 * stored rows are discarded.
 */
package com.soltelor.dapeng.gen;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

public final class UpgradingOpenHelper extends SchemaOpenHelper {

    public UpgradingOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public final void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
        // Dropping must come first, because creating with ifNotExists false over existing tables
        // would fail.
        DaoMaster.dropAllTables(db);
        onCreate(db);
    }
}
