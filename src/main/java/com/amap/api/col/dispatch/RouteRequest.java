/*
 * Builds one route request by storing the caller's URL, method, tag, type, retry count and
 * payload, along with the shared configuration, the device user agent and the dispatcher
 * singleton. For route type 1 it also decodes the payload as UTF-8 JSON and keeps the start and
 * end x/y values as strings. The timeouts are static, so they are shared by every request. runTask
 * does nothing here.
 */
package com.amap.api.col.dispatch;

import android.content.Context;

import com.amap.api.navi.utils.ConfigUtil;

import org.json.JSONObject;

/**
 * 单个算路请求
 *
 */
public class RouteRequest extends BaseTask {
    protected static int connectTimeout = 30000;

    protected static int readTimeout = 30000;

    protected String url = null;
    protected int requestMethod = 0;
    protected String tag = null;
    protected int routeType = 0;
    protected int retryCount = 0;
    protected byte[] data = null;

    protected RequestDispatcher dispatcher = null;

    protected Context context = null;

    protected String userAgent = null;
    protected RequestConfig config = null;
    protected String startX;
    protected String startY;
    protected String endX;
    protected String endY;

    public RouteRequest(Context context, String url, int requestMethod, String tag, int routeType, int retryCount, byte[] data) {
        this.config = ConfigUtil.getConfig();
        this.userAgent = DeviceInfo.getUserAgent(context);

        this.url = url;
        this.requestMethod = requestMethod;
        this.tag = tag;
        this.routeType = routeType;
        this.retryCount = retryCount;
        this.data = data;
        this.dispatcher = RequestDispatcher.getInstance();

        this.context = context;

        // route type 1 carries the start and end coordinates as JSON
        if (routeType == 1) {
            String text;
            JSONObject request;
            try {
                // Null data or text that is not valid JSON throws here; the catch below swallows
                // it, so all four coordinates stay null.
                text = new String(data, "UTF-8");
                request = new JSONObject(text);
                JSONObject point;
                // "start" and "end" are each optional; if one is missing, only that x/y pair stays
                // null.
                if (request.has("start")) {
                    point = request.getJSONObject("start");
                    startX = point.getString("x");
                    startY = point.getString("y");
                }

                if (request.has("end")) {
                    point = request.getJSONObject("end");
                    endX = point.getString("x");
                    endY = point.getString("y");
                }
            } catch (Throwable e) {
                e.printStackTrace();
                e.getMessage();
            }
        }
    }

    @Override
    public void runTask() {
    }

    /**
     * Because the field is static, this changes the timeout for every request, including ones
     * already built.
     */
    public static void setConnectTimeout(int timeout) {
        connectTimeout = timeout;
    }

    public static void setReadTimeout(int timeout) {
        readTimeout = timeout;
    }
}
