/*
 * A content provider that serves one private file, tempphoto.jpg, from the app's files directory.
 * Every URI opens that same file for reading and writing, whatever its path. onCreate makes sure
 * the file exists, and getType maps the URI's ending to a MIME type. Query, insert, update and
 * delete do nothing and return null or 0.
 */
package com.sollevan.squaregrid;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class TempPhotoProvider extends ContentProvider {

    /**
     * This base URI carries the provider's authority and is the URI passed to notifyChange.
     */
    public final static Uri contentUri = Uri.parse("content://com.sollevan.squaregrid/");

    /**
     * Maps each file extension, dot included, to the MIME type that getType returns.
     */
    private final static HashMap mimeTypes = new HashMap();

    static {
        mimeTypes.put(".jpg", "image/jpeg");
        mimeTypes.put(".jpeg", "image/jpeg");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // The whole URI string is matched, and endsWith is case-sensitive. A URI ending in ".jpg"
        // gives image/jpeg, while one ending in ".JPG" or ".png" gives null.
        String path = uri.toString();

        Set keys = mimeTypes.keySet();

        Iterator it = keys.iterator();

        String type = null;

        while (it.hasNext()) {
            String ext = (String) it.next();

            if (path.endsWith(ext)) {
                type = (String) mimeTypes.get(ext);
                break;
            }
        }

        return type;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {

        // The result stays false if creating the file throws, and onCreate then reports failure.
        boolean state = false;

        try {

            File privateTempFile = new File(getContext().getFilesDir(), "tempphoto.jpg");
            if (!privateTempFile.exists()) {
                privateTempFile.createNewFile();
                // Observers of contentUri are notified only when the file was newly created.
                getContext().getContentResolver().notifyChange(contentUri, null);
            }

            state = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return state;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {

        // The requested URI is used only in the exception message; every request opens this same
        // file.
        File privateTempFile = new File(getContext().getFilesDir(), "tempphoto.jpg");
        if (!privateTempFile.exists())
            throw new FileNotFoundException(uri.getPath());

        // The file is always opened read-write, whatever mode the caller asked for.
        return ParcelFileDescriptor.open(privateTempFile, ParcelFileDescriptor.MODE_READ_WRITE);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
