/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.mirazo.captain.model;

public class timeout_usecase {
}
