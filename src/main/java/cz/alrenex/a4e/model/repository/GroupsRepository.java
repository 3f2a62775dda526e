/*
 * Group collection contract with an extra stream restricted to performer groups.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Group;

import io.reactivex.Observable;

import java.util.List;

public interface GroupsRepository extends CollectionRepository<Group> {

  Observable<List<Group>> observePerformerGroups();

}
