/*
 * Interface for any source that can provide a list of groups.
 */
package app.model;

import cz.alrenex.a4e.model.Group;

import java.util.List;

public interface GroupSource {
    List<Group> getGroups();
}
