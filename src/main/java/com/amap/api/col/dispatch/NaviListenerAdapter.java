/*
 * Base class that obtains a MessageDispatcher from MessageDispatcher.getInstance for the given
 * context and supplies default answers for the routing, traffic and strategy interfaces it
 * implements, so subclasses override only what they support. Listener registration is passed
 * straight to that dispatcher. Calling release destroys the dispatcher and drops the reference.
 * After that, getNaviCore returns null and the listener methods must not be called.
 */
package com.amap.api.col.dispatch;

import android.content.Context;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.AMapTrafficStatus;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.ae.route.model.RerouteOption;
import com.autonavi.tbt.IAE8;

import java.util.HashMap;
import java.util.List;

public abstract class NaviListenerAdapter implements
        NaviRouteCalculator,
        TrafficInfoListener,
        NaviStrategyListener,
        IAE8 {

    /**
     * Null when built with a null context or after release; addNaviListener and removeNaviListener
     * dereference it without a check, so they need a non-null context and no earlier release.
     */
    private MessageDispatcher naviCore;

    /**
     * A null context leaves naviCore null instead of failing here.
     */
    public NaviListenerAdapter(Context context) {
        if (context == null) {
            return;
        }
        this.naviCore = MessageDispatcher.getInstance(context);
    }

    /**
     * A second call does nothing, because the field is cleared right after destroy.
     */
    public final void release() {
        if (this.naviCore != null) {
            this.naviCore.destroy();
            this.naviCore = null;
        }
    }

    public final MessageDispatcher getNaviCore() {
        return this.naviCore;
    }

    protected final void addNaviListener(AMapNaviListener listener) {
        this.naviCore.addListener(listener);
    }

    protected final void removeNaviListener(AMapNaviListener listener) {
        this.naviCore.removeListener(listener);
    }

    /**
     * Each calculate method in this class returns false until a subclass overrides it, and none of
     * them touches the dispatcher.
     */
    public boolean calculateWalkRoute(NaviLatLng endPoint) {
        return false;
    }

    public boolean calculateWalkRouteBetween(NaviLatLng startPoint, NaviLatLng endPoint) {
        return false;
    }

    public boolean calculateRideRoute(String currentCityCode, String startPoint, List<String> endPointNames, int naviTypeStrategy) {
        return false;
    }

    public boolean calculateRideRouteWithPoints(String currentCityCode, List<String> wayPointList, int naviStrategy) {
        return false;
    }

    public boolean calculateMotorRoute(NaviLatLng endPointName) {
        return false;
    }

    public boolean calculateMotorRouteBetween(NaviLatLng name, NaviLatLng endPoint) {
        return false;
    }

    @Override
    public void refreshTrafficStatuses() {
    }

    @Override
    public boolean calculateDriveRoute(List<NaviLatLng> startPoints, List<NaviLatLng> endPoints, int naviStrategy) {
        return false;
    }

    /**
     * Returns strategy 0 whatever combination of flags is passed.
     */
    @Override
    public int strategyConvert(boolean avoidJam, boolean avoidHighway, boolean avoidFee, boolean multistrategy, boolean chooseCost) {
        return 0;
    }

    @Override
    public boolean calculateDriveRoute(List<NaviLatLng> startPoints, List<NaviLatLng> endPoints, List<NaviLatLng> wayPoints, int naviStrategy) {
        return false;
    }

    @Override
    public void switchParallelRoad() {
    }

    @Override
    public boolean reCalculateRoute(RerouteOption routeOption, boolean isReal) {
        return false;
    }

    /**
     * Returns null rather than an empty list, so callers must check for null; getAllRouteID, by
     * contrast, returns an empty array.
     */
    @Override
    public List<AMapTrafficStatus> getTrafficStatuses(int startSp, int endSp) {
        return null;
    }

    @Override
    public int[] getAllRouteID() {
        return new int[0];
    }

    /**
     * Also null by default, not an empty map.
     */
    @Override
    public HashMap<Integer, AMapNaviPath> getMultipleNaviPathsCalculated() {
        return null;
    }

    /**
     * These setters and mode switches are empty and keep no state, so a value passed here has no
     * later effect unless a subclass stores it.
     */
    @Override
    public void setTrafficStatusUpdateEnabled(boolean isEnable) {
    }

    @Override
    public void setTrafficInfoUpdateEnabled(boolean isEnable) {
    }

    @Override
    public void setCameraInfoUpdateEnabled(boolean isEnable) {
    }

    @Override
    public boolean readTrafficInfo(int routeId) {
        return false;
    }

    @Override
    public void stopAimlessMode() {
    }

    @Override
    public void startAimlessMode(int type) {
    }

    @Override
    public void setDetectedMode(int detectedMode) {
    }

    @Override
    public void setCarInfo(AMapCarInfo carInfo) {
    }

    @Override
    public void setCarNumber(String number, String carKey) {
    }

    @Override
    public void setReCalculateRouteForYaw(boolean isReCalculate) {
    }

    @Override
    public void setReCalculateRouteForTrafficJam(boolean isReCalculate) {
    }

    /**
     * Returns false because nothing is applied here.
     */
    @Override
    public boolean setBroadcastMode(int broadcastMode) {
        return false;
    }

}
