/*
 * Hands out a compiled statement for the SQL its subclass supplies, caching one statement that
 * only one caller may hold at a time. The inUse flag is an atomic claim on the cached statement. A
 * caller that finds it claimed gets a freshly compiled statement of its own. Every statement from
 * getStatement should be passed back to releaseStatement, which frees only the cached one and
 * ignores fresh ones.
 */
package app.db;

import java.util.concurrent.atomic.AtomicBoolean;

import framework.SqlDatabase;
import framework.SqlStatement;

public abstract class SharedStatement {

    /**
     * Called every time a statement is compiled: once, lazily, for the cached statement, and again
     * on each contended call.
     */
    public abstract String createSql();

    public final ConnectionType database;
    /**
     * Volatile so a statement compiled on one thread is seen by the next thread that claims it.
     */
    public volatile SqlStatement statement;
    public final AtomicBoolean inUse;

    public SharedStatement(ConnectionType database) {
        this.inUse = new AtomicBoolean(false);
        this.database = database;
    }

    // Hands out the cached statement, or a fresh one while the cached one is in use.
    public final SqlStatement getStatement() {
        // Checked before the claim so that a closed database fails here without leaving inUse set.
        this.database.ensureOpen();
        SqlStatement statement;
        if (this.inUse.compareAndSet(false, true)) {
            if (this.statement == null) {
                String sql = this.createSql();
                ConnectionType database = this.database;
                database.ensureOpen();
                database.checkNotInTransaction();
                SqlDatabase writableDatabase = (SqlDatabase) database.openHelper.getWritableDatabase();
                this.statement = new SqlStatement(writableDatabase.delegate.compileStatement(sql));
            }
            statement = this.statement;
        } else {
            String sql = this.createSql();
            ConnectionType database = this.database;
            database.ensureOpen();
            database.checkNotInTransaction();
            SqlDatabase writableDatabase = (SqlDatabase) database.openHelper.getWritableDatabase();
            statement = new SqlStatement(writableDatabase.delegate.compileStatement(sql));
        }
        return statement;
    }

    public final void releaseStatement(SqlStatement statement) {
        // An identity check: only the cached statement clears the claim.
        if (statement == this.statement) {
            this.inUse.set(false);
        }
    }

}
