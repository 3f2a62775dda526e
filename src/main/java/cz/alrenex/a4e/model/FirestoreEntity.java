/*
 * An entity whose string id can be read and assigned later.
 */
package cz.alrenex.a4e.model;

public interface FirestoreEntity {

    String getId();

    void setId(String id);
}
