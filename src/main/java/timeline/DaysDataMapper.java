/*
 * Shared, stateless mapper that turns the Pair from combining the days and current-day streams
 * into a DaysData for the tab consumer.
 */
package timeline;

import cz.alrenex.a4e.model.Day;

import io.reactivex.functions.Function;

import java.util.List;

import kotlin.Pair;

public final class DaysDataMapper<T, R> implements Function {

  public static final DaysDataMapper INSTANCE = new DaysDataMapper<>();

  @Override
  public Object apply(Object o) {
    Pair pair = (Pair) o;
    List days = (List) pair.getFirst();
    return new DaysData(days, (Day) pair.getSecond());
  }
}
