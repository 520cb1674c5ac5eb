/*
 * Declares a public interface that has no methods.
 */
package com.vellaza.baselib;

public interface ApiService {
}
