/*
 * Setter contract for SpaceModel_, whose methods return the builder so calls can be chained.
 */
package app.detail.models;

public interface SpaceModelBuilder {

    SpaceModelBuilder setId(CharSequence key);

    SpaceModelBuilder setSpaceHeight(int spaceHeight);
}
