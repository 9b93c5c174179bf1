/*
 * Delivers navigation events to registered listeners on the main thread, as a single shared
 * Handler. A sender posts a Message whose `what` picks the event and whose `obj` holds its
 * argument. handleMessage casts that argument to the type the code expects and calls the matching
 * callback on each listener in turn. Some codes reach only listeners that are MyNaviListener
 * instances. Payload carries events that need more than one argument. destroy drops the listeners,
 * the pending messages and the shared instance, so the next getInstance builds a fresh dispatcher.
 */
package com.amap.api.col.dispatch;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.MyNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.AmapCarLocation;
import com.amap.api.navi.model.InnerNaviInfo;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.utils.NaviSettings;
import com.autonavi.ae.guide.model.NaviCongestionInfo;
import com.autonavi.tbt.TrafficFacilityInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageDispatcher extends Handler {
    /**
     * Shared instance, created lazily by getInstance and set back to null by destroy.
     */
    private static MessageDispatcher instance;

    private MessageDispatcher(Context ctx) {
        // Binding to the context's main looper means every posted event is handled on the main
        // thread, whatever thread posted it.
        super(ctx.getMainLooper());
        // A copy-on-write list lets listeners be added or removed, even from inside a callback,
        // while handleMessage iterates. Each loop walks a snapshot, so a change takes effect from
        // the next message.
        this.listeners = new CopyOnWriteArrayList<AMapNaviListener>();
    }

    /**
     * Only the first call after creation or destroy uses ctx. Later calls return the existing
     * dispatcher and ignore the context they pass.
     */
    public static MessageDispatcher getInstance(Context ctx) {
        if (instance == null) {
            instance = new MessageDispatcher(ctx);
        }
        return instance;
    }

    private List<AMapNaviListener> listeners;
    private final String tag = "MessageDispather";

    /**
     * contains uses equals, so registering the same listener twice keeps one entry and it gets
     * each event once. A null listener is accepted once, and some cases below skip null entries.
     */
    public final void addListener(AMapNaviListener l) {
        if (!this.listeners.contains(l)) {
            this.listeners.add(l);
        }
    }

    public final void removeListener(AMapNaviListener l) {
        if (this.listeners != null) {
            this.listeners.remove(l);
        }
    }

    @Override
    public final void handleMessage(Message msg) {
        // The outer catch takes any Throwable, such as a ClassCastException when obj does not
        // match the code, and reports it under the tag. A callback that throws ends delivery of
        // that message to the listeners after it.
        try {
            int what = msg.what;
            Object obj = msg.obj;
            switch (what) {
                case 1:
                    NaviInfo naviInfo = (NaviInfo) obj;
                    for (AMapNaviListener l : this.listeners) {
                        l.onNaviInfoUpdate(naviInfo);
                        // Each listener gets the full NaviInfo and also a reduced AMapNaviInfo
                        // built from just the remaining path distance and remaining time.
                        l.onNaviInfoUpdated(new AMapNaviInfo(naviInfo.getPathRetainDistance(), naviInfo.getPathRetainTime()));
                    }
                    return;
                case 2:
                    AMapNaviCross cross = (AMapNaviCross) obj;
                    for (AMapNaviListener l : this.listeners) {
                        l.showCross(cross);
                    }
                    return;
                case 3:
                    for (AMapNaviListener l : this.listeners) {
                        l.hideCross();
                    }
                    return;
                case 4:
                    // For code 4 the Payload holds the background bytes in first, the foreground
                    // bytes in second and the lane array in third. The callback takes them in a
                    // different order: lanes, background, foreground.
                    Payload payload = (Payload) obj;
                    byte[] backgroundRes = (byte[]) payload.first;
                    byte[] foregroundRes = (byte[]) payload.second;
                    AMapLaneInfo[] laneInfos = (AMapLaneInfo[]) payload.third;
                    for (AMapNaviListener l : this.listeners) {
                        l.showLaneInfo(laneInfos, backgroundRes, foregroundRes);
                    }
                    return;
                case 5:
                    for (AMapNaviListener l : this.listeners) {
                        l.hideLaneInfo();
                    }
                    return;
                case 6:
                    // obj is unboxed from Integer, so a null or non-Integer obj throws here and
                    // the outer catch handles it.
                    int parallelRoadType = (int) obj;
                    for (AMapNaviListener l : this.listeners) {
                        l.notifyParallelRoad(parallelRoadType);
                    }
                    return;
                case 7:
                    for (AMapNaviListener l : this.listeners) {
                        l.onTrafficStatusUpdate();
                    }
                    return;
                case 8:
                    // Failures in this case are only printed, not sent through ErrorReporter,
                    // because the inner catch stops them reaching the outer one.
                    try {
                        AMapServiceAreaInfo[] serviceAreaInfos = (AMapServiceAreaInfo[]) obj;
                        for (AMapNaviListener l : this.listeners) {
                            l.onServiceAreaUpdate(serviceAreaInfos);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    return;
                case 9:
                    // endType 2 ends the emulated run and 1 means arrival at the destination. Any
                    // other value, for example 0, notifies no listener.
                    int endType = (int) obj;
                    if (endType == 2) {
                        for (AMapNaviListener l : this.listeners) {
                            l.onEndEmulatorNavi();
                        }
                    }
                    if (endType == 1) {
                        for (AMapNaviListener l : this.listeners) {
                            l.onArriveDestination();
                        }
                        return;
                    }
                    return;
                case 10:
                    int wayPointIndex = (int) obj;
                    for (AMapNaviListener l : this.listeners) {
                        l.onArrivedWayPoint(wayPointIndex);
                    }
                    return;
                case 11:
                    try {
                        AMapNaviCameraInfo[] cameraInfos = (AMapNaviCameraInfo[]) obj;
                        for (AMapNaviListener l : this.listeners) {
                            l.updateCameraInfo(cameraInfos);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    return;
                case 17:
                    // When the global suppress flag is set, no listener gets navigation text.
                    if (!NaviSettings.suppressNaviText) {
                        for (AMapNaviListener l : this.listeners) {
                            String text = (String) obj;
                            // In internal mode only internal listeners get the text, unless it is shared with all.
                            if (!NaviTextSettings.isInternalMode()) {
                                // Outside internal mode a null or empty text is dropped. Otherwise
                                // each listener gets it twice: once through the text-only callback
                                // and once with type 1. In internal mode the text is not checked
                                // for emptiness and only the text-only callback is called.
                                if (!TextUtils.isEmpty(text)) {
                                    l.onGetNavigationText(text);
                                    l.onGetNavigationText(1, text);
                                }
                            } else if (NaviTextSettings.isSharedToAll() || (l instanceof InternalNaviListener)) {
                                l.onGetNavigationText(text);
                            }
                        }
                        return;
                    }
                    return;
                case 18:
                    AMapNaviTrafficFacilityInfo[] facilityInfos = (AMapNaviTrafficFacilityInfo[]) obj;
                    for (AMapNaviListener l : this.listeners) {
                        // The whole array goes to each listener, even when it is null.
                        l.OnUpdateTrafficFacility(facilityInfos);
                        // Only for a non-empty array does each listener also get the first entry
                        // alone and that entry wrapped as a TrafficFacilityInfo. With three
                        // facilities, the callbacks see the array, then facilityInfos[0] twice in
                        // two forms.
                        if (facilityInfos != null && facilityInfos.length > 0) {
                            l.OnUpdateTrafficFacility(facilityInfos[0]);
                            l.OnUpdateTrafficFacility(new TrafficFacilityInfo(facilityInfos[0]));
                        }
                    }
                    return;
                case 19:
                    AimLessModeStat aimlessStat = (AimLessModeStat) obj;
                    for (AMapNaviListener l : this.listeners) {
                        l.updateAimlessModeStatistics(aimlessStat);
                    }
                    return;
                case 20:
                    AimLessModeCongestionInfo aimlessCongestion = (AimLessModeCongestionInfo) obj;
                    for (AMapNaviListener l : this.listeners) {
                        l.updateAimlessModeCongestionInfo(aimlessCongestion);
                    }
                    return;
                case 22:
                    AMapNaviLocation location = (AMapNaviLocation) obj;
                    for (AMapNaviListener l : this.listeners) {
                        l.onLocationChange(location);
                    }
                    return;
                case 23:
                    int ringType = (int) obj;
                    for (AMapNaviListener l : this.listeners) {
                        l.onPlayRing(ringType);
                    }
                    return;
                case 24:
                    AMapModelCross modelCross = (AMapModelCross) obj;
                    for (AMapNaviListener l : this.listeners) {
                        l.showModeCross(modelCross);
                    }
                    return;
                case 25:
                    for (AMapNaviListener l : this.listeners) {
                        l.hideModeCross();
                    }
                    return;
                case 26:
                    int naviMode = (int) obj;
                    for (AMapNaviListener l : this.listeners) {
                        l.onStartNavi(naviMode);
                    }
                    return;
                case 27:
                    // Inner navigation info goes only to MyNaviListener instances. Plain
                    // AMapNaviListener entries are skipped.
                    InnerNaviInfo innerNaviInfo = (InnerNaviInfo) obj;
                    for (AMapNaviListener l : this.listeners) {
                        if (l instanceof MyNaviListener) {
                            ((MyNaviListener) l).onInnerNaviInfoUpdate(innerNaviInfo);
                        }
                    }
                    return;
                case 28:
                    int[] routeIds = (int[]) obj;
                    for (AMapNaviListener l : this.listeners) {
                        // Route-result, reroute and init cases skip a null entry, which
                        // addListener can store.
                        if (l != null) {
                            l.onCalculateRouteSuccess(routeIds);
                        }
                    }
                    return;
                case 29:
                    int errorCode = (int) obj;
                    for (AMapNaviListener l : this.listeners) {
                        if (l != null) {
                            l.onCalculateRouteFailure(errorCode);
                        }
                    }
                    return;
                case 30:
                    for (AMapNaviListener l : this.listeners) {
                        if (l != null) {
                            l.onReCalculateRouteForYaw();
                        }
                    }
                    return;
                case 31:
                    for (AMapNaviListener l : this.listeners) {
                        if (l != null) {
                            l.onReCalculateRouteForTrafficJam();
                        }
                    }
                    return;
                case 32:
                    for (AMapNaviListener l : this.listeners) {
                        if (l != null) {
                            l.onInitNaviSuccess();
                        }
                    }
                    return;
                case 33:
                    // Car projection changes reach only non-null MyNaviListener instances.
                    AmapCarLocation carLocation = (AmapCarLocation) obj;
                    for (AMapNaviListener l : this.listeners) {
                        if (l != null && (l instanceof MyNaviListener)) {
                            ((MyNaviListener) l).carProjectionChange(carLocation);
                        }
                    }
                    return;
                case 34:
                    for (AMapNaviListener l : this.listeners) {
                        if (l != null) {
                            l.onInitNaviFailure();
                        }
                    }
                    return;
                case 35:
                    // obj must be a Boolean. Unboxing a null obj throws and is handled by the
                    // outer catch.
                    boolean status = (boolean) obj;
                    for (AMapNaviListener l : this.listeners) {
                        if (l != null) {
                            l.onGpsOpenStatus(status);
                        }
                    }
                    return;
                case 36:
                    boolean isWeak = (boolean) obj;
                    for (AMapNaviListener l : this.listeners) {
                        // The weak GPS signal flag is only for MyNaviListener instances.
                        if (l instanceof MyNaviListener) {
                            ((MyNaviListener) l).onGpsSignalWeak(isWeak);
                        }
                    }
                    return;
                case 37:
                    try {
                        Payload payload2 = (Payload) obj;
                        AMapNaviCameraInfo startCamera = (AMapNaviCameraInfo) payload2.first;
                        AMapNaviCameraInfo endCamera = (AMapNaviCameraInfo) payload2.second;
                        // The distance is parsed from the string form of third, so it may be an
                        // Integer or a digit String. For example, 1200 becomes "1200" and then
                        // 1200. A null or non-numeric third throws, and the inner catch prints it,
                        // so no listener is called.
                        int dis2NextCamera = Integer.parseInt(payload2.third.toString());
                        for (AMapNaviListener l : this.listeners) {
                            l.updateIntervalCameraInfo(startCamera, endCamera, dis2NextCamera);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    return;
                case 38:
                    for (AMapNaviListener l : this.listeners) {
                        // Stop notification goes only to MyNaviListener instances.
                        if (l instanceof MyNaviListener) {
                            ((MyNaviListener) l).onStopNavi();
                        }
                    }
                    return;
                case 39:
                    // Code 39 wraps a single lane in a Payload and reads only its first slot, then
                    // uses the single-lane callback.
                    AMapLaneInfo laneInfo = (AMapLaneInfo) ((Payload) obj).first;
                    for (AMapNaviListener l : this.listeners) {
                        l.showLaneInfo(laneInfo);
                    }
                    return;
                case 40:
                    // Codes 40 and 41 carry a full AMapCalcRouteResult, where codes 28 and 29
                    // carry route ids or an error code. Unlike those cases, these loops do not
                    // skip null entries.
                    AMapCalcRouteResult result = (AMapCalcRouteResult) obj;
                    for (AMapNaviListener l : this.listeners) {
                        l.onCalculateRouteSuccess(result);
                    }
                    return;
                case 41:
                    AMapCalcRouteResult errorResult = (AMapCalcRouteResult) obj;
                    for (AMapNaviListener l : this.listeners) {
                        l.onCalculateRouteFailure(errorResult);
                    }
                    return;
                case 42:
                    // Traffic congestion status reaches only MyNaviListener instances.
                    NaviCongestionInfo congestionInfo = (NaviCongestionInfo) obj;
                    for (AMapNaviListener l : this.listeners) {
                        if (l instanceof MyNaviListener) {
                            ((MyNaviListener) l).onUpdateTmcStatus(congestionInfo);
                        }
                    }
                    return;
                // Codes not listed here, such as 12 to 16 or 21, are ignored without error.
                default:
                    return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            ErrorReporter.report(e, tag, "handleMessage()");
        }
    }

    /**
     * Clearing the list stops callbacks, and removeCallbacksAndMessages(null) discards every
     * queued message and runnable, so no event posted before destroy is delivered. Resetting
     * instance makes the next getInstance create a new dispatcher on a fresh context's looper.
     * Errors are only printed.
     */
    public final void destroy() {
        try {
            if (this.listeners != null) {
                this.listeners.clear();
            }
            removeCallbacksAndMessages(null);
            instance = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * A holder for multi-argument events with three untyped slots. Their meaning depends on the
     * message code, as in codes 4, 37 and 39, and the receiving case casts each slot.
     */
    static final class Payload {
        public Object first;
        public Object second;
        public Object third;

        public Payload() {
        }
    }
}
