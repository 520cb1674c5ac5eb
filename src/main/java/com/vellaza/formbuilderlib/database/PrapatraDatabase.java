/*
 * Stores form answers in SQLite, meant to hold one row per pair of prapatra_id and question_id.
 * saveAnswer keeps that pair unique by calling hasAnswer and then choosing insert or update.
 * getAnswers, hasAnswers and deleteAnswers all work on every row of one prapatra_id. The schema is
 * at version 1, and an upgrade drops every saved answer.
 */
package com.vellaza.formbuilderlib.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.vellaza.formbuilderlib.model.PrapatraAnswer;

import java.util.ArrayList;
import java.util.List;

public class PrapatraDatabase extends SQLiteOpenHelper {
    private Context context;

    public PrapatraDatabase(Context context) {
        // Raising the version number from 1 makes SQLiteOpenHelper call onUpgrade on devices that
        // already have the database.
        super(context, "forbinary_lasnaro.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = " CREATE TABLE prapatra_table ";
        sql = sql + "( ";
        sql = sql + "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ";
        sql = sql + ",prapatra_id TEXT ";
        sql = sql + ",question_id INTEGER ";
        sql = sql + ",answer TEXT ";
        sql = sql + ",field_type TEXT ";
        sql = sql + ") ";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade does not migrate data; every stored answer is lost and the table is recreated
        // empty.
        db.execSQL("DROP TABLE IF EXISTS prapatra_table");
        onCreate(db);
    }

    /**
     * Returns false only when insert reports -1. On the update path, rowID holds the number of
     * rows changed rather than a row id, and that number is never -1, so an update counts as
     * success.
     */
    public boolean saveAnswer(PrapatraAnswer answer) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("prapatra_id", answer.getPrapatraId());
        contentValues.put("question_id", answer.getQuestionId());
        contentValues.put("answer", answer.getAnswer());
        contentValues.put("field_type", answer.getFieldType());
        long rowID;
        // The table has no unique constraint, so this check is the only thing that keeps one row
        // per prapatra_id and question_id pair.
        if (!this.hasAnswer(answer.getPrapatraId(), answer.getQuestionId())) {
            rowID = database.insert("prapatra_table", null, contentValues);
        } else {
            String where =
                    "prapatra_id = " + answer.getPrapatraId() + " AND question_id = " + answer.getQuestionId();
            rowID = database.update("prapatra_table", contentValues, where, null);
        }
        return rowID != -1L;
    }

    /**
     * Returns an empty list when nothing matches; the query has no ORDER BY, so the row order is
     * not guaranteed.
     */
    public List<PrapatraAnswer> getAnswers(int prapatra_id) {
        List<PrapatraAnswer> answers = new ArrayList<>();
        String sql = "SELECT id, prapatra_id, question_id, field_type, answer FROM ";
        sql += "prapatra_table WHERE prapatra_id = " + prapatra_id;
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(sql, null);
        if (cursor.moveToFirst()) {
            do {
                PrapatraAnswer answer = new PrapatraAnswer();
                answer.setId(cursor.getInt(cursor.getColumnIndex("id")));
                answer.setAnswer(cursor.getString(cursor.getColumnIndex("answer")));
                answer.setQuestionId(cursor.getInt(cursor.getColumnIndex("question_id")));
                // prapatra_id is stored as TEXT but is read back here as an int.
                answer.setPrapatraId(cursor.getInt(cursor.getColumnIndex("prapatra_id")));
                answer.setFieldType(cursor.getString(cursor.getColumnIndex("field_type")));
                answers.add(answer);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return answers;
    }

    public boolean hasAnswers(int prapatra_id) {
        String sql = "SELECT id FROM prapatra_table WHERE prapatra_id = " + prapatra_id;
        boolean isExists = false;
        SQLiteDatabase database = this.getReadableDatabase();
        Cursor cursor = database.rawQuery(sql, null);
        if (cursor != null) {
            // A form counts as answered as soon as at least one of its rows exists.
            if (cursor.getCount() > 0) {
                isExists = true;
            }
        }
        cursor.close();
        return isExists;
    }

    public boolean hasAnswer(int prapatra_id, int question_id) {
        boolean result = false;
        String sql = "SELECT id FROM prapatra_table WHERE ";
        sql += "prapatra_id = " + prapatra_id + " AND question_id = " + question_id;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                result = true;
            }
        }
        cursor.close();
        return result;
    }

    /**
     * Removes every answer of the given form and reports nothing about how many rows went.
     */
    public void deleteAnswers(int prapatra_id) {
        SQLiteDatabase database = this.getWritableDatabase();
        database.execSQL("DELETE FROM prapatra_table WHERE prapatra_id = " + prapatra_id);
    }
}
