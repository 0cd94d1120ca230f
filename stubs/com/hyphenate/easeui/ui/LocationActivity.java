/*
 * Stand-in for the EaseUI module's LocationActivity (com.hyphenate.easeui.ui), whose Baidu map and
 * place search are not served here. It asks the Baidu location stand-in for the current fix and
 * offers it as the place to send, named by what the user types in the search box ("titlehint" is
 * its hint). Picking it returns RESULT_OK with "position" (a PoiInfo) and "adCode", and, when
 * "needpic" is set, "picpath": a picture of the spot written to a file. Views are built in code.
 */
package com.hyphenate.easeui.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LocationActivity extends Activity {
    private LocationClient client;
    private BDLocation location;
    private EditText search;
    private TextView place;
    private Button send;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        search = new EditText(this);
        search.setHint(getIntent().getStringExtra("titlehint"));
        root.addView(search);
        place = new TextView(this);
        place.setText("正在定位...");
        root.addView(place);
        send = new Button(this);
        send.setText("发送");
        send.setEnabled(false);
        send.setOnClickListener(v -> sendLocation());
        root.addView(send);
        setContentView(root);
        client = new LocationClient(getApplicationContext());
        client.registerLocationListener(fix -> {
            client.stop();
            location = fix;
            boolean found = !TextUtils.isEmpty(fix.getCity());
            place.setText(found ? address(fix) : "定位失败");
            send.setEnabled(found);
        });
        client.start();
    }

    private static String address(BDLocation fix) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{fix.getProvince(), fix.getCity(), fix.getDistrict(), fix.getStreet()}) {
            if (!TextUtils.isEmpty(part) && text.indexOf(part) < 0) {
                text.append(part);
            }
        }
        return text.toString();
    }

    private void sendLocation() {
        PoiInfo poi = new PoiInfo();
        poi.address = address(location);
        poi.name = search.getText().length() > 0 ? search.getText().toString() : poi.address;
        poi.city = location.getCity();
        poi.location = new LatLng(location.getLatitude(), location.getLongitude());
        Intent data = new Intent().putExtra("position", poi);
        try {
            data.putExtra("adCode", Integer.parseInt(location.getAdCode()));
        } catch (NumberFormatException e) {
            data.putExtra("adCode", 0);
        }
        if (getIntent().getBooleanExtra("needpic", false)) {
            String picture = writePicture(poi);
            if (picture != null) {
                data.putExtra("picpath", picture);
            }
        }
        setResult(RESULT_OK, data);
        finish();
    }

    /** A small picture of the spot: a marker over the place's name. */
    private String writePicture(PoiInfo poi) {
        Bitmap bitmap = Bitmap.createBitmap(400, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(235, 235, 225));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        canvas.drawCircle(200, 100, 18, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(22);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(poi.name, 200, 170, paint);
        File file = new File(getCacheDir(), "location_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        client.stop();
        super.onDestroy();
    }
}
