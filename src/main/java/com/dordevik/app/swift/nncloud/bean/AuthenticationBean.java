/*
 * Empty class with no fields or methods; it serves only as a type.
 */
package com.dordevik.app.swift.nncloud.bean;

public class AuthenticationBean {
}
