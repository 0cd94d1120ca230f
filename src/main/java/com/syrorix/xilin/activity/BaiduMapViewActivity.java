/*
 * Shows a named place on a MapView and hands it to installed map apps. onCreate builds the layout
 * in code and gives each view the id used to look it up. start, openMap and openTencentMap each
 * build an app-specific URI and go through open, which checks that an installed app can handle the
 * URI before launching it.
 */
package com.syrorix.xilin.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.mapapi.map.MapView;
import com.syrorix.xilin.R;
import com.syrorix.xilin.customview.CustTitle;

import butterknife.ButterKnife;

/**
 * Shows a recommended place (extras "lat", "lon", "positionname") on the map; the map button
 * offers to open it in the Baidu, Gaode or Tencent map app.
 */
public class BaiduMapViewActivity extends AuthBaseActivity {
    CustTitle title;
    MapView bmapView;
    ImageView openMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // title bar, map and the open-in-app button, under the ids the view binding looks up
        LinearLayout root = new LinearLayout(this);
        // The title bar sits on top, the map in the middle and the open-in-app button below.
        root.setOrientation(LinearLayout.VERTICAL);
        CustTitle titleView = new CustTitle(this);
        titleView.setId(R.id.title);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        MapView mapView = new MapView(this);
        mapView.setId(R.id.bmapView);
        // A height of 0 with weight 1 makes the map fill the space left by the title bar and the
        // button.
        root.addView(mapView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        ImageView mapButton = new ImageView(this);
        mapButton.setId(R.id.open_map);
        mapButton.setImageResource(android.R.drawable.ic_dialog_map);
        root.addView(mapButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // Comes after setContentView so that the views it looks up already exist. title and
        // openMap are used right after this call.
        ButterKnife.bind(this);

        title.setLeftImage(2131230937);
        String name = getIntent().getStringExtra("positionname");
        // A missing name falls back to a fixed title text.
        title.setCenterText(name == null ? "位置" : name);
        title.setOnClickLeftListener(new BaiduMapBackClickListener(this));
        // The map button opens the map-type choice through MapTypeClickListener.
        openMap.setOnClickListener(new MapTypeClickListener(this));
    }

    /** Opens the place in the Baidu map app. */
    public static void start(Context context, String name, double lat, double lon) {
        open(context, "baidumap://map/marker?location=" + lat + "," + lon + "&title=" + Uri.encode(name == null ? "" : name)
                + "&content=" + Uri.encode(name == null ? "" : name) + "&src=" + context.getPackageName(), "百度地图");
    }

    /** Opens the place in the Gaode (Amap) app. */
    public static void openMap(Context context, String name, double lat, double lon) {
        // Unlike the other two, this URI passes lat and lon as separate parameters, and the name
        // goes in poiname.
        open(context, "androidamap://viewMap?sourceApplication=" + context.getPackageName() + "&poiname="
                + Uri.encode(name == null ? "" : name) + "&lat=" + lat + "&lon=" + lon + "&dev=0", "高德地图");
    }

    /** Opens the place in the Tencent map app. */
    public static void openTencentMap(Context context, String name, double lat, double lon) {
        // The point and its title share one marker parameter, as coord:lat,lon;title:name.
        open(context, "qqmap://map/marker?marker=coord:" + lat + "," + lon + ";title:" + Uri.encode(name == null ? "" : name)
                + "&referer=" + context.getPackageName(), "腾讯地图");
    }

    private static void open(Context context, String uri, String appName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // resolveActivity gives null when no installed app handles the URI. Starting the intent
        // anyway would throw ActivityNotFoundException, so a toast naming the app is shown
        // instead.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, "未安装" + appName, Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }
}
