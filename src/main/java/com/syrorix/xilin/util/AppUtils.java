/*
 * Static helpers over the User singleton, Android resources and the app's private files, plus the
 * shared versionName. All role checks go through hasRole, which scans the cached user's roles for
 * an exact code, so several public names answer from one role string. The current community is
 * found by comparing currentCommunityId with each community's id as text, and logoutAndReloginIm
 * builds on that lookup. The file helpers pair up: writeTextFile and readTextFile encode and
 * decode UTF-8 on top of writeBytesFile and readFileBytes, which both work in the Context's files
 * directory.
 */
package com.syrorix.xilin.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syrorix.component.image.picker.GLPickerFileProvider;
import com.syrorix.im.logic.LTUserManager;
import com.syrorix.xilin.SyrorixApplication;
import com.syrorix.xilin.bean.User;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * App-wide helpers: the current community and the user's roles in it, screen metrics, the files
 * kept in the app's private storage (the cached user, cached replies), version info and small
 * intents.
 */
public class AppUtils {
    /** Version name of the running app, filled by MainActivity at start. */
    public static String versionName = "";

    /** Role codes of User.RolesBean, as the server sends them in roles[].code. */
    private static final String ROLE_ADMIN = "ADMIN";
    private static final String ROLE_MEMBER = "OWNERS_COMMITTEE_MEMBER";
    private static final String ROLE_DIRECTOR = "OWNERS_COMMITTEE_DIRECTOR";
    private static final String ROLE_DEPUTY_DIRECTOR = "OWNERS_COMMITTEE_DEPUTYDIRECTOR";
    private static final String ROLE_REPRESENTATIVE = "OWNERS_COMMITTEE_REPRESENTATIVE";
    private static final String ROLE_SPONSOR = "OWNERS_COMMITTEE_SPONSOR";

    /**
     * The community of the user's list whose id equals User.currentCommunityId, or null when the
     * user has none selected (or the id names no community of the list).
     */
    public static User.CommunitiesBean getCurrentCommunity() {
        User user = User.getInstance();
        String currentId = user.getCurrentCommunityId();
        // An empty or null id returns at once, without walking the community list.
        if (TextUtils.isEmpty(currentId)) {
            return null;
        }
        for (User.CommunitiesBean community : user.getCommunities()) {
            // Ids are compared as text: a current id of "007" does not match community id 7,
            // though Integer.parseInt in CommunityAuthClickListener would match it; the first
            // match wins.
            if (TextUtils.equals(currentId, String.valueOf(community.getId()))) {
                return community;
            }
        }
        return null;
    }

    /** True when the cached user holds a role with this code. */
    static boolean hasRole(String code) {
        // Expects getRoles() to return a list; an empty list gives false.
        List<User.RolesBean> roles = User.getInstance().getRoles();
        for (User.RolesBean role : roles) {
            // The comparison is exact and case-sensitive, so a role code "admin" does not count as
            // ADMIN; TextUtils.equals also lets a null code match only a null argument.
            if (TextUtils.equals(code, role.getCode())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAdmin() {
        return hasRole(ROLE_ADMIN);
    }

    public static boolean isCommitteeMember() {
        return hasRole(ROLE_MEMBER);
    }

    /**
     * isCommitteeDirector, isCommitteeChairman and isCommitteeLeader give the same answer, so
     * changing the director code changes all three.
     */
    public static boolean isCommitteeDirector() {
        return hasRole(ROLE_DIRECTOR);
    }

    /** The director, under the name the meeting-record and information screens use. */
    public static boolean isCommitteeChairman() {
        return hasRole(ROLE_DIRECTOR);
    }

    /** The director, under the name the member-list screen uses. */
    public static boolean isCommitteeLeader() {
        return hasRole(ROLE_DIRECTOR);
    }

    /**
     * isDeputyDirector, isPropertyManager and isCommunityManager are one check: a user with the
     * deputy-director role passes all three.
     */
    public static boolean isDeputyDirector() {
        return hasRole(ROLE_DEPUTY_DIRECTOR);
    }

    /** The deputy director, under the name the member-list screen uses. */
    public static boolean isPropertyManager() {
        return hasRole(ROLE_DEPUTY_DIRECTOR);
    }

    /** The deputy director, under the name the meeting-record and information screens use. */
    public static boolean isCommunityManager() {
        return hasRole(ROLE_DEPUTY_DIRECTOR);
    }

    /** The administrator, under the name the meeting-record and information screens use. */
    public static boolean isAreaManager() {
        return hasRole(ROLE_ADMIN);
    }

    public static boolean isCommitteeRepresentative() {
        return hasRole(ROLE_REPRESENTATIVE);
    }

    public static boolean isCommitteeSponsor() {
        return hasRole(ROLE_SPONSOR);
    }

    public static boolean hasPhoneNumber() {
        // A null number and an empty string both count as no phone number.
        return !TextUtils.isEmpty(User.getInstance().getPhoneNumber());
    }

    /**
     * Logs the IM user out and in again with the chat account of the current community; without a
     * current community or chat account the user only stays logged out.
     */
    public static void logoutAndReloginIm() {
        // Logging out before the lookup means a switch to a community without a chat account still
        // ends the previous account's session.
        LTUserManager.get().logout(false);
        User.CommunitiesBean community = getCurrentCommunity();
        if (community == null || TextUtils.isEmpty(community.getHxUsername())) {
            return;
        }
        // Only the username was checked for emptiness; the password is passed as the community
        // holds it.
        SyrorixApplication.getInstance().getDataHelper().login2(community.getHxUsername(), community.getHxPassword());
    }

    /**
     * Starts the prepared screen (the personnel step of the authentication flow). With
     * finishCaller the screen that asked is closed, as after joining a community.
     */
    public static void fetchPersonnelList(Activity activity, Intent intent, boolean finishCaller) {
        // The new screen is requested before finish, so the caller closes only after the launch
        // was asked for.
        activity.startActivity(intent);
        if (finishCaller) {
            activity.finish();
        }
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int getScreenWidth(Context context) {
        // Read from the current display metrics, so the values follow the screen's orientation at
        // call time.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28.0, so 28 rather than the truncated 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        // Looks the system dimen up by name; getIdentifier returns 0 when none exists, and the
        // method then reports 0 instead of throwing.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Makes the status bar transparent over the screen; darkIcons draws its icons dark, for
     * screens with a light top.
     */
    public static void setStatusBarStyle(boolean darkIcons, Activity activity) {
        // Before API 23 nothing changes, as the light status bar flag exists from API 23 on.
        if (activity == null || Build.VERSION.SDK_INT < 23) {
            return;
        }
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw under the transparent bar, so
        // screens must leave room for it themselves, for example with getStatusBarHeight.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkIcons) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // setSystemUiVisibility replaces the whole flag set, so system UI flags set earlier on
        // this window are cleared.
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /** Height of a view laid out without constraints. */
    public static int measureHeight(View view) {
        // UNSPECIFIED in both directions lets the view take the size it wants, so the height can
        // be read before the view is laid out.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }

    public static boolean matchesRegex(String regex, String input) {
        // Pattern.matches needs the whole input to match: "[0-9]{4}" accepts "1234" but not
        // "12345"; a null input gives false, and the pattern is compiled on each call.
        return input != null && Pattern.matches(regex, input);
    }

    public static boolean isLocationEnabled(Context context) {
        // Either the GPS or the network provider counts as enabled; a missing LocationManager
        // gives false.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static int getVersionCode(Context context) {
        // Both version getters share packageInfo and fall back to 0 or "" when the lookup fails.
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flag 0 asks for no extra package data; a NameNotFoundException for the app's own
            // package becomes null.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Root of the shared storage; downloads are kept under its "xilin" folder. */
    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** Name after the last path separator. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        // Only File.separatorChar is searched; without one lastIndexOf gives -1, so substring
        // starts at 0 and the whole path returns: "/a/b.jpg" gives "b.jpg", and "b.jpg" stays as
        // it is.
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    /** Text after the last dot of the file name, "" when there is none. */
    public static String getFileExtension(String path) {
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        // Works on the name only, so a dot in a folder is ignored: "/x.d/readme" gives "",
        // "a.tar.gz" gives "gz" and ".hidden" gives "hidden".
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** Width and height of an image file, read from its header only. */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile fills outWidth and outHeight without allocating
        // pixels; a file that can't be decoded leaves -1 in both.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static byte[] bitmapToJpegBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 100 keeps the most detail at the largest size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // recycle runs after compress has written every byte to out, so the returned array is
        // complete, but the bitmap must not be used after a recycle.
        if (recycle) {
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    /** A black-on-white QR code of the content, at the given size in pixels. */
    public static Bitmap createQrCode(String content, int width, int height) {
        // Empty content or a size of zero or less returns null before any encoding, and a
        // WriterException also gives null, so callers must test for null.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // A margin of 1 keeps a one-module quiet zone instead of the library's wider default,
            // so the code fills more of the bitmap.
            hints.put(EncodeHintType.MARGIN, 1);
            // The matrix can be larger than asked when the code needs more modules; only its
            // top-left width by height cells are copied.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row: pixel (x, y) sits at y * width + x, so (3, 2)
                    // in a 100-wide image is index 203.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Millisecond time held as text (as conversations store it); 0 when empty or not a number. */
    public static long formatTimestamp(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            // The text is trimmed first: " 12345 " parses to 12345, while "12:30" or a number
            // beyond the long range gives 0.
            return Long.parseLong(time.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Chat-list time text of a millisecond time; "" for 0. */
    public static String formatRelativeTime(long time) {
        // Zero or negative times, as formatTimestamp returns for bad text, give "" instead of a
        // time label.
        return time <= 0 ? "" : DateUtils.formatChatTime(new Date(time));
    }

    public static void logIntentExtras(Intent intent) {
        // A null intent or one without extras logs nothing.
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return;
        }
        for (String key : extras.keySet()) {
            // Values are joined by string concatenation, so an array prints as its type and hash,
            // not its contents.
            Log.d("AppUtils", key + "=" + extras.get(key));
        }
    }

    /** Opens the file with an app that shows its type. */
    public static void openFile(Context context, File file) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(file.getName()).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(GLPickerFileProvider.createShareUri(context, file), type == null ? "*/*" : type);
        // The read grant lets the receiving app open the content URI, and NEW_TASK lets the start
        // work when context is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(context, "没有可以打开此文件的应用");
        }
    }

    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Same URI and flags as openFile, with the package archive MIME type so the system
        // installer is the app that answers.
        intent.setDataAndType(GLPickerFileProvider.createShareUri(context, file), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(context, "无法安装");
        }
    }

    public static void openUrl(Context context, String url) {
        // A null or empty url does nothing; a url without a scheme may find no handler and end in
        // the toast.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast(context, "无法打开链接");
        }
    }

    /** Writes the text to the app's private file of this name (the cached user is "userinfo"). */
    public static void writeTextFile(Context context, String name, String text) {
        // Null text writes an empty file rather than skipping, so a later readTextFile returns ""
        // and not null.
        writeBytesFile(context, name, text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
    }

    /** The text writeTextFile stored under this name, or null when there is none. */
    public static String readTextFile(Context context, String name) {
        byte[] bytes = readFileBytes(context, name);
        // Decoded as UTF-8, the same encoding writeTextFile uses.
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    /** Writes the bytes to the app's private file of this name. */
    public static void writeBytesFile(Context context, String name, byte[] bytes) {
        OutputStream out = null;
        try {
            // MODE_PRIVATE replaces any existing file of this name; an IOException is only
            // printed, and the method returns normally either way.
            out = context.openFileOutput(name, Context.MODE_PRIVATE);
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /** The bytes of the app's private file of this name, or null when there is none. */
    public static byte[] readFileBytes(Context context, String name) {
        // Looks in getFilesDir(), the folder openFileOutput writes to, so both helpers see the
        // same file; a missing file returns null before any stream opens.
        File file = new File(context.getFilesDir(), name);
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1, so the whole file is held in memory at
            // the end.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            // An I/O error part way through also gives null, discarding the bytes already read.
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Null-safe close that swallows IOException, so finally blocks can close streams that may
     * never have opened.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
