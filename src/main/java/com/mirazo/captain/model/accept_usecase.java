/*
 * Declares an empty class with no fields or methods.
 */
package com.mirazo.captain.model;

public class accept_usecase {
}
