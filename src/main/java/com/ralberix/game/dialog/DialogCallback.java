package com.ralberix.game.dialog;

/**
 * The world's events: a failed level, a hit creature, a completed level and the frenzy warning.
 */
public interface DialogCallback {
    void onFail();
    void onHit(Object creature);
    void onComplete();
    void onFrenzy();
}
