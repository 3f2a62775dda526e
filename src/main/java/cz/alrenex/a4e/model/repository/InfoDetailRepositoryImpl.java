/*
 * Looks up one Info by id inside the info categories collection and repeats the search on every
 * emitted list. The infos of all categories are flattened in category order, and the first one
 * with a matching id wins; if none matches, the stream errors.
 */
package cz.alrenex.a4e.model.repository;

import cz.alrenex.a4e.model.Info;
import cz.alrenex.a4e.model.InfoCategory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class InfoDetailRepositoryImpl implements InfoDetailRepository {

  private final InfoCategoriesRepository infoCategoriesRepository;
  /**
   * Compared with Intrinsics.areEqual, so a null id matches an info whose id is also null.
   */
  private final String infoItemId;

  public InfoDetailRepositoryImpl(InfoCategoriesRepository infoCategoriesRepository, String infoItemId) {
    this.infoCategoriesRepository = infoCategoriesRepository;
    this.infoItemId = infoItemId;
  }

  @Override
  public Observable<Info> observe() {
    return infoCategoriesRepository
        .observeCollection()
        .map(categories -> {
          Collection<List<Info>> infoLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
          for (InfoCategory category : categories) {
            infoLists.add(category.getInfos());
          }
          // all infos of all categories in one list
          List<Info> infoItems = CollectionsKt
              .flatten(infoLists);
          for (Info infoItem : infoItems) {
            if (Intrinsics.areEqual(infoItem.getId(), this.infoItemId)) {
              return infoItem;
            }
          }
          // Thrown inside map, this becomes onError and ends the returned stream; for example,
          // looking for x among i1 and i2 fails here.
          throw new NoSuchElementException("Requested info detail doesn't exist");
        });
  }
}
