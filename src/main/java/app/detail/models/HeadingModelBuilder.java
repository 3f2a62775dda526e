package app.detail.models;

/**
 * Chained setters for a heading row's title, text and color resource; each returns the builder.
 */
public interface HeadingModelBuilder {
  HeadingModelBuilder title(CharSequence title);

  HeadingModelBuilder text(String text);

  HeadingModelBuilder colorRes(Integer colorRes);
}
