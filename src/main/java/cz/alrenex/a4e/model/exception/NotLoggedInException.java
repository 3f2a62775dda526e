/*
 * Field-less checked exception whose meaning comes from its type alone.
 */
package cz.alrenex.a4e.model.exception;

public final class NotLoggedInException extends Exception {}
