/*
 * Promotion renames the directory of a pack's fromVersion to the directory of its toVersion, both
 * resolved through PackStore for the same app version, and then starts the follow-up work and
 * bookkeeping. The executor and callback are injected as Lazy, so they are resolved only after the
 * file move succeeds.
 */
package app.inapp.core;

import core.inject.Lazy;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Moves a pack's files to its promoted location and records the promotion.
 */
public final class PackPromoter {
  public final PackStore packStore;
  public final Lazy callbackProvider;
  public final Journal journal;
  public final Lazy executorProvider;
  public final Registry registry;

  public final void promote(PackPromotion promotion) {

    File previouslyPromotedPackFile = packStore.getPackDirectory(
            promotion.packName,
            promotion.fromVersion,
            promotion.appVersion);
    // A missing source directory aborts with a PackException carrying the session id, before
    // anything is created or recorded.
    if (!previouslyPromotedPackFile.exists()) {
      throw new PackException(
              String.format("Cannot find pack files to promote for pack %s at %s",
                      promotion.packName,
                      previouslyPromotedPackFile.getAbsolutePath()),
              promotion.sessionId);
    }
    File promotedPackFile = packStore.getPackDirectory(
            promotion.packName,
            promotion.toVersion,
            promotion.appVersion);
    // The target directories are created first; renameTo must then succeed or a PackException is
    // thrown, so the journal, registry and callback only ever see completed moves.
    promotedPackFile.mkdirs();

    if (!previouslyPromotedPackFile.renameTo(promotedPackFile)) {
      throw new PackException(
              String.format("Cannot promote pack %s from %s to %s",
                      promotion.packName,
                      previouslyPromotedPackFile.getAbsolutePath(),
                      promotedPackFile.getAbsolutePath()),
              promotion.sessionId);
    }

    ((Executor) executorProvider.get()).execute(new PromoteRunnable(this, promotion, 0));
    // After the PromoteRunnable is queued on the executor, the new version is written to the
    // journal, the registry marks the pack promoted, and the callback is notified with the session
    // id last.
    this.journal.perform(new JournalRecord(this.journal, promotion.packName, promotion.toVersion, promotion.appVersion));
    registry.markPromoted(promotion.packName);
    ((PackCallback) callbackProvider.get()).notifyPromoted(promotion.sessionId, promotion.packName);
  }

  public PackPromoter(PackStore packStore, Lazy callbackProvider, Journal journal, Lazy executorProvider, Registry registry) {
    this.packStore = packStore;
    this.callbackProvider = callbackProvider;
    this.journal = journal;
    this.executorProvider = executorProvider;
    this.registry = registry;
  }
}
