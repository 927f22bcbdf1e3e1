package com.talsaria.money.customer.base.widget.zoomcropimage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class DataColumnReader {

    private DataColumnReader() {
    }

    /**
     * Reads the "_data" column (the file path) of the first row that the uri and selection match.
     * A null uri, no row or a failing query gives null.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        if (uri == null) {
            return null;
        }
        String[] projection = {"_data"};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
