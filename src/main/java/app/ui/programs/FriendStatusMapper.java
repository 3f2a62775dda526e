/*
 * Maps a triple of a program, a list of followed programs and an Optional to a FriendStatus, and
 * is used as an RxJava mapping function. An empty Optional always gives INVALID. Otherwise
 * currentUserId equal to the program's id gives MY, currentUserId found among the followed
 * programs' ids gives FRIEND_ADDED, and anything else gives FRIEND.
 */
package app.ui.programs;

import cz.alrenex.a4e.model.UserProgram;

import app.ui.decoration.Optional;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public final class FriendStatusMapper<T, R> implements Function<Triple<? extends UserProgram, ? extends List<? extends UserProgram>, ? extends Optional<?>>, ProgramViewModel.FriendStatus> {
  public final String currentUserId;

  public FriendStatusMapper(String currentUserId) {
    this.currentUserId = currentUserId;
  }

  @Override
  public ProgramViewModel.FriendStatus apply(Triple<? extends UserProgram, ? extends List<? extends UserProgram>, ? extends Optional<?>> triple) {
    UserProgram program = triple.getFirst();
    List<? extends UserProgram> followedPrograms = triple.getSecond();
    if (triple.getThird().isPresent()) {
      String userId = this.currentUserId;
      // Objects.equals also treats two null ids as equal, so a null currentUserId against a
      // program with a null id gives MY.
      if (Objects.equals(userId, program.getId())) {
        return ProgramViewModel.FriendStatus.MY;
      }
      ArrayList followedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(followedPrograms, 10));
      for (UserProgram followed : followedPrograms) {
        followedIds.add(followed.getId());
      }
      // For example, with currentUserId "a", program id "b" and followed ids ["a", "c"], the list
      // contains "a" and the result is FRIEND_ADDED.
      if (followedIds.contains(userId)) {
        return ProgramViewModel.FriendStatus.FRIEND_ADDED;
      }
      return ProgramViewModel.FriendStatus.FRIEND;
    }
    return ProgramViewModel.FriendStatus.INVALID;
  }
}
