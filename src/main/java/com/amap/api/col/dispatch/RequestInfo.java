package com.amap.api.col.dispatch;

/**
 * 请求的状态信息
 *
 */
public final class RequestInfo {

    /**
     * Plain holder with no checks: status, count and message keep whatever was last set, and
     * message stays null until set.
     */
    private int status;

    /**
     * 请求的数量
     */
    private int count;

    /**
     * 请求的状态消息
     */
    private String message;

    /**
     * 获取请求的状态
     *
     * @return 请求的状态信息
     */
    public final int getStatus() {
        return status;
    }

    /**
     * 设置请求的状态
     *
     * @param status
     *            请求的状态信息
     */
    public final void setStatus(int status) {
        this.status = status;
    }

    /**
     * 请求数量
     *
     * @return 请求的数量
     */
    public final int getCount() {
        return count;
    }

    /**
     * 设置请求数量
     *
     * @param count
     *            请求数量
     */
    public final void setCount(int count) {
        this.count = count;
    }

    /**
     * 获取请求的消息
     *
     * @return 请求的消息
     */
    public final String getMessage() {
        return message;
    }

    /**
     * 设置请求的消息
     *
     * @param message
     *            请求的消息
     */
    public final void setMessage(String message) {
        this.message = message;
    }
}
