/*
 * Holds the program repositories and keeps the device's push topic subscription in step with the
 * chosen language. While the view model lives it subscribes to the topic named after each chosen
 * language and unsubscribes from the topic named after each previously chosen one. Null values are
 * skipped in both streams. The two streams are handled independently, and the constructor does not
 * order how their emissions arrive.
 */
package app.ui.programs;

import com.google.firebase.messaging.FirebaseMessaging;

import cz.alrenex.a4e.model.repository.ChosenLanguageRepository;
import cz.alrenex.a4e.model.repository.ProgramRepository;

import app.base.ScreenViewModel;
import app.ui.decoration.Optional;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

public final class ProgramViewModel extends ScreenViewModel {

  public final ChosenLanguageRepository chosenLanguageRepository;

  public final ProgramRepository followedProgramsRepository;

  public final ProgramRepository programRepository;

  public ProgramViewModel(ProgramRepository programRepository, ProgramRepository followedProgramsRepository, ChosenLanguageRepository chosenLanguageRepository) {
    super();
    this.programRepository = programRepository;
    this.followedProgramsRepository = followedProgramsRepository;
    this.chosenLanguageRepository = chosenLanguageRepository;
    // Both subscriptions are added to the view model's disposables so they end together with it.
    // Subscribe to the push topic of the chosen language
    Disposable language = chosenLanguageRepository.observeChosenLanguage().subscribe(new Consumer() {
      @Override
      public void accept(Object chosen) {
        // Each chosen-language emission is an Optional, and an empty one means no language has
        // been chosen, so no topic is subscribed.
        String chosenLanguage = (String) ((Optional) chosen).value;
        if (chosenLanguage != null) {
          FirebaseMessaging.getInstance().subscribeToTopic(chosenLanguage);
        }
      }
    });
    DisposableKt.plusAssign(this.disposables, language);
    // Unsubscribe from the push topic of the previously chosen language
    Disposable previousLanguage = chosenLanguageRepository.observePreviouslyChosenLanguage().subscribe(new Consumer() {
      @Override
      public void accept(Object previous) {
        String previouslyChosenLanguage = (String) previous;
        if (previouslyChosenLanguage != null) {
          FirebaseMessaging.getInstance().unsubscribeFromTopic(previouslyChosenLanguage);
        }
      }
    });
    DisposableKt.plusAssign(this.disposables, previousLanguage);
  }

  /**
   * The four results FriendStatusMapper can produce; INVALID is returned whenever the mapper's
   * Optional is empty.
   */
  public enum FriendStatus {
    FRIEND,
    FRIEND_ADDED,
    MY,
    INVALID
  }
}
