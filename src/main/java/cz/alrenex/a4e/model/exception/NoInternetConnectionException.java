/*
 * Checked exception without fields or message, distinguished from others only by its type.
 */
package cz.alrenex.a4e.model.exception;

public final class NoInternetConnectionException extends Exception {}
