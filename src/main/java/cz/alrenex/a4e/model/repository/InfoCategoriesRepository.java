/*
 * Collection repository contract specialised to InfoCategory entities, with no extra methods.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.InfoCategory;

public interface InfoCategoriesRepository extends CollectionRepository<InfoCategory> {}
