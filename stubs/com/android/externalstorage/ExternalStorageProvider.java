// Stands in for the phone's external storage documents provider (authority
// com.android.externalstorage.documents). It serves the real files under
// Environment.getExternalStorageDirectory() as document ids "primary:<relative path>";
// a run or test fills that directory and registers this class with Robolectric.
package com.android.externalstorage;

import android.Manifest;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract.Document;
import android.provider.DocumentsContract.Root;
import android.provider.DocumentsProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLConnection;

public class ExternalStorageProvider extends DocumentsProvider {
    private static final String[] COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_SIZE, Document.COLUMN_FLAGS};

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        // Robolectric passes a bare ProviderInfo; DocumentsProvider insists on these.
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = info.writePermission = Manifest.permission.MANAGE_DOCUMENTS;
        super.attachInfo(context, info);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    // Robolectric's ContentResolver calls this form; the framework converts it to the Bundle form.
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder,
            CancellationSignal signal) {
        return query(uri, projection, (Bundle) null, null);
    }

    @Override
    public Cursor queryRoots(String[] projection) {
        // Lists one root with only its id columns and ignores the projection; the device provider
        // also reports root flags, a title and available bytes.
        MatrixCursor cursor = new MatrixCursor(new String[]{Root.COLUMN_ROOT_ID, Root.COLUMN_DOCUMENT_ID});
        cursor.addRow(new Object[]{"primary", "primary:"});
        return cursor;
    }

    @Override
    public Cursor queryDocument(String documentId, String[] projection) throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        addRow(cursor, documentId, file(documentId));
        return cursor;
    }

    @Override
    public Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder)
            throws FileNotFoundException {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : COLUMNS);
        File[] files = file(parentDocumentId).listFiles();
        String prefix = parentDocumentId.endsWith(":") ? parentDocumentId : parentDocumentId + "/";
        if (files != null) {
            for (File f : files) addRow(cursor, prefix + f.getName(), f);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal)
            throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(documentId), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public boolean isChildDocument(String parentDocumentId, String documentId) {
        return documentId.startsWith(parentDocumentId.endsWith(":") ? parentDocumentId : parentDocumentId + "/");
    }

    private static File file(String documentId) throws FileNotFoundException {
        File f = new File(Environment.getExternalStorageDirectory(), documentId.substring(documentId.indexOf(':') + 1));
        if (!f.exists()) throw new FileNotFoundException(documentId);
        return f;
    }

    private static void addRow(MatrixCursor cursor, String documentId, File f) {
        String mime = f.isDirectory() ? Document.MIME_TYPE_DIR
                : f.getName().endsWith(".mp4") ? "video/mp4" : URLConnection.guessContentTypeFromName(f.getName());
        // Flags stay 0, and createDocument, deleteDocument and renameDocument keep
        // DocumentsProvider's throwing defaults, whereas the device provider marks writable files
        // and carries out those operations.
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, documentId).add(Document.COLUMN_DISPLAY_NAME, f.getName())
                .add(Document.COLUMN_MIME_TYPE, mime != null ? mime : "application/octet-stream")
                .add(Document.COLUMN_LAST_MODIFIED, f.lastModified()).add(Document.COLUMN_SIZE, f.length())
                .add(Document.COLUMN_FLAGS, 0);
    }
}
