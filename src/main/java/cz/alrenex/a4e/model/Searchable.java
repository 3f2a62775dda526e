/*
 * An entity that search can score against a phrase and show with an icon, text and detail
 * fragment.
 */
package cz.alrenex.a4e.model;

import androidx.fragment.app.Fragment;

public interface Searchable extends FirestoreEntity {

    int getIconRes();

    String getText();

    Fragment getDetailFragment();

    double calculateSearchScore(String phrase);
}
