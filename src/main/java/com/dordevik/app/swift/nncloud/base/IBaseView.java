/*
 * Empty marker interface that view types can implement; it declares no methods.
 */
package com.dordevik.app.swift.nncloud.base;

public interface IBaseView {
}
