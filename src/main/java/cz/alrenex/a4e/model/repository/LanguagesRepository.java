/*
 * Collection repository contract specialised to Language entities, adding no methods.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Language;

public interface LanguagesRepository extends CollectionRepository<Language> {}
