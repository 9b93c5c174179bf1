/*
 * greenDAO data-access class that maps GovernmentTableBean objects to the GOVERNMENT_TABLE_BEAN
 * table with a Long autoincrement key and title, icon and content columns. createTable and
 * dropTable run the DDL, the two bindValues overloads copy an entity into a statement, the
 * readEntity pair builds or refills an entity from a cursor row, and the key methods let greenDAO
 * track stored entities. Column order in Properties, the SQL, binding and reading must stay in
 * step.
 */
package com.dordevik.app.swift.nncloud.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GOVERNMENT_TABLE_BEAN".
 */
public class GovernmentTableBeanDao extends AbstractDao<GovernmentTableBean, Long> {

    public static final String TABLENAME = "GOVERNMENT_TABLE_BEAN";

    /**
     * Properties of entity GovernmentTableBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 are column positions and must match the CREATE TABLE order and the
         * cursor offsets read below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Icon = new Property(2, int.class, "icon", false, "ICON");
        public final static Property Content = new Property(3, String.class, "content", false, "CONTENT");
    }

    public GovernmentTableBeanDao(DaoConfig config) {
        super(config);
    }

    public GovernmentTableBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the text becomes CREATE TABLE IF NOT EXISTS, so running it on an
        // existing table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"GOVERNMENT_TABLE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"ICON\" INTEGER NOT NULL ," + // 2: icon
                "\"CONTENT\" TEXT);"); // 3: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOVERNMENT_TABLE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GovernmentTableBean entity) {
        // Bindings are cleared first because statements are reused; a null field then leaves its
        // slot unbound, which SQLite stores as NULL, and a null id lets AUTOINCREMENT choose the
        // key.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        // icon is a primitive int and is always bound, matching its NOT NULL column.
        stmt.bindLong(3, entity.getIcon());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GovernmentTableBean entity) {
        // Same binding as the DatabaseStatement overload, for the plain SQLiteStatement path; a
        // column change must be made in both.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }
        stmt.bindLong(3, entity.getIcon());

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(4, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row; a NULL key reads as null
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GovernmentTableBean readEntity(Cursor cursor, int offset) {
        // icon uses getInt with no null check because its column is NOT NULL.
        GovernmentTableBean entity = new GovernmentTableBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.getInt(offset + 2), // icon
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GovernmentTableBean entity, int offset) {
        // Refills an existing entity in place, using the same column positions as the constructing
        // overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIcon(cursor.getInt(offset + 2));
        entity.setContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(GovernmentTableBean entity, long rowId) {
        // After an insert the SQLite row id becomes the entity's id, so the object matches its
        // stored row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GovernmentTableBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GovernmentTableBean entity) {
        // Unlike getKey, this dereferences entity directly, so a null entity throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
