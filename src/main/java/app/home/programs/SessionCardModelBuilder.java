/*
 * Empty marker interface that SessionCardModel implements and that its setters return.
 */
package app.home.programs;

public interface SessionCardModelBuilder {
}
