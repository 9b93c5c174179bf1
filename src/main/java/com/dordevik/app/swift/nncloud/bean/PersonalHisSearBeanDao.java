/*
 * Maps PersonalHisSearBean to the SQLite table PERSONAL_HIS_SEAR_BEAN through greenDAO.
 * createTable and dropTable manage the schema, and the two bindValues overloads copy entity fields
 * into statement parameters. readKey and the readEntity methods rebuild values from cursor rows,
 * starting at a given column offset. After an insert, updateKeyAfterInsert writes the new row id
 * back into the entity, so a bean inserted with a null id comes out with its key set.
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
 * DAO for table "PERSONAL_HIS_SEAR_BEAN".
 */
public class PersonalHisSearBeanDao extends AbstractDao<PersonalHisSearBean, Long> {

    public static final String TABLENAME = "PERSONAL_HIS_SEAR_BEAN";

    /**
     * Properties of entity PersonalHisSearBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals 0 and 1 follow the column order in createTable and the cursor offsets
         * used below, and the bind positions 1 and 2 follow the same order. Reordering one of
         * these without the others would read or write the wrong column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SearchTag = new Property(1, String.class, "searchTag", false, "SEARCH_TAG");
    }

    public PersonalHisSearBeanDao(DaoConfig config) {
        super(config);
    }

    public PersonalHisSearBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PERSONAL_HIS_SEAR_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEARCH_TAG\" TEXT);"); // 1: searchTag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PERSONAL_HIS_SEAR_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PersonalHisSearBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        // Null values are skipped. After clearBindings, a skipped parameter stays unbound, which
        // SQLite treats as NULL, so a null id lets AUTOINCREMENT choose the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String searchTag = entity.getSearchTag();
        if (searchTag != null) {
            stmt.bindString(2, searchTag);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PersonalHisSearBean entity) {
        stmt.clearBindings();

        // This overload binds the same two parameters as the DatabaseStatement version above, and
        // the two must stay identical.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String searchTag = entity.getSearchTag();
        if (searchTag != null) {
            stmt.bindString(2, searchTag);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor: offset+0 is _id and
        // offset+1 is SEARCH_TAG.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PersonalHisSearBean readEntity(Cursor cursor, int offset) {
        PersonalHisSearBean entity = new PersonalHisSearBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // searchTag
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PersonalHisSearBean entity, int offset) {
        // Fills an existing entity in place, setting each field to null wherever the cursor holds
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchTag(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(PersonalHisSearBean entity, long rowId) {
        // rowId is the SQLite row id returned by the insert, and for an INTEGER PRIMARY KEY column
        // it equals the _id value.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PersonalHisSearBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PersonalHisSearBean entity) {
        // Expects a non-null entity. getKey tolerates null, but this method does not.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
