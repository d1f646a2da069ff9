/*
 * Runs on the thread HighscoreDialog starts. It builds a GET request for the highscore service and
 * hands it to Gdx.net with a HighscoreResponseListener, which reaches the dialog through this
 * fetcher.
 */
package com.ralberix.game.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpRequestBuilder;

final class HighscoreFetcher implements Runnable {

    final HighscoreDialog dialog;

    HighscoreFetcher(HighscoreDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        Net.HttpRequest httpRequest = new HttpRequestBuilder().newRequest()
                .method(Net.HttpMethods.GET)
                .url("http://game.example/highscore.php")
                .build();

        // sendHttpRequest returns at once, and the reply arrives later on a network thread.
        Gdx.net.sendHttpRequest(httpRequest, new HighscoreResponseListener(this));
    }
}
