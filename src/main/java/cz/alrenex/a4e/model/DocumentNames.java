/*
 * Holds the PARTNERS document name; INSTANCE is the only instance.
 */
package cz.alrenex.a4e.model;

public final class DocumentNames {

    public static final DocumentNames INSTANCE = new DocumentNames();

    public static final String PARTNERS = "partners";

    private DocumentNames() {
    }
}
