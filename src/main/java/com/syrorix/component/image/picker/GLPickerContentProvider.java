/*
 * Answers one read-only query, the package-based authority plus path "background", with a one-row,
 * one-column cursor holding whether the picker application reports itself ready. onCreate must
 * build the URI matcher before query can work. Every other URI gives null, and insert, delete and
 * update change nothing.
 */
package com.syrorix.component.image.picker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GLPickerContentProvider extends ContentProvider {
    private UriMatcher uriMatcher;


    private Cursor buildBackgroundCursor(Uri uri) {
        String[] columns = new String[1];
        columns[0] = "background";
        MatrixCursor cursor = new MatrixCursor(columns);

        Object[] datum = new Object[1];
        // The flag is stored as the text "true" or "false", so readers compare strings rather than
        // reading an int.
        datum[0] = String.valueOf(PickerApp.getInstance().isReady());
        cursor.addRow(datum);

        return cursor;
    }


    @Override
    public boolean onCreate() {
        // The authority is derived from the package name and must equal the one under which this
        // provider is registered, or no URI will match.
        String authority = getContext().getPackageName() + ".imagepicker.provider";
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, "background", 1);
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        int match = uriMatcher.match(uri);

        switch (match) {
            case 1:
                return buildBackgroundCursor(uri);
        }


        // Unmatched URIs, the bare authority included, yield null rather than an empty cursor.
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return "text/plain";
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        // empty impl
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        // empty impl
        return 0;
    }
}
