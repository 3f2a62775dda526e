/*
 * Checked exception with no fields or message; its type alone carries the meaning.
 */
package cz.alrenex.a4e.model.exception;

public final class EntityNotFoundException extends Exception {}
