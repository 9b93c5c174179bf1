/*
 * Shows one location on a map screen: it reads a name, address and coordinate from the launching
 * intent and titles the screen with the name, or a fixed fallback title when the name is empty.
 * When a coordinate is present, it drops a half-size marker there, animates the camera onto it and
 * opens an info window that carries the name and address. The activity's resume, pause and destroy
 * callbacks are forwarded to the map view, and the back icon closes the screen. Layout scaling is
 * declared against a 375 dp design width.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.recruitment.details;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.dordevik.app.swift.nncloud.R;
import com.dordevik.app.swift.nncloud.utils.StatusBarUtils;

import me.jessyan.autosize.internal.CustomAdapt;

public class BaiduMapActivity extends AppCompatActivity implements View.OnClickListener, CustomAdapt {

    ImageView title_iv_back;
    ImageView title_iv_msg;
    TextView title_tv_content;

    BaiduMap mBaiduMap;
    MapView mapView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarTransparent(this);
        setContentView(R.layout.activity_baidu_map);
        mapView = findViewById(R.id.baiduMapView);
        title_iv_back=findViewById(R.id.title_iv_back);
        title_iv_back.setOnClickListener(this);
        title_iv_msg=findViewById(R.id.title_iv_msg);
        // The message icon is made invisible rather than gone, so the title bar keeps its layout.
        title_iv_msg.setVisibility(View.INVISIBLE);
        title_tv_content=findViewById(R.id.title_tv_content);

        String companyName = getIntent().getStringExtra("companyName");
        String companyAddr = getIntent().getStringExtra("companyAddr");
        // Any of these three extras may be absent; only a null coordinate skips the marker, camera
        // move and info window below.
        LatLng companyLatlng = getIntent().getParcelableExtra("companyLatlng");
        if(TextUtils.isEmpty(companyName))
            title_tv_content.setText("位置");
        else
            title_tv_content.setText(companyName);



        // Zoom 18 is applied first with no target, so the map opens at that zoom even when no
        // coordinate arrives. The same builder is reused below, so adding the target keeps zoom
        // 18.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(18);
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));


        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.location);
        if(companyLatlng!=null){
            // Scaling both axes by 0.5 draws the location drawable at half its width and half its
            // height.
            MarkerOptions overlayOptions = new MarkerOptions().position(companyLatlng).icon(mCurrentMarker).scaleX(0.5f).scaleY(0.5f);
            mBaiduMap.addOverlay(overlayOptions);

            builder.target(companyLatlng).zoom(18);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));


            LayoutInflater inflater = LayoutInflater.from(BaiduMapActivity.this);
            // The view is inflated with a null parent because it is handed to the map's info
            // window instead of being attached to the activity layout.
            View location = inflater.inflate(R.layout.map_infowindow_layout, null);
            TextView companyNameTV = location.findViewById(R.id.companyNameTV);
            TextView companyAddrTV = location.findViewById(R.id.companyAddrTV);
            companyAddrTV.setText(companyAddr);
            companyNameTV.setText(companyName);

            // The -90 is the window's vertical offset from the coordinate, which sets it apart
            // from the marker drawn at that point.
            InfoWindow infoWindow = new InfoWindow(location, companyLatlng, -90);
            mBaiduMap.showInfoWindow(infoWindow);

        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView must get the matching lifecycle calls from its host activity so the map pauses,
        // resumes and releases with the screen.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_iv_back:
                this.finish();
                break;
        }
    }

    @Override
    public float getSizeInDp() {
        // Together with isBaseOnWidth, this tells the autosize library to scale layouts against a
        // 375 dp wide design.
        return 375;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
