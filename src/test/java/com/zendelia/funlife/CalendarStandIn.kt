package com.zendelia.funlife

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.Robolectric

/**
 * The host's calendar (what CalendarContract's provider keeps on a phone): tables calendars,
 * events and reminders in memory; insert gives each row an _id, query answers a table's rows.
 */
class CalendarStandIn : ContentProvider() {
    val tables = HashMap<String, MutableList<ContentValues>>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val rows = tables.getOrPut(uri.pathSegments[0]) { ArrayList() }
        val row = ContentValues(values).apply { put("_id", rows.size + 1L) }
        rows.add(row)
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rows.size.toLong())
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor {
        val rows = tables[uri.pathSegments[0]].orEmpty()
        val columns = rows.flatMap { it.keySet() }.distinct()
        return MatrixCursor(columns.toTypedArray()).apply { rows.forEach { row -> addRow(columns.map { row.get(it) }) } }
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** Puts a fresh calendar on the phone and returns it. */
        fun install(): CalendarStandIn = Robolectric.setupContentProvider(CalendarStandIn::class.java, "com.android.calendar")
    }
}
