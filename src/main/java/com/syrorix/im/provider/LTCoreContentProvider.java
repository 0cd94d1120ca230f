/*
 * Lets other callers read and trigger attachment downloads of locally stored messages through
 * content URIs keyed by message id. onCreate builds the URI matcher for two paths under an
 * authority derived from the package name. query dispatches on the match code and passes the id
 * path segment to one of two helpers. The status helper returns a one-row cursor, and the download
 * helper may start a transfer but returns null. Writes and getType are no-ops.
 */
package com.syrorix.im.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.syrorix.im.chat.LTMTransferState;
import com.syrorix.im.entity.LTMAttachment;
import com.syrorix.im.entity.LTMessage;
import com.syrorix.im.logic.LTIMClient;
import com.syrorix.im.util.LTLogUtil;
import com.syrorix.im.util.LTNumberUtils;

public class LTCoreContentProvider extends ContentProvider {
    private static final String TAG = "LTCoreContentProvider";
    /**
     * "#" matches only a numeric segment, so a non-numeric id falls to the default branch of query
     * and yields null.
     */
    private static final String PATCH_ATTACHMENT_STATUS = "attachment/status/#";
    private static final String PATCH_ATTACHMENT_DOWNLOAD = "attachment/download/#";
    private static final int URI_CODE_ATTACHMENT_STATUS = 1;
    private static final int URI_CODE_ATTACHMENT_DOWNLOAD = 2;
    /**
     * Column names of the status cursor, used in the order id, status, path, progress.
     */
    private static final String FILED_STATUS = "status";
    private static final String FILED_PATH = "path";
    private static final String FILED_PROGRESS = "progress";
    private static final String FILED_ID = "id";

    /**
     * Created in onCreate, so query depends on onCreate having run first.
     */
    private UriMatcher sUriMatcher;

    public LTCoreContentProvider() {
    }
    //query content://{packageName}.im.core.provider/attachment/status/{id}
    //status 99 未下载或文件丢失
    //       0 传输中
    //       1 成功
    //       -1 失败
    private Cursor queryAttachmentStatus(String id) {
        LTLogUtil.d(TAG, "queryAttachmentStatus id: " + id);
        LTMessage message = LTIMClient.getChatManager().queryMessageLocal(LTNumberUtils.convertTolong(id, -1L));
        // No local message for the id gives a null cursor rather than an empty one.
        if (null == message) {
            return null;
        }
        String[] projection = new String[]{
                FILED_ID, FILED_STATUS, FILED_PATH, FILED_PROGRESS
        };
        LTMAttachment ltmAttachment = message.getAttachment().getTarget();

        String status;
        // A message without an attachment also gives null.
        if (null == ltmAttachment) {
            return null;
        }
        else {
            // Every state not listed here, such as FAILED, CONNECT_FAILED or CANCEL, falls through
            // to "-1".
            if (ltmAttachment.getTransferState() == LTMTransferState.NONE || ltmAttachment.getTransferState() == LTMTransferState.FILE_LOSE) {
                status = "99";
            }
            else if (ltmAttachment.getTransferState() == LTMTransferState.PROGRESS || ltmAttachment.getTransferState() == LTMTransferState.START) {
                status = "0";
            }
            else if (ltmAttachment.getTransferState() == LTMTransferState.SUCCESS) {
                status = "1";
            }
            else {
                status = "-1";
            }

        }
        MatrixCursor matrixCursor = new MatrixCursor(projection);
        // Values follow the projection order and are all strings; an attachment in PROGRESS at 40
        // percent gives (id, "0", savePath, "40").
        Object[] values_1 = new Object[]{
                id,
                status,
                ltmAttachment.getSavePath(),
                String.valueOf(ltmAttachment.getPercent()),

        };
        matrixCursor.addRow(values_1);
        return matrixCursor;
    }

    private Cursor startDownloadAttachment(String id) {
        LTLogUtil.d(TAG, "startDownloadAttachment id: " + id);
        // Same lookup and null handling as the status query.
        LTMessage message = LTIMClient.getChatManager().queryMessageLocal(LTNumberUtils.convertTolong(id, -1L));
        if (null == message) {
            return null;
        }

        LTMAttachment ltmAttachment = message.getAttachment().getTarget();

        if (null == ltmAttachment) {
            return null;
        }
        else if (ltmAttachment.getTransferState() == LTMTransferState.NONE) {
            LTIMClient.getChatManager().downloadAttachment(message);
        }
        else if (ltmAttachment.getTransferState() == LTMTransferState.FILE_LOSE) {
            LTIMClient.getChatManager().downloadAttachment(message);
        }
        else if (ltmAttachment.getTransferState() == LTMTransferState.FAILED) {
            LTIMClient.getChatManager().downloadAttachment(message);
        }
        else if (ltmAttachment.getTransferState() == LTMTransferState.CONNECT_FAILED) {
            LTIMClient.getChatManager().downloadAttachment(message);
        }
        else if (ltmAttachment.getTransferState() == LTMTransferState.CANCEL) {
            LTIMClient.getChatManager().downloadAttachment(message);
        }
        // Returns null on every path, so callers learn the outcome by querying the status URI
        // afterwards.
        return null;
    }

    @Override
    public boolean onCreate() {
        // The authority depends on the host app's package name, so URIs must be built with that
        // same package to match.
        String authority =  getContext().getPackageName() + ".im.core.provider";
        sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

        sUriMatcher.addURI(authority, PATCH_ATTACHMENT_STATUS, URI_CODE_ATTACHMENT_STATUS);
        sUriMatcher.addURI(authority, PATCH_ATTACHMENT_DOWNLOAD, URI_CODE_ATTACHMENT_DOWNLOAD);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Projection, selection, arguments and sort order are ignored for both paths.
        int match = sUriMatcher.match(uri);
        switch (match) {
            case URI_CODE_ATTACHMENT_STATUS:
                // For "attachment/status/42" the segments are attachment, status, 42, so index 2
                // is the message id.
                return queryAttachmentStatus(uri.getPathSegments().get(2));

            case URI_CODE_ATTACHMENT_DOWNLOAD:
                return startDownloadAttachment(uri.getPathSegments().get(2));

            default:
                return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // 不需要实现
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // 不需要实现
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // 不需要实现
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for either path.
        return null;
    }
}
