/*
 * Declares a class with no fields or methods.
 */
package com.dordevik.app.swift.nncloud.ui.enterprise.login;

public class FindPassWordModel {
}
