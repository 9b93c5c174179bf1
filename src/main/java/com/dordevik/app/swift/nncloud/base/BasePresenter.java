/*
 * Holds its view between attachView and detachView; getIView returns null after detaching.
 */
package com.dordevik.app.swift.nncloud.base;

public class BasePresenter<V> {

    private V iView;

    public void attachView(V view) {
        this.iView = view;
    }

    public void detachView() {
        this.iView = null;
    }

    public V getIView() {
        return iView;
    }
}
