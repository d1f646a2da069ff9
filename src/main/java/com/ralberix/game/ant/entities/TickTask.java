/*
 * One fixed 1/45 s game step: advance the living ants, the player and the spore timelines, resolve
 * collisions, then check for failure and completion.
 */
package com.ralberix.game.ant.entities;

final class TickTask implements Runnable {

    private GameWorld gameWorld;

    TickTask(GameWorld gameWorld) {
        this.gameWorld = gameWorld;
    }

    @Override
    public final void run() {
        gameWorld.elapsed += 0.022222223f;
        for (Ant ant : gameWorld.ants) {
            if (ant.isAlive()) {
                ant.update(0.022222223f);
            }
        }
        if (gameWorld.player.isAlive()) {
            gameWorld.player.update(0.022222223f);
        }
        for (Spore spore : gameWorld.spores) {
            spore.timeline.update(0.022222223f);
        }
        if (gameWorld.player.isAlive()) {
            for (Ant ant : gameWorld.ants) {
                if (ant.isAlive()) {
                    // The player loses if the two tips touch or an ant's tip hits the player's
                    // body; otherwise the ant dies if the player's tip hits its body.
                    if (gameWorld.player.getBoundingCircle().overlaps(ant.getBoundingCircle()) || GameWorld.polygonHitsCircle(gameWorld.player.getHitPolygon(), ant.getBoundingCircle())) {
                        gameWorld.player.hitState = 1;
                        gameWorld.player.hitTime = gameWorld.player.elapsed;
                        gameWorld.listener.onHit(gameWorld.player);
                    } else if (GameWorld.polygonHitsCircle(ant.getHitPolygon(), gameWorld.player.getBoundingCircle())) {
                        ant.hitState = 1;
                        ant.hitTime = ant.elapsed;
                        gameWorld.hitCount++;
                        gameWorld.listener.onHit(ant);
                    }
                }
            }
        }
        for (Spore spore : gameWorld.spores) {
            Player player = gameWorld.player;
            // Standing inside a spore sets delayed, which stops the player's movement in
            // Creature.update.
            if (spore.getHitCircle().contains(player.position)) {
                player.delayed = true;
            }
        }
        if (gameWorld.player.hitState == 1) {
            gameWorld.score = 0;
            gameWorld.state = 2;
            gameWorld.listener.onFail();
        }
        // With no ants and no hits, 0 equals 0, so the level completes on the first tick.
        if (gameWorld.hitCount == gameWorld.ants.size()) {
            gameWorld.score = gameWorld.hitCount;
            // the faster all ants are beaten, the more stars
            gameWorld.stars = gameWorld.hitCount * 7 - gameWorld.elapsed > 0.0f ? 3
                    : gameWorld.hitCount * 7 - gameWorld.elapsed * 2.0f / 3.0f > 0.0f ? 2
                    : gameWorld.hitCount * 7 - gameWorld.elapsed / 2.0f > 0.0f ? 1 : 0;
            // Three stars with 4 hits gives (int)(4 × 4 × 0.873) = 13.
            gameWorld.score = (int) (gameWorld.score * ((gameWorld.stars + 1) * 0.873));
            gameWorld.totalScore += gameWorld.score;
            gameWorld.state = 3;
            gameWorld.listener.onComplete();
        }
    }
}
