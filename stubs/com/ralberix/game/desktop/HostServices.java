package com.ralberix.game.desktop;

import com.badlogic.gdx.Gdx;
import com.ralberix.game.ant.services.Callback;
import com.ralberix.game.ant.services.IntMapper;
import com.ralberix.game.ant.services.Popup;
import com.ralberix.game.ant.services.Resolver;
import com.ralberix.game.ant.services.Router;

/**
 * Stand-in for the host platform's services, which are not rebuilt here: ads (banner and
 * interstitial), Facebook log-in, share and invite, store rating, toast messages, analytics and
 * in-app billing. Each request is written to the log; the Facebook calls answer for one local
 * account, and billing always answers unpaid.
 */
public final class HostServices implements Router, Popup, Resolver {
    /**
     * Any non-zero purchase result means not paid.
     */
    private static final int UNPAID = 1;

    @Override
    public final void close(String message) {
        Gdx.app.log("message", message);
    }

    @Override
    public final void hide(String event) {
        Gdx.app.log("analytics", event);
    }

    @Override
    public final void pop() {
        Gdx.app.log("store", "rate the game");
    }

    @Override
    public final void popUp(String text) {
        Gdx.app.log("share", text);
    }

    @Override
    public final Popup findPopup(String adUnit) {
        Gdx.app.log("ads", "interstitial " + adUnit);
        return this;
    }

    @Override
    public final Popup getPopup(String adUnit) {
        Gdx.app.log("ads", "banner " + adUnit);
        return this;
    }

    @Override
    public final void show() {
        Gdx.app.log("ads", "show");
    }

    @Override
    public final void setEnabled(boolean enabled) {
        Gdx.app.log("ads", "enabled " + enabled);
    }

    @Override
    public final void push(Callback callback) {
        Gdx.app.log("facebook", "log in");
        callback.onResult("1;Local player");
    }

    @Override
    public final void remove(Callback callback) {
        Gdx.app.log("facebook", "invite friends");
        callback.onResult("invited");
    }

    @Override
    public final void showDialog(String title, String message, String link, Callback callback) {
        Gdx.app.log("facebook", "share " + title + ": " + message + " " + link);
        callback.onResult(link);
    }

    @Override
    public final int resolve(String tag, IntMapper mapper) {
        Gdx.app.log("billing", "purchase " + tag);
        return mapper.map(UNPAID);
    }
}
