/*
 * Declares no methods; GroupCardModel implements it and returns it from its setters.
 */
package app.detail.models;

public interface GroupCardModelBuilder {
}
