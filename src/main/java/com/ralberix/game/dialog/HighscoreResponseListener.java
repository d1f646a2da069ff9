/*
 * Receives the outcome of the highscore request. A successful reply is parsed as JSON, and each
 * element becomes a three-column table row. A failure becomes a single row holding an error
 * message. Either way the rows and the dialog, reached through the fetcher, are posted with
 * Gdx.app.postRunnable.
 */
package com.ralberix.game.dialog;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.ralberix.game.ant.entities.Assets;

/**
 * Turns the server reply into rows in the dialog's list. Both callbacks run on the network's
 * thread, so the rows reach the dialog through HighscoreRowsRunnable on the render thread.
 */
final class HighscoreResponseListener implements Net.HttpResponseListener {
    private HighscoreFetcher fetcher;

    HighscoreResponseListener(HighscoreFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final void cancelled() {

    }

    @Override
    public final void failed(Throwable t) {
        Table container = new Table();
        // Shrunk to 0.7 and wrapped at 350, the width of the dialog's list area, so the message
        // fits the panel on a few lines.
        Label label = new Label("Error connect to server, please check your Internet connection", new Label.LabelStyle(Assets.fontArial, Color.valueOf("ff6000")));
        label.setFontScale(0.7f);
        label.setWrap(true);
        label.setAlignment(Align.center);
        container.add(label).width(350);
        // Passes one row holding the message, the same way as a list of scores.
        Gdx.app.postRunnable(new HighscoreRowsRunnable(this.fetcher.dialog, Array.<Actor>with(container)));
    }

    @Override
        public final void handleHttpResponse(Net.HttpResponse httpResponse) {
            String response = httpResponse.getResultAsString();
            // Expects a JSON array of objects, and iterating the parsed value walks its top-level
            // elements.
            JsonValue parse = new JsonReader().parse(response);
            Array<Actor> rows = new Array<Actor>();

            for (JsonValue top: parse) {
                // JsonValue.getString and getInt by name throw when the field is missing, so one
                // incomplete entry stops the whole list from being posted.
                String name = top.getString("name");
                int position = top.getInt("position");
                int score = top.getInt("score");
                top.getString("img");

                Table table = new Table();
                // The columns are 45, then 5 padding plus 170, then 45 wide, 265 in all within the
                // 350-wide area; an entry with position 1, name abc and score 900 gives the cells
                // 1, abc and 900.
                table.add(new Label(position+"", Assets.skin)).width(45).height(30);
                table.add(new Label(name, Assets.skin)).padLeft(5).width(170).height(30);
                table.add(new Label(score +"", Assets.skin)).width(45).height(30);

                rows.add(table);
            }
            // The spinner is hidden after the rows, also for an empty array.
            Gdx.app.postRunnable(new HighscoreRowsRunnable(this.fetcher.dialog, rows));
        }
    }
