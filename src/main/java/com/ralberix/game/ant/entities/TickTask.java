package com.ralberix.game.ant.entities;

import java.util.Iterator;

final class TickTask implements Runnable {

    private GameWorld game;

    TickTask(GameWorld gameWorld) {
        this.game = gameWorld;
    }

    /**
     * Fixed 1/45 s step. Order: ants, player, spore timelines, hits, spore freezes, then outcome.
     */
    @Override
    public final void run() {
        this.game.elapsed += 0.022222223f;
        GameWorld gameWorld = this.game;
        Iterator<Ant> it = gameWorld.ants.iterator();
        while (it.hasNext()) {
            Ant next = it.next();
            if (next.isAlive()) {
                next.update(0.022222223f);
            }
        }
        if (gameWorld.player.isAlive()) {
            gameWorld.player.update(0.022222223f);
        }
        Iterator<Spore> it2 = gameWorld.spores.iterator();
        while (it2.hasNext()) {
            it2.next().timeline.update(0.022222223f);
        }
        if (gameWorld.player.isAlive()) {
            Iterator<Ant> it3 = gameWorld.ants.iterator();
            while (it3.hasNext()) {
                Ant next2 = it3.next();
                if (next2.isAlive()) {
                    // The player loses on circle overlap, or when its rectangle touches an ant's
                    // tip circle. This check comes first, so a mutual touch counts against the
                    // player.
                    if (gameWorld.player.getBoundingCircle().overlaps(next2.getBoundingCircle()) || GameWorld.polygonHitsCircle(gameWorld.player.getHitPolygon(), next2.getBoundingCircle())) {
                        gameWorld.player.hitState = 1;
                        gameWorld.player.pulse = gameWorld.player.elapsed;
                        gameWorld.listener.onValue(gameWorld.player);
                    } else if (GameWorld.polygonHitsCircle(next2.getHitPolygon(), gameWorld.player.getBoundingCircle())) {
                        next2.hitState = 1;
                        next2.pulse = next2.elapsed;
                        gameWorld.hitCount++;
                        gameWorld.listener.onValue(next2);
                    }
                }
            }
        }
        Iterator<Spore> it4 = gameWorld.spores.iterator();
        while (it4.hasNext()) {
            Spore next3 = it4.next();
            Player player = gameWorld.player;
            if (next3.getHitCircle().contains(player.position)) {
                // A spore freezes the player; no resume is scheduled here.
                player.delayed = true;
            }
        }
        // Death zeroes the score and sets state 2.
        if (gameWorld.player.hitState == 1) {
            gameWorld.score = 0;
            gameWorld.state = 2;
            gameWorld.listener.onShow();
        }
        // Also true when there are no ants, since 0 equals 0.
        if (gameWorld.hitCount == gameWorld.ants.size()) {
            // Thresholds are elapsed below 7, 10.5 and 14 seconds per hit. With 5 hits, under 35 s
            // gives 3 stars, under 52.5 s gives 2, and under 70 s gives 1.
            gameWorld.score = gameWorld.hitCount;
            // the faster all ants are beaten, the more stars
            gameWorld.stars = gameWorld.hitCount * 7 - gameWorld.elapsed > 0.0f ? 3
                    : gameWorld.hitCount * 7 - gameWorld.elapsed * 2.0f / 3.0f > 0.0f ? 2
                    : gameWorld.hitCount * 7 - gameWorld.elapsed / 2.0f > 0.0f ? 1 : 0;
            // Example: 5 hits with 3 stars gives 5 * 3.492 = 17.46, truncated to 17.
            gameWorld.score = (int) (gameWorld.score * ((gameWorld.stars + 1) * 0.873));
            gameWorld.totalScore += gameWorld.score;
            gameWorld.state = 3;
            gameWorld.listener.onHide();
        }
    }
}
