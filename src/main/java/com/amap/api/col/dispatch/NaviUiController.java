/*
 * Turns navigation engine callbacks into map and screen updates: route drawing, the car marker,
 * speed-camera markers, junction views, remaining distance and time text, and a progress value
 * that carries on across reroutes. A successful route calculation draws the new path and resets
 * progress. Each guidance update sets the car heading and the step arrow, and works out a target
 * zoom that a single-thread scheduled executor approaches every 50 ms. The zoom fields are written
 * on the callback thread and read on that executor. A handler timer reacts when location fixes
 * stop, and release, onStopNavi and onArriveDestination shut the executor down.
 */
package com.amap.api.col.dispatch;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.util.Pair;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.INavi;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLink;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapNotAvoidInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.AmapCarLocation;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.model.RouteOverlayOptions;
import com.amap.api.navi.utils.e;
import com.amap.api.navi.utils.h;
import com.amap.api.navi.view.AmapCameraOverlay;
import com.amap.api.navi.view.RoadOverlay;
import com.autonavi.ae.guide.model.NaviCongestionInfo;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.MapProjection;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 导航界面控制类
 */
public final class NaviUiController implements MyNaviListener {

    jn naviView;
    private jq routeOverlay;
    private jl carOverlay;
    private Context appContext;

    private boolean arrived = false;

    private SoundPool soundPool;

    AMap aMap;//地图对象

    private String textColor = "#222222";//文字颜色
    private String highlightColor = "#222222"; //文字高亮颜色

    /**
     * Set by onStartNavi; the value 2 makes onArriveDestination return after stopping the
     * executor, so the route and car overlays stay as they are.
     */
    private int naviType = 1;//导航类型


    private NaviLatLng currentCoord;//当前位置经纬度
    boolean cameraVisible = true;

    private boolean autoFollow = true;

    private boolean overviewEnabled = true;
    private INavi naviEngine = null;// 用于控制引擎
    private AMapNaviPath naviPath;
    private boolean trafficEnabled = true;
    /**
     * -1 means no step arrow has been drawn for the current route, so the next guidance update
     * redraws it whatever step it reports.
     */
    private int lastStepIndex = -1;
    private float zoomOffset = 0;

    private InnerNaviInfo innerInfo;// 导航信息
    private boolean onRoute = false;


    private AmapCameraOverlay cameraOverlay;

    private AMapNotAvoidInfo notAvoidInfo;

    private boolean cameraEnabled = false;
    /**
     * Metres still to drive. It is set to the full length of a new route and then taken from each
     * guidance update.
     */
    private int pathRetainDistance;

    /**
     * Created lazily by the first guidance update and set back to null on every shutdown, so the
     * next update after a stop starts a fresh one.
     */
    private ScheduledExecutorService cameraExecutor;

    private RoadOverlay roadOverlay;

    /**
     * Set by carProjectionChange and consumed by onLocationChange, which clears it once a fix
     * matches the route.
     */
    private LatLng carLatLng;
    /**
     * Metres driven on earlier routes, added to the current path length so progress does not
     * restart after a reroute. Only release clears it.
     */
    private int extraDistance;

    /**
     * Message codes for uiHandler: msgCarOn is posted with a 3 s delay and msgCarOff at once by
     * resetCarTimer.
     */
    private final int msgCarOn = 10000;
    private final int msgCarOff = 10001;

    private boolean navigating;
    /**
     * Created with no Looper argument, so it runs on the thread that builds the controller.
     * Messages are ignored while the view or its L field is null.
     */
    private Handler uiHandler = new Handler() {

        @Override
        public final void handleMessage(Message msg) {
            try {
                if (naviView != null && naviView.L != null) {
                    super.handleMessage(msg);
                    if (msg.what == msgCarOn) {
                        naviView.L.c(true);
                    } else if (msg.what == msgCarOff) {
                        naviView.L.c(false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * With a null view the constructor returns before creating anything, so the overlays, engine
     * and map stay null. lastZoom starts from the view's current value so that the first zoom
     * animation has a base.
     */
    public NaviUiController(Context context, TextureMapView mapView,
                            jn naviView) {
        if (naviView == null) {
            return;
        }
        appContext = context.getApplicationContext();
        routeOverlay = new jq(mapView.getMap(),
                appContext);

        carOverlay = new jl(mapView, naviView);
        cameraOverlay = new AmapCameraOverlay(context);
        naviEngine = AMapNavi.getInstance(appContext); //导航类
        this.naviView = naviView;
        aMap = mapView.getMap();
        roadOverlay = new RoadOverlay(context, aMap);
        lastZoom = this.naviView.a();
    }

    @Override
    public final void onArriveDestination() {
        // The zoom executor is stopped before the naviType check, so it also ends for navigation
        // type 2.
        if (cameraExecutor != null && !cameraExecutor.isShutdown()) {
            cameraExecutor.shutdown();
            cameraExecutor = null;
        }

        if (naviType == 2) {
            return;
        }
        if (routeOverlay != null) { //路线
            routeOverlay.a();
        }

        if (cameraOverlay != null) { //摄像头
            cameraOverlay.destroy();
        }
        naviView.f();//导航view状态
        if (carOverlay != null) { //车
            carOverlay.e();
        }
        arrived = false;
        // A remaining distance of 1 rather than 0 is passed when the trip is finished.
        updateNaviProgress(1);
    }


    /**
     * The statuses fetched here are discarded; the call is followed by a progress update using the
     * last known remaining distance.
     */
    final void refreshTrafficStatus() { //刷新路况信息
        naviEngine.getTrafficStatuses(0, 0);
        updateNaviProgress(pathRetainDistance);
    }

    /**
     * 设置自动跟随
     *
     * @param autoFollow
     */
    public final void setAutoFollow(boolean autoFollow) {
        this.autoFollow = autoFollow;
    }

    /**
     * 全览设置
     *
     * @param overviewEnabled
     */
    public final void setOverviewEnabled(boolean overviewEnabled) {
        this.overviewEnabled = overviewEnabled;
    }

    private AMapNaviPath drawnPath;

    /**
     * 绘制路线
     *
     * @param naviPath
     */
    final void showRoute(AMapNaviPath naviPath) {

        // The same path object (compared by reference) is drawn only once. drawnPath is recorded
        // only at the end, so a call skipped while autoFollow is off is drawn again later.
        if (naviPath == drawnPath) {
            return;
        }
        if (!autoFollow) {
            return;
        }
        if (naviPath == null) {
            return;
        }
        if (routeOverlay != null) {
            routeOverlay.a(naviPath);
            routeOverlay.f();
        }
        if (naviPath.getEndPoint() != null) {
            LatLng latLng = new LatLng(
                    naviPath.getEndPoint().getLatitude(), naviPath
                    .getEndPoint().getLongitude()); //终点
            carOverlay.a(latLng);
        }
        LatLng latDefault = null;
        if (naviPath.getStartPoint() != null && naviPath.getEndPoint() != null) {
            //起始点均不为空
            latDefault = new LatLng(naviPath.getStartPoint().getLatitude(),
                    naviPath.getStartPoint().getLongitude());
        }

        // Reads the second coordinate, so the path needs at least two points. latDefault is null
        // when the start or end point is missing.
        float bearAngle = e.a(latDefault, new LatLng(
                naviPath.getCoordList().get(1).getLatitude(), naviPath
                .getCoordList().get(1).getLongitude())); //方向角度

        // Before the first location fix the car is placed at the route start, turned by bearAngle,
        // so it does not wait for GPS.
        if (currentCoord == null && latDefault != null) {
            //当前位置为空且起点不为空
            carOverlay.c();
            pendingLatLng = latDefault; //默认值
            LatLng latLng;
            if (currentCoord != null) {
                latLng = new LatLng(
                        currentCoord.getLatitude(), currentCoord
                        .getLongitude());
            } else {
                latLng = latDefault;
            }
            carOverlay.a(aMap, latLng, bearAngle);
        }

        if (naviView.u != null) { //剩余公里数和时间
            try {
                Spanned km = Html.fromHtml(e
                        .a(naviPath.getAllLength(), textColor,
                                highlightColor));
                Spanned time = Html.fromHtml(e.a(e
                        .b(naviPath.getAllTime()),
                        textColor, highlightColor));
                naviView.u.setText("剩余 " + km + " " + time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Recorded last, after the overlay, car and text updates, so an exception thrown earlier
        // in this method leaves the path eligible for another draw.
        drawnPath = naviPath; //绘制路线结果

    }

    final void drawRouteSegment(int preIndex, int index, int status, int opt) {
        if (routeOverlay != null) {
            if (!autoFollow) {
                routeOverlay.b(naviPath);
            } else {
                routeOverlay.a(naviPath);
                routeOverlay.a(preIndex, index, status,
                        opt);
            }
        }
    }

    @Override
    public final void onEndEmulatorNavi() { //模拟导航结束
        try {
            if (cameraOverlay != null) {
                cameraOverlay.destroy();
            }
            naviView.I = true;
            updateNaviProgress(1);
            carOverlay.e();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onGetNavigationText(String text) {
        // The text goes to the page callback only when both lz checks pass.
        if (lz.b() && lz.a()) {

            INaviInfoCallback callback = AmapNaviPage.getInstance()
                    .getCallback();
            if (callback != null) {
                callback.onGetNavigationText(text);
            }
        }
    }

    private LatLng pendingLatLng;

    @Override
    public final void onLocationChange(AMapNaviLocation location) {
        if (location == null || naviEngine == null) {
            return;
        }

        // Each fix restarts the 3 s timer, so msgCarOn fires only after three seconds without a
        // fix.
        resetCarTimer();
        // Only for engine type 1 with navigation type 1, and only after carProjectionChange has
        // supplied a projected car position.
        if (carLatLng != null
                && naviEngine.getEngineType() == 1
                && naviEngine.getNaviType() == 1) {
            LatLng latLng1 = new LatLng(location.getCoord()
                    .getLatitude(), location.getCoord().getLongitude());
            if (!location.isMatchNaviPath()) { //未匹配到导航路线
                routeOverlay.a(latLng1, carLatLng, !location.isMatchNaviPath());
            } else {
                routeOverlay.a(latLng1, carLatLng, !location.isMatchNaviPath());
                // After a fix matches the route, the projected position is dropped, so this block
                // runs again only after the next projection change.
                carLatLng = null;
            }

        }

        currentCoord = location.getCoord();
        float angle = location.getBearing();
        LatLng latLng = new LatLng(currentCoord.getLatitude(),
                currentCoord.getLongitude());
        // For engine types 1 and 2 the marker is normally driven by the guidance updates. While
        // navigating on route the fix is only stored; otherwise the marker moves straight away.
        if (naviEngine.getEngineType() == 1
                || naviEngine.getEngineType() == 2) {
            if (navigating && onRoute) {
                pendingLatLng = latLng;
            } else {
                carOverlay.a(aMap, latLng, angle);
            }
        } else if (naviEngine.getEngineType() == 0) {
            carOverlay.a(aMap, latLng, angle);
            if (naviView != null) {
                if (naviView.c != null) {
                    // The speed is truncated, so 12.7 shows "12", and anything below 1 shows "0".
                    int speed = (int) location.getSpeed();
                    if (speed > 0) {
                        naviView.c.setText(String.valueOf(speed));
                    } else {
                        naviView.c.setText("0");
                    }
                }
            }
        }
    }

    private void resetCarTimer() { //收到定位后立即隐藏提示，3秒内无新定位再显示
        // Removing the pending msgCarOn first keeps at most one delayed message queued. msgCarOff
        // is sent after the delayed post, so the L.c(false) state applies now and L.c(true)
        // follows three seconds later if no newer fix arrives.
        Message msg = uiHandler.obtainMessage();
        msg.what = msgCarOn;
        uiHandler.removeMessages(msgCarOn);
        uiHandler.sendMessageDelayed(msg, 3000L);
        uiHandler.sendEmptyMessage(msgCarOff);
    }

    public final InnerNaviInfo getInnerNaviInfo() {
        return innerInfo;
    }

    @Override
    public final void onNaviInfoUpdate(NaviInfo naviinfo) {
        if (naviinfo == null) {//导航信息为空
            return;
        }
        // Info counts only when forbidType or type is non-zero. It is kept in notAvoidInfo so
        // hideCross can tell whether to call naviView.m.
        if (naviinfo.notAvoidInfo != null
                && (naviinfo.notAvoidInfo.forbidType != 0 || naviinfo.notAvoidInfo.type != 0)) {

            naviView.a(naviinfo.notAvoidInfo);
            notAvoidInfo = naviinfo.notAvoidInfo;
        } else {
            naviView.l();
            // The stored info is handed to the route overlay before the field is cleared;
            // reversing the two steps would pass null.
            routeOverlay.a(notAvoidInfo);
            notAvoidInfo = null;
        }
    }

    private void updateNaviProgress(int retainDistance) {
        // Refreshes naviPath from the engine on every call. The total passed on is the path length
        // plus extraDistance, so it includes distance driven before the last reroute.
        naviPath = naviEngine.getNaviPath();
        if (naviView.g != null && naviPath != null) {
            int distance = naviPath.getAllLength() + extraDistance;
            List<AMapTrafficStatus> l = naviEngine.getTrafficStatuses(0, 0);
            naviView.g.update(distance, retainDistance, l);
        }
    }

    @Override
    public final void updateCameraInfo(AMapNaviCameraInfo[] cameraInfo) {
        try {
            // Markers are drawn only when setCameraEnabled(true) was called and, if route options
            // exist, they allow cameras on the route. Null options do not block drawing.
            if (!cameraEnabled) { //不显示
                return;
            }
            RouteOverlayOptions options = routeOverlay.e();
            if (options != null) {
                if (!options.isShowCameOnRoute()) {
                    return;
                }
            }

            cameraOverlay.draw(aMap, cameraInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void showCross(AMapNaviCross aMapNaviCross) { //显示路口大图
        if (naviEngine.getNaviSetting().isCrossingDrawingEnabled()) {
            naviView.a(aMapNaviCross);
            naviView.k();
        }
    }

    @Override
    public final void hideCross() { //隐藏路口大图
        if (naviEngine.getNaviSetting().isCrossingDrawingEnabled()) {
            naviView.d();
            // After a junction view closes, a stored not-avoidable notice is shown again with
            // naviView.m.
            if (notAvoidInfo != null)
                naviView.m();
        }
    }

    @Override
    public final void showModeCross(AMapModelCross modelCross) {//显示模型路口大图
        if (naviEngine.getNaviSetting().isCrossingDrawingEnabled()) {
            naviView.a(modelCross);
            naviView.k();
        }

    }

    @Override
    public final void hideModeCross() {//隐藏模型路口大图
        if (naviEngine.getNaviSetting().isCrossingDrawingEnabled())
            naviView.e();
    }

    @Override
    public final void onInnerNaviInfoUpdate(InnerNaviInfo innerInfo) { //导航信息更新
        try {
            if (innerInfo == null || naviEngine == null) {
                return;
            }
            // Heading comes from the current link of the current step. An index out of range
            // throws, and the outer catch then abandons the rest of this update.
            if (naviEngine.getEngineType() == 1
                    || naviEngine.getEngineType() == 2) {
                int step = innerInfo.getCurStep();
                int currentLink = innerInfo.getCurLink();
                List<NaviLatLng> list = naviEngine.getNaviPath()
                        .getSteps().get(step).getLinks()
                        .get(currentLink).getCoords();
                double angle = 0;
                if (list != null && list.size() >= 2) {
                    int count = list.size();
                    NaviLatLng start = null;
                    NaviLatLng end = null;
                    // With more than two points the first and last points are used, so bends
                    // inside the link do not change the heading.
                    if (count > 2) { //点数>2,用当前路段的第一个点和最后一个点
                        start = list.get(0);
                        end = list.get(count - 1);
                    } else if (count == 2) { //点数=2
                        start = list.get(0);
                        end = list.get(1);
                    }

                    if (end != null) {
                        IPoint endPoint = new IPoint();
                        IPoint startPoint = new IPoint();
                        MapProjection.lonlat2Geo(start.getLongitude(), start.getLatitude(), startPoint);
                        MapProjection.lonlat2Geo(end.getLongitude(), end.getLatitude(), endPoint);

                        double x2 = endPoint.x;
                        double y2 = endPoint.y;
                        double x1 = startPoint.x;
                        double y1 = startPoint.y;

                        // Angle of the vector from end to start, in projected map coordinates. 180
                        // / (PI / hudu) is hudu in degrees, and its sign comes from the y
                        // difference, folded into 0 to 360. Example: start (0,0), end (0,10) gives
                        // acos(0) = 90°, y1 - y2 = -10 turns it into -90, then 270. Start (0,0),
                        // end (10,0) gives acos(-1) = 180, the x rule makes it -180, then 180.
                        double hudu = Math.acos((x1 - x2) / Math.sqrt(Math.pow((x1 - x2), 2) + Math.pow((y1 - y2), 2)));
                        double angleTemp = 180d / (Math.PI / hudu);
                        if (y1 - y2 < 0) {
                            angleTemp = -angleTemp;
                        } else if (y1 - y2 == 0) {
                            if (x1 - x2 < 0) {
                                angleTemp = -angleTemp;
                            }
                        }
                        if (angleTemp < 0) {
                            angleTemp = 360d - Math.abs(angleTemp);
                        }

                        // Subtracting 90 turns the two examples into 180 and 90. A link with fewer
                        // than two points leaves angle at 0.
                        angle = angleTemp - 90;  //减去90°
                    }

                }
                carOverlay.a((float) angle);
            }

            this.innerInfo = innerInfo;
            pathRetainDistance = innerInfo.getPathRetainDistance();
            // The arrow is redrawn on every update while following, and otherwise only when the
            // step changes. lastStepIndex advances only if points were found, so an empty result
            // is tried again on the next update.
            if (autoFollow || this.lastStepIndex != innerInfo.getCurStep()) {
                try {
                    List<NaviLatLng> stepPoints = this.routeOverlay
                            .c(innerInfo.getCurStep());
                    if (stepPoints != null
                            && stepPoints.size() > 0) {
                        this.routeOverlay.c(stepPoints);
                        this.lastStepIndex = innerInfo
                                .getCurStep();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    ns.c(e, "NaviUIController", "drawArrow(NaviInfo naviInfo)");
                }
            }
            // Guidance coordinates move the car only when the engine type is not 0 and the
            // navigation type is not 1; engine type 0 is handled in onLocationChange.
            if (naviEngine.getEngineType() != 0
                    && naviEngine.getNaviType() != 1) {
                NaviLatLng coord = innerInfo.getCoord();
                float direction = innerInfo.getDirection();
                LatLng latLng = new LatLng(coord.getLatitude(),
                        coord.getLongitude(), false);
                if (carOverlay != null) {
                    carOverlay.a(aMap, latLng, direction);
                }
            }
            if (naviView == null) return;
            float zoom = naviView.a();

            if (innerInfo != null) {
                int linkID = innerInfo.getCurLink();
                int step = innerInfo.getCurStep();
                innerInfo.getCurPoint();
                // The view's zoom is the fallback target until a location fix exists.
                if (currentCoord != null) {
                    zoom = computeZoomLevel(currentCoord, step, linkID);
                }
            }
            try {
                // A target of -1 means no target, and a zero step halts the animation. Otherwise
                // the target is clamped to 14–18, the same 14 that updateCameraVisibility uses for
                // hiding markers.
                if (zoom != -1) {
                    if (zoom < 14) {
                        zoom = 14;
                    }
                    if (zoom > 18) {
                        zoom = 18;
                    }
                    // On the first run lastZoom is only initialised, and zoomDelta keeps its
                    // previous value.
                    if (lastZoom == -1) {
                        lastZoom = naviView.a();
                    } else {
                        zoomDelta = zoom - lastZoom;
                    }
                    // 800 / 40 is the integer 20, matching the 20 frames the executor allows. From
                    // zoom 16 to a target of 17 the step is 0.05, so it takes 20 ticks of 50 ms,
                    // about one second. Resetting zoomFrame restarts the count for each new
                    // target.
                    zoomStep = zoomDelta / (800 / 40);
                    zoomFrame = 0;
                } else {
                    zoomStep = 0;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                // Only one executor is created per session. Each later update just changes
                // zoomStep and zoomFrame, which the running task reads.
                if (cameraExecutor == null) {
                    cameraExecutor = new ScheduledThreadPoolExecutor(
                            1, new ik.a()
                            .a("caroverlay-schedule-pool-%d")
                            .a().b());
                    cameraExecutor.scheduleAtFixedRate(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // 逐帧把缩放级别移向目标值
                                    try {
                                        // Each tick adds one step until 20 frames have run.
                                        // lastZoom is advanced here, so it always holds the zoom
                                        // this task last applied.
                                        if (naviView == null || aMap == null
                                                || zoomStep == 0 || zoomFrame >= 20) {
                                            return;
                                        }
                                        lastZoom += zoomStep;
                                        zoomFrame++;
                                        aMap.moveCamera(CameraUpdateFactory.zoomTo(lastZoom));
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, 0L, 50, TimeUnit.MILLISECONDS);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            naviView.j();

            Spanned time = Html.fromHtml(e.a(e.b(innerInfo.getPathRetainTime()), textColor, highlightColor));
            Spanned retainDistance = Html.fromHtml(e.a(innerInfo.getPathRetainDistance(), textColor, highlightColor));
            if (naviView.u != null) {
                naviView.u.setText("剩余 " + retainDistance + " " + time);
            }

            if (naviView.L != null) {
                naviView.L.a(innerInfo); //更新导航信息
            }

            updateNaviProgress(innerInfo.getPathRetainDistance());

            naviView.q.setText(innerInfo.getCurrentRoadName());
            naviView.r.setText(innerInfo.getCurrentRoadName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 when the step index is out of range or the navi mode is neither 0 nor 1; the
     * caller treats -1 as no target. The target point is the last coordinate of the step's last
     * link.
     */
    private float computeZoomLevel(NaviLatLng currentCoord2, int step, int currentLink) {
        float zoom = -1;
        try {
            AMapNaviPath path = naviEngine.getNaviPath();
            LatLngBounds.Builder builder = LatLngBounds.builder();
            if (step < path.getSteps().size()) {
                List<AMapNaviLink> link = path.getSteps().get(step).getLinks();
                if (currentLink < link.size()
                        && link.get(currentLink).getRoadType() == 6) {
                    zoom = 17;//道路类型为6时使用固定缩放级别
                    return zoom;
                }
                NaviLatLng target = null;
                List<NaviLatLng> list = link.get(link.size() - 1).getCoords();
                target = list.get(list.size() - 1);
                if (naviView.getNaviMode() == 0) {
                    float distance = e.a(currentCoord2, target);//地面 距离
                    LatLng bottomTargetScreenPosition;
                    // The reference screen point is horizontally centred, at y = 35 or y = M + 25
                    // depending on F, and is converted to a map position.
                    if (naviView.F) {
                        bottomTargetScreenPosition = aMap.getProjection().fromScreenLocation(new Point(naviView.D / 2, 35));
                    } else {
                        bottomTargetScreenPosition = aMap.getProjection().fromScreenLocation(new Point(naviView.D / 2, naviView.M + 25));
                    }
                    float screenDistance = e.a(currentCoord2, new NaviLatLng(bottomTargetScreenPosition.latitude, bottomTargetScreenPosition.longitude));
                    naviView.a();
                    if (distance > 1) {
                        // Each zoom level halves the ground distance a screen span covers, so the
                        // zoom is lowered by log2(distance / screenDistance). At zoom 16, a
                        // distance of 400 m and a screenDistance of 200 m give 16 - 1 = 15.
                        // Distances of 1 or less keep -1.
                        zoom = (float) (aMap.getCameraPosition().zoom - (Math.log(distance / screenDistance) / Math.log(2)));
                    }
                } else if (naviView.getNaviMode() == 1) {
                    // The bounds hold the current point, the target and the target mirrored
                    // through the current point, so the current point stays centred.
                    builder.include(e.b(currentCoord2));
                    builder.include(e.b(target));
                    double deltaLatitude = target.getLatitude() - currentCoord2.getLatitude();
                    double deltaLongitude = target.getLongitude() - currentCoord2.getLongitude();
                    // For example, current (30.0, 120.0) and target (30.01, 120.02) give a mirror
                    // point of (29.99, 119.98).
                    LatLng offsetPoint = new LatLng(currentCoord2.getLatitude() - deltaLatitude, currentCoord2.getLongitude() - deltaLongitude);
                    builder.include(offsetPoint);
                    LatLngBounds bounds = builder.build();
                    Pair<Float, LatLng> result = aMap.calculateZoomToSpanLevel(35, 35, 35, 35, bounds.southwest, bounds.northeast);
                    if (result != null) {
                        zoom = result.first;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // On any error the last applied zoom is returned, so the animation gets no new
            // movement.
            zoom = lastZoom;
        }

        return zoom;

    }


    /**
     * Zoom animation state shared between the guidance callback and the executor task: the last
     * applied zoom, the total change, the per-frame step and the frames done.
     */
    float lastZoom = -1;
    float zoomDelta = 0;
    float zoomStep = 0;
    int zoomFrame = 0;

    @Override
    public final void onReCalculateRouteForTrafficJam() { // 堵车会重算
        // Clearing innerInfo makes getInnerNaviInfo return null until the next guidance update. -1
        // forces the arrow to be redrawn on the new route.
        innerInfo = null;
        lastStepIndex = -1;
        if (cameraOverlay != null) {
            cameraOverlay.removeAllCamera();
        }
    }

    @Override
    public final void onReCalculateRouteForYaw() { //偏航重算
        innerInfo = null;
        lastStepIndex = -1;
        if (cameraOverlay != null) {
            cameraOverlay.removeAllCamera();
        }
    }

    private void resetNaviView() { //重置导航界面
        naviView.b(false);
    }

    @Override
    public final void onStartNavi(int type) {
        // Records the type used later by onArriveDestination.
        naviType = type;
        naviView.I = false;
        naviView.a(true);
        naviView.i();
        naviView.c();
        // Starts the 3 s no-fix timer at once, so the hint appears if no location arrives after
        // the start.
        resetCarTimer();
    }

    @Override
    public final void onTrafficStatusUpdate() {
        // Progress is refreshed even when traffic display is off. The overlay is updated only when
        // trafficEnabled is true.
        refreshTrafficStatus();
        if (trafficEnabled) {
            List<AMapTrafficStatus> trafficStatusList = AMapNavi
                    .getInstance(appContext).getTrafficStatuses(0, 0);
            boolean trafficEnable = trafficEnabled;
            if (routeOverlay != null) {
                routeOverlay.a(trafficEnable, trafficStatusList);
            }
        }
    }


    @Override
    public final void onStopNavi() {
        // Stops the zoom animation; the overlays are left for release to clean up.
        if (cameraExecutor != null && !cameraExecutor.isShutdown()) {
            cameraExecutor.shutdown();
            cameraExecutor = null;
        }
    }

    @Override
    public final void onCalculateRouteSuccess(AMapCalcRouteResult result) { // 计算路线
        if (naviView != null)
            naviView.h();

        resetNaviView();//重置导航界面
        if (aMap == null || naviEngine == null) {
            return;
        }
        // Must run before naviPath is replaced, because it needs the old length. A 10000 m route
        // with 3000 m left adds 7000. A new 3500 m route then reports a total of 10500 with 3500
        // remaining.
        if (naviPath != null && pathRetainDistance > 0) {
            int offset = naviPath.getAllLength() - pathRetainDistance;
            extraDistance += offset;
        }
        AMapNaviPath newPath = naviEngine.getNaviPath();
        if (newPath != null) {
            naviPath = newPath;
            // Before any guidance update the whole new route counts as remaining.
            pathRetainDistance = naviPath.getAllLength(); //剩余路线
            //绘制路线
            showRoute(naviPath);

            if (carOverlay != null) {
                carOverlay.b(naviEngine.getEngineType());
            }
            refreshTrafficStatus();
            // Reset after drawing so the first guidance update on the new route draws its arrow.
            lastStepIndex = -1;
            //重置导航的路口的放大图
            hideCross();
        }
        // Called after every successful calculation, including the first one and when the engine
        // returns no path.
        INaviInfoCallback callback = AmapNaviPage.getInstance()
                .getCallback(); // 重算回调
        if (callback != null) {
            callback.onReCalculateRoute(result.getCalcRouteType());
        }

    }

    @Override
    public final void onCalculateRouteFailure(AMapCalcRouteResult result) {
        resetNaviView();
    }
    @Override
    public final void onInitNaviSuccess() {
    }

    @Override
    public final void onInitNaviFailure() {
    }

    @Override public final void onNaviInfoUpdated(AMapNaviInfo naviInfo) {}
    @Override public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo facilityInfo) {}
    @Override public final void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] facilityInfos) {}
    @Override public final void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo){}
    @Override public final void updateIntervalCameraInfo(AMapNaviCameraInfo startCamera, AMapNaviCameraInfo endCamera, int status) {}
    @Override public final void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {}
    @Override public final void onCalculateRouteSuccess(int[] ids) {}
    @Override public final void onCalculateRouteFailure(int errorInfo) {}
    @Override public final void onGetNavigationText(int type, String text) {}

    @Override
    public final void onUpdateTmcStatus(NaviCongestionInfo congestionInfo){}

    @Override
    public final void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
    }

    @Override
    public final void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public final void onArrivedWayPoint(int i) {

    }

    @Override
    public final void showLaneInfo(AMapLaneInfo laneInfo) {
        naviView.a(laneInfo);
    }

    @Override
    public final void hideLaneInfo() {
        naviView.b();
    }

    @Override
    public final void showLaneInfo(AMapLaneInfo[] laneInfo, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo) {

    }

    @Override
    public final void notifyParallelRoad(int parallelRoadType) {
        if (naviView != null)
            naviView.a(parallelRoadType);
    }

    @Override
    public final void onPlayRing(int type) {
        // Codes 100, 101, 102 and 1 each map to a sound file; any other code plays nothing.
        switch (type) {
            case 100:
                playRing(this.appContext, "ring/navi_warning.ogg");
                break;
            case 101:
                playRing(this.appContext, "ring/camera.ogg");
                break;
            case 102:
                playRing(this.appContext, "ring/edog_dingdong.mp3");
                break;
            case 1:
                playRing(this.appContext, "ring/autoreroute.ogg");
                break;
            default:
        }
    }

    @Override
    public final void onGpsOpenStatus(boolean openGPS) {

    }

    /**
     * GPS信号弱
     *
     * @param isWeak
     */
    @Override
    public final void onGpsSignalWeak(boolean isWeak) {
        // Only a weak signal calls L.c(true) here; the strong-signal case does nothing, and
        // resetCarTimer sends the false state when fixes come in.
        if (naviView != null && naviView.L != null && (isWeak)) {
            naviView.L.c(true);
        }
    }

    private void playRing(Context context, String ringName) { //播放提示音
        try {
            if (this.soundPool == null) {
                // Created once and reused: up to 5 simultaneous streams, stream type 3, which is
                // AudioManager.STREAM_MUSIC.
                this.soundPool = new SoundPool(5, 3, 5);
            }
            String dir = h.b(context);
            // The file is loaded again on every call from the directory given by h.b, and loading
            // is asynchronous, so playback waits for the listener.
            final int soundId = this.soundPool.load(dir + "/" + ringName, 1);
            this.soundPool
                    .setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                        @Override
                        public void onLoadComplete(SoundPool soundPool,
                                                   int sampleId, int status) {
                            // Plays at full volume on both channels, with priority 1, no loop and
                            // a normal rate.
                            soundPool.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 车位置变化
     *
     * @param carLocation
     */
    @Override
    public final void carProjectionChange(AmapCarLocation carLocation) {
        // Only stores the position; onLocationChange uses it on the next fix.
        carLatLng = new LatLng(carLocation.mLatitude, carLocation.mLongitude);
    }

    final void setCarColorRed() {
        if (carOverlay != null) {
            //设置红色
            carOverlay.a(Color.RED);
        }
    }

    public final void resetRouteColor() {
        if (carOverlay != null) {
            carOverlay.f();
        }
    }

    public final void setCameraVisible(boolean cameraVisible) {
        // Returns early when the value is unchanged, so the overlay is called only on a real
        // change.
        if (this.cameraVisible == cameraVisible) { //判断
            return;
        }
        this.cameraVisible = cameraVisible;
        if (carOverlay != null) {
            carOverlay.a(this.cameraVisible);
        }
    }

    public final void setNavigating(boolean mNavigating) {
        navigating = mNavigating;
    }

    public final void showCarMarker() {
        if (carOverlay != null)
            carOverlay.a();
    }

    public final void hideCarMarker() {
        if (carOverlay != null)
            carOverlay.b();
    }

    public final void release() {
        // Tears down every overlay and the executor. Clearing innerInfo and extraDistance means a
        // later session starts its progress from zero.
        if (routeOverlay != null) {
            routeOverlay.d();
        }

        if (carOverlay != null) {
            carOverlay.d();
        }

        if (cameraOverlay != null) {
            cameraOverlay.destroy();
        }

        if (cameraExecutor != null && !cameraExecutor.isShutdown()) {
            cameraExecutor.shutdown();
            cameraExecutor = null;
        }

        if (roadOverlay != null) {
            roadOverlay.destroy();
        }

        innerInfo = null;
        extraDistance = 0;
    }

    public final void setCameraEnabled(boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled;
    }

    public final void updateCameraVisibility(CameraPosition cameraPosition) {
        try {
            // Below zoom 14 camera markers are hidden and both route overlay flags are turned off;
            // at 14 and above they are all turned on.
            if (cameraPosition.zoom < 14) {
                cameraOverlay.setAllCameraVisible(false);
                routeOverlay.a(false);
                routeOverlay.b(false);
            } else {
                cameraOverlay.setAllCameraVisible(true);
                routeOverlay.a(true);
                routeOverlay.b(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    }
