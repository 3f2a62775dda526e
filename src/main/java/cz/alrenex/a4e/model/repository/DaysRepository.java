/*
 * Collection repository contract specialised to Day entities, adding no methods.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Day;

public interface DaysRepository extends CollectionRepository<Day> {}
