/*
 * Opens SQLite databases through one SQLiteOpenHelper subclass whose databaseType picks the file
 * name, the schema version and what each lifecycle callback does. Type 0 builds search, game
 * session, error code and history tables, with triggers that cap row counts. Type 2 builds the
 * download tables and migrates them up to version 3. Type 1 leaves the schema alone. getInstance
 * always shares a type 0 helper.
 */
package app.core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * databaseType is read in every callback, so it must hold the intended type before the database is
 * first opened.
 */
class DatabaseHelper private constructor(
        context: Context,
        name: String,
        factory: SQLiteDatabase.CursorFactory?,
        version: Int,
        var databaseType: Int
) : SQLiteOpenHelper(context, name, factory, version) {

    /**
     * A type of 2 maps to "filedownloader.db" at version 3, and any other value maps to
     * "cuckoo_cloud_game.db" at version 1; a value outside 0 to 2 still runs the download-table
     * branch of onCreate.
     */
    constructor(context: Context, databaseType: Int) : this(
            context,
            when (databaseType) {
                2 -> "filedownloader.db"
                else -> "cuckoo_cloud_game.db"
            },
            null,
            when (databaseType) {
                2 -> 3
                else -> 1
            },
            databaseType
    )

    /**
     * The type is fixed to 1 here, so onCreate and onUpgrade leave the schema untouched.
     */
    constructor(context: Context, name: String, factory: SQLiteDatabase.CursorFactory?, version: Int) : this(context, name, factory, version, 1)

    constructor(context: Context) : this(context, "chartboost_exoplayer.db", null, 1, 1)

    override fun onCreate(db: SQLiteDatabase) {
        when (databaseType) {
            0 -> {
                // If any statement throws, the exception is printed and endTransaction runs
                // without setTransactionSuccessful, so this block's statements are rolled back
                // rather than committed.
                db.beginTransaction()
                try {
                    db.execSQL("create table search_history(id integer primary key autoincrement,content nvarchar,dele_tag integer DEFAULT 0,search_time integer)")
                    db.execSQL("create table dev_game(id integer primary key autoincrement,game_id integer,game_name nvarchar,play_time integer,end_time integer,band_width_used integer,net_delay integer,cid nvarchar,type integer)")
                    // After each insert only the two rows with the latest play_time survive: with
                    // rows at play_time 10, 20 and 30, the inner query orders them 30, 20, 10,
                    // skips two and deletes the row at 10.
                    val createTriggerDevGame = "CREATE TRIGGER dev_game_delete_till_2 " +
                            "AFTER INSERT ON dev_game " +
                            "BEGIN DELETE FROM dev_game WHERE ( SELECT COUNT( id ) FROM dev_game ) > 2 AND id IN ( SELECT id FROM dev_game ORDER BY play_time DESC LIMIT (SELECT COUNT( id ) FROM dev_game ) OFFSET 2 );" +
                            "END"
                    db.execSQL(createTriggerDevGame)
                    db.execSQL("create table game_error_code(id integer primary key autoincrement,error_code nvarchar,error_code_des nvarchar,time integer,dev_game_id integer)")
                    db.execSQL("create table game_history(id integer primary key autoincrement,game_id integer,game_name nvarchar,game_des nvarchar,last_time integer,play_time integer)")
                    // Uses the same scheme ordered by last_time, so a 21st insert deletes every
                    // row beyond the 20 most recent.
                    val createTriggerGameHistory = "CREATE TRIGGER game_history_delete_till_20 " +
                            "AFTER INSERT ON game_history " +
                            "BEGIN DELETE FROM game_history WHERE ( SELECT COUNT( id ) FROM game_history ) > 20 AND id IN ( SELECT id FROM game_history ORDER BY last_time DESC LIMIT (SELECT COUNT( id ) FROM game_history ) OFFSET 20 );" +
                            "END"
                    db.execSQL(createTriggerGameHistory)
                    db.setTransactionSuccessful()
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    db.endTransaction()
                }
            }
            1 -> {
            }
            else -> {
                // IF NOT EXISTS lets this run on a file that already has the table, and the
                // columns that onUpgrade adds for versions 2 and 3 are already included.
                db.execSQL("CREATE TABLE IF NOT EXISTS " + "filedownloader" + "( " +
                        "_id INTEGER PRIMARY KEY, " +
                        "url VARCHAR, " +
                        "path VARCHAR, " +
                        "status TINYINT(7), " +
                        "sofar INTEGER, " +
                        "total INTEGER, " +
                        "errMsg VARCHAR, " +
                        "etag VARCHAR, " +
                        "pathAsDirectory TINYINT(1) DEFAULT 0, " +
                        "filename VARCHAR, " +
                        "connectionCount INTEGER DEFAULT 1)")
                db.execSQL("CREATE TABLE IF NOT EXISTS " + "filedownloaderConnection" + "( " +
                        "id INTEGER, " +
                        "connectionIndex INTEGER, " +
                        "startOffset INTEGER, " +
                        "currentOffset INTEGER, " +
                        "endOffset INTEGER, " +
                        "PRIMARY KEY ( id, connectionIndex ))")
            }
        }
    }

    /**
     * For type 2 a downgrade empties both tables but keeps their schema; other types defer to the
     * base class, which throws.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        when (databaseType) {
            2 -> {
                db.delete("filedownloader", null, null)
                db.delete("filedownloaderConnection", null, null)
            }
            else -> super.onDowngrade(db, oldVersion, newVersion)
        }
    }

    override fun onOpen(db: SQLiteDatabase) {
        when (databaseType) {
            2 -> {
                super.onOpen(db)
                setWriteAheadLoggingEnabled(true)
            }
            else -> super.onOpen(db)
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        when (databaseType) {
            0 -> {
            }
            1 -> {
            }
            else -> {
                // Steps are cumulative: a version 1 file runs both blocks in order, and a version
                // 2 file runs only the second.
                if (oldVersion < 2) {
                    db.execSQL("ALTER TABLE filedownloader ADD COLUMN pathAsDirectory TINYINT(1) DEFAULT 0")
                    db.execSQL("ALTER TABLE filedownloader ADD COLUMN filename VARCHAR")
                }
                if (oldVersion < 3) {
                    db.execSQL("ALTER TABLE filedownloader ADD COLUMN connectionCount INTEGER DEFAULT 1")
                    db.execSQL("CREATE TABLE IF NOT EXISTS " + "filedownloaderConnection" + "( " +
                            "id INTEGER, " +
                            "connectionIndex INTEGER, " +
                            "startOffset INTEGER, " +
                            "currentOffset INTEGER, " +
                            "endOffset INTEGER, " +
                            "PRIMARY KEY ( id, connectionIndex ))")
                }
            }
        }
    }

    companion object {
        var instance: DatabaseHelper? = null

        /**
         * Creation is double-checked: the outer check skips locking once the instance is set, and
         * the inner one stops racing threads from both constructing. The application context is
         * used so that no caller's context is held.
         */
        fun getInstance(context: Context): DatabaseHelper? {
            if (instance == null) {
                synchronized(DatabaseHelper::class.java) {
                    if (instance == null) {
                        instance = DatabaseHelper(context.applicationContext, 0)
                    }
                }
            }
            return instance
        }
    }
}
