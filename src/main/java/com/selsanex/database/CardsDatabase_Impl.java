package com.selsanex.database;

import android.content.Context;
import android.database.Cursor;

import app.library3.CardsDao;
import app.library3.LibraryCardDaoImpl;
import db.support.h_2;
import db.support.m_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database with the single table LibraryCard. Its open helper checks the stored schema against the
 * expected one.
 */
public final class CardsDatabase_Impl extends CardsDatabase {
    public volatile LibraryCardDaoImpl _libraryCardDao;

    @Override
    public final h_2 d() {
        HashMap hashMap = new HashMap<>(0);
        HashMap hashMap1 = new HashMap<>(0);
        return new h_2(this, hashMap, hashMap1, "LibraryCard");
    }

    @Override
    public final k2.c_2 e(f2.b_2 databaseConfig) {
        // Before use, the callback compares the table as it exists on disk with the expected
        // layout and reports any mismatch.
        m_2 openHelper = new m_2(databaseConfig, new m_2.a_2() {
            @Override
            public final m_2.b_2 a(l2.a_2 supportSQLiteDatabase) {
                // Expected columns. Only sortKey has primary-key position 1. expiryDate and
                // avatarUrl are the only columns that allow null.
                HashMap hashMap = new HashMap<>(11);
                hashMap.put("sortKey", new h2.c_2.a_2("sortKey", "INTEGER", true, 1, null, 1));
                hashMap.put("id", new h2.c_2.a_2("id", "INTEGER", true, 0, null, 1));
                hashMap.put("libId", new h2.c_2.a_2("libId", "INTEGER", true, 0, null, 1));
                hashMap.put("barcode", new h2.c_2.a_2("barcode", "TEXT", true, 0, null, 1));
                hashMap.put("usernameKey", new h2.c_2.a_2("usernameKey", "TEXT", true, 0, null, 1));
                hashMap.put("passwordKey", new h2.c_2.a_2("passwordKey", "TEXT", true, 0, null, 1));
                hashMap.put("fullName", new h2.c_2.a_2("fullName", "TEXT", true, 0, null, 1));
                hashMap.put("expiryDate", new h2.c_2.a_2("expiryDate", "INTEGER", false, 0, null, 1));
                hashMap.put("isDefault", new h2.c_2.a_2("isDefault", "INTEGER", true, 0, null, 1));
                hashMap.put("assignedColor", new h2.c_2.a_2("assignedColor", "TEXT", true, 0, null, 1));
                hashMap.put("avatarUrl", new h2.c_2.a_2("avatarUrl", "TEXT", false, 0, null, 1));
                // No foreign keys or indices are expected, so both sets are empty.
                h2.c_2 tableInfo = new h2.c_2(hashMap, new HashSet<>(0), new HashSet<>(0));

                // Read the actual columns
                Cursor columnsCursor = supportSQLiteDatabase.a("PRAGMA table_info(`LibraryCard`)");
                HashMap readColumns = new HashMap<>();
                try {
                    // If the table is missing, readColumns stays empty, and the comparison with
                    // the eleven expected columns fails.
                    if (columnsCursor.getColumnCount() > 0) {
                        int nameIndex = columnsCursor.getColumnIndex("name");
                        int typeIndex = columnsCursor.getColumnIndex("type");
                        int notNullIndex = columnsCursor.getColumnIndex("notnull");
                        int pkIndex = columnsCursor.getColumnIndex("pk");
                        int defaultValueIndex = columnsCursor.getColumnIndex("dflt_value");
                        while (columnsCursor.moveToNext()) {
                            String name = columnsCursor.getString(nameIndex);
                            String type = columnsCursor.getString(typeIndex);
                            boolean notNull = columnsCursor.getInt(notNullIndex) != 0;
                            int primaryKeyPosition = columnsCursor.getInt(pkIndex);
                            String defaultValue = columnsCursor.getString(defaultValueIndex);
                            readColumns.put(name, new h2.c_2.a_2(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                    }
                } finally {
                    // The cursor is closed even if reading a row throws.
                    columnsCursor.close();
                }

                // Read the actual foreign keys
                HashSet readForeignKeys = new HashSet<>();
                Cursor foreignKeysCursor = supportSQLiteDatabase.a("PRAGMA foreign_key_list(`LibraryCard`)");
                try {
                    int idIndex = foreignKeysCursor.getColumnIndex("id");
                    int seqIndex = foreignKeysCursor.getColumnIndex("seq");
                    int tableIndex = foreignKeysCursor.getColumnIndex("table");
                    int onDeleteIndex = foreignKeysCursor.getColumnIndex("on_delete");
                    int onUpdateIndex = foreignKeysCursor.getColumnIndex("on_update");
                    ArrayList mappings = h2.c_2.a(foreignKeysCursor);
                    int count = foreignKeysCursor.getCount();
                    for (int i = 0; i < count; i++) {
                        foreignKeysCursor.moveToPosition(i);
                        // SQLite returns one row per column of each foreign key. Only the seq 0
                        // row adds a key, and its columns are gathered from every mapping with the
                        // same id.
                        if (foreignKeysCursor.getInt(seqIndex) == 0) {
                            int id = foreignKeysCursor.getInt(idIndex);
                            ArrayList columnNames = new ArrayList<>();
                            ArrayList referenceColumnNames = new ArrayList<>();
                            for (h2.c_2.c_3 mapping : (ArrayList<h2.c_2.c_3>) mappings) {
                                if (mapping.j == id) {
                                    columnNames.add(mapping.l);
                                    referenceColumnNames.add(mapping.m);
                                }
                            }
                            readForeignKeys.add(new h2.c_2.b_2(columnNames, foreignKeysCursor.getString(tableIndex),
                                    referenceColumnNames, foreignKeysCursor.getString(onDeleteIndex),
                                    foreignKeysCursor.getString(onUpdateIndex)));
                        }
                    }
                } finally {
                    foreignKeysCursor.close();
                }

                // Read the actual indices; stays null when they cannot be read completely
                Cursor indicesCursor = supportSQLiteDatabase.a("PRAGMA index_list(`LibraryCard`)");
                HashSet readIndices = null;
                try {
                    int nameIndex = indicesCursor.getColumnIndex("name");
                    int originIndex = indicesCursor.getColumnIndex("origin");
                    int uniqueIndex = indicesCursor.getColumnIndex("unique");
                    // If the result lacks any of these columns, readIndices stays null.
                    if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                        HashSet indices = new HashSet<>();
                        while (indicesCursor.moveToNext()) {
                            // Only indexes created by CREATE INDEX (origin "c") are compared.
                            // Those from UNIQUE or PRIMARY KEY constraints are skipped.
                            if (!"c".equals(indicesCursor.getString(originIndex))) {
                                continue;
                            }
                            h2.c_2.d_2 index = h2.c_2.b(supportSQLiteDatabase, indicesCursor.getString(nameIndex),
                                    indicesCursor.getInt(uniqueIndex) == 1);
                            // A single unreadable index turns the whole set to null rather than
                            // leaving it partially filled.
                            if (index == null) {
                                indices = null;
                                break;
                            }
                            indices.add(index);
                        }
                        readIndices = indices;
                    }
                } finally {
                    indicesCursor.close();
                }

                h2.c_2 readTableInfo = new h2.c_2(readColumns, readForeignKeys, readIndices);
                // On a mismatch, the helper reports invalid with both layouts in the message.
                if (!tableInfo.equals(readTableInfo)) {
                    return new m_2.b_2("LibraryCard(com.selsanex.database.entities.LibraryCard).\n Expected:\n"
                            + tableInfo + "\n Found:\n" + readTableInfo, false);
                }
                return new m_2.b_2(null, true);
            }
        });
        Context context = databaseConfig.b;
        String name = databaseConfig.c;
        // The context is checked only after the open helper has been built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return new l2.b_2(context, name, openHelper, false);
    }

    @Override
    public final List f() {
        return Arrays.asList(new g2.b_2[0]);
    }

    @Override
    public final Set<Class<? extends g2.a_2>> g() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        // CardsDao is registered with an empty list.
        HashMap hashMap = new HashMap<>();
        hashMap.put(CardsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final CardsDao getCardDao() {
        LibraryCardDaoImpl libraryCardDaoImpl;
        // Double-checked lazy creation. The volatile field lets the unlocked fast path return a
        // fully built instance, and only one DAO is ever created.
        if (this._libraryCardDao != null) {
            return this._libraryCardDao;
        }
        synchronized (this) {
            if (this._libraryCardDao == null) {
                this._libraryCardDao = new LibraryCardDaoImpl(this);
            }
            libraryCardDaoImpl = this._libraryCardDao;
        }
        return libraryCardDaoImpl;
    }
}
